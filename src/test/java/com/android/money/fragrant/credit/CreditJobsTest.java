/*
 * Drives the credit screens under Robolectric. Each test logs in, builds a screen with open,
 * checks the request it sent through call and the values it shows, then taps a control and reads
 * the started intent through screen. That intent can be fed back to open to continue on the next
 * screen as the app would. Answers come from the default server data unless a test overrides a
 * path with server.answer: the LIMITS template, a product detail edited by project, or a failure
 * body. The limits helper logs in itself, while guarantee and sign expect the caller to have done
 * so.
 */
package com.android.money.fragrant.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.common.PhotoViewActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.ApplyFixedAmountActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.ApplyRankAcitivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.ApplySuccessActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.ApplytemporaryAmountActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.CreditMoneyLookActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.MainCreditMoneyActivity;
import com.android.money.fragrant.ui.activity.user.release.ReleaseAgreementActivity;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.xbl.activity.CreditDetailsActivity;
import com.android.money.fragrant.xbl.activity.CreditPersonListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The credit tab, credit projects, guaranteeing, credit score and limits. */
public class CreditJobsTest extends JobTestBase {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views can be
     * looked up at once and the requests it makes on start can be checked right after.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Fails unless the next started activity targets the given class, then returns that same
     * intent so the test can check its extras or pass it to open.
     */
    private static Intent screen(Class<?> screen) {
        Intent next = nextScreen();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void creditTabListsProjectsToGuaranteeAndMyOwn() {
        // Tab visibility follows the logged-in profile: after logIn("0") the credit tab is GONE,
        // and only after logIn("1") is it shown and clickable.
        logIn("0");
        assertEquals(View.GONE, open(MainActivity.class, new Intent()).findViewById(R.id.btnTabCredit).getVisibility());
        logIn("1");
        MainActivity main = open(MainActivity.class, new Intent());
        View tab = main.findViewById(R.id.btnTabCredit);
        assertEquals(View.VISIBLE, tab.getVisibility());
        // Opening the tab asks for two lists, the guarantee list keyed by userId and the user's
        // own products, and both requests are consumed before rows are awaited.
        tab.performClick();
        assertEquals("10086", call("/communityCrowd/getMyGuaranteeList.api").params.get("userId"));
        call("/communityCrowd/getMyProductList.api");
        RecyclerView guarantee = (RecyclerView) main.findViewById(R.id.rvCredit);
        RecyclerView mine = (RecyclerView) main.findViewById(R.id.rvCrowdfun);
        waitFor("rows", () -> guarantee.getChildCount() == 2 && mine.getAdapter().getItemCount() == 2);
        View row = guarantee.getChildAt(0);
        assertEquals("JD20170501001", text(row, R.id.txt_loan));
        assertEquals("(可担保)", text(row, R.id.isgrant));
        assertEquals("3月", text(row, R.id.time));
        // The row leads to two screens: the see button opens the guarantor list for product 801,
        // and the row body opens the project details with bid_type "0".
        row.findViewById(R.id.check_see).performClick();
        assertEquals("801", screen(CreditPersonListActivity.class).getStringExtra("productId"));
        row.findViewById(R.id.list_item).performClick();
        assertEquals("0", screen(CreditDetailsActivity.class).getStringExtra("bid_type"));
    }

    @Test
    public void guarantorsOfAProjectAreListed() {
        logIn("1");
        // Opened by productId, the list requests shouXinListByProduct and keeps each row's
        // describe view visible; the same screen opened by mUser_id later in this file hides it.
        CreditPersonListActivity people = open(CreditPersonListActivity.class,
                new Intent().putExtra("productId", "801"));
        assertEquals("801", call("/communityCrowd/shouXinListByProduct.api").params.get("productId"));
        RecyclerView list = (RecyclerView) people.findViewById(R.id.rvCredit);
        waitFor("rows", () -> list.getChildCount() == 2);
        assertEquals("王五", text(list.getChildAt(0), R.id.name));
        assertEquals("20000元", text(list.getChildAt(0), R.id.money));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.describe).getVisibility());
    }

    @Test
    public void creditProjectShowsBorrowerLoanAndHistoryWithItsGrantList() {
        logIn("1");
        CreditDetailsActivity details = open(CreditDetailsActivity.class,
                new Intent().putExtra("productId", "801").putExtra("bid_type", "0"));
        // The details screen requests account info as well as the product detail; the test waits
        // for the name field because the detail fills the views asynchronously.
        call("/account/accountinfo.api");
        assertEquals("801", call("/communityCrowd/productDetail.api").params.get("productId"));
        waitFor("details", () -> "李四".equals(text(details, R.id.name)));
        assertEquals("40000.0元", text(details, R.id.overplustime));
        assertTrue(details.findViewById(R.id.btn_guarantee).isEnabled());
        assertEquals("JD20170501001", text(details, R.id.bin_no));
        // The documents grid sits in a section that opens on this tap; settle lets that happen
        // before the first grid item is clicked, which starts the photo viewer with that
        // document's image URI.
        details.findViewById(R.id.relative).performClick();
        settle();
        GridView documents = (GridView) details.findViewById(R.id.gridview);
        documents.performItemClick(null, 0, 0);
        assertEquals("https://images.example/img/card_positive.jpg",
                screen(PhotoViewActivity.class).getStringExtra("imageUri"));
        details.findViewById(R.id.history).performClick();
        settle();
        assertEquals("4次", text(details, R.id.guaranteeCount));
        // The look button passes the borrower id as a long extra, 2004 here, and reopening with
        // that intent turns it into the string user_id "2004" on the shouXinList request.
        details.findViewById(R.id.look).performClick();
        Intent grants = screen(CreditPersonListActivity.class);
        assertEquals(2004L, grants.getLongExtra("mUser_id", -1));

        CreditPersonListActivity history = open(CreditPersonListActivity.class, grants);
        assertEquals("2004", call("/communityCrowd/shouXinList.api").params.get("user_id"));
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rvCredit);
        waitFor("rows", () -> list.getChildCount() == 2);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.describe).getVisibility());
    }

    @Test
    public void guaranteeingAProjectSignsTheAgreement() {
        logIn("1");
        CreditDetailsActivity details = open(CreditDetailsActivity.class,
                new Intent().putExtra("productId", "801").putExtra("bid_type", "0"));
        call("/communityCrowd/productDetail.api");
        ((EditText) details.findViewById(R.id.amount)).setText("15500");
        // The typed 15500 leaves as maccount "15000", so the button forwards an adjusted amount
        // rather than the raw text; the same 15000 later reaches productGuarantee as
        // guaranteeAmount.
        details.findViewById(R.id.btn_guarantee).performClick();
        Intent sign = screen(ReleaseAgreementActivity.class);
        assertEquals("15000", sign.getStringExtra("maccount"));

        ReleaseAgreementActivity agreement = open(ReleaseAgreementActivity.class, sign);
        assertEquals("担保协议", text(agreement, R.id.agree_name));
        assertEquals("http://www.agreement.example//account/appLetterOfGuarantee?userId=10086&productId=801",
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
        View submit = agreement.findViewById(R.id.btnSubmit);
        // The submit button starts disabled; sign ticks the agree checkbox before tapping it.
        assertFalse(submit.isEnabled());
        sign(agreement);
        // The drawn signature is uploaded first with type "2", bidId 801 and non-empty image data,
        // and the guarantee request is checked only after it.
        java.util.Map<String, String> upload = call("/communityBid/uploadSignImage.api").params;
        assertEquals("2", upload.get("type"));
        assertEquals("801", upload.get("bidId"));
        assertFalse(upload.get("data").isEmpty());
        assertEquals("15000", call("/communityCrowd/productGuarantee.api").params.get("guaranteeAmount"));
        Intent done = screen(ApplySuccessActivity.class);
        assertEquals("连带担保协议签署成功", done.getStringExtra("content"));
    }

    /**
     * Index answer template: the two %s slots take sgFlag then slFlag, and the fixed borrowAmount
     * 150000 is what a rank application later sends as its amount.
     */
    private static final String LIMITS = "{\"success\":true,\"obj\":{\"rating\":\"AA\",\"score\":\"86\","
            + "\"userType\":\"钻石会员\",\"borrowAmount\":\"150000\",\"sgFlag\":\"%s\",\"slFlag\":\"%s\"}}";

    /** Opens the credit score and limits screen of a user with these apply flags. */
    private static MainCreditMoneyActivity limits(String sgFlag, String slFlag) {
        logIn("1");
        // The override is set before the screen is built so the screen's first index request
        // already gets these flags.
        server.answer("/fundLimit/index.api", String.format(LIMITS, sgFlag, slFlag));
        MainCreditMoneyActivity limits = open(MainCreditMoneyActivity.class, new Intent());
        assertEquals("10086", call("/fundLimit/index.api").params.get("userId"));
        return limits;
    }

    @Test
    public void creditScoreAndLimitsAreShown() {
        // With the default index data, the usable and interbank amounts render with one decimal
        // and the score gets a 分 suffix.
        logIn("1");
        MainCreditMoneyActivity limits = open(MainCreditMoneyActivity.class, new Intent());
        call("/fundLimit/index.api");
        assertEquals("AA", text(limits, R.id.creditRank));
        assertEquals("86分", text(limits, R.id.creditscore));
        assertEquals("100000.0", text(limits, R.id.usablemoney));
        assertEquals("80000.0", text(limits, R.id.interbanklendingmoney));
        assertEquals("钻石会员", text(limits, R.id.Viprank));
        limits.findViewById(R.id.btnCertify).performClick();
        // btnCertify opens the credit detail screen, whose level line prefixes the rating, and its
        // integral link opens the web page screen with a fixed url extra.
        CreditMoneyLookActivity look = open(CreditMoneyLookActivity.class, screen(CreditMoneyLookActivity.class));
        assertEquals("信用级别：AA", text(look, R.id.creditRank));
        look.findViewById(R.id.integralLook).performClick();
        assertEquals("http://activity.example/web/address/activity-integral",
                screen(AgreeMentActivity.class).getStringExtra("url"));
    }

    @Test
    public void higherLevelIsAppliedFor() {
        // sgFlag "2" routes the fix button to the rank screen; its submit sends addData with type
        // "1" and amount 150000 taken from the template's borrowAmount.
        limits("2", "5").findViewById(R.id.applyfix).performClick();
        ApplyRankAcitivity rank = open(ApplyRankAcitivity.class, screen(ApplyRankAcitivity.class));
        assertEquals("白银级", text(rank, R.id.creditRank));
        assertEquals("申请额度：150000元", text(rank, R.id.creditAcmount));
        rank.findViewById(R.id.btnSubmit).performClick();
        java.util.Map<String, String> apply = call("/fundLimit/addData.api").params;
        assertEquals("1", apply.get("type"));
        assertEquals("150000", apply.get("amount"));
        assertEquals("提交成功", screen(ApplySuccessActivity.class).getStringExtra("content"));
    }

    @Test
    public void fixedLimitIsAppliedForWithinItsRange() {
        // sgFlag "1" makes the same button ask getData with type "1" and open the fixed-limit
        // screen, which shows the max from that answer and prefills 100000; the application goes
        // out as type "2".
        limits("1", "5").findViewById(R.id.applyfix).performClick();
        assertEquals("1", call("/fundLimit/getData.api").params.get("type"));
        ApplyFixedAmountActivity fixed = open(ApplyFixedAmountActivity.class, screen(ApplyFixedAmountActivity.class));
        assertEquals("300000.0元", text(fixed, R.id.maxamount));
        assertEquals("100000", text(fixed, R.id.money));
        ((EditText) fixed.findViewById(R.id.money)).setText("250000");
        fixed.findViewById(R.id.btnSubmit).performClick();
        java.util.Map<String, String> apply = call("/fundLimit/addData.api").params;
        assertEquals("2", apply.get("type"));
        assertEquals("250000", apply.get("amount"));
        screen(ApplySuccessActivity.class);
    }

    @Test
    public void temporaryLimitIsAppliedFor() {
        // The temporary button only needs slFlag "5", here with sgFlag "-1": getData is asked with
        // type "5", and the application is sent as type "3" without a startTime parameter.
        limits("-1", "5").findViewById(R.id.applytemporary).performClick();
        assertEquals("5", call("/fundLimit/getData.api").params.get("type"));
        ApplytemporaryAmountActivity temporary = open(ApplytemporaryAmountActivity.class,
                screen(ApplytemporaryAmountActivity.class));
        assertEquals("2017-05-15", text(temporary, R.id.shengxiaotime));
        assertEquals("2017-08-15", text(temporary, R.id.shixiaotime));
        ((EditText) temporary.findViewById(R.id.money)).setText("120000");
        temporary.findViewById(R.id.btnSubmit).performClick();
        java.util.Map<String, String> apply = call("/fundLimit/addData.api").params;
        assertEquals("3", apply.get("type"));
        assertEquals("120000", apply.get("amount"));
        assertFalse(apply.containsKey("startTime"));
        screen(ApplySuccessActivity.class);
    }

    /** Agrees, opens the signature pad, tries it empty, then signs and confirms. */
    private static void sign(ReleaseAgreementActivity agreement) {
        ((CheckBox) agreement.findViewById(R.id.agree)).setChecked(true);
        // With the box ticked, submit brings up the signature pad dialog; settle lets it be shown
        // before getLatestDialog picks it up.
        agreement.findViewById(R.id.btnSubmit).performClick();
        settle();
        Dialog pad = ShadowDialog.getLatestDialog();
        // Confirming before any stroke must raise a toast, so the pad is expected to refuse an
        // empty drawing.
        pad.findViewById(R.id.btnconfirm).performClick();
        assertEquals("签名不能为空", toast());
        draw(pad.findViewById(R.id.paintview));
        pad.findViewById(R.id.btnconfirm).performClick();
    }

    /** The stand-in's project 801 with some fields replaced ("key":value pairs). */
    private static String project(String... fields) throws Exception {
        // The path is relative, so it resolves against the working directory and the tests must
        // run from the project root.
        String json = new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/communityCrowd/productDetail.api.json")), StandardCharsets.UTF_8);
        for (String field : fields) {
            // The key runs up to and including the first colon: "\"status\":1" gives
            // "\"status\":". A field without a colon gives an empty key, so each field must
            // contain one.
            String key = field.substring(0, field.indexOf(':') + 1);
            // Only the first match is replaced: the key plus its value up to the next comma or
            // closing brace. A value holding either character cannot be swapped whole;
            // quoteReplacement keeps any $ or backslash in the new field literal.
            json = json.replaceFirst(Pattern.quote(key) + "[^,}]*", Matcher.quoteReplacement(field));
        }
        return json;
    }

    /** Opens project 801 afresh, enters the amount and taps 我要担保; returns the screen. */
    private static CreditDetailsActivity guarantee(String amount) {
        // Each call builds a fresh screen and consumes its productDetail request, so a
        // server.answer set just before applies to this screen only.
        CreditDetailsActivity details = open(CreditDetailsActivity.class,
                new Intent().putExtra("productId", "801").putExtra("bid_type", "0"));
        call("/communityCrowd/productDetail.api");
        ((EditText) details.findViewById(R.id.amount)).setText(amount);
        details.findViewById(R.id.btn_guarantee).performClick();
        return details;
    }

    @Test
    public void guaranteeAmountMustFitTheProjectAndTheLimits() throws Exception {
        logIn("1");
        // Checks run in this order: empty, below the 10000 minimum (5000), above the project's
        // remaining amount (50000), above the user's own guarantee limit (30000).
        guarantee("");
        assertEquals("担保金额不能为空", toast());
        guarantee("5000");
        assertEquals("投资金额少于10000.0", toast());
        guarantee("50000");
        assertEquals("担保金额不得大于剩余可投金额！", toast());
        guarantee("30000");
        assertEquals("不能高于可担保额度！", toast());

        // With residual_amount_guarantee at 8000, below the usual 10000 minimum, the minimum
        // follows it: 7000 is refused naming 8000.0, 9000 exceeds the remaining guarantee, and
        // exactly 8000 passes as maccount "8000".
        server.answer("/communityCrowd/productDetail.api", project("\"residual_amount_guarantee\":8000.0"));
        guarantee("7000");
        assertEquals("投资金额少于8000.0", toast());
        guarantee("9000");
        assertEquals("不能大于项目剩余担保额度！", toast());
        guarantee("8000");
        assertEquals("8000", screen(ReleaseAgreementActivity.class).getStringExtra("maccount"));

        // A project whose user_id equals the logged-in 10086 disables the button, relabels it and
        // starts no screen.
        server.answer("/communityCrowd/productDetail.api", project("\"user_id\":10086"));
        Button own = (Button) guarantee("20000").findViewById(R.id.btn_guarantee);
        assertFalse(own.isEnabled());
        assertEquals("不能担保自己的项目", own.getText().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // status 1 likewise disables the button with a completion label.
        server.answer("/communityCrowd/productDetail.api", project("\"status\":1"));
        Button full = (Button) guarantee("20000").findViewById(R.id.btn_guarantee);
        assertFalse(full.isEnabled());
        assertEquals("担保完成", full.getText().toString());
    }

    @Test
    public void refusedSignatureOrGuaranteeLeavesTheAgreementOpen() {
        logIn("1");
        // The agreement intent is built by hand with the guarantee type, so no project screen has
        // to run first.
        Intent sign = new Intent().putExtra("AgreeMentType", "AgreeMentType_danbao")
                .putExtra("productId", "801").putExtra("maccount", "20000").putExtra("bidno", "JD20170501001");
        ReleaseAgreementActivity agreement = open(ReleaseAgreementActivity.class, sign);
        // A failed upload toasts the server's msg and productGuarantee is never requested, leaving
        // the agreement screen in place.
        server.answer("/communityBid/uploadSignImage.api", "{\"success\":false,\"msg\":\"签名上传失败\"}");
        sign(agreement);
        call("/communityBid/uploadSignImage.api");
        assertEquals("签名上传失败", toast());
        assertFalse(server.received("/communityCrowd/productGuarantee.api"));

        // The second round passes the upload and reaches productGuarantee, whose refusal is
        // toasted with its msg and starts no screen.
        server.reset();
        server.answer("/communityCrowd/productGuarantee.api", "{\"success\":false,\"msg\":\"担保额度不足\"}");
        settle();
        sign(agreement);
        call("/communityCrowd/productGuarantee.api");
        assertEquals("担保额度不足", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void limitButtonsWaitForTheSummary() {
        logIn("1");
        // An index answer with a null obj leaves the screen without a summary.
        server.answer("/fundLimit/index.api", "{\"success\":true,\"obj\":null}");
        MainCreditMoneyActivity limits = open(MainCreditMoneyActivity.class, new Intent());
        call("/fundLimit/index.api");
        settle();
        for (int id : new int[] {R.id.btnCertify, R.id.applyfix, R.id.applytemporary}) {
            // None of the three buttons may start a screen until a summary has arrived.
            click(limits.findViewById(id));
        }
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void limitApplicationsAreGatedByTheFlags() {
        // Negative flags block both buttons with separate toasts before any getData request.
        MainCreditMoneyActivity limits = limits("-1", "-5");
        limits.findViewById(R.id.applyfix).performClick();
        assertEquals("您当前不符合申请条件，你可前去申请临时额度", toast());
        settle();
        limits.findViewById(R.id.applytemporary).performClick();
        assertEquals("您当前不符合申请条件", toast());
        assertFalse(server.received("/fundLimit/getData.api"));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // sgFlag "10005" also routes to the rank screen but shows a different level than "2".
        limits("10005", "5").findViewById(R.id.applyfix).performClick();
        ApplyRankAcitivity rank = open(ApplyRankAcitivity.class, screen(ApplyRankAcitivity.class));
        assertEquals("钻石级", text(rank, R.id.creditRank));
        // A failed addData with an empty msg falls back to a generic failure toast.
        server.answer("/fundLimit/addData.api", "{\"success\":false,\"msg\":\"\"}");
        rank.findViewById(R.id.btnSubmit).performClick();
        call("/fundLimit/addData.api");
        assertEquals("申请失败", toast());
    }

    @Test
    public void appliedLimitMustStayWithinItsRange() {
        logIn("1");
        // The range extras are doubles; the minimum checked is the amount 100000.
        Intent range = new Intent().putExtra("amount", 100000.0).putExtra("maxAmount", 200000.0);
        ApplyFixedAmountActivity fixed = open(ApplyFixedAmountActivity.class, range);
        EditText money = (EditText) fixed.findViewById(R.id.money);
        View submit = fixed.findViewById(R.id.btnSubmit);
        money.setText("");
        submit.performClick();
        assertEquals("申请额度不能为空", toast());
        settle();
        money.setText("99999");
        submit.performClick();
        assertEquals("申请额度不能小于额度", toast());
        settle();
        // 300001 is refused and 300000 is sent, so the ceiling the screen applies here is 300000.
        money.setText("300001");
        submit.performClick();
        assertEquals("申请额度不能超过最大额度", toast());
        assertFalse(server.received("/fundLimit/addData.api"));
        settle();
        server.answer("/fundLimit/addData.api", "{\"success\":false,\"msg\":\"已有申请在审核中\"}");
        money.setText("300000");
        submit.performClick();
        call("/fundLimit/addData.api");
        // A refused application toasts the server's msg with a suffix, and the screen still
        // finishes.
        assertEquals("已有申请在审核中==", toast());
        assertTrue(fixed.isFinishing());

        // The temporary screen opened with the same range refuses 99999 below the minimum with its
        // own wording.
        ApplytemporaryAmountActivity temporary = open(ApplytemporaryAmountActivity.class, range);
        ((EditText) temporary.findViewById(R.id.money)).setText("99999");
        temporary.findViewById(R.id.btnSubmit).performClick();
        assertEquals("申请额度不能小于申请额度", toast());
    }

    /**
     * settle runs before the events are sent. DOWN at (10,10), MOVE to (40,30) and UP at (60,50)
     * share downTime t, with event times 10 ms apart, giving the pad one stroke so its confirm
     * button is accepted.
     */
    private static void draw(View pad) {
        settle();
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 50, 0));
    }
}
