/*
 * Drives screens and fragments that nothing reachable from the start launches, by starting each
 * straight from an intent under Robolectric and checking its views, the next screen it asks for
 * and the requests the test server receives. Static helpers open screens, host bare fragments in a
 * DataActivity, lay lists out so rows exist, type into the trade password dialog and replay a
 * child's result to its parent. Several flows share one path: a submit opens the password dialog,
 * the hashed password goes to CHECK, and the answer picks a success screen or FailActivity. The
 * count given to checked keeps rising within one test, because CHECK requests add up across the
 * flows of that test.
 */
package com.android.money.fragrant.dead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.activity.discover.DataActivity;
import com.android.money.fragrant.ui.activity.product.AddressActivity;
import com.android.money.fragrant.ui.activity.product.FragrantBeanMoneyActivity;
import com.android.money.fragrant.ui.activity.product.FragrantBeanMoneyConvertSuccessActivity;
import com.android.money.fragrant.ui.activity.product.MarryDebtActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.activity.product.WhiteHoldActivity;
import com.android.money.fragrant.ui.activity.product.WhiteHoldSuccessActivity;
import com.android.money.fragrant.ui.activity.user.DebtListActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressCityActivity;
import com.android.money.fragrant.ui.activity.user.bank.AddressProvinceActivity;
import com.android.money.fragrant.ui.activity.user.consume.ConsumeActivity;
import com.android.money.fragrant.ui.activity.user.consume.UseCouponActivity;
import com.android.money.fragrant.ui.activity.user.consume.UseCouponSuccessActivity;
import com.android.money.fragrant.ui.activity.user.consume.WhiteHoldDetailActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseWriteInterBankLendingActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.fragment.dialog.SuccessDialog;
import com.android.money.fragrant.ui.fragment.discover.ReceiverPaymentFragment;
import com.android.money.fragrant.ui.fragment.newmain.newMainFragment;
import com.android.money.fragrant.ui.fragment.newmain.newMainSubFragment;
import com.android.money.fragrant.ui.fragment.user.wereward.WeRedPacketFragment;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.xbl.activity.BillDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.TreeMap;

import stubs.ApiStandIn;

/** The screens that nothing reachable from the start launches, each started by its intent. */
public class UnlaunchedScreensTest extends JobTestBase {

    /**
     * setup() runs the whole create, start, resume and visible sequence, so the returned activity
     * has its views and click listeners in place before a test touches them.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // An explicit intent with no extras, for screens that need none or whose defaults the test
        // checks.
        return open(screen, new Intent(app(), screen));
    }

    static void assertScreen(Class<?> screen, Intent intent) {
        // Compares class names without starting the target, so a test can check where a click
        // leads without running that screen; an intent with no component throws here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Types pwd into the open trade password dialog of host and submits it. */
    static void enterTradePwd(FragmentActivity host, String pwd) {
        // Settling first lets the dialog shown by the preceding click be committed, so the lookup
        // by tag finds it; if no fragment carries that tag the cast yields null and the next line
        // throws.
        settle();
        InputTradePwdDialog dialog = (InputTradePwdDialog) host.getSupportFragmentManager()
                .findFragmentByTag("InputTradePwdDialog");
        dialog.pswPwd.setText(pwd);
        // The submit button lives in the dialog's own window, so it is found through getDialog()
        // rather than through host.
        dialog.getDialog().findViewById(R.id.btnSubmit).performClick();
        // A second settle lets the submit's handler run before the caller waits on the server.
        settle();
    }

    /** Waits for the count-th trade password check, which the server answers, and returns the hash sent. */
    static String checked(int count) {
        // count is the running total of CHECK requests in the whole test, not per screen: the
        // fourth refused flow waits for 4.
        waitFor("check " + count, () -> server.requests(CHECK).size() == count);
        settle();
        // Only the latest request is read, so its oldpayPassword is the hash of the password just
        // typed.
        return server.last(CHECK).params.get("oldpayPassword");
    }

    /**
     * Path the trade password dialog posts to; tests also script a refusal on it through
     * server.answer.
     */
    static final String CHECK = "/user/checkpaypassword.api";

    /** Hands the result that child finished with back to parent, which started it with intent. */
    static void handBack(Activity parent, Intent intent, Activity child) {
        // A result only exists once child has finished, so this fails early if it never did.
        assertTrue(child.isFinishing());
        // receiveResult matches intent against what parent started for a result, so parent must
        // have started child with this very intent; parent's result handler then updates its
        // views.
        shadowOf(parent).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    static RecyclerView laidOut(View root, int id) {
        RecyclerView list = (RecyclerView) root.findViewById(id);
        // Robolectric gives views no size until measured; measuring unspecified and laying out in
        // a 1080 by 5000 box makes the RecyclerView bind rows, so getChildAt returns them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** Hosts fragment in a plain screen as its own Activity would. */
    static Fragment host(Fragment fragment) {
        DataActivity host = open(DataActivity.class);
        // commitNow adds the fragment at once, so getView is set when it returns; settle then runs
        // any work the fragment posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** The consume tab at index, once the pager has shown it. */
    static Fragment consumeTab(ConsumeActivity consume, int index) {
        ViewPager pager = (ViewPager) consume.findViewById(R.id.vpConsume);
        // Selecting the page makes the pager build that tab's view; the tests then rely on getItem
        // returning the fragment whose view they read.
        pager.setCurrentItem(index);
        settle();
        return ((MyViewPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @Test
    public void consumeTabsLeadToTheCouponWhoseTradePasswordTheServerChecks() {
        ConsumeActivity consume = open(ConsumeActivity.class);
        ViewPager pager = (ViewPager) consume.findViewById(R.id.vpConsume);
        // Three tabs; only the first and last titles are checked.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("香豆币账户", pager.getAdapter().getPageTitle(0));
        assertEquals("白拿记录", pager.getAdapter().getPageTitle(2));
        consumeTab(consume, 0).getView().findViewById(R.id.btnUseCoupon).performClick();
        Intent toCoupon = nextScreen();
        assertScreen(UseCouponActivity.class, toCoupon);

        UseCouponActivity coupon = open(UseCouponActivity.class, toCoupon);
        click(coupon, R.id.btnConfirmUseCoupon);
        enterTradePwd(coupon, "135790");
        // The hash sent is MD5 of the typed password with a suffix appended, not of the password
        // alone; it is the first check in this test, so the count is 1.
        assertEquals(Md5Algorithm.getMD5("135790YOUR_MD5_SALT"), checked(1));
        assertScreen(UseCouponSuccessActivity.class, nextScreen());
        // After a good check the coupon screen finishes, so going back does not return to it.
        assertTrue(coupon.isFinishing());

        UseCouponSuccessActivity done = open(UseCouponSuccessActivity.class);
        click(done, R.id.btnSubmit);
        assertTrue(done.isFinishing());
    }

    @Test
    public void localListsShowTheirDummyRows() {
        Fragment history = consumeTab(open(ConsumeActivity.class), 1);
        // Both lists are filled without a server call; 6 and 10 are the fixed row counts each
        // screen builds.
        assertEquals(6, laidOut(history.getView(), R.id.rvFragrantBeanHistory).getAdapter().getItemCount());

        DebtListActivity debts = open(DebtListActivity.class);
        assertEquals(10, laidOut(debts.getWindow().getDecorView(), R.id.rvDebt).getAdapter().getItemCount());
    }

    @Test
    public void whiteHoldHistoryRowsOpenTheDetailAndConfirmReceipt() {
        ConsumeActivity consume = open(ConsumeActivity.class);
        Fragment history = consumeTab(consume, 2);
        RecyclerView list = laidOut(history.getView(), R.id.rvWhiteHoldHistory);
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        // Row 0 is in a state whose confirm button shows its own label and is disabled; row 1
        // offers the receipt confirmation.
        assertEquals("待发货", text(first, R.id.btnConfirm));
        assertFalse(first.findViewById(R.id.btnConfirm).isEnabled());
        assertEquals("确认收货", text(second, R.id.btnConfirm));

        first.findViewById(R.id.btnItem).performClick();
        assertScreen(WhiteHoldDetailActivity.class, nextScreen());

        // Confirming receipt goes through the same password dialog, hosted by ConsumeActivity, and
        // ends in a SuccessDialog rather than a new screen.
        second.findViewById(R.id.btnConfirm).performClick();
        enterTradePwd(consume, "135790");
        checked(1);
        // The dialog is looked up by its tag, so the success text is read from its view.
        SuccessDialog success = (SuccessDialog) consume.getSupportFragmentManager().findFragmentByTag("SuccessDialog");
        assertEquals("已成功确认收货", text(success.getView(), R.id.tvContent));
    }

    @Test
    public void beanExchangeGoesThroughMarryDebtToItsSuccess() {
        FragrantBeanMoneyActivity money = open(FragrantBeanMoneyActivity.class);
        // The deadline buttons act as one choice: picking three clears two.
        click(money, R.id.btnDeadlineTwo);
        click(money, R.id.btnDeadlineThree);
        assertFalse(money.findViewById(R.id.btnDeadlineTwo).isSelected());
        assertTrue(money.findViewById(R.id.btnDeadlineThree).isSelected());
        click(money, R.id.btnSubmit);
        Intent toDebt = nextScreen();
        assertScreen(MarryDebtActivity.class, toDebt);

        MarryDebtActivity debt = open(MarryDebtActivity.class, toDebt);
        click(debt, R.id.btnSubmit);
        enterTradePwd(debt, "135790");
        checked(1);
        Intent toSuccess = nextScreen();
        assertScreen(FragrantBeanMoneyConvertSuccessActivity.class, toSuccess);

        click(open(FragrantBeanMoneyConvertSuccessActivity.class, toSuccess), R.id.btnSubmit);
        // The convert success button opens MarryDebtActivity again rather than just finishing.
        assertScreen(MarryDebtActivity.class, nextScreen());
    }

    @Test
    public void whiteHoldCountsDeadlinesAddressAndPassword() {
        WhiteHoldActivity hold = open(WhiteHoldActivity.class);
        assertEquals("白拿", text(hold, R.id.tvTitle));
        // The old price is shown struck through, tested by masking the paint flags.
        assertTrue((((TextView) hold.findViewById(R.id.tvPrice)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        click(hold, R.id.btnPlus);
        click(hold, R.id.btnPlus);
        click(hold, R.id.btnMinus);
        // The asserted 2 fits a count starting at 1: plus twice gives 3, minus once gives 2.
        assertEquals("2", text(hold, R.id.tvCount));
        click(hold, R.id.btnDeadlineOne);
        assertTrue(hold.findViewById(R.id.btnDeadlineOne).isSelected());
        click(hold, R.id.btnAddress);
        // The address screen is only checked as the target; the flow carries on without it.
        assertScreen(AddressActivity.class, nextScreen());

        click(hold, R.id.btnSubmit);
        enterTradePwd(hold, "135790");
        checked(1);
        assertScreen(WhiteHoldSuccessActivity.class, nextScreen());
    }

    @Test
    public void refusedTradePasswordsOpenTheFailScreen() {
        // The scripted refusal holds for every CHECK request in this test, so all four flows below
        // fail.
        server.answer(CHECK, "{\"success\":false,\"msg\":\"交易密码错误\"}");
        UseCouponActivity coupon = open(UseCouponActivity.class);
        click(coupon, R.id.btnConfirmUseCoupon);
        enterTradePwd(coupon, "000000");
        checked(1);
        Intent fail = nextScreen();
        assertScreen(FailActivity.class, fail);
        // The failure text travels in FAIL_MESSAGE, and the coupon screen finishes as on success.
        assertEquals("优惠券使用失败!", fail.getStringExtra("FAIL_MESSAGE"));
        assertTrue(coupon.isFinishing());

        MarryDebtActivity debt = open(MarryDebtActivity.class);
        click(debt, R.id.btnSubmit);
        enterTradePwd(debt, "000000");
        // Counts go on from the coupon flow: this is the second check, then the third and fourth.
        checked(2);
        assertEquals("兑换/白拿失败!", nextScreen().getStringExtra("FAIL_MESSAGE"));

        WhiteHoldActivity hold = open(WhiteHoldActivity.class);
        click(hold, R.id.btnSubmit);
        enterTradePwd(hold, "000000");
        checked(3);
        fail = nextScreen();
        assertEquals("兑换/白拿失败!", fail.getStringExtra("FAIL_MESSAGE"));
        // Only the white hold failure also sets BUTTON_TEXT.
        assertEquals("返回投标页面", fail.getStringExtra("BUTTON_TEXT"));

        ConsumeActivity consume = open(ConsumeActivity.class);
        Fragment history = consumeTab(consume, 2);
        // Row 1 is used because row 0's confirm button is disabled.
        laidOut(history.getView(), R.id.rvWhiteHoldHistory).getChildAt(1).findViewById(R.id.btnConfirm).performClick();
        enterTradePwd(consume, "000000");
        checked(4);
        assertEquals("确认收获失败!", nextScreen().getStringExtra("FAIL_MESSAGE"));
    }

    @Test
    public void addressTakesTheProvinceAndCityPicked() {
        logIn("0");
        AddressActivity address = open(AddressActivity.class);
        click(address, R.id.btnProvince);
        Intent toProvince = nextScreen();
        assertScreen(AddressProvinceActivity.class, toProvince);
        AddressProvinceActivity province = open(AddressProvinceActivity.class, toProvince);
        ListView provinces = (ListView) province.findViewById(R.id.lvProvince);
        call("/bank/getProvince.api");
        // The province list fills from the response after the call, so the test polls until the
        // adapter has rows.
        waitFor("provinces", () -> provinces.getCount() > 0);
        // Picks row 0; the result handed back shows which province that row holds.
        provinces.performItemClick(null, 0, 0);
        handBack(address, toProvince, province);
        assertEquals("浙江省", text(address, R.id.tvProvince));

        click(address, R.id.btnCity);
        Intent toCity = nextScreen();
        AddressCityActivity city = open(AddressCityActivity.class, toCity);
        ListView cities = (ListView) city.findViewById(R.id.lvCity);
        call("/bank/getCity.api");
        // More than one city is needed because position 1, the second row, is picked.
        waitFor("cities", () -> cities.getCount() > 1);
        cities.performItemClick(null, 1, 1);
        handBack(address, toCity, city);
        assertEquals("宁波市", text(address, R.id.tvCity));
    }

    @Test
    public void interBankLendingCopyFillsTheFormFromGoAddBid() {
        logIn("1");
        // The extras choose the interbank lending variant and the amount the form starts from.
        ReleaseWriteInterBankLendingActivity form = open(ReleaseWriteInterBankLendingActivity.class,
                new Intent(app(), ReleaseWriteInterBankLendingActivity.class)
                        .putExtra("releasetype", "interbanklending").putExtra("amount", "10000"));
        // A TreeMap sorts the params by key, so the string compare does not hang on map order;
        // this password is a plain MD5 of a fixed value with no suffix.
        assertEquals("{amount=10000, bidType=1, password=" + Md5Algorithm.getMD5("123456") + ", userId=10086}",
                new TreeMap<>(call("/communityBid/goAddBid.api").params).toString());
        // The form fills only after the goAddBid answer is handled, so the test waits on the name
        // field.
        waitFor("the form", () -> !text(form, R.id.name).isEmpty());
        assertEquals("填写拆借信息", text(form, R.id.tvTitle));
        assertEquals(View.VISIBLE, form.findViewById(R.id.chaijie).getVisibility());
        assertEquals("张三", text(form, R.id.name));
        assertEquals("10000元", text(form, R.id.amount));
        assertEquals("3000.0元", text(form, R.id.crowdfunding));

        click(form, R.id.select_user);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mlistview)).performItemClick(null, 1, 1);
        // Each picker opens a dialog holding mlistview; picking row 1 writes that row's label into
        // the matching describe text.
        assertEquals("到期还本付息", text(form, R.id.borrow_item_three_describe));
        click(form, R.id.discover_wechat);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mlistview)).performItemClick(null, 1, 1);
        assertEquals("6个月", text(form, R.id.disconver_item_three_describe));
    }

    @Test
    public void billDetailsShowTheInvestmentAndOpenItsAgreement() {
        logIn("1");
        BillDetailsActivity bill = open(BillDetailsActivity.class,
                new Intent(app(), BillDetailsActivity.class).putExtra("investId", "55"));
        // The investId extra is sent on as the request's investId.
        assertEquals("55", call("/communityBid/getUserInvestDetail.api").params.get("investId"));
        waitFor("the bill", () -> !text(bill, R.id.title).isEmpty());
        assertEquals("CJ20170501001", text(bill, R.id.title));
        assertEquals("还款中", text(bill, R.id.status));
        assertEquals("30日", text(bill, R.id.time));
        assertEquals("9.86", text(bill, R.id.get_money));
        // Only the ending is checked, as the text carries more before the amount.
        assertTrue(text(bill, R.id.investment_money).endsWith("1000元"));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.loanAgreement).getVisibility());

        click(bill, R.id.loanAgreement);
        ApiStandIn.Request anCun = call("/communityBid/getAnCun.api");
        // The agreement click first asks getAnCun with type 3, the invest id 55 and bidType 1,
        // then opens AgreeMentActivity; joining the three keeps them in one assertion.
        assertEquals("3 55 1", anCun.params.get("type") + " " + anCun.params.get("id") + " " + anCun.params.get("bidType"));
        Intent agreement = nextScreen();
        assertScreen(AgreeMentActivity.class, agreement);
        assertTrue(agreement.getStringExtra("url").endsWith("/page/contract.htm"));
    }

    @Test
    public void oldHomeLoadsItsThreeBidsAndTurnsToTheOneOnSale() {
        // Two scripted bids have status 3 and one, the third, has status 2.
        server.answer("/bid/getAllBids.api", "[{\"pname\":\"满月盈\",\"status\":3},{\"pname\":\"月月盈\",\"status\":3},"
                + "{\"pname\":\"季度盈\",\"status\":2}]");
        Fragment home = host(new newMainFragment());
        call("/product/banner.api");
        // rows is sent as Integer.MAX_VALUE, so all announcements come in one page.
        assertEquals("2147483647", call("/news/announcement.api").params.get("rows"));
        call("/bid/getAllBids.api");
        ViewPager pager = (ViewPager) home.getView().findViewById(R.id.vpProject);
        // The pager gets its adapter only after the bids answer; settling once more lets it move
        // to its chosen page.
        waitFor("three pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        settle();
        // Index 2 is the third bid, the only one with status 2.
        assertEquals(2, pager.getCurrentItem());

        View announcement = home.getView().findViewById(R.id.tsAnnouncement);
        // The switcher's tag holds the entry on show, so title and content are compared with it
        // rather than with fixed text.
        waitFor("an announcement", () -> announcement.getTag() != null);
        Announcement.ResultEntity entry = (Announcement.ResultEntity) announcement.getTag();
        assertEquals(entry.title, ((TextView) ((TextSwitcher) announcement).getCurrentView()).getText().toString());
        announcement.performClick();
        Intent notice = nextScreen();
        assertScreen(AgreeMentActivity.class, notice);
        assertEquals(entry.title, notice.getStringExtra("title"));
        assertEquals(entry.content, notice.getStringExtra("data"));
    }

    @Test
    public void oldHomeProjectPageShowsItsBidAndOpensTheProduct() {
        // The asserted texts fit these fields: 8 plus 2 gives 10.0%, apr_better gives 2.0%, and
        // 100000 over 10000 gives 10.0 in the scale.
        Bid bid = new Bid();
        bid.title = "新手专享";
        bid.pname = "满月盈";
        bid.apr = 8;
        bid.apr_better = 2;
        bid.loan_schedule = 35;
        bid.amount = 100000;
        Bundle args = new Bundle();
        args.putSerializable("bid", bid);
        Fragment page = new newMainSubFragment();
        page.setArguments(args);
        View view = host(page).getView();
        assertEquals("10.0%", text(view, R.id.tvProjectRate));
        assertEquals("已加息\n2.0%", text(view, R.id.tvProjectRatePlus));
        assertEquals("项目进度：35%", text(view, R.id.tvProjectProgress));
        assertEquals("规模：10.0万", text(view, R.id.tvProjectScale));
        // No user is logged in, yet the button still opens the product with the bid and the
        // formMain flag.
        assertEquals("登录/注册", text(view, R.id.btnSubmit));

        view.findViewById(R.id.btnSubmit).performClick();
        Intent product = nextScreen();
        assertScreen(ProductDetailActivity.class, product);
        assertTrue(product.getBooleanExtra("formMain", false));
        assertEquals("新手专享", ((Bid) product.getSerializableExtra("Bid")).title);
    }

    @Test
    public void emptyFragmentsOpen() {
        RecyclerView list = laidOut(host(new ReceiverPaymentFragment()).getView(), R.id.rvActivities);
        // ReceiverPaymentFragment has no rows, and WeRedPacketFragment shows its empty view with
        // the refresh layout gone.
        assertEquals(0, list.getAdapter().getItemCount());
        View redPackets = host(new WeRedPacketFragment()).getView();
        assertEquals(View.VISIBLE, redPackets.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, redPackets.findViewById(R.id.swipyrefresh).getVisibility());
    }
}
