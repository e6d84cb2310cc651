/*
 * Drives the account settings screen and the screens it opens under Robolectric, always as a
 * logged-in user. settings() opens the screen and consumes its setup and account-info requests,
 * whose answers fill its rows. Tests then click rows and either open the started activity from
 * nextScreen or inject a picker's answer with receiveResult. Calling server.answer before a screen
 * opens changes what that screen sees, which lets one test step through several account states in
 * turn. Results are checked partly through state the screens leave behind: PreferencesHelper
 * values, AccountManager.userId and BaseActivity.fage.
 */
package com.android.money.fragrant.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity;
import com.android.money.fragrant.ui.activity.account.GestureLockSettingActivity;
import com.android.money.fragrant.ui.activity.account.ModifyEmailActivity;
import com.android.money.fragrant.ui.activity.account.ModifyLoginPwdActivity;
import com.android.money.fragrant.ui.activity.account.ModifyTradePwdActivity;
import com.android.money.fragrant.ui.activity.account.ModifyUserInfoActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.user.AccountSettingsActivity;
import com.android.money.fragrant.ui.activity.user.LogSwichActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardAddOneActivity;
import com.android.money.fragrant.ui.activity.user.bank.BankCardManageActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.ApplyImageActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.ApplySuccessActivity;
import com.android.money.fragrant.ui.activity.user.creditmoney.GrantCreditApplyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

/** The account settings screen and the screens it opens. */
public class SettingsJobsTest extends JobTestBase {

    /**
     * Runs before every test, so each screen starts from a logged-in user.
     */
    @Before
    public void loggedIn() {
        logIn("0");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Sets the field's text directly; text watchers on the field still run because setText
     * notifies them.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The settings screen with its two answers shown. */
    private static AccountSettingsActivity settings() {
        AccountSettingsActivity a = open(AccountSettingsActivity.class, new Intent());
        // Both requests are consumed before the screen is returned, so every caller sees rows
        // filled from both answers.
        call("/user/setup.api");
        call("/account/accountinfo.api");
        return a;
    }

    private static String started() {
        // Each call takes the next started activity off the queue, so two calls see different
        // launches; null means nothing was started since the last take.
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Chooses "album" in the picture sheet and returns a picture file of the given name. */
    private static void pickPicture(Activity a, String name) throws IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.name).performClick();
        Intent pick = nextScreen();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 900×600 PNG is written to the temp directory so the screen has an actual file to
        // decode and upload.
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        ImageIO.write(new BufferedImage(900, 600, BufferedImage.TYPE_INT_RGB), "png", file);
        // The file Uri is returned as the pick result's data, as a gallery pick would return it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void openSettings() {
        AccountSettingsActivity a = settings();
        assertEquals("张三", text(a, R.id.tvName));
        // The bank count from the answers is shown in brackets, here (2), and is also passed on
        // when the bank row is opened.
        assertEquals("(2)", text(a, R.id.tvBankCount));
        assertEquals("13800138000", text(a, R.id.tvPhone));
        // Opening settings stores the phone in preferences, where later screens can read it.
        assertEquals("13800138000", PreferencesHelper.getString(app(), "Useraccount_phone", ""));
        assertEquals("修改", text(a, R.id.tvPayPassword));
        // With a trade password set, the row reads 修改 and the forgotten-password button is
        // visible; creditApplicationGates covers the unset case.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnTransPwd).getVisibility());
        assertEquals("zhangsan@example.com", text(a, R.id.tvEmail));
        // No gesture pattern is stored, so the gesture row reads 未设置.
        assertEquals("未设置", text(a, R.id.tvHandPwd));
        assertEquals("授信申请", text(a, R.id.tvTitleRight));
        assertTrue(PreferencesHelper.getString(app(), "UseraccountInfo", "").contains("黄金会员"));

        click(a, R.id.btnBank);
        Intent manage = nextScreen();
        assertEquals(BankCardManageActivity.class.getName(), manage.getComponent().getClassName());
        // The bank count is passed to the manage screen as an int extra, 2 here.
        assertEquals(2, manage.getIntExtra("count", 0));
    }

    @Test
    public void editTheNickname() {
        click(settings(), R.id.btnUserInfo);
        Intent toInfo = nextScreen();
        // The current name goes to the edit screen as the name extra.
        assertEquals("张三", toInfo.getStringExtra("name"));
        ModifyUserInfoActivity info = open(ModifyUserInfoActivity.class, toInfo);
        call("/user/personalinfomation.api");
        assertEquals("张三", text(info, R.id.editName));
        assertEquals("***1234", text(info, R.id.editIdNumber));
        // The mobile keeps its first three and last four digits: 13800138000 is shown as
        // 138***8000.
        assertEquals("138***8000", text(info, R.id.editMobile));
        assertTrue(info.findViewById(R.id.editUserName).isEnabled());

        type(info, R.id.editUserName, "小张");
        click(info, R.id.btnSubmit);
        assertEquals("小张", call("/user/updateusername.api").params.get("name"));
        // On success the server's reply is shown as a toast and the screen finishes.
        assertEquals("您已成功完善个人信息", toast());
        assertTrue(info.isFinishing());
    }

    @Test
    public void nicknameRules() {
        ModifyUserInfoActivity info = open(ModifyUserInfoActivity.class, new Intent().putExtra("name", "张三"));
        call("/user/personalinfomation.api");
        type(info, R.id.editUserName, "");
        click(info, R.id.btnSubmit);
        // An empty nickname is refused locally, before any request is sent.
        assertEquals("用户名不能为空", toast());

        // a refusal shows the server's text and leaves the screen usable
        server.answer("/user/updateusername.api", "{\"success\":false,\"temp\":\"用户名已存在\"}");
        type(info, R.id.editUserName, "小张");
        click(info, R.id.btnSubmit);
        call("/user/updateusername.api");
        assertEquals("用户名已存在", toast());
        // content still has exactly one child after the refusal, so nothing was left covering the
        // form.
        assertEquals(1, ((ViewGroup) info.findViewById(android.R.id.content)).getChildCount());

        // the province picker's answer is shown
        click(info, R.id.btnSelectProvince);
        // The province picker is skipped; its answer is injected with the extra names the screen
        // reads.
        shadowOf(info).receiveResult(nextScreen(), Activity.RESULT_OK,
                new Intent().putExtra("provinceName", "浙江省").putExtra("provinceCode", "330000"));
        assertEquals("浙江省", text(info, R.id.tvProvince));

        // a nickname already changed can't be changed again
        server.answer("/user/personalinfomation.api",
                "{\"mobile\":\"13800138000\",\"name\":\"小张\",\"idNumber\":\"110101199003071234\"}");
        // Reopened after the answer now returns 小张 as the name; the field and submit are disabled
        // and submit is relabelled.
        info = open(ModifyUserInfoActivity.class, new Intent().putExtra("name", "张三"));
        call("/user/personalinfomation.api");
        assertFalse(info.findViewById(R.id.editUserName).isEnabled());
        assertFalse(info.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals("已修改", text(info, R.id.btnSubmit));
    }

    @Test
    public void changeTheAvatar() throws IOException {
        AccountSettingsActivity a = settings();
        click(a, R.id.headimage);
        pickPicture(a, "head.png");
        // The picked PNG is uploaded with extname jpg, so it is re-encoded before it is sent.
        Map<String, String> upload = call("/user/uploadhead.api").params;
        assertEquals("10086", upload.get("userId"));
        assertEquals("jpg", upload.get("extname"));
        // the 900×600 picture goes up as a JPEG shrunk towards 400×400
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(upload.get("data"))));
        // Both sides are halved and the 3:2 shape is kept: 900/2 = 450 and 600/2 = 300.
        assertEquals(450, sent.getWidth());
        assertEquals(300, sent.getHeight());
    }

    @Test
    public void changeTheLoginPassword() {
        click(settings(), R.id.btnLoginPwd);
        ModifyLoginPwdActivity pwd = open(ModifyLoginPwdActivity.class, nextScreen());
        type(pwd, R.id.editOldPwd, "123456");
        // The code request needs the old password filled in; loginPasswordRules shows the refusal
        // when it is empty.
        click(pwd, R.id.btnPhoneVerifyCode);
        assertEquals("13800138000", call("/user/sendresetpasswordsms.api").params.get("phone"));
        // After the code is sent, the code button stays disabled.
        assertFalse(pwd.findViewById(R.id.btnPhoneVerifyCode).isEnabled());

        type(pwd, R.id.editPwd, "654321");
        type(pwd, R.id.editPwdTwo, "654321");
        type(pwd, R.id.editVerifyCode, "8888");
        click(pwd, R.id.btnSubmit);
        Map<String, String> update = call("/user/updatepassword.api").params;
        assertEquals("8888", update.get("phoneCode"));
        // The typed 654321 is not sent as is; the password goes up as a 32-character string.
        assertEquals(32, update.get("newPassword").length());
        assertEquals("密码修改成功，请重新登陆！", toast());
        // A changed login password logs the user out: userId is cleared, isGotoLogin is set and
        // MainActivity is started.
        assertEquals("", AccountManager.userId);
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoLogin", false));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void loginPasswordRules() {
        ModifyLoginPwdActivity pwd = open(ModifyLoginPwdActivity.class, new Intent());
        click(pwd, R.id.btnPhoneVerifyCode);
        assertEquals("请输入正确的登陆密码", toast());
        click(pwd, R.id.btnSubmit);
        // The checks run in order, and each click reports only the first one that fails.
        assertEquals("旧密码不能为空", toast());
        type(pwd, R.id.editOldPwd, "123456");
        type(pwd, R.id.editPwd, "654321");
        click(pwd, R.id.btnSubmit);
        // With the new password typed but its confirmation empty, the refusal still names the new
        // password.
        assertEquals("新密码不能为空", toast());
        type(pwd, R.id.editPwdTwo, "654322");
        click(pwd, R.id.btnSubmit);
        assertEquals("两次输入的新密码不同", toast());
        // None of these refusals reaches the server.
        assertFalse(server.received("/user/updatepassword.api"));

        server.answer("/user/updatepassword.api", "{\"success\":false,\"temp\":\"验证码错误\"}");
        type(pwd, R.id.editPwdTwo, "654321");
        click(pwd, R.id.btnSubmit);
        // The server's refusal text comes from its temp field; the user stays logged in, so userId
        // is still 10086.
        call("/user/updatepassword.api");
        assertEquals("验证码错误", toast());
        assertEquals("10086", AccountManager.userId);
    }

    @Test
    public void changeTheTradePassword() {
        click(settings(), R.id.btnTradePwd);
        ModifyTradePwdActivity pwd = open(ModifyTradePwdActivity.class, nextScreen());
        click(pwd, R.id.btnPhoneVerifyCode);
        // The code button needs the old trade password first, just as the login password screen
        // does.
        assertEquals("请输入正确的交易密码", toast());
        type(pwd, R.id.editOldPwd, "112233");
        click(pwd, R.id.btnPhoneVerifyCode);
        call("/user/sendresetpasswordsms.api");
        type(pwd, R.id.editPwd, "12345");
        type(pwd, R.id.editPwdTwo, "12345");
        click(pwd, R.id.btnSubmit);
        // The trade password must be exactly six digits: 12345 matches in both fields and is still
        // refused.
        assertEquals("交易密码必须为6位数字", toast());

        type(pwd, R.id.editPwd, "445566");
        type(pwd, R.id.editPwdTwo, "445566");
        type(pwd, R.id.editVerifyCode, "8888");
        click(pwd, R.id.btnSubmit);
        Map<String, String> update = call("/user/updatepaypassword.api").params;
        // The code is sent to the phone saved in preferences when settings opened, 13800138000.
        assertEquals("13800138000", update.get("phone"));
        // Like the login password, the new trade password goes up as a 32-character string.
        assertEquals(32, update.get("newPayPassword").length());
        assertEquals("您已成功修改交易密码", toast());
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void bindAnEmail() {
        click(settings(), R.id.btnEmail);
        ModifyEmailActivity mail = open(ModifyEmailActivity.class, nextScreen());
        call("/user/setup.api");
        // The address from the setup answer is shown in the update section, which is visible.
        assertEquals("zhangsan@example.com", text(mail, R.id.tvUpdateMail));
        assertEquals(View.VISIBLE, mail.findViewById(R.id.llUpdateMail).getVisibility());
        click(mail, R.id.btnUpdateMail);
        // Pressing update reveals the send section where a new address is typed.
        assertEquals(View.VISIBLE, mail.findViewById(R.id.llSendMail).getVisibility());
        type(mail, R.id.editEmail, "zhang@");
        click(mail, R.id.btnSendMail);
        // zhang@ has no domain and is refused before any request.
        assertEquals("Email地址不合法", toast());
        type(mail, R.id.editEmail, "zhang@example.com");
        click(mail, R.id.btnSendMail);
        assertEquals("zhang@example.com", call("/account/updateusereamil.api").params.get("email"));
        assertEquals("您已成功修改邮箱", toast());
        assertTrue(mail.isFinishing());

        // an address not yet activated shows the empty form
        server.answer("/user/setup.api", "{\"success\":true,\"email\":\"未激活\"}");
        // An email answer of 未激活 is read as no address, so the empty form is shown and the update
        // section stays hidden.
        mail = open(ModifyEmailActivity.class, new Intent());
        call("/user/setup.api");
        assertEquals(View.VISIBLE, mail.findViewById(R.id.llEmptyMail).getVisibility());
        assertEquals(View.GONE, mail.findViewById(R.id.llUpdateMail).getVisibility());
    }

    @Test
    public void applyToBecomeAGuaranteeMember() throws IOException {
        AccountSettingsActivity a = settings();
        // The title button opens a confirm dialog; with the default answers every gate is passed,
        // so confirming opens the application form.
        click(a, R.id.btnTitleRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent toApply = nextScreen();
        assertEquals(GrantCreditApplyActivity.class.getName(), toApply.getComponent().getClassName());

        GrantCreditApplyActivity apply = open(GrantCreditApplyActivity.class, toApply);
        // Name and phone are filled from the account data stored when settings opened.
        assertEquals("张三", text(apply, R.id.name));
        assertEquals("13800138000", text(apply, R.id.phone));
        type(apply, R.id.company, "金店");
        type(apply, R.id.position, "经理");
        click(apply, R.id.btnSubmit);
        // Company and position are filled, so the missing company description is the next check.
        assertEquals("公司描述名称不能空", toast());
        type(apply, R.id.company_profile, "黄金零售");
        click(apply, R.id.btnSubmit);
        Intent toImages = nextScreen();
        // The form's values go to the image screen as extras; company is checked here, and
        // position and profile come back in the final request.
        assertEquals("金店", toImages.getStringExtra("company"));

        ApplyImageActivity images = open(ApplyImageActivity.class, toImages);
        click(images, R.id.btnSubmit);
        // Submitting with no pictures shows the required-picture marker, and no application is
        // sent.
        assertEquals(View.VISIBLE, images.findViewById(R.id.bichuan).getVisibility());
        assertFalse(server.received("/user/askShouXin.api"));
        // The six rows pair by index with the kind each upload must carry; idcard_navegation pairs
        // with cardNegative.
        int[] rows = {R.id.idcard_positive, R.id.idcard_navegation, R.id.peopleCard,
                R.id.businesslicence, R.id.taxregister, R.id.open_a_account};
        String[] kinds = {"cardPositive", "cardNegative", "cardUser", "businessLicense", "taxLicense", "accountLicense"};
        for (int i = 0; i < rows.length; i++) {
            click(images, rows[i]);
            // Resetting before each pick means the upload checked is the one this pick made.
            server.reset();
            pickPicture(images, kinds[i] + ".jpg");
            Map<String, String> upload = call("/communityBid/uploadImage.api").params;
            assertEquals(kinds[i], upload.get("communityUserDetail"));
            assertEquals("jpg", upload.get("extname"));
        }
        // image6 appears only after the sixth upload succeeds.
        assertEquals(View.VISIBLE, images.findViewById(R.id.image6).getVisibility());
        click(images, R.id.btnSubmit);
        // With all six uploaded, the marker is hidden and the application is sent.
        assertEquals(View.GONE, images.findViewById(R.id.bichuan).getVisibility());
        Map<String, String> ask = call("/user/askShouXin.api").params;
        assertEquals("经理", ask.get("position"));
        assertEquals("黄金零售", ask.get("companyProfile"));
        Intent toDone = nextScreen();
        assertEquals(ApplySuccessActivity.class.getName(), toDone.getComponent().getClassName());
        // Sending opens the success page and finishes the image screen.
        assertTrue(images.isFinishing());

        ApplySuccessActivity done = open(ApplySuccessActivity.class, toDone);
        assertEquals("申请已经提交", text(done, R.id.content));
        click(done, R.id.btnSubmit);
        // Closing the success page sets isGotoUser and finishes it.
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoUser", false));
        assertTrue(done.isFinishing());
    }

    @Test
    public void creditApplicationFormAndFailedUpload() throws IOException {
        // with no account info stored, the form asks for it
        GrantCreditApplyActivity apply = open(GrantCreditApplyActivity.class, new Intent());
        // This form asks for account info itself and shows the full id number, unmasked.
        call("/account/accountinfo.api");
        assertEquals("110101199003071234", text(apply, R.id.idcard));
        click(apply, R.id.btnSubmit);
        assertEquals("公司名称不能空", toast());
        type(apply, R.id.company, "金店");
        type(apply, R.id.position, "  ");
        click(apply, R.id.btnSubmit);
        // A position of two spaces counts as empty.
        assertEquals("公司职务名称不能空", toast());
        // Neither refusal starts the image screen.
        assertNull(started());

        // a refused upload marks its row and doesn't count
        ApplyImageActivity images = open(ApplyImageActivity.class, new Intent());
        server.answer("/communityBid/uploadImage.api", "{\"success\":false,\"msg\":\"上传失败\"}");
        click(images, R.id.idcard_positive);
        pickPicture(images, "cardPositive.png");
        // The refused upload was still sent as jpg; its msg replaces the row's text.
        assertEquals("jpg", call("/communityBid/uploadImage.api").params.get("extname"));
        assertEquals("上传失败", text(images, R.id.idcard_positive_text));
        // image1 stays hidden, so the refused picture is not counted among the six.
        assertEquals(View.GONE, images.findViewById(R.id.image1).getVisibility());
    }

    @Test
    public void creditApplicationGates() {
        // what's missing is asked for first: real name, then trade password, then a bank card
        server.answer("/account/accountinfo.api", "{\"success\":true,\"obj\":{\"isAuthed\":false,\"bankCount\":0}}");
        // isAuthed false: confirming sends the user to real-name certification before any other
        // check.
        AccountSettingsActivity a = settings();
        click(a, R.id.btnTitleRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(RealNameCertifyActivity.class.getName(), started());

        server.answer("/account/accountinfo.api", "{\"success\":true,\"obj\":{\"isAuthed\":true,\"bankCount\":0}}");
        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"张三\",\"payPassword\":\"未设置\"}");
        a = settings();
        // With the trade password unset, the row reads 设置 and the forgotten-password button is
        // hidden.
        assertEquals("设置", text(a, R.id.tvPayPassword));
        assertEquals(View.GONE, a.findViewById(R.id.btnTransPwd).getVisibility());
        click(a, R.id.btnTitleRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Certified but with no trade password, the user is sent to set one.
        assertEquals(SetTradePwdActivity.class.getName(), started());

        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"张三\",\"payPassword\":\"已设置\"}");
        a = settings();
        click(a, R.id.btnTitleRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Both are done, so bankCount 0 sends the user to add a card.
        assertEquals(BankCardAddOneActivity.class.getName(), started());

        // a member who opens it anyway is told so
        PreferencesHelper.putString(app(), "loginRank", "1");
        // loginRank is read when the button is clicked, so the screen that is already open refuses
        // with a toast and starts nothing.
        click(a, R.id.btnTitleRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("您已经是担保会员", toast());
        assertNull(started());
        // A freshly opened settings screen hides the title button for a member.
        assertEquals(View.GONE, settings().findViewById(R.id.btnTitleRight).getVisibility());
    }

    @Test
    public void settingsRowsNeedARealNameAndATradePassword() {
        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"未认证\",\"payPassword\":\"已设置\",\"bankCount\":0}");
        AccountSettingsActivity a = settings();
        // A name of 未认证 turns the name row into a link to certification.
        assertEquals("去认证", text(a, R.id.tvName));
        click(a, R.id.btnBank);
        // The bank row opens a dialog instead of a screen, and its message asks for certification.
        assertEquals("您未实名认证，请先去认证！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        click(a, R.id.btnUserInfo);
        assertEquals(RealNameCertifyActivity.class.getName(), started());

        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"张三\",\"payPassword\":\"未设置\",\"bankCount\":0}");
        a = settings();
        click(a, R.id.btnBank);
        // Certified with no cards, the bank row goes straight to adding one, even though the trade
        // password is unset.
        assertEquals(BankCardAddOneActivity.class.getName(), started());
        click(a, R.id.btnUserInfo);
        // The user-info row and the trade-password row both go to setting the trade password while
        // it is unset.
        assertEquals(SetTradePwdActivity.class.getName(), started());
        click(a, R.id.btnTradePwd);
        assertEquals(SetTradePwdActivity.class.getName(), started());
    }

    @Test
    public void eightQuickTapsOnThePhoneOpenTheLogSwitch() {
        AccountSettingsActivity a = settings();
        for (int i = 0; i < 8; i++) {
            // No tap before the eighth opens anything.
            assertNull(started());
            a.findViewById(R.id.btnPhone).performClick();
            // Idling the main looper after each tap runs posted work without moving the clock, so
            // the eight taps count as quick.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The eighth tap opens the log switch screen.
        assertEquals(LogSwichActivity.class.getName(), started());

        LogSwichActivity log = open(LogSwichActivity.class, new Intent());
        ((SwitchCompat) log.findViewById(R.id.switchlog)).setChecked(true);
        // Checking the switch sets the static BaseActivity.fage and stores true under the key
        // 10086.
        assertTrue(BaseActivity.fage);
        assertTrue(PreferencesHelper.getBoolean(app(), "10086", false));
        ((SwitchCompat) log.findViewById(R.id.switchlog)).setChecked(false);
        assertFalse(BaseActivity.fage);
    }

    @Test
    public void gestureLockSwitchAndForgottenTradePassword() {
        AccountSettingsActivity a = settings();
        SwitchCompat lock = (SwitchCompat) a.findViewById(R.id.switchHandPwd);
        // With no gesture stored, turning the switch on opens the gesture screen with times 1.
        lock.performClick();
        Intent toGesture = nextScreen();
        assertEquals(GestureLockSettingActivity.class.getName(), toGesture.getComponent().getClassName());
        assertEquals(1, toGesture.getIntExtra("times", 0));
        // The test stores the pattern itself before returning RESULT_OK, so the screen re-reads it
        // and shows 已设置.
        PreferencesHelper.putString(app(), "gestureLock", "0#1#2#5");
        shadowOf(a).receiveResult(toGesture, Activity.RESULT_OK, null);
        assertEquals("已设置", text(a, R.id.tvHandPwd));

        lock.performClick();
        // Turning the switch off clears the stored gesture to the empty string, and the default x
        // tells that apart from a missing key; no screen opens.
        assertEquals("", PreferencesHelper.getString(app(), "gestureLock", "x"));
        assertEquals("未设置", text(a, R.id.tvHandPwd));
        assertNull(started());

        // a stored gesture shows the switch on without opening the gesture screen
        PreferencesHelper.putString(app(), "gestureLock", "0#1#2#5");
        // A gesture stored before the screen opens turns the switch on without starting the
        // gesture screen.
        a = settings();
        assertTrue(((SwitchCompat) a.findViewById(R.id.switchHandPwd)).isChecked());
        assertEquals("已设置", text(a, R.id.tvHandPwd));
        assertNull(started());

        click(a, R.id.btnTransPwd);
        // The forgotten-password button opens the first step of resetting the trade password.
        assertEquals(ForgetTradePwdOneActivity.class.getName(), started());
    }
}
