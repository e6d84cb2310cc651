package com.android.money.fragrant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.account.ForgetPwdOneActivity;
import com.android.money.fragrant.ui.activity.account.ForgetPwdSuccessActivity;
import com.android.money.fragrant.ui.activity.account.ForgetPwdTwoActivity;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdSuccessActivity;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdTwoActivity;
import com.android.money.fragrant.ui.activity.account.GestureLockSettingActivity;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.account.LoginTwoActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.RegisterFourActivity;
import com.android.money.fragrant.ui.activity.account.RegisterOneActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.user.AccountSettingsActivity;
import com.android.money.fragrant.ui.widget.VerifyCode;
import com.android.money.fragrant.util.Md5Algorithm;
import com.pelvolix.gesturelock.GestureLock;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** Log in, register, real name, trade password, password recovery, gesture lock, log out. */
public class AccountJobsTest extends JobTestBase {

    /**
     * Appended to each typed password before hashing in the expected values. It must equal what
     * the app appends, or every password assertion fails.
     */
    private static final String SALT = "PASSWORD_SALT_PLACEHOLDER";
    /**
     * The phone number that logIn stores; several screens are expected to show or send it.
     */
    private static final String PHONE = "13800138000";

    /**
     * settle lets requests the screen makes on start be answered before the caller types or
     * clicks.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Extras come in key and value pairs, so with(X, "LoginName", PHONE) puts one extra. An odd
     * count throws an ArrayIndexOutOfBoundsException on the missing value.
     */
    private static Intent with(Class<?> screen, String... extras) {
        Intent i = new Intent(app(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return i;
    }

    /**
     * Sets the text directly, without key events; text change listeners on the field still run.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The started screen is the given one and is declared in the manifest. */
    private static void assertScreen(Class<?> screen, Intent started) {
        // Compares the class name the intent targets.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // A null result means the target is missing from the manifest. Robolectric would still
        // report the intent, but a device could not open it.
        assertNotNull(app().getPackageManager().resolveActivity(started, 0));
    }

    @Test
    public void registeredPhoneGoesOnToThePasswordStep() {
        // The "activity" extra is expected to be passed on unchanged to the password step.
        LoginOneActivity one = open(LoginOneActivity.class, with(LoginOneActivity.class, "activity", "mainactivity"));
        type(one, R.id.editPhone, PHONE);
        click(one, R.id.btnSubmit);
        assertEquals(PHONE, call("/user/checknameisregiter.api").params.get("name"));
        Intent two = nextScreen();
        assertScreen(LoginTwoActivity.class, two);
        assertEquals(PHONE, two.getStringExtra("LoginName"));
        assertEquals("mainactivity", two.getStringExtra("activity"));
        assertTrue(one.isFinishing());
    }

    @Test
    public void phoneStepChecksTheNumberAndSendsNewPhonesToRegister() {
        LoginOneActivity one = open(LoginOneActivity.class, with(LoginOneActivity.class));
        // Ten digits, one short of a full number. The screen rejects it locally, so no request is
        // made.
        type(one, R.id.editPhone, "1380013800");
        click(one, R.id.btnSubmit);
        assertEquals("请输入正确的手机号！", text(one, R.id.tvError));
        assertFalse(server.received("/user/checknameisregiter.api"));

        // With success false, the screen shows the reply's temp text in tvError and stays open.
        server.answer("/user/checknameisregiter.api", "{\"success\":false,\"temp\":\"系统繁忙\"}");
        type(one, R.id.editPhone, PHONE);
        click(one, R.id.btnSubmit);
        call("/user/checknameisregiter.api");
        assertEquals("系统繁忙", text(one, R.id.tvError));
        assertFalse(one.isFinishing());

        // With success true and this temp, the number counts as unregistered and goes on to
        // registration.
        server.answer("/user/checknameisregiter.api", "{\"success\":true,\"temp\":\"可以注册\"}");
        one = open(LoginOneActivity.class, with(LoginOneActivity.class));
        type(one, R.id.editPhone, "13900139000");
        click(one, R.id.btnSubmit);
        Intent register = nextScreen();
        assertScreen(RegisterOneActivity.class, register);
        assertEquals("13900139000", register.getStringExtra("LoginName"));
    }

    @Test
    public void passwordLogInStoresTheAccountAndRank() {
        LoginTwoActivity two = open(LoginTwoActivity.class, with(LoginTwoActivity.class, "LoginName", PHONE));
        type(two, R.id.editPwd, "123456");
        click(two, R.id.btnSubmit);
        Map<String, String> p = call("/user/login.api").params;
        assertEquals(PHONE, p.get("name"));
        assertEquals(Md5Algorithm.getMD5("123456" + SALT), p.get("password"));
        // The screen sends masterClient as "2".
        assertEquals("2", p.get("masterClient"));
        assertScreen(MainActivity.class, nextScreen());
        assertTrue(two.isFinishing());
        // The stored password is the same salted hash that was sent.
        assertEquals("10086", AccountManager.getUserId(app()));
        assertEquals(Md5Algorithm.getMD5("123456" + SALT), AccountManager.getUserPwd(app()));
        assertEquals("1", PreferencesHelper.getString(app(), "loginRank", ""));
    }

    @Test
    public void passwordStepRejectsEmptyAndWrongPasswordsAndLinksToRecovery() {
        LoginTwoActivity two = open(LoginTwoActivity.class, with(LoginTwoActivity.class, "LoginName", PHONE));
        // An empty password is rejected locally before any request.
        click(two, R.id.btnSubmit);
        assertEquals("密码不能为空", text(two, R.id.tvError));
        assertFalse(server.received("/user/login.api"));

        server.answer("/user/login.api", "{\"success\":false,\"temp\":\"密码错误\"}");
        type(two, R.id.editPwd, "654321");
        click(two, R.id.btnSubmit);
        call("/user/login.api");
        assertEquals("密码错误", text(two, R.id.tvError));
        // A refused login leaves no account stored.
        assertFalse(AccountManager.isLogin(app()));
        assertFalse(two.isFinishing());

        click(two, R.id.btnForgetPwd);
        Intent forget = nextScreen();
        assertScreen(ForgetPwdOneActivity.class, forget);
        assertEquals(PHONE, forget.getStringExtra("LoginName"));
    }

    @Test
    public void registrationSendsTheSmsAndTheFormThenAsksForTheRealName() {
        RegisterOneActivity reg = open(RegisterOneActivity.class, with(RegisterOneActivity.class, "LoginName", "13900139000"));
        // With a LoginName extra, the referrer field is shown.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.recommend_phone).getVisibility());
        // The captcha is typed in lower case, so the screen's check must ignore case; the test
        // below shows that one extra character fails it.
        type(reg, R.id.editVerifyCode, VerifyCode.getInstance().getCode().toLowerCase());
        click(reg, R.id.btnPhoneVerifyCode);
        assertEquals("13900139000", call("/user/sendregitersms.api").params.get("phone"));
        // After the SMS request, the button is disabled and shows a countdown ending in 秒后再次获取.
        assertFalse(reg.findViewById(R.id.btnPhoneVerifyCode).isEnabled());
        assertTrue(text(reg, R.id.btnPhoneVerifyCode).endsWith("秒后再次获取"));

        type(reg, R.id.editPwd, "abc123");
        type(reg, R.id.editPhoneVerifyCode, "6666");
        // editPhone is the referrer field here: its value goes out as inviteCode, while the phone
        // sent is the LoginName from the intent.
        type(reg, R.id.editPhone, "13700137000");
        click(reg, R.id.cbAgreement);
        click(reg, R.id.btnSubmit);
        Map<String, String> p = call("/user/regiter.api").params;
        assertEquals("13900139000", p.get("phone"));
        assertEquals(Md5Algorithm.getMD5("abc123" + SALT), p.get("password"));
        assertEquals("6666", p.get("regiterSms"));
        assertEquals("13700137000", p.get("inviteCode"));
        assertEquals("2", p.get("client"));
        Intent realName = nextScreen();
        assertScreen(RealNameCertifyActivity.class, realName);
        assertEquals("10086", realName.getStringExtra("userId"));
        assertEquals("10086", AccountManager.getUserId(app()));
        // userPhone is a static field that holds the registered number after sign-up.
        assertEquals("13900139000", AccountManager.userPhone);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registrationChecksCaptchaAgreementPasswordAndPhone() {
        RegisterOneActivity reg = open(RegisterOneActivity.class, with(RegisterOneActivity.class, "LoginName", "13900139000"));
        String code = VerifyCode.getInstance().getCode();
        type(reg, R.id.editVerifyCode, code + "x");
        click(reg, R.id.btnPhoneVerifyCode);
        assertEquals("图形验证码不正确", toast());
        assertTrue(reg.findViewById(R.id.btnPhoneVerifyCode).isEnabled());
        assertFalse(server.received("/user/sendregitersms.api"));

        // Five characters, too short. The toasts that follow show the order of checks on submit:
        // agreement first, then captcha, then password length.
        type(reg, R.id.editPwd, "12345");
        click(reg, R.id.btnSubmit);
        assertEquals("请先确认协议", toast());
        click(reg, R.id.cbAgreement);
        click(reg, R.id.btnSubmit);
        // editVerifyCode still holds the code plus "x", so this submit stops at the captcha.
        assertEquals("验证码不正确", toast());
        type(reg, R.id.editVerifyCode, code);
        server.answer("/user/sendregitersms.api", "{\"success\":false,\"temp\":\"发送过于频繁\"}");
        click(reg, R.id.btnPhoneVerifyCode);
        call("/user/sendregitersms.api");
        // The refusal toast may appear only after the reply is handled, so the test waits for it,
        // then checks that the button is enabled again.
        waitFor("the refusal", () -> "发送过于频繁".equals(toast()));
        settle();
        assertTrue(reg.findViewById(R.id.btnPhoneVerifyCode).isEnabled());
        click(reg, R.id.btnSubmit);
        // Now captcha and agreement pass, and the five-character password is the first check to
        // fail.
        assertEquals("密码格式有误，请设置6-20位密码！", toast());
        assertFalse(server.received("/user/regiter.api"));

        server.answer("/user/regiter.api", "{\"success\":false,\"temp\":\"短信验证码错误\"}");
        type(reg, R.id.editPwd, "123456");
        click(reg, R.id.btnSubmit);
        call("/user/regiter.api");
        assertEquals("短信验证码错误", toast());
        assertFalse(reg.isFinishing());

        click(reg, R.id.btnAgreement);
        Intent web = nextScreen();
        assertScreen(AgreeMentActivity.class, web);
        assertEquals("http://www.app.example/home/registerContract", web.getStringExtra("url"));

        // Drops the refusal answers set above before the next case.
        server.reset();
        // "123" passes every other check but is rejected as a phone number on submit.
        reg = open(RegisterOneActivity.class, with(RegisterOneActivity.class, "LoginName", "123"));
        type(reg, R.id.editVerifyCode, VerifyCode.getInstance().getCode());
        type(reg, R.id.editPwd, "123456");
        click(reg, R.id.cbAgreement);
        click(reg, R.id.btnSubmit);
        assertEquals("手机号码不合法，请返回上一步", toast());
        assertFalse(server.received("/user/regiter.api"));
    }

    @Test
    public void realNameAfterRegistrationEndsOnTheWelcomePage() {
        // Rank "0" logs in a non-member.
        logIn("0");
        RealNameCertifyActivity rn = open(RealNameCertifyActivity.class, with(RealNameCertifyActivity.class, "userId", "10086"));
        // Opened without isRegistered, the screen offers btnJump.
        assertEquals(View.VISIBLE, rn.findViewById(R.id.btnJump).getVisibility());
        type(rn, R.id.editName, "张三");
        type(rn, R.id.editID, "11010519491231002X");
        click(rn, R.id.btnSubmit);
        Map<String, String> p = call("/user/approve.api").params;
        assertEquals("10086", p.get("userId"));
        assertEquals("张三", p.get("name"));
        assertEquals("11010519491231002X", p.get("idCard"));
        Intent four = nextScreen();
        assertScreen(RegisterFourActivity.class, four);
        assertTrue(rn.isFinishing());

        RegisterFourActivity done = open(RegisterFourActivity.class, four);
        click(done, R.id.btnSubmit);
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoUser", false));
        assertTrue(done.isFinishing());
    }

    @Test
    public void realNameChecksItsFieldsAndReturnsToSettingsCallers() {
        logIn("0");
        Intent fromSettings = with(RealNameCertifyActivity.class, "userId", "10086");
        // With isRegistered set, the screen hides btnJump; a successful submit returns RESULT_OK
        // and finishes instead of going on.
        fromSettings.putExtra("isRegistered", true);
        RealNameCertifyActivity rn = open(RealNameCertifyActivity.class, fromSettings);
        assertEquals(View.GONE, rn.findViewById(R.id.btnJump).getVisibility());
        click(rn, R.id.btnSubmit);
        // Empty fields are checked name first, then ID number, each with its own tvError text.
        assertEquals("姓名不能为空", text(rn, R.id.tvError));
        type(rn, R.id.editName, "张三");
        click(rn, R.id.btnSubmit);
        assertEquals("身份证号码不能为空", text(rn, R.id.tvError));
        // Differs from the accepted number only in its last character, and the screen rejects it
        // before any request.
        type(rn, R.id.editID, "110105194912310021");
        click(rn, R.id.btnSubmit);
        assertEquals("请输入正确的身份证号码", text(rn, R.id.tvError));
        assertFalse(server.received("/user/approve.api"));

        server.answer("/user/approve.api", "{\"success\":false,\"temp\":\"身份证号码已被使用\"}");
        type(rn, R.id.editID, "440304199001011233");
        click(rn, R.id.btnSubmit);
        call("/user/approve.api");
        assertEquals("身份证号码已被使用", text(rn, R.id.tvError));
        // With the default answer back, the same fields are submitted again and now succeed.
        server.reset();
        click(rn, R.id.btnSubmit);
        call("/user/approve.api");
        assertEquals(Activity.RESULT_OK, shadowOf(rn).getResultCode());
        assertTrue(rn.isFinishing());

        // Opened with no extras at all, btnJump still leads on to RegisterFourActivity.
        rn = open(RealNameCertifyActivity.class, with(RealNameCertifyActivity.class));
        click(rn, R.id.btnJump);
        assertScreen(RegisterFourActivity.class, nextScreen());
        assertTrue(rn.isFinishing());
    }

    @Test
    public void tradePasswordIsSetAndReported() {
        logIn("1");
        // This reply reports the trade password as 未设置, and the settings button then leads to
        // SetTradePwdActivity.
        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"张三\",\"phone\":\"13800138000\",\"payPassword\":\"未设置\"}");
        AccountSettingsActivity settings = open(AccountSettingsActivity.class, with(AccountSettingsActivity.class));
        call("/user/setup.api");
        click(settings, R.id.btnTradePwd);
        Intent setIntent = nextScreen();
        assertScreen(SetTradePwdActivity.class, setIntent);
        SetTradePwdActivity set = open(SetTradePwdActivity.class, setIntent);
        // Opened from settings, the set screen hides btnJump. The next test opens it with a userId
        // extra, where btnJump shows and success leads on to real name.
        assertEquals(View.GONE, set.findViewById(R.id.btnJump).getVisibility());
        type(set, R.id.editPwd, "135790");
        type(set, R.id.editPwdTwo, "135790");
        click(set, R.id.btnSubmit);
        Map<String, String> p = call("/user/setpaypassword.api").params;
        assertEquals("10086", p.get("userId"));
        assertEquals(Md5Algorithm.getMD5("135790" + SALT), p.get("payPassword"));
        // In this case, success returns RESULT_OK to settings instead of starting another screen.
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(set.isFinishing());
    }

    @Test
    public void tradePasswordChecksLengthAndMatchAndOutsideSettingsGoesOnToRealName() {
        logIn("1");
        SetTradePwdActivity set = open(SetTradePwdActivity.class, with(SetTradePwdActivity.class, "userId", "10086"));
        assertEquals(View.VISIBLE, set.findViewById(R.id.btnJump).getVisibility());
        type(set, R.id.editPwd, "135790");
        // Only the first field is filled, so the empty second field triggers 密码不能为空. The checks
        // that follow reject 5 digits and then a mismatch.
        click(set, R.id.btnSubmit);
        assertEquals("密码不能为空", toast());
        type(set, R.id.editPwdTwo, "13579");
        click(set, R.id.btnSubmit);
        assertEquals("密码只能为6为数字", toast());
        type(set, R.id.editPwdTwo, "135791");
        click(set, R.id.btnSubmit);
        assertEquals("两次密码不同", toast());
        assertFalse(server.received("/user/setpaypassword.api"));

        server.answer("/user/setpaypassword.api", "{\"success\":false,\"temp\":\"设置失败\"}");
        type(set, R.id.editPwdTwo, "135790");
        click(set, R.id.btnSubmit);
        call("/user/setpaypassword.api");
        assertEquals("设置失败", toast());
        server.reset();
        click(set, R.id.btnSubmit);
        call("/user/setpaypassword.api");
        Intent realName = nextScreen();
        assertScreen(RealNameCertifyActivity.class, realName);
        assertEquals("10086", realName.getStringExtra("userId"));
        assertTrue(set.isFinishing());
    }

    @Test
    public void forgottenLoginPasswordIsResetThroughTheIdCheck() {
        ForgetPwdOneActivity one = open(ForgetPwdOneActivity.class, with(ForgetPwdOneActivity.class, "LoginName", PHONE));
        // Opening the screen asks checkUserIsAuther with the phone as mobile; the default answer
        // shows the ID-check row llCheckCode.
        assertEquals(PHONE, call("/user/checkUserIsAuther.api").params.get("mobile"));
        assertEquals(View.VISIBLE, one.findViewById(R.id.llCheckCode).getVisibility());
        click(one, R.id.btnVerifyCode);
        assertEquals("请先填写校验码", toast());
        assertFalse(server.received("/user/resetpassword.api"));
        // The ID number typed into editCheckCode is first sent as idCard to resetpassword. Only
        // after that is the SMS requested and the button disabled.
        type(one, R.id.editCheckCode, "11010519491231002X");
        click(one, R.id.btnVerifyCode);
        Map<String, String> p = call("/user/resetpassword.api").params;
        assertEquals(PHONE, p.get("phone"));
        assertEquals("11010519491231002X", p.get("idCard"));
        assertEquals(PHONE, call("/user/sendresetpasswordsms.api").params.get("phone"));
        assertFalse(one.findViewById(R.id.btnVerifyCode).isEnabled());
        click(one, R.id.btnSubmit);
        assertEquals("请输入正确的手机验证码", toast());
        type(one, R.id.editVerifyCode, "8888");
        click(one, R.id.btnSubmit);
        // The ID number is sent again, this time as "code", together with the SMS code as
        // phoneCode.
        p = call("/user/checkidcode.api").params;
        assertEquals("11010519491231002X", p.get("code"));
        assertEquals(PHONE, p.get("phone"));
        assertEquals("8888", p.get("phoneCode"));
        Intent twoIntent = nextScreen();
        assertScreen(ForgetPwdTwoActivity.class, twoIntent);
        assertEquals(PHONE, twoIntent.getStringExtra("LoginName"));
        assertTrue(one.isFinishing());

        ForgetPwdTwoActivity two = open(ForgetPwdTwoActivity.class, twoIntent);
        click(two, R.id.btnSubmit);
        assertEquals("密码不能为空", toast());
        type(two, R.id.editPwdOne, "newpass1");
        type(two, R.id.editPwdTwo, "newpass2");
        click(two, R.id.btnSubmit);
        assertEquals("密码不相同", toast());
        assertFalse(server.received("/user/resetpasswords.api"));
        type(two, R.id.editPwdTwo, "newpass1");
        click(two, R.id.btnSubmit);
        p = call("/user/resetpasswords.api").params;
        assertEquals(PHONE, p.get("phone"));
        assertEquals(Md5Algorithm.getMD5("nehgfsh8EDaVzhlZ968Il4i1"), p.get("newPassword"));
        Intent success = nextScreen();
        assertScreen(ForgetPwdSuccessActivity.class, success);
        assertTrue(two.isFinishing());

        ForgetPwdSuccessActivity done = open(ForgetPwdSuccessActivity.class, success);
        assertFalse(done.isFinishing());
        // The success screen finishes itself after about 5 s; 5100 ms of looper time passes that
        // point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertTrue(done.isFinishing());
    }

    @Test
    public void recoveryWithoutRealNameSkipsTheIdCheckAndShowsServerErrors() {
        // The 未实名 reply hides the ID check, so the button asks for the SMS directly and submit
        // uses checkNoidcode.api.
        server.answer("/user/checkUserIsAuther.api", "{\"success\":true,\"temp\":\"未实名\"}");
        ForgetPwdOneActivity one = open(ForgetPwdOneActivity.class, with(ForgetPwdOneActivity.class, "LoginName", PHONE));
        call("/user/checkUserIsAuther.api");
        assertEquals(View.GONE, one.findViewById(R.id.llCheckCode).getVisibility());
        click(one, R.id.btnVerifyCode);
        assertEquals(PHONE, call("/user/sendresetpasswordsms.api").params.get("phone"));
        assertFalse(server.received("/user/resetpassword.api"));
        type(one, R.id.editVerifyCode, "8888");
        click(one, R.id.btnSubmit);
        Map<String, String> p = call("/user/checkNoidcode.api").params;
        assertEquals(PHONE, p.get("phone"));
        assertEquals("8888", p.get("phoneCode"));
        assertScreen(ForgetPwdTwoActivity.class, nextScreen());

        server.answer("/user/checkUserIsAuther.api", "{\"success\":false,\"temp\":\"用户不存在\"}");
        server.answer("/user/resetpasswords.api", "{\"success\":false,\"temp\":\"重置失败\"}");
        open(ForgetPwdOneActivity.class, with(ForgetPwdOneActivity.class, "LoginName", PHONE));
        // The failed check made on opening is reported only as a toast, so the test waits for it.
        waitFor("the error toast", () -> "用户不存在".equals(toast()));
        // Opened directly with LoginName, skipping step one, to test the reset refusal alone.
        ForgetPwdTwoActivity two = open(ForgetPwdTwoActivity.class, with(ForgetPwdTwoActivity.class, "LoginName", PHONE));
        type(two, R.id.editPwdOne, "newpass1");
        type(two, R.id.editPwdTwo, "newpass1");
        click(two, R.id.btnSubmit);
        call("/user/resetpasswords.api");
        assertEquals("重置失败", toast());
        assertFalse(two.isFinishing());
    }

    @Test
    public void refusedRecoveryChecksShowTheServersReason() {
        server.answer("/user/checkidcode.api", "{\"success\":false,\"temp\":\"校验码错误\"}");
        ForgetPwdOneActivity one = open(ForgetPwdOneActivity.class, with(ForgetPwdOneActivity.class, "LoginName", PHONE));
        call("/user/checkUserIsAuther.api");
        type(one, R.id.editCheckCode, "11010519491231002X");
        type(one, R.id.editVerifyCode, "8888");
        click(one, R.id.btnSubmit);
        call("/user/checkidcode.api");
        waitFor("the refusal", () -> "校验码错误".equals(toast()));
        assertFalse(one.isFinishing());

        server.answer("/user/checkUserIsAuther.api", "{\"success\":true,\"temp\":\"未实名\"}");
        server.answer("/user/checkNoidcode.api", "{\"success\":false,\"temp\":\"验证码已过期\"}");
        one = open(ForgetPwdOneActivity.class, with(ForgetPwdOneActivity.class, "LoginName", PHONE));
        // The first instance already made one checkUserIsAuther request. Waiting for the second
        // one makes sure this instance has its 未实名 answer before the test types.
        waitFor("the real-name check", () -> server.requests("/user/checkUserIsAuther.api").size() == 2);
        settle();
        type(one, R.id.editVerifyCode, "8888");
        click(one, R.id.btnSubmit);
        call("/user/checkNoidcode.api");
        waitFor("the refusal", () -> "验证码已过期".equals(toast()));
        assertFalse(one.isFinishing());
    }

    @Test
    public void forgottenTradePasswordIsResetAndLeadsBackToTheAccount() {
        logIn("1");
        ForgetTradePwdOneActivity one = open(ForgetTradePwdOneActivity.class, with(ForgetTradePwdOneActivity.class));
        // The phone shown comes from the logged-in account, not from an extra.
        assertEquals(PHONE, text(one, R.id.tvPhone));
        assertTrue(one.findViewById(R.id.editCheckCode).isShown());
        click(one, R.id.btnPhoneVerifyCode);
        assertEquals("请先填写校验码", toast());
        assertFalse(server.received("/user/resetpassword.api"));
        // On this screen, editVerifyCode holds the ID check code and editCheckCode the SMS code,
        // the reverse of ForgetPwdOneActivity.
        type(one, R.id.editVerifyCode, "11010519491231002X");
        click(one, R.id.btnPhoneVerifyCode);
        Map<String, String> p = call("/user/resetpassword.api").params;
        assertEquals(PHONE, p.get("phone"));
        assertEquals("11010519491231002X", p.get("idCard"));
        p = call("/user/sendresetpasswordsms.api").params;
        assertEquals(PHONE, p.get("phone"));
        assertEquals("10086", p.get("userId"));
        // The SMS request also carries the stored login password hash from AccountManager.userPwd.
        assertEquals(AccountManager.userPwd, p.get("password"));
        assertFalse(one.findViewById(R.id.btnPhoneVerifyCode).isEnabled());
        type(one, R.id.editCheckCode, "8888");
        click(one, R.id.btnSubmit);
        p = call("/user/checkidcode.api").params;
        assertEquals("11010519491231002X", p.get("code"));
        assertEquals(PHONE, p.get("phone"));
        assertEquals("8888", p.get("phoneCode"));
        Intent twoIntent = nextScreen();
        assertScreen(ForgetTradePwdTwoActivity.class, twoIntent);
        assertTrue(one.isFinishing());

        ForgetTradePwdTwoActivity two = open(ForgetTradePwdTwoActivity.class, twoIntent);
        click(two, R.id.btnSubmit);
        assertEquals("新密码不能为空", toast());
        // Five matching digits, rejected because a trade password must be 6 digits.
        type(two, R.id.editPwd, "24680");
        type(two, R.id.editPwdTwo, "24680");
        click(two, R.id.btnSubmit);
        assertEquals("交易密码必须为6位数字", toast());
        type(two, R.id.editPwd, "246801");
        type(two, R.id.editPwdTwo, "246802");
        click(two, R.id.btnSubmit);
        assertEquals("两次输入的密码不相同", toast());
        assertFalse(server.received("/user/resetpaypasswords.api"));
        type(two, R.id.editPwdTwo, "246801");
        click(two, R.id.btnSubmit);
        p = call("/user/resetpaypasswords.api").params;
        assertEquals("10086", p.get("userId"));
        assertEquals(PHONE, p.get("phone"));
        assertEquals(AccountManager.userPwd, p.get("password"));
        // The new trade password goes out salted and hashed like the login password.
        assertEquals(Md5Algorithm.getMD5("246801" + SALT), p.get("newPayPassword"));
        Intent success = nextScreen();
        assertScreen(ForgetTradePwdSuccessActivity.class, success);
        assertTrue(two.isFinishing());

        ForgetTradePwdSuccessActivity done = open(ForgetTradePwdSuccessActivity.class, success);
        click(done, R.id.btnSubmit);
        assertTrue(done.isFinishing());
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoUser", false));
        // Opened a second time to check that, without a tap, it finishes by itself after 5 s.
        done = open(ForgetTradePwdSuccessActivity.class, success);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertTrue(done.isFinishing());
    }

    @Test
    public void tradeRecoveryShowsTheServersRefusals() {
        logIn("1");
        server.answer("/user/resetpassword.api", "{\"success\":false,\"temp\":\"校验码错误\"}");
        server.answer("/user/checkidcode.api", "{\"success\":false,\"temp\":\"验证码错误\"}");
        ForgetTradePwdOneActivity one = open(ForgetTradePwdOneActivity.class, with(ForgetTradePwdOneActivity.class));
        type(one, R.id.editVerifyCode, "123");
        click(one, R.id.btnPhoneVerifyCode);
        call("/user/resetpassword.api");
        assertEquals("校验码错误", toast());
        // A refused ID check stops the flow before the SMS request.
        assertFalse(server.received("/user/sendresetpasswordsms.api"));
        click(one, R.id.btnSubmit);
        call("/user/checkidcode.api");
        assertEquals("验证码错误", toast());
        assertFalse(one.isFinishing());
    }

    @Test
    public void gestureLockIsOfferedOnTheFirstUserVisitAndSetByDrawingTwice() {
        logIn("1");
        MainActivity main = open(MainActivity.class, with(MainActivity.class));
        // btnTabUser is read as a field of MainActivity. The first visit to the user tab offers
        // the gesture lock in an AlertDialog.
        main.btnTabUser.performClick();
        settle();
        AlertDialog ask = null;
        // The last AlertDialog among the shown dialogs is kept. If there is none, ask stays null
        // and the next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ask = d instanceof AlertDialog ? (AlertDialog) d : ask;
        }
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent setting = nextScreen();
        assertScreen(GestureLockSettingActivity.class, setting);
        // "times" is 1 when the lock is first set from this offer.
        assertEquals(1, setting.getIntExtra("times", 0));
        // The offer flag is keyed by phone, so it is shown once per account.
        assertFalse(PreferencesHelper.getBoolean(app(), "isFirstGotoUser" + PHONE, true));

        GestureLockSettingActivity lock = open(GestureLockSettingActivity.class, setting);
        GestureLock pad = (GestureLock) lock.findViewById(R.id.gesture_lock);
        // StartupJobsTest.draw traces the given cells on the pad, here 0, 4 and 8.
        StartupJobsTest.draw(pad, 0, 4, 8);
        assertEquals("请确认手势密码", text(lock, R.id.tvMessage));
        StartupJobsTest.draw(pad, 0, 4, 7);
        // A second drawing that differs from the first fails the setup, stores nothing, and makes
        // the next drawing count as a first one again.
        assertEquals("手势密码设置失败，请重新设置", text(lock, R.id.tvMessage));
        assertFalse(lock.isFinishing());
        assertEquals("", PreferencesHelper.getString(app(), "gestureLock", ""));
        StartupJobsTest.draw(pad, 2, 4, 6);
        assertEquals("请确认手势密码", text(lock, R.id.tvMessage));
        StartupJobsTest.draw(pad, 2, 4, 6);
        assertEquals("手势密码设置成功", text(lock, R.id.tvMessage));
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertTrue(lock.isFinishing());
        // The stored lock lists the drawn cell indices joined by '#'.
        assertEquals("2#4#6", PreferencesHelper.getString(app(), "gestureLock", ""));
    }

    @Test
    public void logOutFromSettingsClearsTheAccountAndRestartsTheMainScreen() {
        logIn("1");
        // Marks the gesture offer as already shown, so no dialog covers the user tab.
        PreferencesHelper.putBoolean(app(), "isFirstGotoUser" + PHONE, false);
        // A preference keyed by the user id; logging out is expected to clear it.
        PreferencesHelper.putBoolean(app(), "10086", true);
        MainActivity main = open(MainActivity.class, with(MainActivity.class));
        main.btnTabUser.performClick();
        settle();
        main.findViewById(R.id.btnSetting).performClick();
        Intent settingsIntent = nextScreen();
        assertScreen(AccountSettingsActivity.class, settingsIntent);
        AccountSettingsActivity settings = open(AccountSettingsActivity.class, settingsIntent);
        call("/user/setup.api");
        click(settings, R.id.btnLogout);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertFalse(AccountManager.isLogin(app()));
        assertEquals("", PreferencesHelper.getString(app(), "loginRank", "x"));
        assertFalse(PreferencesHelper.getBoolean(app(), "10086", true));

        assertFalse(main.isFinishing());
        // Clears earlier starts so that nextScreen below sees only the restart.
        shadowOf(app()).clearNextStartedActivities();
        // Robolectric does not deliver results between these separately built activities, so the
        // settings result is handed to main by hand.
        shadowOf(main).receiveResult(settingsIntent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        settle();
        assertTrue(main.isFinishing());
        Intent fresh = nextScreen();
        assertScreen(MainActivity.class, fresh);
        main = open(MainActivity.class, fresh);
        // Logged out, the home tab asks for the rank with an empty id, which is no member's.
        assertEquals("", call("/user/checkUserIsCreditUser.api").params.get("userId"));
        // After logout, the rank request with an empty id stores "0".
        assertEquals("0", PreferencesHelper.getString(app(), "loginRank", ""));
        // Rank "0" hides the credit tab.
        assertEquals(View.GONE, main.btnTabCredit.getVisibility());
        main.btnTabUser.performClick();
        // Logged out, the user tab leads to the phone step of login.
        assertScreen(LoginOneActivity.class, nextScreen());
    }
}
