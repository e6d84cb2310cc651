/*
 * Exercises the guarantee and loan bill centre. openCentre logs in, builds the activity into the
 * shared centre field and consumes its summary and account requests, so it must run before
 * firstRow or repay. firstRow switches tab with a radio button and returns the first laid-out row
 * of that tab's list. repay takes a row through the confirm dialog and the trade password dialog.
 * Tests override balances or endpoint answers before openCentre so the new screen starts with
 * them, then check request parameters, toasts and started screens.
 */
package com.android.money.fragrant.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.xbl.activity.AssureAndLoanActivity;
import com.android.money.fragrant.xbl.activity.CreditDetailsActivity;
import com.android.money.fragrant.xbl.activity.CreditPersonListActivity;
import com.android.money.fragrant.xbl.fragment.GuaranteeFragment;
import com.android.money.fragrant.xbl.fragment.LendingFragment;
import com.android.money.fragrant.xbl.fragment.LoanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.ApiStandIn;

/** The guarantee and loan bill centre, its guarantee, loan and interbank bills. */
public class GuaranteeBillJobsTest extends JobTestBase {

    /**
     * Replaced by every openCentre call; the helpers always act on the latest screen.
     */
    private AssureAndLoanActivity centre;

    /**
     * Each call builds a new activity, so an earlier server.answer for accountinfo decides the
     * balance this screen checks repayments against.
     */
    private void openCentre() {
        logIn("1");
        centre = Robolectric.buildActivity(AssureAndLoanActivity.class).setup().get();
        call("/cgb/index.api");
        call("/account/accountinfo.api");
    }

    /** The first row of the tab's list, once its rows are shown. */
    private View firstRow(Class<? extends Fragment> tab, int radio) {
        centre.findViewById(radio).performClick();
        settle();
        Fragment fragment = null;
        // Keeps the last fragment of the requested class in the manager's list.
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                fragment = f;
            }
        }
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recyclerview);
        // At least two adapter items and one laid-out child are required, so child 0 exists before
        // it is returned.
        waitFor("rows", () -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** Confirms the repayment dialog and enters the trade password. */
    private void repay(View row, String pwd) {
        // The repay button opens a confirm dialog, and confirming shows the trade password dialog,
        // found by its InputTradePwdDialog tag after settle.
        row.findViewById(R.id.huankuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) centre.getSupportFragmentManager().findFragmentByTag("InputTradePwdDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.pswPwd)).setText(pwd);
        dialog.getDialog().findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void centreShowsTotalsAndGuaranteeBillsWithTheirAgreement() {
        openCentre();
        assertEquals("10086", server.last("/cgb/index.api").params.get("userId"));
        // With no interbank time in the summary the field shows "--", while the guarantee time is
        // shown as given.
        assertEquals("--", text(centre.getWindow().getDecorView(), R.id.txt_chaijie_time));
        assertEquals("2017-05-08 14:00:00", text(centre.getWindow().getDecorView(), R.id.txt_danbao_time));
        View row = firstRow(GuaranteeFragment.class, R.id.radio_danbao);
        assertEquals("JD20170501001", text(row, R.id.bin_no));
        assertEquals("(担保中)", text(row, R.id.status));
        assertEquals("2017-05-08", text(row, R.id.start_time_text));
        row.findViewById(R.id.danbaoxieyi).performClick();
        // The agreement button first asks getAnCun with type "2" and the bill's id 61, then opens
        // the web page screen on the server's contract page.
        Map<String, String> ancun = call("/communityBid/getAnCun.api").params;
        assertEquals("2", ancun.get("type"));
        assertEquals("61", ancun.get("id"));
        Intent contract = nextScreen();
        assertEquals(AgreeMentActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(server.url() + "/page/contract.htm", contract.getStringExtra("url"));
        row.findViewById(R.id.danbaoxiangqing).performClick();
        assertEquals("801", nextScreen().getStringExtra("productId"));
        row.findViewById(R.id.projectdetail).performClick();
        Intent project = nextScreen();
        assertEquals(ProductDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("801", project.getStringExtra("receiverid"));
    }

    @Test
    public void loanInstalmentIsRepaidWithTheTradePassword() {
        openCentre();
        View row = firstRow(LoanFragment.class, R.id.radio_jiekuan);
        assertEquals("第1期", text(row, R.id.txt_bill_date));
        repay(row, "123456");
        // The loan repayment sends the bill's bid 71, period 1 and amount 1000.
        Map<String, String> hk = call("/cgb/hkBorrowBid.api").params;
        assertEquals("71", hk.get("bid"));
        assertEquals("1", hk.get("period"));
        assertEquals("1000", hk.get("amount"));
        assertEquals("成功", toast());
        row.findViewById(R.id.grant_list).performClick();
        Intent people = nextScreen();
        assertEquals(CreditPersonListActivity.class.getName(), people.getComponent().getClassName());
        assertEquals("803", people.getStringExtra("productId"));
    }

    @Test
    public void interbankBillIsRepaidWithTheTradePassword() {
        openCentre();
        View row = firstRow(LendingFragment.class, R.id.radio_chaijie);
        assertEquals("(还款中)", text(row, R.id.status));
        // The bill shows 1150.0元 but the repayment sends amount "1150" without the decimal, along
        // with bid 804.
        assertEquals("1150.0元", text(row, R.id.repayment_money));
        repay(row, "123456");
        Map<String, String> hk = call("/cgb/hkSplitBid.api").params;
        assertEquals("804", hk.get("bid"));
        assertEquals("1150", hk.get("amount"));
        assertEquals("还款成功", toast());
        row.findViewById(R.id.jujianAgreement).performClick();
        // The interbank agreement asks getAnCun with bidType "1" rather than the type used on
        // guarantee bills.
        assertEquals("1", call("/communityBid/getAnCun.api").params.get("bidType"));
        assertEquals(AgreeMentActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void repaymentNeedsEnoughBalanceAndATradePassword() {
        // A balance of 1100 sits between the two bills: the 1150 interbank bill is refused at
        // once, while the 1000 loan bill reaches the password dialog.
        server.answer("/account/accountinfo.api", "{\"success\":true,\"obj\":{\"balance\":1100}}");
        openCentre();
        View lending = firstRow(LendingFragment.class, R.id.radio_chaijie);
        lending.findViewById(R.id.huankuan).performClick();
        assertEquals("可用余额不够！", toast());
        View loan = firstRow(LoanFragment.class, R.id.radio_jiekuan);
        RecyclerView loans = (RecyclerView) loan.getParent();
        loans.scrollToPosition(1);
        settle();
        // The second loan row is scrolled into view to check that its repay button is disabled.
        assertFalse(loans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.huankuan).isEnabled());
        loans.scrollToPosition(0);
        settle();
        // A five-digit password is rejected locally and no repayment request is sent.
        repay(loan, "12345");
        assertEquals("您输入的密码错误", toast());
        assertFalse(server.received("/cgb/hkBorrowBid.api"));
        server.answer("/cgb/hkBorrowBid.api", "{\"success\":false,\"msg\":\"交易密码错误\"}");
        settle();
        DialogFragment dialog = (DialogFragment) centre.getSupportFragmentManager().findFragmentByTag("InputTradePwdDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.pswPwd)).setText("654321");
        dialog.getDialog().findViewById(R.id.btnSubmit).performClick();
        call("/cgb/hkBorrowBid.api");
        // A server refusal shows a generic failure toast, not the server's msg.
        assertEquals("失败", toast());

        // With balance 500, below the 1000 bill, a different toast appears; with balance 0 a third
        // one does, and no dialog opens.
        server.answer("/account/accountinfo.api", "{\"success\":true,\"obj\":{\"balance\":500}}");
        openCentre();
        firstRow(LoanFragment.class, R.id.radio_jiekuan).findViewById(R.id.huankuan).performClick();
        assertEquals("投标金额不得大于可用余额！", toast());
        server.answer("/account/accountinfo.api", "{\"success\":true,\"obj\":{\"balance\":0}}");
        openCentre();
        int dialogs = ShadowDialog.getShownDialogs().size();
        firstRow(LoanFragment.class, R.id.radio_jiekuan).findViewById(R.id.huankuan).performClick();
        assertEquals("余额不足！", toast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void missingAgreementIsReported() {
        // A failed getAnCun with an empty msg toasts a generic failure and opens no agreement
        // screen.
        server.answer("/communityBid/getAnCun.api", "{\"success\":false,\"msg\":\"\"}");
        openCentre();
        firstRow(GuaranteeFragment.class, R.id.radio_danbao).findViewById(R.id.danbaoxieyi).performClick();
        call("/communityBid/getAnCun.api");
        assertEquals("请求失败", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
