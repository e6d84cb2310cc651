/*
 * Drives the invest flows end to end under Robolectric and checks what each flow posts to the stub
 * server and which screen it opens next. The flows are ordinary product bids, new-user bids,
 * interbank projects and the privilege-money experience bid. For ordinary bids, the helpers chain:
 * productDetail logs in and builds the detail screen, investScreen taps its submit button and
 * builds InvestProjectActivity from the intent that tap started, and tradePassword fills and
 * confirms the password dialog. After each screen is built, the test names the requests it waits
 * for with call before reading views or sent params. Answers set with server.answer apply to the
 * screens built after them, and tests call server.reset before rebuilding a screen that needs the
 * default answers.
 */
package com.android.money.fragrant.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.data.model.main.newbid.NewBidDetail;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.product.InvestProjectActivity;
import com.android.money.fragrant.ui.activity.product.InvestSuccessActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.activity.product.TeQuanTiYanBiaoActivity;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.InterBankLendingDetailsActivity;
import com.android.money.fragrant.ui.activity.product.newproduct.NewProductDetailActivity;
import com.android.money.fragrant.ui.activity.product.newproduct.NewProductFinanceListActivity;
import com.android.money.fragrant.ui.activity.user.popularize.MyPopularizeActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithCardActivity;
import com.android.money.fragrant.ui.fragment.dialog.FailInvestDialog;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.util.Md5Algorithm;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Investing, with the trade-password dialog. */
public class InvestJobsTest extends JobTestBase {

    /**
     * Appended to the typed password before Md5Algorithm.getMD5, so the expected payPassword is
     * the digest of "123456" plus this string; if the app's suffix differs, the payPassword
     * asserts fail.
     */
    private static final String TRADE_SALT = "TRADE_PWD_SALT_PLACEHOLDER";

    /**
     * Reads the explicit component of a started intent; an implicit intent has a null component,
     * so this would throw instead of returning a name.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Casts to EditText, so passing the id of any other view type throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Enters pwd in the open trade-password dialog and confirms it. */
    private static void tradePassword(FragmentActivity a, String pwd) {
        // Settles first so the dialog shown by the caller's preceding submit click is in the
        // fragment manager; otherwise findFragmentByTag can return null and the next lines throw.
        settle();
        // The tag must match the one the screen uses when showing the dialog; a miss returns null
        // and setText fails with a NullPointerException.
        InputTradePwdDialog dialog = (InputTradePwdDialog) a.getSupportFragmentManager().findFragmentByTag("InputTradePwdDialog");
        // Writes straight into the dialog's password field, so nothing here checks the field's
        // length or input filters.
        dialog.pswPwd.setText(pwd);
        dialog.getView().findViewById(R.id.btnSubmit).performClick();
        // Settles again so the work started by the confirm click runs before the caller reads
        // toasts or awaits requests.
        settle();
    }

    /** Bid 301's detail screen, logged in, with its answers shown. */
    private static ProductDetailActivity productDetail() {
        // The detail screen needs a logged-in user to reach the invest gates; interbank() logs in
        // with "1" instead.
        logIn("0");
        Bid bid = new Bid();
        bid.id = "301";
        // Only the id is set on the Bid; everything the screen shows comes from the productdetails
        // answer.
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("Bid", bid);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Awaits the two requests the detail screen makes on setup, in this order, before the
        // screen is handed back.
        call("/product/productdetails.api");
        call("/user/setup.api");
        return detail;
    }

    /** The invest screen of bid 301 as the detail screen's "立即投标" opens it. */
    private static InvestProjectActivity investScreen() {
        ProductDetailActivity detail = productDetail();
        // A passing gate starts the invest screen for a result; if a gate sent the user elsewhere,
        // the intent read here belongs to that screen and the bidId check fails.
        click(detail, R.id.btnSubmit);
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("301", intent.getStringExtra("bidId"));
        InvestProjectActivity invest = Robolectric.buildActivity(InvestProjectActivity.class, intent).setup().get();
        // A product invest screen makes three requests on setup: red packets, account info and the
        // product's details.
        call("/product/listredpack.api");
        call("/account/accountinfo.api");
        call("/product/productdetails.api");
        return invest;
    }

    /**
     * Opens the red-packet list, lays it out so row views exist, and taps the row's item button;
     * tapping the row already selected clears the selection again.
     */
    private static void pickRedPacket(InvestProjectActivity invest, int position) {
        click(invest, R.id.btnPackage);
        RecyclerView packets = (RecyclerView) invest.findViewById(R.id.redpacketlists);
        row(packets, position).findViewById(R.id.btnItem).performClick();
        settle();
    }

    @Test
    public void investInAProductWithARedPacket() {
        InvestProjectActivity invest = investScreen();
        // The red-packet list is fetched for this product's id.
        assertEquals("301", server.last("/product/listredpack.api").params.get("productsId"));
        assertEquals("200000.0", text(invest, R.id.tvLeftAmount));
        assertEquals("12345.67", text(invest, R.id.tvBalance));
        // The amount is typed before picking so that 6000 meets the packet's 5000 threshold shown
        // next.
        type(invest, R.id.editInvestAmount, "6000");
        pickRedPacket(invest, 0);
        assertEquals("投资满5000元可用", text(invest, R.id.tvRedPackets));
        // The second tap on the same row deselects it and empties the label; the third tap selects
        // it again for the submit.
        pickRedPacket(invest, 0);
        assertEquals("", text(invest, R.id.tvRedPackets));
        pickRedPacket(invest, 0);

        // Submit opens the trade-password dialog; the amount and packet checks pass first, because
        // 6000 is within both the balance of 12345.67 and the remaining 200000.
        click(invest, R.id.btnSubmit);
        tradePassword(invest, "123456");
        Map<String, String> sent = call("/product/bidinvest.api").params;
        assertEquals("301", sent.get("id"));
        assertEquals("6000", sent.get("amount"));
        // Row 0 of the stub packet list is sent as redId 51; client is fixed at "2".
        assertEquals("51", sent.get("redId"));
        assertEquals("2", sent.get("client"));
        assertEquals(Md5Algorithm.getMD5("123456" + TRADE_SALT), sent.get("payPassword"));
        Intent success = nextScreen();
        assertEquals(InvestSuccessActivity.class.getName(), screen(success));
        // On success the invest screen returns RESULT_OK to the detail screen and finishes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(invest).getResultCode());
        assertTrue(invest.isFinishing());

        InvestSuccessActivity done = Robolectric.buildActivity(InvestSuccessActivity.class, success).setup().get();
        assertEquals("5000", text(done, R.id.tvMoney));
        // The success screen's submit sets the isGotoUser preference.
        click(done, R.id.btnSubmit);
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoUser", false));
    }

    @Test
    public void investAmountIsCheckedAgainstMinimumRemainderBalanceAndRedPacket() {
        InvestProjectActivity invest = investScreen();
        // Checks run in this order: empty, under the 100.0 minimum, over the remaining amount, and
        // over the balance.
        click(invest, R.id.btnSubmit);
        assertEquals("理财金额不能为空", toast());
        type(invest, R.id.editInvestAmount, "50");
        click(invest, R.id.btnSubmit);
        assertEquals("投资金额少于100.0", toast());
        // A lone "." is not rejected as empty; it fails the minimum check like 50.
        type(invest, R.id.editInvestAmount, ".");
        // The earlier tap came just before, so this one waits out the 3 s window or it would be
        // dropped and the previous toast read again.
        clickThrottled(invest, R.id.btnSubmit);
        assertEquals("投资金额少于100.0", toast());
        type(invest, R.id.editInvestAmount, "300000");
        click(invest, R.id.btnSubmit);
        assertEquals("理财金额不得大于剩余可投金额！", toast());

        // 20000 is under the remaining 200000 but over the 12345.67 balance, so an alert appears
        // instead of a toast.
        type(invest, R.id.editInvestAmount, "20000");
        click(invest, R.id.btnSubmit);
        assertEquals("您的账户余额不足", alertMessage());
        // The alert's positive button opens card top-up for a result and passes the current
        // balance as a double extra.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent topUp = shadowOf(invest).getNextStartedActivityForResult().intent;
        assertEquals(TopUpWithCardActivity.class.getName(), screen(topUp));
        assertEquals(12345.67, topUp.getDoubleExtra("balance", 0), 0.001);

        type(invest, R.id.editInvestAmount, "6000");
        pickRedPacket(invest, 0);
        // Lowering the amount to 3000 after picking a packet that needs 5000 is caught on submit:
        // a toast is shown and the selection is cleared.
        type(invest, R.id.editInvestAmount, "3000");
        click(invest, R.id.btnSubmit);
        assertEquals("您输入的金额无法使用此红包，请重新输入", toast());
        assertEquals("", text(invest, R.id.tvRedPackets));

        // With the packet cleared, submit reaches the password dialog.
        click(invest, R.id.btnSubmit);
        // A wrong password is refused with a toast before any bidinvest request is sent, as the
        // last line confirms.
        tradePassword(invest, "123");
        assertEquals("您输入的密码错误", toast());
        assertFalse(server.received("/product/bidinvest.api"));
    }

    @Test
    public void refusedInvestmentOffersRetryOrResettingTheTradePassword() {
        // Set before the screen is built, so every bidinvest request in this test gets res_code 1
        // with its res_desc.
        server.answer("/product/bidinvest.api", "{\"res_code\":\"1\",\"res_desc\":\"交易密码错误\"}");
        InvestProjectActivity invest = investScreen();
        type(invest, R.id.editInvestAmount, "1000");
        click(invest, R.id.btnSubmit);
        tradePassword(invest, "654321");
        call("/product/bidinvest.api");
        // The refusal opens FailInvestDialog with the server's res_desc as its content.
        FailInvestDialog fail = (FailInvestDialog) invest.getSupportFragmentManager().findFragmentByTag("FailInvestDialog");
        assertEquals("交易密码错误", ((TextView) fail.getView().findViewById(R.id.dialog_content)).getText().toString());
        // Confirm reopens the trade-password dialog for another try.
        fail.getView().findViewById(R.id.confirm).performClick();
        settle();
        InputTradePwdDialog again = (InputTradePwdDialog) invest.getSupportFragmentManager().findFragmentByTag("InputTradePwdDialog");
        assertTrue(again.isVisible());

        tradePassword(invest, "654321");
        // The answer is still a refusal, so the test waits until two bidinvest requests are
        // recorded before the failure dialog is read again.
        waitFor("the second try", () -> server.requests("/product/bidinvest.api").size() == 2);
        settle();
        fail = (FailInvestDialog) invest.getSupportFragmentManager().findFragmentByTag("FailInvestDialog");
        // Cancel leads to the forgotten-trade-password screen instead of another try.
        fail.getView().findViewById(R.id.cancel).performClick();
        assertEquals(ForgetTradePwdOneActivity.class.getName(), screen(shadowOf(invest).getNextStartedActivityForResult().intent));
    }

    @Test
    public void investGatesAskForLoginRealNameAndTradePassword() {
        // No logIn here, so the first gate sends submit to the login screen.
        Bid bid = new Bid();
        bid.id = "301";
        ProductDetailActivity out = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app(), ProductDetailActivity.class).putExtra("Bid", bid)).setup().get();
        click(out, R.id.btnSubmit);
        assertEquals(LoginOneActivity.class.getName(), screen(shadowOf(out).getNextStartedActivityForResult().intent));

        // The name field holds the uncertified marker, so real-name certification is asked before
        // the unset trade password is considered.
        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"未认证\",\"payPassword\":\"未设置\"}");
        ProductDetailActivity detail = productDetail();
        click(detail, R.id.btnSubmit);
        assertEquals("请先实名认证", toast());
        assertEquals(RealNameCertifyActivity.class.getName(), screen(shadowOf(detail).getNextStartedActivityForResult().intent));

        // With a real name but still no trade password, the gate moves on to SetTradePwdActivity,
        // which shows the checks run in that order.
        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"张三\",\"payPassword\":\"未设置\"}");
        detail = productDetail();
        click(detail, R.id.btnSubmit);
        assertEquals("请先设置交易密码", toast());
        assertEquals(SetTradePwdActivity.class.getName(), screen(shadowOf(detail).getNextStartedActivityForResult().intent));
    }

    @Test
    public void investInANewUserBidFoundThroughItsList() {
        logIn("0");
        // A new-user bid is addressed by two ids: newBid_id for its own detail request and bidid
        // for the product details.
        Intent intent = new Intent(app(), NewProductDetailActivity.class).putExtra("newBid_id", "12").putExtra("bidid", "305");
        NewProductDetailActivity detail = Robolectric.buildActivity(NewProductDetailActivity.class, intent).setup().get();
        assertEquals("12", call("/newBid/getNewBidDetail.api").params.get("id"));
        assertEquals("305", call("/product/productdetails.api").params.get("bidid"));
        call("/user/setup.api");
        assertEquals("新手专享第12期", text(detail, R.id.new_title));
        assertEquals("立即投标", text(detail, R.id.btnSubmit));

        // The title-right button opens the new-user bid list and finishes this detail screen.
        click(detail, R.id.btnTitleRight);
        NewProductFinanceListActivity list = Robolectric.buildActivity(NewProductFinanceListActivity.class, nextScreen()).setup().get();
        assertTrue(detail.isFinishing());
        call("/newBid/listnewBid.api");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rvProduct);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The list refreshes in both directions; a bottom refresh requests page 2.
        assertEquals(SwipyRefreshLayoutDirection.BOTH, ((SwipyRefreshLayout) list.findViewById(R.id.swipe_container)).getDirection());
        list.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor("page 2", () -> "2".equals(server.last("/newBid/listnewBid.api").params.get("page")));
        // Tapping a row reopens the detail screen with both ids, 12 and 305.
        row(rows, 0).findViewById(R.id.llBid).performClick();
        Intent again = nextScreen();
        assertEquals("12", again.getStringExtra("newBid_id"));
        assertEquals("305", again.getStringExtra("bidid"));

        // The stub server is reset before the second detail screen, and this time only the detail
        // and setup requests are awaited.
        server.reset();
        detail = Robolectric.buildActivity(NewProductDetailActivity.class, again).setup().get();
        call("/newBid/getNewBidDetail.api");
        call("/user/setup.api");
        click(detail, R.id.btnSubmit);
        Intent investIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The invest screen is told it is a new-user bid by the "newbidtype" marker, and it
        // receives the whole NewBidDetail as a serializable extra.
        assertEquals("newbidtype", investIntent.getStringExtra("newBid_type"));
        assertEquals("12", ((NewBidDetail) investIntent.getSerializableExtra("newbidmodel")).id);
        InvestProjectActivity invest = Robolectric.buildActivity(InvestProjectActivity.class, investIntent).setup().get();
        // In this mode only account info is loaded and the red-packet row is hidden; the final
        // assert confirms the packet list is never requested.
        call("/account/accountinfo.api");
        assertEquals(View.GONE, invest.findViewById(R.id.select_redpacket).getVisibility());
        type(invest, R.id.editInvestAmount, "1000");
        click(invest, R.id.btnSubmit);
        tradePassword(invest, "123456");
        // New-user bids post to their own endpoint with userId 10086 and redId "0", since no
        // packet can be chosen.
        Map<String, String> sent = call("/newBid/investFromApp.api").params;
        assertEquals("12", sent.get("id"));
        assertEquals("10086", sent.get("userId"));
        assertEquals("1000", sent.get("amount"));
        assertEquals("0", sent.get("redId"));
        assertEquals(InvestSuccessActivity.class.getName(), screen(nextScreen()));
        assertFalse(server.received("/product/listredpack.api"));
    }

    @Test
    public void refusedNewUserBidShowsTheFailureScreen() {
        logIn("0");
        server.answer("/newBid/investFromApp.api", "{\"res_code\":\"2\",\"res_desc\":\"新手标仅限首次投资\"}");
        // The screen is built directly from a NewBidDetail, so its minimum of 100 and the invested
        // 35000 drive the checks without a detail request; 40000 is over what remains.
        NewBidDetail bid = new NewBidDetail();
        bid.id = "12";
        bid.investMin = "100";
        bid.hasInvestedAmount = "35000";
        Intent intent = new Intent(app(), InvestProjectActivity.class).putExtra("newBid_type", "newbidtype").putExtra("newbidmodel", bid);
        InvestProjectActivity invest = Robolectric.buildActivity(InvestProjectActivity.class, intent).setup().get();
        call("/account/accountinfo.api");
        type(invest, R.id.editInvestAmount, "50");
        click(invest, R.id.btnSubmit);
        assertEquals("投资金额少于100.0", toast());
        type(invest, R.id.editInvestAmount, "40000");
        click(invest, R.id.btnSubmit);
        assertEquals("理财金额不得大于剩余可投金额！", toast());
        type(invest, R.id.editInvestAmount, "1000");
        click(invest, R.id.btnSubmit);
        tradePassword(invest, "123456");
        // res_code 2 opens FailActivity with the res_desc plus "!", and the invest screen stays
        // open rather than finishing.
        call("/newBid/investFromApp.api");
        Intent fail = nextScreen();
        assertEquals(FailActivity.class.getName(), screen(fail));
        assertEquals("新手标仅限首次投资!", fail.getStringExtra("FAIL_MESSAGE"));
        assertFalse(invest.isFinishing());
    }

    /** Interbank project 701 for a member, with its answers shown. */
    private static InterBankLendingDetailsActivity interbank() {
        // Logs in with "1", unlike the other flows, and awaits the three requests the interbank
        // detail screen makes on setup.
        logIn("1");
        Intent intent = new Intent(app(), InterBankLendingDetailsActivity.class).putExtra("gid", 701L);
        InterBankLendingDetailsActivity detail = Robolectric.buildActivity(InterBankLendingDetailsActivity.class, intent).setup().get();
        call("/communityBidInvest/communityBidDetail.api");
        call("/user/setup.api");
        call("/account/accountinfo.api");
        return detail;
    }

    /** The invest button drops taps that come less than 3 s after the last one. */
    private static void clickThrottled(Activity a, int id) {
        try {
            Thread.sleep(3100);
        } catch (InterruptedException e) {
            // An interrupt fails the test outright, because a shortened sleep would let the tap be
            // dropped without notice.
            throw new AssertionError(e);
        }
        click(a, id);
    }

    @Test
    public void investInAnInterbankProjectRoundedToThousands() {
        InterBankLendingDetailsActivity detail = interbank();
        assertEquals("701", server.last("/communityBidInvest/communityBidDetail.api").params.get("id"));
        assertEquals("王五", text(detail, R.id.name));
        assertEquals("立即投资", text(detail, R.id.btnSubmit));
        // 2500 is typed, but 2000 is posted: the amount is rounded down to whole thousands, and
        // the success screen shows that same 2000.
        type(detail, R.id.amount, "2500");
        click(detail, R.id.btnSubmit);
        tradePassword(detail, "123456");
        Map<String, String> sent = call("/communityBidInvest/communitydoInvest.api").params;
        assertEquals("2000", sent.get("amount"));
        assertEquals("2", sent.get("client"));
        assertEquals(Md5Algorithm.getMD5("123456" + TRADE_SALT), sent.get("payPassword"));
        Intent success = nextScreen();
        assertEquals(InvestSuccessActivity.class.getName(), screen(success));
        assertEquals("2000", success.getStringExtra("money"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void interbankInvestChecksTradePasswordAmountAndBalance() {
        // With no trade password set, submit raises an alert whose positive button leads to
        // SetTradePwdActivity.
        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"张三\",\"payPassword\":\"未设置\"}");
        InterBankLendingDetailsActivity detail = interbank();
        click(detail, R.id.btnSubmit);
        assertEquals("交易密码未设置", alertMessage());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(SetTradePwdActivity.class.getName(), screen(shadowOf(detail).getNextStartedActivityForResult().intent));

        // The reset brings back the default setup answer, under which submit goes on to the amount
        // checks.
        server.reset();
        detail = interbank();
        click(detail, R.id.btnSubmit);
        assertEquals("理财金额不能为空", toast());
        type(detail, R.id.amount, "500");
        clickThrottled(detail, R.id.btnSubmit);
        // Interbank projects have a 1000.0 minimum; each tap after the first is throttled so it is
        // not dropped.
        assertEquals("投资金额少于1000.0", toast());
        type(detail, R.id.amount, "40000");
        clickThrottled(detail, R.id.btnSubmit);
        assertEquals("理财金额不得大于剩余可投金额！", toast());
        type(detail, R.id.amount, "20000");
        clickThrottled(detail, R.id.btnSubmit);
        assertEquals("您的账户余额不足", alertMessage());
        assertFalse(server.received("/communityBidInvest/communitydoInvest.api"));
    }

    @Test
    public void investPrivilegeMoneyInTheExperienceBid() {
        // The credit-user answer must be in place before MainActivity is built, since the product
        // list is reached from it.
        server.answer("/user/checkUserIsCreditUser.api", "{\"success\":true,\"obj\":\"0\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main, R.id.btnTabProduct);
        call("/product/productlist.api");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rvProduct);
        // Row 0 is the experience bid; while logged out, its tap raises a login alert whose
        // positive button opens LoginOneActivity.
        row(list, 0).findViewById(R.id.flTeQuanBiao).performClick();
        assertEquals("您还未登陆，请前去登陆!", alertMessage());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(LoginOneActivity.class.getName(), screen(shadowOf(main).getNextStartedActivityForResult().intent));

        logIn("0");
        // After logIn the same row opens the experience bid screen.
        row(list, 0).findViewById(R.id.flTeQuanBiao).performClick();
        Intent intent = nextScreen();
        TeQuanTiYanBiaoActivity bid = Robolectric.buildActivity(TeQuanTiYanBiaoActivity.class, intent).setup().get();
        assertEquals("10086", call("/lcbid/gettqdetail.api").params.get("userId"));
        call("/user/setup.api");
        assertEquals("8888.0", text(bid, R.id.tvTeQuanJin));
        assertEquals("3天", text(bid, R.id.tvProjectLimitTime));
        click(bid, R.id.btnSubmit);
        tradePassword(bid, "123456");
        Map<String, String> sent = call("/lcbid/tydoInvest2.api").params;
        // The post is built from the detail answer: rate 12.0, the whole privilege fund 8888.0 as
        // amount, and the 3-day period as lctime.
        assertEquals("12.0", sent.get("rate"));
        assertEquals("8888.0", sent.get("amount"));
        assertEquals("3", sent.get("lctime"));
        // This screen salts the password with its own suffix instead of TRADE_SALT.
        assertEquals(Md5Algorithm.getMD5("123456PAY_PASSWORD_SALT_PLACEHOLDER"), sent.get("payPassword"));
        Intent success = nextScreen();
        assertEquals(InvestSuccessActivity.class.getName(), screen(success));
        // The success screen receives the amount without the decimal part, "8888" rather than
        // "8888.0".
        assertEquals("8888", success.getStringExtra("money"));
    }

    @Test
    public void experienceBidNeedsPrivilegeMoneyAndShowsARefusal() {
        logIn("0");
        // A privilege fund of 0.0 makes submit raise an alert; its positive button opens
        // MyPopularizeActivity.
        server.answer("/lcbid/gettqdetail.api", "{\"pPeriodDay\":\"3\",\"pMinInterestRate\":12.0,\"uPrivilegeFund\":0.0}");
        Intent intent = new Intent(app(), TeQuanTiYanBiaoActivity.class).putExtra("TeQuanTiYanBiao", tqBid());
        TeQuanTiYanBiaoActivity bid = Robolectric.buildActivity(TeQuanTiYanBiaoActivity.class, intent).setup().get();
        call("/lcbid/gettqdetail.api");
        call("/user/setup.api");
        click(bid, R.id.btnSubmit);
        assertEquals("您的特权金余额不足", alertMessage());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(MyPopularizeActivity.class.getName(), screen(nextScreen()));

        server.reset();
        // A refused experience investment shows res_desc as a toast and leaves the screen open.
        server.answer("/lcbid/tydoInvest2.api", "{\"res_code\":\"1\",\"res_desc\":\"您已体验过该标\"}");
        bid = Robolectric.buildActivity(TeQuanTiYanBiaoActivity.class, intent).setup().get();
        call("/lcbid/gettqdetail.api");
        call("/user/setup.api");
        click(bid, R.id.btnSubmit);
        tradePassword(bid, "123456");
        call("/lcbid/tydoInvest2.api");
        assertEquals("您已体验过该标", toast());
        assertFalse(bid.isFinishing());
    }

    /**
     * Builds the smallest TeQuanTiYanBiao the screen needs, with a product rate of 12.0 and a
     * 3-day period, by parsing JSON with the app's own Gson setup.
     */
    private static TeQuanTiYanBiao tqBid() {
        return GsonFactory.createGson().fromJson("{\"product\":{\"minInterestRate\":12.0,\"periodDay\":\"3\"}}",
                TeQuanTiYanBiao.class);
    }

    /** The item view at position of a list, after laying the list out on a 1080×5000 screen. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out; at 5000 px tall
        // the first rows all fit, so the lookup finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // An unbound position gives a null holder, and reading itemView then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest dialog, an AlertDialog of DialogFactory. */
    private static AlertDialog alert() {
        // Casts whatever dialog was shown last, so a test must read this right after the alert
        // appears.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String alertMessage() {
        // Reads the message through the platform's android.R.id.message view.
        return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }
}
