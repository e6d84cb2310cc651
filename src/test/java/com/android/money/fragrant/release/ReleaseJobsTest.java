package com.android.money.fragrant.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddOneActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.ApplySuccessActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseAgreementActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseBorrowMoneyActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseCredentialsDetailActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseSeeRangeActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseWriteBorrowMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.ApiStandIn;

/** Publishing a borrowing or interbank project. */
public class ReleaseJobsTest extends JobTestBase {

    private static final String AI = "/account/accountinfo.api";

    @SuppressWarnings("unchecked")
    private static <T extends View> T v(Activity a, int id) {
        return (T) a.findViewById(id);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup().get();
    }

    /**
     * Opens the amount screen for a release type and checks the limit request: bidType is "0" for
     * "borrowmoney" and "1" for any other type, such as "interbanklending".
     */
    private ReleaseBorrowMoneyActivity amountScreen(String type) {
        ReleaseBorrowMoneyActivity a = open(ReleaseBorrowMoneyActivity.class, new Intent().putExtra("releasetype", type));
        assertEquals(type.equals("borrowmoney") ? "0" : "1", call("/communityBid/getBorrowfund.api").params.get("bidType"));
        return a;
    }

    @Test
    public void amountLeadsToTheDetailsForm() {
        logIn("1");
        ReleaseBorrowMoneyActivity a = amountScreen("borrowmoney");
        // The default limit reply gives a 150000 ceiling and a 10000 minimum, which also fills the
        // field.
        assertEquals("150000.0元", text(a, R.id.currentMoney));
        assertEquals("最少申请额度为10000元", text(a, R.id.error_hint));
        assertEquals("10000", text(a, R.id.money));
        ((EditText) v(a, R.id.money)).setText("12345");
        // No account info cached yet: the first tap only fetches and caches it.
        click(v(a, R.id.btnSubmit));
        call(AI);
        // After the first tap the account-info reply is stored as JSON, with a bankCount of 2, and
        // no screen is started yet.
        assertTrue(PreferencesHelper.getString(app(), "UseraccountInfo", "").contains("\"bankCount\":2"));
        assertNull(shadowOf(app()).getNextStartedActivity());
        click(v(a, R.id.btnSubmit));
        Intent next = nextScreen();
        assertEquals(ReleaseWriteBorrowMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("borrowmoney", next.getStringExtra("releasetype"));
        // The 12345 typed above reaches the details form as "12000".
        assertEquals("12000", next.getStringExtra("amount"));
    }

    @Test
    public void amountChecksAndGates() {
        logIn("1");
        ReleaseBorrowMoneyActivity a = amountScreen("interbanklending");
        EditText money = v(a, R.id.money);
        // Typing past the 150000 limit shows a toast and leaves "16000" in the field.
        money.setText("160000");
        assertEquals("额度不能大于最大申请额度", toast());
        assertEquals("16000", money.getText().toString());
        money.setText("");
        // The account info is written into the cache directly, so each submit below uses it
        // without fetching.
        PreferencesHelper.putString(app(), "UseraccountInfo", "{\"success\":true,\"obj\":{\"isAuthed\":true,\"bankCount\":1}}");
        click(v(a, R.id.btnSubmit));
        assertEquals("金额不能为空", toast());
        money.setText("9999");
        click(v(a, R.id.btnSubmit));
        assertEquals("投资金额不能少于10000", toast());

        // The field still holds 9999 here, yet a bank count of 0 sends the user to add a bank
        // card.
        PreferencesHelper.putString(app(), "UseraccountInfo", "{\"success\":true,\"obj\":{\"isAuthed\":true,\"bankCount\":0}}");
        click(v(a, R.id.btnSubmit));
        assertEquals(BankCardAddOneActivity.class.getName(), nextScreen().getComponent().getClassName());

        // An account that is not authenticated gets a dialog; its positive button leads to
        // real-name certification.
        PreferencesHelper.putString(app(), "UseraccountInfo", "{\"success\":true,\"obj\":{\"isAuthed\":false,\"bankCount\":1}}");
        click(v(a, R.id.btnSubmit));
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(auth.isShowing());
        ((android.support.v7.app.AlertDialog) auth).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(RealNameCertifyActivity.class.getName(), nextScreen().getComponent().getClassName());

        // A limit below the minimum turns the submit button off.
        server.reset();
        // A limit of 5000 under a minimum of 10000 shows a shortfall hint and disables submit.
        server.answer("/communityBid/getBorrowfund.api", "{\"success\":true,\"obj\":{\"amount\":5000.0,\"minAmount\":10000.0}}");
        a = amountScreen("borrowmoney");
        assertEquals("你的借款额度不足", text(a, R.id.error_hint));
        assertFalse(v(a, R.id.btnSubmit).isEnabled());
    }

    /** Picks a row of the latest picker dialog. */
    private static void pick(int position) {
        // Taps a row of the picker dialog that was opened last; positions start at 0, so pick(1)
        // is the second row. settle lets the tap's follow-up work finish.
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mlistview);
        list.performItemClick(null, position, position);
        settle();
    }

    @Test
    public void detailsArePickedAndTheProjectIsAdded() {
        logIn("1");
        ReleaseWriteBorrowMoneyActivity a = open(ReleaseWriteBorrowMoneyActivity.class,
                new Intent().putExtra("releasetype", "interbanklending").putExtra("amount", "12000"));
        // The form asks goAddBid for its data, sending the type and amount from the intent extras.
        ApiStandIn.Request go = call("/communityBid/goAddBid.api");
        assertEquals("1", go.params.get("bidType"));
        assertEquals("12000", go.params.get("amount"));
        assertEquals("张三", text(a, R.id.name));
        assertEquals("3600.0元", text(a, R.id.crowdfunding));

        // Submit checks the use, then the term, then the rate, and each gives its own toast until
        // a value is picked.
        click(v(a, R.id.btnSubmit));
        assertEquals("请选择用途", toast());
        click(v(a, R.id.select_user));
        pick(1);
        assertEquals("到期还本付息", text(a, R.id.borrow_item_three_describe));
        click(v(a, R.id.btnSubmit));
        assertEquals("请选择期限", toast());
        click(v(a, R.id.discover_wechat));
        pick(1);
        assertEquals("6个月", text(a, R.id.disconver_item_three_describe));
        // Picking a term also fills the jiekuantime field, here "1.5元" for 6 months.
        assertEquals("1.5元", text(a, R.id.jiekuantime));
        click(v(a, R.id.btnSubmit));
        assertEquals("请选择利率", toast());
        click(v(a, R.id.select_apr));
        pick(6);
        assertEquals("24%", text(a, R.id.jiekuanamount));

        click(v(a, R.id.btnSubmit));
        // The add request carries the picked values. The bid id 2051 from the reply is saved under
        // "releaseBidid" and passed to the credentials screen in apply mode.
        Map<String, String> p = call("/communityBid/addBid.api").params;
        assertEquals("12", p.get("productId"));
        assertEquals("6", p.get("period"));
        assertEquals("15.0", p.get("apr"));
        assertEquals("2", p.get("loanPurposeId"));
        assertEquals("2051", PreferencesHelper.getString(app(), "releaseBidid", ""));
        Intent next = nextScreen();
        assertEquals(ReleaseCredentialsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("uploadType_apply", next.getStringExtra("uploadType_type"));

        server.reset();
        server.answer("/communityBid/addBid.api", "{\"success\":false,\"msg\":\"x\",\"obj\":null}");
        click(v(a, R.id.btnSubmit));
        call("/communityBid/addBid.api");
        // A failing add shows the fixed text "失败", not the reply's msg.
        assertEquals("失败", toast());
    }

    @Test
    public void credentialsAreShownThenTheVisibilityIsSet() {
        logIn("1");
        ReleaseCredentialsDetailActivity c = open(ReleaseCredentialsDetailActivity.class,
                new Intent().putExtra("uploadType_type", "uploadType_apply"));
        // In apply mode the credentials screen asks for the user's details, and its button reads
        // as the next step, leading to the visibility screen.
        assertEquals("10086", call("/communityBid/getUserDetail.api").params.get("userId"));
        assertEquals("下一步", text(c, R.id.btnSubmit));
        click(v(c, R.id.btnSubmit));
        assertEquals(ReleaseSeeRangeActivity.class.getName(), nextScreen().getComponent().getClassName());

        // This test skips addBid, so the bid id the visibility screen reads is written first.
        PreferencesHelper.putString(app(), "releaseBidid", "2051");
        ReleaseSeeRangeActivity a = open(ReleaseSeeRangeActivity.class, new Intent());
        click(v(a, R.id.btnSubmit));
        Map<String, String> p = call("/communityBid/setBidSee.api").params;
        assertEquals("2051", p.get("bidId"));
        // Submitting without choosing friends sends type 1. The success reply leads to the
        // agreement screen with the release agreement type.
        assertEquals("1", p.get("type"));
        Intent next = nextScreen();
        assertEquals(ReleaseAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AgreeMentType_release", next.getStringExtra("AgreeMentType"));
    }

    @Test
    public void visibilityForChosenFriends() {
        logIn("1");
        PreferencesHelper.putString(app(), "releaseBidid", "2051");
        ReleaseSeeRangeActivity a = open(ReleaseSeeRangeActivity.class, new Intent());
        ListView list = v(a, R.id.mlistview);
        // The first tap on goodfriend loads three friends, all ticked; the second tap leaves the
        // list as it is.
        click(v(a, R.id.goodfriend));
        call("/user/myFriend.api");
        assertEquals(3, list.getAdapter().getCount());
        click(v(a, R.id.goodfriend));
        assertEquals(3, list.getAdapter().getCount());
        // All friends ticked: type 0.
        click(v(a, R.id.btnSubmit));
        assertEquals("0", call("/communityBid/setBidSee.api").params.get("type"));
        // A reply other than "操作成功" stays on the screen.
        server.reset();
        // Cleared so that the launch after the earlier submit cannot satisfy the null check below.
        shadowOf(app()).clearNextStartedActivities();
        server.answer("/communityBid/setBidSee.api", "{\"success\":true,\"msg\":\"已设置\",\"obj\":null}");
        click(v(a, R.id.btnSubmit));
        call("/communityBid/setBidSee.api");
        assertNull(shadowOf(app()).getNextStartedActivity());
        // One friend unticked: type 2 with the friends still ticked.
        server.reset();
        ((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.isprotect)).setChecked(false);
        // A row view taken straight from getView is enough to untick a friend, so the ticks live
        // in the adapter's data. Unticking 3001 leaves friendId as a JSON array of 3002 and 3003.
        click(v(a, R.id.btnSubmit));
        ApiStandIn.Request some = call("/communityBid/setBidSee.api");
        assertEquals("2", some.params.get("type"));
        assertEquals("[{\"id\":3002},{\"id\":3003}]", some.params.get("friendId"));

        server.reset();
        // With no friends, both the load and the submit show a toast that says to choose everyone,
        // and no visibility request is sent.
        server.answer("/user/myFriend.api", "{\"success\":true,\"obj\":[]}");
        a = open(ReleaseSeeRangeActivity.class, new Intent());
        click(v(a, R.id.goodfriend));
        call("/user/myFriend.api");
        assertEquals("暂无好友,请选择所有人可见", toast());
        click(v(a, R.id.btnSubmit));
        assertEquals("暂无好友，请选择所有人可见", toast());
        assertFalse(server.received("/communityBid/setBidSee.api"));
    }

    /**
     * Taps submit to open the signature dialog and optionally draws one stroke: the pad gets a
     * 300×300 size, then goes from (20,20) through (150,120) to (250,200). Confirm is pressed
     * either way, and the dialog is returned.
     */
    private static Dialog sign(ReleaseAgreementActivity a, boolean draw) {
        click(v(a, R.id.btnSubmit));
        Dialog d = ShadowDialog.getLatestDialog();
        View pad = d.findViewById(R.id.paintview);
        if (draw) {
            pad.layout(0, 0, 300, 300);
            long t = SystemClock.uptimeMillis();
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, 120, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 250, 200, 0));
        }
        d.findViewById(R.id.btnconfirm).performClick();
        return d;
    }

    @Test
    public void signingPublishesTheProject() {
        logIn("1");
        PreferencesHelper.putString(app(), "releaseBidid", "2051");
        ReleaseAgreementActivity a = open(ReleaseAgreementActivity.class,
                new Intent().putExtra("AgreeMentType", "AgreeMentType_release"));
        assertEquals("http://www.agreement.example//protocol/borrowZcJj?userId=10086&bid=2051",
                shadowOf((WebView) v(a, R.id.webView)).getLastLoadedUrl());
        // Submit stays disabled until the agree box is ticked.
        assertFalse(v(a, R.id.btnSubmit).isEnabled());
        ((CheckBox) v(a, R.id.agree)).setChecked(true);
        assertTrue(v(a, R.id.btnSubmit).isEnabled());

        // Confirming an empty pad shows a toast and keeps the dialog open. It is dismissed so the
        // next sign call finds a new latest dialog.
        Dialog d = sign(a, false);
        assertEquals("签名不能为空", toast());
        assertTrue(d.isShowing());
        d.dismiss();

        sign(a, true);
        // The drawn image is uploaded with type 1 and the saved bid id, its encoded data being
        // longer than 100 characters. Only then is sign sent with id 2051, and the success screen
        // shows the project number.
        Map<String, String> up = call("/communityBid/uploadSignImage.api").params;
        assertEquals("1", up.get("type"));
        assertEquals("2051", up.get("bidId"));
        assertTrue(up.get("data").length() > 100);
        assertEquals("2051", call("/communityBid/sign.api").params.get("id"));
        Intent done = nextScreen();
        assertEquals(ApplySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("发布成功", done.getStringExtra("content"));
        assertEquals("项目编号：JD20170515051", done.getStringExtra("subcontent"));
    }

    @Test
    public void failedUploadOrSignatureAsksAgain() {
        logIn("1");
        PreferencesHelper.putString(app(), "releaseBidid", "2051");
        ReleaseAgreementActivity a = open(ReleaseAgreementActivity.class,
                new Intent().putExtra("AgreeMentType", "AgreeMentType_release"));
        ((CheckBox) v(a, R.id.agree)).setChecked(true);
        // A failed upload shows the reply's msg and sign is never sent.
        server.answer("/communityBid/uploadSignImage.api", "{\"success\":false,\"msg\":\"上传失败\",\"obj\":null}");
        sign(a, true);
        call("/communityBid/uploadSignImage.api");
        assertEquals("上传失败", toast());
        assertFalse(server.received("/communityBid/sign.api"));

        server.reset();
        // A failed sign shows a fixed prompt to sign again and opens no screen.
        server.answer("/communityBid/sign.api", "{\"success\":false,\"msg\":\"x\",\"obj\":null}");
        sign(a, true);
        call("/communityBid/sign.api");
        assertEquals("请重新签名", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
