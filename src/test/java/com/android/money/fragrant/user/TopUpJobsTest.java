/*
 * Drives the top-up and withdraw buttons of the user tab and the screens they open, checking the
 * requests they send, the amount rules shown as toasts, the trade password dialog and where each
 * outcome leads. userTab opens the tab and waits for the account and user detail requests, submit
 * taps submit and fills in InputTradePwdDialog, and submitShows expects a toast in place of the
 * dialog. account builds account answers from the JSON file on disk by replacing one fragment, so
 * a single field such as bankCount or isAuthed can differ from the usual answer. A successful
 * order must reach the pay path with its order number, load that page in TopUpWebViewActivity and
 * leave the top-up screen with RESULT_OK.
 */
package com.android.money.fragrant.user;

import static com.android.money.fragrant.user.UserCentreJobsTest.item;
import static com.android.money.fragrant.user.UserCentreJobsTest.open;
import static com.android.money.fragrant.user.UserCentreJobsTest.openUser;
import static com.android.money.fragrant.user.UserCentreJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddOneActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankListActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWebViewActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithCardActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithoutCardActivity;
import com.android.money.fragrant.ui.activity.user.withdraw.WithdrawActivity;
import com.android.money.fragrant.ui.activity.user.withdraw.WithdrawSuccessActivity;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.fragment.user.UserFragment;
import com.android.money.fragrant.util.Md5Algorithm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubs.ApiStandIn;

/** Top-up with a bound card, top-up without one, withdrawal, and the gates before them. */
public class TopUpJobsTest extends JobTestBase {

    /** The stand-in's account answer with one part replaced. */
    private static String account(String from, String to) throws IOException {
        // The path is relative to the working directory the tests run in, and the file is read as
        // UTF-8.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/account/accountinfo.api.json")),
                StandardCharsets.UTF_8);
        // Asserts the fragment is present, so a changed file fails here instead of silently
        // returning unchanged JSON.
        assertTrue(json.contains(from));
        return json.replace(from, to);
    }

    /** The user tab once the account and the user detail have arrived. */
    private static View userTab() {
        View user = openUser("1").getView();
        call("/account/accountinfo.api");
        call("/account/userdetail.api");
        return user;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // settle lets work started by the change run before any assertion, such as the fee request
        // or the amount correction in the withdraw tests.
        settle();
    }

    /** Taps submit and enters the trade password in the dialog that opens. */
    private static void submit(FragmentActivity screen, String pwd) {
        // The first click must open the dialog; without it findFragmentByTag returns null and the
        // next lines fail with a NullPointerException.
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        InputTradePwdDialog dialog = (InputTradePwdDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("InputTradePwdDialog");
        // The password field is filled directly and the dialog's own submit button sends it.
        dialog.pswPwd.setText(pwd);
        dialog.getView().findViewById(R.id.btnSubmit).performClick();
        settle();
    }

    private static void submitShows(Activity screen, String message) {
        screen.findViewById(R.id.btnSubmit).performClick();
        // The toast is read straight after the click and before settle, because a rule that fails
        // stops the flow before any dialog opens.
        assertEquals(message, toast());
        settle();
    }

    /** The gateway is asked with the order, answers unpaid, and its page opens in the top-up web view. */
    private static void assertPaymentPageOpens(Activity topUp) {
        // The gateway request's req_data must carry the order number from the order.
        assertTrue(call(ApiStandIn.PAY_PATH).params.get("req_data").contains("\"no_order\":\"CZ20170515100000001\""));
        Intent page = nextScreen();
        assertEquals("充值", page.getStringExtra("title"));
        TopUpWebViewActivity web = open(TopUpWebViewActivity.class, page);
        assertEquals(server.url() + ApiStandIn.PAY_PATH,
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The top-up screen sets RESULT_OK for the screen that opened it once the payment page has
        // been started.
        assertEquals(Activity.RESULT_OK, shadowOf(topUp).getResultCode());
    }

    @Test
    public void topUpWithTheBoundCardReachesTheGatewayWhichAnswersUnpaid() {
        TopUpWithCardActivity topUp = open(TopUpWithCardActivity.class, tap(userTab(), R.id.btnTopUp));
        // The card list is asked for with type "0" here, while withdrawal asks with "1".
        assertEquals("0", call("/account/userbanklist.api").params.get("type"));
        assertEquals("***4567", text(topUp, R.id.tvBankCode));
        assertEquals("单笔5万，单日5万", text(topUp, R.id.tvLimit));
        assertEquals("**三", text(topUp, R.id.tvName));
        type(topUp, R.id.editMoney, "100");
        submit(topUp, "123456");
        ApiStandIn.Request order = call("/account/topay.api");
        assertEquals("91", order.params.get("bank_id"));
        assertEquals("100", order.params.get("money_order"));
        assertEquals("1", order.params.get("app_request"));
        // payPassword is the MD5 of the typed password with a fixed suffix appended, not the plain
        // text.
        assertEquals(Md5Algorithm.getMD5("123456YOUR_MD5_SALT"), order.params.get("payPassword"));
        assertPaymentPageOpens(topUp);
    }

    @Test
    public void topUpWithCardChecksTheAmountAndPasswordAndShowsARefusal() {
        server.answer("/account/topay.api", "{\"success\":false,\"msg\":\"交易密码错误\"}");
        TopUpWithCardActivity topUp = open(TopUpWithCardActivity.class,
                new Intent(app(), TopUpWithCardActivity.class));
        call("/account/accountinfo.api");
        assertEquals("12345.67", text(topUp, R.id.tvBalance));
        // An empty amount is refused first, then 0.5 as too small, each as a toast without opening
        // the dialog.
        submitShows(topUp, "金额充值金额不能为空，请重新输入");
        type(topUp, R.id.editMoney, "0.5");
        submitShows(topUp, "充值金额不够，请重新输入");
        type(topUp, R.id.editMoney, "100");
        submit(topUp, "12345");
        assertEquals("您输入的密码错误", toast());
        // A five-digit password is refused in the dialog itself, so no order is sent.
        assertFalse(server.received("/account/topay.api"));

        ((InputTradePwdDialog) topUp.getSupportFragmentManager().findFragmentByTag("InputTradePwdDialog"))
                .pswPwd.setText("123456");
        // The same dialog, still showing, is reused with the correct password, which does send the
        // order.
        topUp.getSupportFragmentManager().findFragmentByTag("InputTradePwdDialog").getView()
                .findViewById(R.id.btnSubmit).performClick();
        call("/account/topay.api");
        Intent fail = nextScreen();
        assertEquals(FailActivity.class.getName(), fail.getComponent().getClassName());
        assertEquals("充值失败", fail.getStringExtra("PAGE_TITLE"));
        assertEquals("交易密码错误", fail.getStringExtra("FAIL_MESSAGE"));
        // A refused order opens FailActivity with the server's message and finishes the top-up
        // screen.
        assertTrue(topUp.isFinishing());

        server.answer("/account/userbanklist.api", "[]");
        TopUpWithCardActivity noCard = open(TopUpWithCardActivity.class, new Intent(app(), TopUpWithCardActivity.class));
        call("/account/userbanklist.api");
        type(noCard, R.id.editMoney, "100");
        // With an empty card list, submit stops on the missing card even though an amount was
        // typed.
        submitShows(noCard, "请先选择银行卡");
    }

    @Test
    public void topUpWithoutACardTakesTheChosenBankAndCardNumber() throws IOException {
        // With bankCount set to 0, the user tab's top-up button opens the screen for topping up
        // without a card.
        server.answer("/account/accountinfo.api", account("\"bankCount\":2", "\"bankCount\":0"));
        TopUpWithoutCardActivity topUp = open(TopUpWithoutCardActivity.class, tap(userTab(), R.id.btnTopUp));
        assertEquals("**三", text(topUp, R.id.editName));
        assertEquals("**1234", text(topUp, R.id.editIdNumber));
        submitShows(topUp, "请先选择银行");

        Intent choose = tap(topUp.getWindow().getDecorView(), R.id.btnSelectBank);
        BankListActivity banks = open(BankListActivity.class, choose);
        call("/account/banklist.api");
        item((RecyclerView) banks.findViewById(R.id.rvBankList), 1).findViewById(R.id.btnItem).performClick();
        // Results are not delivered between activities here, so the bank list's result intent is
        // handed to the top-up screen by hand.
        shadowOf(topUp).receiveResult(choose, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", text(topUp, R.id.tvBankName));

        type(topUp, R.id.editMoney, "0.5");
        // This screen asks for at least 1 yuan, which is why 0.5 is refused with its own message.
        submitShows(topUp, "充值金额不小于1元，请重新输入");
        type(topUp, R.id.editBankNumber, "6217000010012345678");
        type(topUp, R.id.editMoney, "200");
        submit(topUp, "123456");
        ApiStandIn.Request order = call("/account/topay.api");
        // The typed card number travels as card_no together with the amount.
        assertEquals("6217000010012345678", order.params.get("card_no"));
        assertEquals("200", order.params.get("money_order"));
        assertPaymentPageOpens(topUp);
    }

    @Test
    public void withdrawShowsTheCardLimitAndFeeAndSucceeds() {
        WithdrawActivity withdraw = open(WithdrawActivity.class, tap(userTab(), R.id.btnWithdraw));
        assertEquals("1", call("/account/userbanklist.api").params.get("type"));
        call("/account/countwithdraw.api");
        // The withdrawable amount is asked for the first card's bank id, 91, and shown in the
        // limit line.
        assertEquals("91", call("/account/canwithdrawnew.api").params.get("bankId"));
        assertEquals("(此卡可以提现金额为12345.67元)", text(withdraw, R.id.tvLimit));
        assertEquals("本月剩余免费提现次数：3次", text(withdraw, R.id.tvTip));
        type(withdraw, R.id.editWithdrawNumber, "100");
        // Typing an amount requests the fee for it: 100 gives a fee of 2.00 and 100 − 2 = 98
        // received.
        assertEquals("100", call("/account/countchargenew.api").params.get("amount"));
        assertEquals("2.00", text(withdraw, R.id.tvCommission));
        assertEquals("98", text(withdraw, R.id.tvRealMoney));
        submit(withdraw, "123456");
        ApiStandIn.Request request = call("/account/towithdarw.api");
        assertEquals("91", request.params.get("bankAccountId"));
        // Withdrawal hashes the password with a different suffix than top-up does.
        assertEquals(Md5Algorithm.getMD5("123456PASSWORD_SALT_PLACEHOLDER"), request.params.get("payPassword"));
        Intent done = nextScreen();
        assertEquals(WithdrawSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen receives the amount as typed, "100", and the withdraw screen returns
        // RESULT_OK.
        assertEquals("100", done.getStringExtra("amount"));
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
    }

    @Test
    public void withdrawAmountRulesAndARefusal() {
        server.answer("/account/towithdarw.api", "{\"success\":false,\"msg\":\"余额不足\"}");
        WithdrawActivity withdraw = open(WithdrawActivity.class, tap(userTab(), R.id.btnWithdraw));
        call("/account/canwithdrawnew.api");
        // 12.345 is cut to 12.34 with a toast about two decimals, and 99999 is lowered to the
        // 12345.67 that can be withdrawn.
        type(withdraw, R.id.editWithdrawNumber, "12.345");
        assertEquals("小数点后保留两位小数", toast());
        assertEquals("12.34", text(withdraw, R.id.editWithdrawNumber));
        type(withdraw, R.id.editWithdrawNumber, "99999");
        assertEquals("可提现金额为12345.67", toast());
        assertEquals("12345.67", text(withdraw, R.id.editWithdrawNumber));
        type(withdraw, R.id.editWithdrawNumber, "2");
        // Exactly 2 is refused, so the amount must be strictly above 2.
        submitShows(withdraw, "提现金额需大于2元");
        type(withdraw, R.id.editWithdrawNumber, "50");
        submit(withdraw, "123456");
        call("/account/towithdarw.api");
        Intent fail = nextScreen();
        assertEquals("提现失败", fail.getStringExtra("PAGE_TITLE"));
        assertEquals("余额不足", fail.getStringExtra("FAIL_MESSAGE"));
    }

    @Test
    public void moneyActionsWaitForTheAccountAndNeedRealNameTradePasswordAndCard() throws IOException {
        // A failed account answer leaves the tab without an account, so the first tap shows a
        // retry toast and asks for the account again, this time answering isAuthed false.
        server.answer("/account/accountinfo.api", "{\"success\":false,\"temp\":\"系统繁忙\"}");
        View user = userTab();
        server.answer("/account/accountinfo.api", account("\"isAuthed\":true", "\"isAuthed\":false"));
        user.findViewById(R.id.btnTopUp).performClick();
        assertEquals("请稍后重试", toast());
        waitFor("the account again", () -> server.requests("/account/accountinfo.api").size() == 2);
        settle();
        user.findViewById(R.id.btnWithdraw).performClick();
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(auth.isShowing());
        assertEquals("您未实名认证，请先去认证！", message(auth));
        // The dialog's positive button opens real-name certification.
        auth.findViewById(android.R.id.button1).performClick();
        assertEquals(RealNameCertifyActivity.class.getName(), nextScreen().getComponent().getClassName());

        server.reset();
        // An empty payPassword means no trade password is set, so top-up first opens
        // SetTradePwdActivity with a toast.
        server.answer("/account/userdetail.api", "{\"payPassword\":\"\",\"inviteCode\":\"ZS8000\"}");
        UserFragment fragment = openUser("1");
        call("/account/accountinfo.api");
        call("/account/userdetail.api");
        Intent setPwd = tap(fragment.getView(), R.id.btnTopUp);
        assertEquals("请先设置交易密码", toast());
        assertEquals(SetTradePwdActivity.class.getName(), setPwd.getComponent().getClassName());
        // Returning RESULT_OK from setting the password lets the top-up go on to the card screen.
        shadowOf(fragment.getActivity()).receiveResult(setPwd, Activity.RESULT_OK, null);
        assertEquals(TopUpWithCardActivity.class.getName(), nextScreen().getComponent().getClassName());

        server.reset();
        // With no bound card, withdrawal opens the first step of adding a card instead.
        server.answer("/account/accountinfo.api", account("\"bankCount\":2", "\"bankCount\":0"));
        assertEquals(BankCardAddOneActivity.class.getName(),
                tap(userTab(), R.id.btnWithdraw).getComponent().getClassName());
    }

    private static String message(Dialog dialog) {
        // Reads the platform's standard message view from the dialog's window.
        return text(dialog.getWindow().getDecorView(), android.R.id.message);
    }
}
