/*
 * Covers the settings screens of the user/settings package and the account package's success
 * screen, each opened by intent through the open, assertScreen and handBack helpers of
 * UnlaunchedScreensTest. Each test starts logged in through the @Before method. Most read the
 * setup answer, wait with shown until a field is filled, then type, tap and check the requests
 * sent, toasts and intents started. Overriding /user/setup.api before open switches the same
 * screens into their uncertified, no-trade-password or unbound-email forms.
 */
package com.android.money.fragrant.dead;

import static com.android.money.fragrant.dead.UnlaunchedScreensTest.assertScreen;
import static com.android.money.fragrant.dead.UnlaunchedScreensTest.handBack;
import static com.android.money.fragrant.dead.UnlaunchedScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.user.settings.AccountSettingsActivity;
import com.android.money.fragrant.ui.activity.user.settings.ModifyEmailActivity;
import com.android.money.fragrant.ui.activity.user.settings.ModifyInfoSuccessActivity;
import com.android.money.fragrant.ui.activity.user.settings.ModifyLoginPwdActivity;
import com.android.money.fragrant.ui.activity.user.settings.ModifyTradePwdActivity;
import com.android.money.fragrant.ui.activity.user.settings.ModifyUserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The user/settings/ copies of the settings screens (and account/ModifyInfoSuccess), started by intent. */
public class SettingsCopiesTest extends JobTestBase {

    /**
     * Runs before each test, so every screen opens for a logged-in user.
     */
    @Before
    public void loggedIn() {
        logIn("0");
    }

    /**
     * Casts to TextView, so it serves the EditText fields too.
     */
    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /**
     * Waits until the view's text is non-empty, so checks run only after the setup answer has
     * filled the screen.
     */
    private static void shown(Activity a, int id) {
        waitFor("the answer", () -> !text(a, id).isEmpty());
    }

    @Test
    public void settingsCopyShowsTheSetUpAndOpensItsOwnCopies() {
        AccountSettingsActivity settings = open(AccountSettingsActivity.class);
        // The screen asks for the setup of userId 10086 and shows its name, bank card count in
        // brackets, trade password action and email.
        assertEquals("10086", call("/user/setup.api").params.get("userId"));
        shown(settings, R.id.tvName);
        assertEquals("张三", text(settings, R.id.tvName));
        assertEquals("(2)", text(settings, R.id.tvBankCount));
        assertEquals("修改", text(settings, R.id.tvPayPassword));
        assertEquals("zhangsan@example.com", text(settings, R.id.tvEmail));

        // The user info button passes the shown name as the name extra, and the contact button
        // opens the web page screen with a fixed url.
        click(settings, R.id.btnUserInfo);
        Intent info = nextScreen();
        assertScreen(ModifyUserInfoActivity.class, info);
        assertEquals("张三", info.getStringExtra("name"));
        click(settings, R.id.btnTradePwd);
        assertScreen(ModifyTradePwdActivity.class, nextScreen());
        click(settings, R.id.btnContact);
        Intent contact = nextScreen();
        assertScreen(AgreeMentActivity.class, contact);
        assertEquals("http://weixin.example/page/user/contact.jsp", contact.getStringExtra("url"));

        // Logout finishes the screen with isLogout true in its result and clears the login kept by
        // AccountManager.
        click(settings, R.id.btnLogout);
        assertTrue(settings.isFinishing());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("isLogout", false));
        assertFalse(AccountManager.isLogin(app()));
    }

    @Test
    public void settingsCopyOfAnUncertifiedUserWithoutTradePassword() {
        // This answer marks the user uncertified with no trade password, unbound email and zero
        // bank cards.
        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"未认证\",\"phone\":\"13800138000\","
                + "\"payPassword\":\"未设置\",\"email\":\"未激活\",\"bankCount\":0}");
        AccountSettingsActivity settings = open(AccountSettingsActivity.class);
        call("/user/setup.api");
        shown(settings, R.id.tvName);
        assertEquals("去认证", text(settings, R.id.tvName));
        assertEquals("设置", text(settings, R.id.tvPayPassword));
        // In this form the btnTransPwd row is GONE.
        assertEquals(View.GONE, settings.findViewById(R.id.btnTransPwd).getVisibility());

        // The same buttons now lead elsewhere: trade password to the set screen, user info to
        // real-name certification.
        click(settings, R.id.btnTradePwd);
        assertScreen(SetTradePwdActivity.class, nextScreen());
        click(settings, R.id.btnUserInfo);
        assertScreen(RealNameCertifyActivity.class, nextScreen());
        // The bank button only opens a dialog asking for certification and starts no screen.
        click(settings, R.id.btnBank);
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("您未实名认证，请先去认证！", message.getText().toString());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void userInfoCopyRenamesAndEndsOnItsSuccessScreen() {
        // The name extra fills the name field, which stays disabled; the ID number and mobile
        // arrive masked from the personal information answer.
        ModifyUserInfoActivity info = open(ModifyUserInfoActivity.class,
                new Intent(app(), ModifyUserInfoActivity.class).putExtra("name", "张三"));
        call("/user/personalinfomation.api");
        shown(info, R.id.editIdNumber);
        assertEquals("***1234", text(info, R.id.editIdNumber));
        assertEquals("138***8000", text(info, R.id.editMobile));
        assertEquals("张三", text(info, R.id.editName));
        assertFalse(info.findViewById(R.id.editName).isEnabled());

        // Only the user name field is submitted, as the name parameter of updateusername.
        type(info, R.id.editUserName, "小张");
        click(info, R.id.btnSubmit);
        assertEquals("小张", call("/user/updateusername.api").params.get("name"));
        Intent done = nextScreen();
        assertScreen(ModifyInfoSuccessActivity.class, done);
        ModifyInfoSuccessActivity success = open(ModifyInfoSuccessActivity.class, done);
        assertEquals("个人信息", text(success, R.id.tvTitle));
        assertEquals("您已完善个人信息", text(success, R.id.tvContent));
        click(success, R.id.btnBackAccount);
        // After the success screen's back button, handBack is expected to leave the info screen
        // finishing with RESULT_OK.
        handBack(info, done, success);
        assertTrue(info.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    @Test
    public void emailCopyBindsTheTypedAddress() {
        // With email reported as unbound, only the empty-mail panel is shown and the update panel
        // is GONE.
        server.answer("/user/setup.api", "{\"success\":true,\"name\":\"张三\",\"email\":\"未激活\",\"payPassword\":\"已设置\"}");
        ModifyEmailActivity email = open(ModifyEmailActivity.class);
        call("/user/setup.api");
        waitFor("the empty panel", () -> email.findViewById(R.id.llEmptyMail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, email.findViewById(R.id.llUpdateMail).getVisibility());

        // The typed address goes out as the email parameter, and the success screen shows it in
        // its message row.
        type(email, R.id.editUserEmail, "li@example.com");
        click(email, R.id.btnSendUserMail);
        assertEquals("li@example.com", call("/account/updateusereamil.api").params.get("email"));
        Intent done = nextScreen();
        ModifyInfoSuccessActivity success = open(ModifyInfoSuccessActivity.class, done);
        assertEquals(View.VISIBLE, success.findViewById(R.id.llMessage).getVisibility());
        assertEquals("绑定邮箱：", text(success, R.id.tvMessageOne));
        assertEquals("li@example.com", text(success, R.id.tvMessageTwo));
    }

    @Test
    public void emailCopyShowsTheBoundAddressAndRejectsABadOne() {
        // With the default answer the bound address is shown; the update button reveals the send
        // panel.
        ModifyEmailActivity email = open(ModifyEmailActivity.class);
        call("/user/setup.api");
        shown(email, R.id.tvUpdateMail);
        assertEquals("zhangsan@example.com", text(email, R.id.tvUpdateMail));
        click(email, R.id.btnUpdateMail);
        assertEquals(View.VISIBLE, email.findViewById(R.id.llSendMail).getVisibility());
        // An address with nothing after the @ is refused locally and no update request is sent.
        type(email, R.id.editEmail, "zhang@");
        click(email, R.id.btnSendMail);
        assertEquals("Email地址不合法", toast());
        assertFalse(server.received("/account/updateusereamil.api"));
    }

    @Test
    public void loginPwdCopyNeedsTheOldPasswordAndLogsOutOnSuccess() {
        ModifyLoginPwdActivity pwd = open(ModifyLoginPwdActivity.class);
        // The code request needs the old password first: without it a toast appears and no SMS
        // request is made.
        click(pwd, R.id.btnPhoneVerifyCode);
        assertEquals("请输入正确的登陆密码", toast());
        assertFalse(server.received("/user/sendresetpasswordsms.api"));
        type(pwd, R.id.editOldPwd, "123456");
        click(pwd, R.id.btnPhoneVerifyCode);
        assertEquals("13800138000", call("/user/sendresetpasswordsms.api").params.get("phone"));

        type(pwd, R.id.editPwd, "abc123");
        type(pwd, R.id.editPwdTwo, "abc123");
        type(pwd, R.id.editVerifyCode, "8888");
        // The verification code is sent as phoneCode. Success returns to MainActivity, sets
        // isGotoLogin, logs the user out and finishes this screen.
        click(pwd, R.id.btnSubmit);
        assertEquals("8888", call("/user/updatepassword.api").params.get("phoneCode"));
        Intent main = nextScreen();
        assertScreen(MainActivity.class, main);
        assertEquals("密码修改成功，请重新登陆！", toast());
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoLogin", false));
        assertFalse(AccountManager.isLogin(app()));
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void tradePwdCopyChecksAndEndsOnItsSuccessScreen() {
        ModifyTradePwdActivity pwd = open(ModifyTradePwdActivity.class);
        // Asking for a code with no old password gives a toast.
        click(pwd, R.id.btnPhoneVerifyCode);
        assertEquals("请输入正确的交易密码", toast());
        type(pwd, R.id.editOldPwd, "000000");
        // A five-digit new password is refused locally, so updatepaypassword is not called.
        type(pwd, R.id.editPwd, "12345");
        type(pwd, R.id.editPwdTwo, "12345");
        click(pwd, R.id.btnSubmit);
        assertEquals("交易密码必须为6位数字", toast());
        assertFalse(server.received("/user/updatepaypassword.api"));

        // Six digits pass, and the success intent carries a fixed CONTENT_TEXT.
        type(pwd, R.id.editPwd, "123456");
        type(pwd, R.id.editPwdTwo, "123456");
        click(pwd, R.id.btnSubmit);
        call("/user/updatepaypassword.api");
        Intent done = nextScreen();
        assertScreen(ModifyInfoSuccessActivity.class, done);
        assertEquals("您已成功修改交易密码", done.getStringExtra("CONTENT_TEXT"));
        ModifyInfoSuccessActivity success = open(ModifyInfoSuccessActivity.class, done);
        click(success, R.id.btnBackAccount);
        handBack(pwd, done, success);
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void accountSuccessScreenShowsItsExtrasAndReportsOk() {
        // This is the account package's ModifyInfoSuccessActivity, which reads TITLE_TEXT,
        // CONTENT_TEXT and MESSAGE_2 from its intent.
        Intent intent = new Intent(app(), com.android.money.fragrant.ui.activity.account.ModifyInfoSuccessActivity.class)
                .putExtra("TITLE_TEXT", "修改邮箱").putExtra("CONTENT_TEXT", "您已成功修改邮箱")
                .putExtra("MESSAGE_2", "li@example.com");
        Activity success = open(com.android.money.fragrant.ui.activity.account.ModifyInfoSuccessActivity.class, intent);
        assertEquals("修改邮箱", text(success, R.id.tvTitle));
        assertEquals("您已成功修改邮箱", text(success, R.id.tvContent));
        // A MESSAGE_2 extra makes the message row visible and fills its second line.
        assertEquals(View.VISIBLE, success.findViewById(R.id.llMessage).getVisibility());
        assertEquals("li@example.com", text(success, R.id.tvMessageTwo));
        // The back button finishes the screen with RESULT_OK.
        click(success, R.id.btnBackAccount);
        assertTrue(success.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
    }
}
