/*
 * Exercises the user-centre service screens under Robolectric: investment detail and contracts,
 * the referral page and its QR code, referral lists, rewards, phone invitations, messages, points,
 * the publish menu and the wealth bill. Most tests log in at a rank and either build one activity
 * directly or reach it by tapping from another. They then expect the requests that screen should
 * make, in order, and read the views filled from the answers. Setting an answer with server.answer
 * before a screen opens drives the failure and fallback branches, and server.reset separates the
 * phases within a test. The helpers fetch a pager page's view, wait until a list row exists and is
 * bound, and build the investment detail screen from a FinanceProduct parsed from JSON.
 */
package com.android.money.fragrant.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.user.FinanceProduct;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.user.InviteInsidersAcitivity;
import com.android.money.fragrant.ui.activity.user.MessagesActivity;
import com.android.money.fragrant.ui.activity.user.RedPacketsActivity;
import com.android.money.fragrant.ui.activity.user.WeIntegralActivity;
import com.android.money.fragrant.ui.activity.user.popularize.MyPopularizeActivity;
import com.android.money.fragrant.ui.activity.user.popularize.MyPopularizeListActivity;
import com.android.money.fragrant.ui.activity.user.product.LawContractActivity;
import com.android.money.fragrant.ui.activity.user.product.MyProductFinanceDetailActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseBorrowMoneyActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.popularize.MyRecommendFragment;
import com.android.money.fragrant.xbl.activity.WealBillActivity;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Investments, referrals, rewards, invitations, messages, points, publish menu, wealth bill. */
public class UserServicesJobsTest extends JobTestBase {

    private static <T extends Activity> T open(Class<T> screen) {
        // Builds and resumes the screen from a bare intent without settling; each caller expects
        // that screen's requests itself.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String started(Intent intent) {
        // The class that the intent targets, compared by name with the expected screen.
        return intent.getComponent().getClassName();
    }

    /** The view of page index of the pager with that id. */
    private static View page(Activity a, int pagerId, int index) {
        ViewPager pager = (ViewPager) a.findViewById(pagerId);
        // Works only for a pager backed by MyViewPagerAdapter whose page fragment already has a
        // view.
        return ((MyViewPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Row pos of the list with that id under root, shown once the list holds it. */
    private static View row(View root, int listId, int pos) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        // Rows arrive with the server answer, so the helper first waits until the adapter holds
        // more than pos rows, then scrolls that row on screen.
        waitFor("row " + pos, () -> list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        // A one-element array lets the lambda hand back the holder it found, because a lambda may
        // only capture effectively final locals.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // A second wait, because findViewHolderForAdapterPosition stays null until a layout pass
        // has bound the scrolled row.
        waitFor("row " + pos + " shown", () -> (holder[0] = list.findViewHolderForAdapterPosition(pos)) != null);
        return holder[0].itemView;
    }

    /** The detail screen of an investment in the given status, as FinanceProductHolder opens it. */
    private static MyProductFinanceDetailActivity detail(int status) {
        // Investment with id 2, bid 302, amount 20000.0, apr 9.5 plus apr_better 0.5, period 3,
        // and the caller's status, placed in the invest extra so the screen reads the same fields
        // as after a tap.
        FinanceProduct invest = new Gson().fromJson("{\"id\":\"2\",\"bid_id\":\"302\",\"title\":\"季季盈第288期\","
                + "\"amount\":20000.0,\"apr\":9.5,\"apr_better\":0.5,\"status\":" + status + ",\"period\":3}", FinanceProduct.class);
        Intent intent = new Intent(app(), MyProductFinanceDetailActivity.class).putExtra("invest", invest);
        return Robolectric.buildActivity(MyProductFinanceDetailActivity.class, intent).setup().get();
    }

    @Test
    public void investmentDetailShowsTheScheduleAndOpensTheContract() {
        logIn("0");
        WealBillActivity bill = open(WealBillActivity.class);
        // Row 1 of the bill's first page is tapped, so the detail screen below is built from the
        // intent the app produced and not from a hand-made one.
        row(page(bill, R.id.vpProduct, 0), R.id.rvProduct, 1).findViewById(R.id.btnItem).performClick();
        Intent intent = nextScreen();
        assertEquals(MyProductFinanceDetailActivity.class.getName(), started(intent));

        // The reset separates the bill's requests from the detail's. The detail asks
        // productdetails2 by bid 302, then investdetail and billlist by invest id 2, then the
        // user's investbilllist, in that order.
        server.reset();
        MyProductFinanceDetailActivity detail = Robolectric.buildActivity(MyProductFinanceDetailActivity.class, intent).setup().get();
        assertEquals("302", call("/product/productdetails2.api").params.get("bidid"));
        assertEquals("2", call("/bidInvest/investdetail.api").params.get("investId"));
        assertEquals("2", call("/bidInvest/billlist.api").params.get("investId"));
        assertEquals("10086", call("/bidInvest/investbilllist.api").params.get("userId"));
        assertEquals("还款中", text(detail, R.id.tvStatus));
        assertEquals("10.0％", text(detail, R.id.tvAPR));
        assertEquals("500.0元", text(detail, R.id.tvProjectIncome));
        ViewGroup plan = (ViewGroup) detail.findViewById(R.id.llInvestPlan);
        // The plan holds one child per bill entry, three here; the last one is still unpaid and
        // carries the 20000.0 principal.
        assertEquals(3, plan.getChildCount());
        assertEquals("未收款", text(plan.getChildAt(2), R.id.tvCurrentStatus));
        assertEquals("20000.0", text(plan.getChildAt(2), R.id.tvCapital));

        // The contract button first asks getAnCun with type 3 and the invest id 2; a successful
        // answer opens AgreeMentActivity on the contract page of the test server.
        detail.findViewById(R.id.btnLawContract).performClick();
        Map<String, String> asked = call("/communityBid/getAnCun.api").params;
        assertEquals("3", asked.get("type"));
        assertEquals("2", asked.get("id"));
        Intent contract = nextScreen();
        assertEquals(AgreeMentActivity.class.getName(), started(contract));
        AgreeMentActivity agreement = Robolectric.buildActivity(AgreeMentActivity.class, contract).setup().get();
        assertEquals("协议", text(agreement, R.id.tvTitle));
        assertEquals(server.url() + "/page/contract.htm",
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void contractFallsBackToTheLawPagesAndSubmitLeadsToTheProducts() {
        logIn("0");
        // With status 2 the contract button is hidden, so no contract can be asked for in that
        // state.
        assertEquals(View.GONE, detail(2).findViewById(R.id.btnLawContract).getVisibility());

        // A failed getAnCun answer sends the button to LawContractActivity instead, whose second
        // page loads the service agreement with the invest id, bid id and user id in its query.
        server.answer("/communityBid/getAnCun.api", "{\"success\":false,\"msg\":\"暂无合同\",\"obj\":null}");
        MyProductFinanceDetailActivity detail = detail(4);
        call("/product/productdetails2.api");
        detail.findViewById(R.id.btnLawContract).performClick();
        call("/communityBid/getAnCun.api");
        Intent intent = nextScreen();
        assertEquals(LawContractActivity.class.getName(), started(intent));
        LawContractActivity law = Robolectric.buildActivity(LawContractActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) law.findViewById(R.id.vpDiscover);
        assertEquals("居间服务协议", pager.getAdapter().getPageTitle(1));
        WebView web = (WebView) page(law, R.id.vpDiscover, 1).findViewById(R.id.webView);
        assertEquals("http://mobile.lender.example/invest/investjjprotocol1?investId=2&bidId=302&userId=10086",
                shadowOf(web).getLastLoadedUrl());

        settle();
        // Submitting stores isGotoInvest as true, sets RESULT_OK for the screen that started this
        // one, and finishes the detail.
        detail.findViewById(R.id.btnSubmit).performClick();
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoInvest", false));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void referralPageShowsTheLinkAndItsQrCodeAndShares() throws Exception {
        logIn("1");
        // The VIP extra carries the same level text that tvVIP shows; userPrivilege is asked with
        // the user id before accountinfo.
        Intent intent = new Intent(app(), MyPopularizeActivity.class).putExtra("VIP", "黄金会员");
        MyPopularizeActivity page = Robolectric.buildActivity(MyPopularizeActivity.class, intent).setup().get();
        assertEquals("10086", call("/account/userPrivilege.api").params.get("userId"));
        call("/account/accountinfo.api");
        assertEquals("我的推广", text(page, R.id.tvTitle));
        assertEquals("138***8000", text(page, R.id.name));
        assertEquals("黄金会员", text(page, R.id.tvVIP));
        assertEquals("ZS8000", text(page, R.id.tvYaoQing));
        String link = "http://wx.lender.example/home/main?un=ZS8000";
        // The shown link carries the invite code ZS8000 as its un parameter.
        assertEquals(link, text(page, R.id.tvPopularizeUrl));
        ImageView code = (ImageView) page.findViewById(R.id.imageCode);
        // The image is awaited separately from the text. Its pixels are then read as ARGB ints and
        // decoded with the ZXing QR reader, to prove the code encodes exactly the shown link.
        waitFor("the QR code", () -> code.getDrawable() != null);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        // The share button ends without any toast in this setup.
        page.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertNull("the share stand-in reports cancelled: no toast", toast());
        page.findViewById(R.id.btnVIP).performClick();
        // The VIP button opens AgreeMentActivity and passes the VIP page address in its url extra.
        Intent vip = nextScreen();
        assertEquals(AgreeMentActivity.class.getName(), started(vip));
        assertEquals("http://wx.lender.example/account/toVip", vip.getStringExtra("url"));
        settle();
        page.findViewById(R.id.btnMyPopularizeList).performClick();
        assertEquals(MyPopularizeListActivity.class.getName(), started(nextScreen()));
    }

    @Test
    public void myReferralsShowTheSummaryAndPageOnPullingUp() {
        logIn("0");
        MyPopularizeListActivity list = open(MyPopularizeListActivity.class);
        // recommend and then page 1 of tuiguangdetail are expected. Row 0 of the list is the
        // summary with 5 referred and 1 effective, and row 2 is a referral row with a masked name,
        // no top-up yet and its register date.
        call("/account/recommend.api");
        assertEquals("1", call("/account/tuiguangdetail.api").params.get("page"));
        View page = page(list, R.id.vpMyPopularize, 0);
        View summary = row(page, R.id.rvMyRecommend, 0);
        assertEquals("5人", text(summary, R.id.tvzjtg));
        assertEquals("（有效1人）", text(summary, R.id.tvjjtz));
        View second = row(page, R.id.rvMyRecommend, 2);
        assertEquals("**4321", text(second, R.id.tvName));
        assertEquals("未充值", text(second, R.id.tvCompletedTimeLabel));
        assertEquals("2017-05-01", text(second, R.id.tvRegisterTime));

        // The fragment is taken from the adapter so its bottom refresh can be fired directly;
        // pulling up asks page 2, and the list holds 3 rows afterwards.
        MyRecommendFragment fragment = (MyRecommendFragment) ((MyViewPagerAdapter) ((ViewPager)
                list.findViewById(R.id.vpMyPopularize)).getAdapter()).getItem(0);
        server.reset();
        fragment.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertEquals("2", call("/account/tuiguangdetail.api").params.get("page"));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rvMyRecommend)).getAdapter().getItemCount());
    }

    @Test
    public void myRewardsShowRedPacketsAndPrivilegeRewards() {
        logIn("0");
        RedPacketsActivity rewards = open(RedPacketsActivity.class);
        // Logs are asked as page 1 with rows set to Integer.MAX_VALUE, 2147483647, so all of them
        // come back in one answer.
        Map<String, String> asked = call("/activity/getActivityPresentLogs.api").params;
        assertEquals("1", asked.get("page"));
        assertEquals(String.valueOf(Integer.MAX_VALUE), asked.get("rows"));
        assertEquals("我的奖励", text(rewards, R.id.tvTitle));
        ViewPager pager = (ViewPager) rewards.findViewById(R.id.vpMyPopularize);
        assertEquals("加息劵", pager.getAdapter().getPageTitle(2));
        // Row 1 of the first page shows one packet's name and its price 20.
        View packet = row(page(rewards, R.id.vpMyPopularize, 0), R.id.rvMessages, 1);
        assertEquals("活动红包", text(packet, R.id.tvName));
        assertEquals("20", text(packet, R.id.tvRedPacketsPrice));

        // The privilege page makes its two requests after the packet logs, in this order; row 0
        // shows the 8888.0 amount and row 2 the type of a referral grant.
        call("/privilegefund/usertuiguangtequanjinandtequanjinshouyi.api");
        call("/privilegefund/webappuserprivilege.api");
        View privilege = page(rewards, R.id.vpMyPopularize, 1);
        assertEquals("8888.0", text(row(privilege, R.id.rvMyReward, 0), R.id.tvAmount));
        assertEquals("推广赠送", text(row(privilege, R.id.rvMyReward, 2), R.id.tvType));
        // For the third page, the test checks only that it is shown once selected.
        pager.setCurrentItem(2);
        settle();
        assertTrue(page(rewards, R.id.vpMyPopularize, 2).isShown());
    }

    @Test
    public void inviteByPhoneChecksTheNumberAndConfirmsTheInvitation() {
        logIn("1");
        InviteInsidersAcitivity invite = open(InviteInsidersAcitivity.class);
        assertEquals("邀请业内人士", text(invite, R.id.tvTitle));
        EditText phone = (EditText) invite.findViewById(R.id.phone);
        View send = invite.findViewById(R.id.btnSubmit1);
        // Checks run before any request: an empty number and a ten-digit number each put an error
        // in tvError, and the invitation is not sent.
        send.performClick();
        assertEquals("电话号码不能为空", text(invite, R.id.tvError));
        phone.setText("1391234567");
        send.performClick();
        assertEquals("请输入正确的手机号!", text(invite, R.id.tvError));
        settle();
        assertFalse(server.received("/communityMessage/invitation.api"));

        // An eleven-digit number passes and is sent as mobile; confirming the success dialog
        // finishes the screen.
        phone.setText("13912345678");
        send.performClick();
        assertEquals("13912345678", call("/communityMessage/invitation.api").params.get("mobile"));
        Dialog sent = ShadowDialog.getLatestDialog();
        assertEquals("邀请信息已发送", text(sent.getWindow().getDecorView(), R.id.dialog_title));
        sent.findViewById(R.id.confirm).performClick();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void messagesShowTenRowsThatExpand() {
        // No login is made here. The list holds ten rows, and each tap on a row's button toggles
        // its content between visible and gone.
        MessagesActivity messages = open(MessagesActivity.class);
        assertEquals("站内信", text(messages, R.id.tvTitle));
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rvMessages);
        assertEquals(10, list.getAdapter().getItemCount());
        View first = row(messages.getWindow().getDecorView(), R.id.rvMessages, 0);
        first.findViewById(R.id.btnItem).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvContent).getVisibility());
        first.findViewById(R.id.btnItem).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.tvContent).getVisibility());
    }

    @Test
    public void myPointsIsAnEmptyPage() {
        // Only the title is asserted on this page.
        assertEquals("我的积分", text(open(WeIntegralActivity.class), R.id.tvTitle));
    }

    @Test
    public void userCentreOpensTheServicesAndThePublishMenu() {
        logIn("1");
        MainActivity main = open(MainActivity.class);
        settle();
        main.findViewById(R.id.btnTabUser).performClick();
        call("/account/accountinfo.api");
        // Each entry pairs a resource id name with the screen it must start. The name is resolved
        // with getIdentifier so the loop can click it, and it also serves as the assertion
        // message.
        String[][] entries = {
                {"btnSpread_one", MyPopularizeActivity.class.getName()},
                {"btnPackage_one", RedPacketsActivity.class.getName()},
                {"btnIntegral_one", WeIntegralActivity.class.getName()},
                {"btnMessage", MessagesActivity.class.getName()},
                {"wedefinancial", WealBillActivity.class.getName()},
        };
        for (String[] entry : entries) {
            settle();
            // Starts are cleared before each click so that nextScreen returns the screen this
            // entry started.
            shadowOf(app()).clearNextStartedActivities();
            main.findViewById(main.getResources().getIdentifier(entry[0], "id", main.getPackageName())).performClick();
            Intent next = nextScreen();
            assertEquals(entry[0], entry[1], started(next));
        }

        // Each pair is a dialog button and the releasetype it must pass: confirm gives
        // interbanklending and cancel gives borrowmoney. Both open ReleaseBorrowMoneyActivity and
        // dismiss the menu.
        String[][] types = {{"confirm", "interbanklending"}, {"cancel", "borrowmoney"}};
        for (String[] type : types) {
            settle();
            main.findViewById(R.id.release).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            assertEquals("请选择发布类型", text(menu.getWindow().getDecorView(), R.id.dialog_title));
            menu.findViewById(main.getResources().getIdentifier(type[0], "id", main.getPackageName())).performClick();
            Intent release = nextScreen();
            assertEquals(ReleaseBorrowMoneyActivity.class.getName(), started(release));
            assertEquals(type[1], release.getStringExtra("releasetype"));
            assertFalse(menu.isShowing());
        }
    }

    @Test
    public void plainUserCentreOpensItsEntriesAndWaitsForTheAccountBeforeTheReferralPage() {
        logIn("0");
        // The credit check keeps the user plain and the account fetch fails, so the toast shows
        // the failure text while the userfragment_financial_two section stays visible.
        server.answer("/user/checkUserIsCreditUser.api", "{\"success\":true,\"obj\":\"0\"}");
        server.answer("/account/accountinfo.api", "{\"success\":false,\"temp\":\"账户信息获取失败\"}");
        MainActivity main = open(MainActivity.class);
        settle();
        main.findViewById(R.id.btnTabUser).performClick();
        call("/user/checkUserIsCreditUser.api");
        call("/account/accountinfo.api");
        assertEquals("账户信息获取失败", toast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.userfragment_financial_two).getVisibility());

        shadowOf(app()).clearNextStartedActivities();
        // With no account loaded, btnSpread_one toasts a wait message, asks accountinfo a second
        // time and starts no screen.
        main.findViewById(R.id.btnSpread_one).performClick();
        assertEquals("请稍后。。。", toast());
        waitFor("the account asked again", () -> server.requests("/account/accountinfo.api").size() == 2);
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());

        // These plain-user entries open their screens even though no account has loaded:
        // invitations, rewards and points.
        String[][] entries = {
                {"btnSpread", InviteInsidersAcitivity.class.getName()},
                {"btnPackage", RedPacketsActivity.class.getName()},
                {"btnIntegral", WeIntegralActivity.class.getName()},
        };
        for (String[] entry : entries) {
            settle();
            main.findViewById(main.getResources().getIdentifier(entry[0], "id", main.getPackageName())).performClick();
            assertEquals(entry[0], entry[1], started(nextScreen()));
        }
    }

    @Test
    public void failureAnswersShowTheServersMessage() {
        logIn("1");
        // A failed invitation shows the server's msg as a toast; no dialog appears and the screen
        // stays open.
        server.answer("/communityMessage/invitation.api", "{\"success\":false,\"msg\":\"该号码已被邀请\"}");
        InviteInsidersAcitivity invite = open(InviteInsidersAcitivity.class);
        ((EditText) invite.findViewById(R.id.phone)).setText("13912345678");
        invite.findViewById(R.id.btnSubmit1).performClick();
        call("/communityMessage/invitation.api");
        assertEquals("该号码已被邀请", toast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(invite.isFinishing());

        // When accountinfo fails on the referral page, its temp text is toasted and, with no VIP
        // extra passed, the VIP text stays empty.
        server.answer("/account/accountinfo.api", "{\"success\":false,\"temp\":\"账户信息获取失败\"}");
        MyPopularizeActivity page = open(MyPopularizeActivity.class);
        call("/account/accountinfo.api");
        assertEquals("账户信息获取失败", toast());
        assertEquals("", text(page, R.id.tvVIP));

        // An empty result list makes the packet page show its empty view.
        server.answer("/activity/getActivityPresentLogs.api", "{\"result\":[]}");
        RedPacketsActivity rewards = open(RedPacketsActivity.class);
        call("/activity/getActivityPresentLogs.api");
        assertEquals(View.VISIBLE, page(rewards, R.id.vpMyPopularize, 0).findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void wealthBillShowsTotalsAndTheThreeLists() {
        logIn("1");
        WealBillActivity bill = open(WealBillActivity.class);
        // Totals are shown in units of 万 with one decimal, both the total investment and the
        // pending principal.
        call("/user/myMoney.api");
        assertEquals("我的财富账单", text(bill, R.id.tvTitle));
        assertEquals("8.1万", text(bill, R.id.txt_total_investment));
        assertEquals("待收本金：6.0万", text(bill, R.id.wait_money));
        // Page 0 lists regular investments by user id and page 1 lists split lending from page 1
        // of getUserChaiJieInvestList, whose rows show a record number and a repaid status.
        assertEquals("10086", call("/bidInvest/investlist.api").params.get("userId"));
        assertEquals("1", call("/communityBid/getUserChaiJieInvestList.api").params.get("page"));
        assertEquals("还款中", text(row(page(bill, R.id.vpProduct, 0), R.id.rvProduct, 1), R.id.tvStatus));
        View lending = row(page(bill, R.id.vpProduct, 1), R.id.rvProduct, 1);
        assertEquals("CJ20170420003", text(lending, R.id.weal_name));
        assertEquals("已还款", text(lending, R.id.weal_status));
        ((ViewPager) bill.findViewById(R.id.vpProduct)).setCurrentItem(2);
        // Selecting the third page is followed by the novice list request with the user id, and
        // the test then waits until row 1 of that page is bound.
        assertEquals("10086", call("/newBid/getInvestList.api").params.get("userId"));
        row(page(bill, R.id.vpProduct, 2), R.id.rvProduct, 1);
    }
}
