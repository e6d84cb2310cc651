/*
 * Robolectric tests run the splash screen, the init service, the main screen and the gesture lock
 * screen against a stubbed server and real shared preferences, then check the screens, dialogs,
 * toasts and preference values they leave behind. Preferences are how the pieces talk: the init
 * service writes the version flags that the main screen reads, and lock or login screens set
 * redirect flags that the main screen consumes on a later resume. Each test therefore writes its
 * preferences before it builds the activity or service that reads them. It also clears queued
 * activity starts before any check whose outcome rests on the next started screen.
 */
package com.android.money.fragrant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.JobTestBase;
import com.android.money.fragrant.ui.activity.account.GestureLockTestActivity;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.common.EnterActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.fragment.discover.DiscoverNewFragment;
import com.android.money.fragrant.ui.fragment.product.ProductFragment;
import com.android.money.fragrant.ui.fragment.user.UserFragment;
import com.android.money.fragrant.ui.service.InitService;
import com.android.money.fragrant.xbl.fragment.CreditFragment;
import com.pelvolix.gesturelock.GestureLock;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The update check, gesture unlock, tabs and one-shot redirects. */
public class StartupJobsTest extends JobTestBase {

    /**
     * Endpoint path of the update check; server.answer stubs its reply and call reads back the
     * request sent to it.
     */
    private static final String VERSION = "/appEdition/appEditionCheck.api";

    /** Draws a pattern over the lock's blocks, as a finger would. */
    static void draw(GestureLock lock, int... blocks) {
        // Every event shares this one timestamp as both down and event time, so the whole stroke
        // reaches the lock at a single instant.
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < blocks.length; i++) {
            View b = lock.getChildAt(blocks[i]);
            // Child bounds are relative to the lock, so this centre is in the lock's own
            // coordinates; a block spanning left 0 to right 100 gives x = 50.
            x = (b.getLeft() + b.getRight()) / 2f;
            y = (b.getTop() + b.getBottom()) / 2f;
            // The first block gets ACTION_DOWN and the rest get ACTION_MOVE, so draw(lock, 0, 4,
            // 8) sends DOWN on child 0, then MOVE on 4 and MOVE on 8.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // ACTION_UP at the last block's centre ends the stroke; with no blocks, only an UP at (0,
        // 0) is sent.
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the splash of a later launch; returns the service it started. */
    private Intent splash() {
        // Clearing isFirst makes the splash take the later-launch path.
        PreferencesHelper.putBoolean(app(), "isFirst", false);
        Robolectric.buildActivity(EnterActivity.class).setup();
        // Advances the main looper clock by 4.5 seconds, so any delayed work the splash posted
        // within that span runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        // Pops the oldest started service intent, or null if none was started.
        return shadowOf(app()).getNextStartedService();
    }

    private static Dialog updateDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog with a confirm button counts as the update prompt; null otherwise lets
        // a test assert that no prompt appeared.
        return d != null && d.isShowing() && d.findViewById(R.id.btnconfirm) != null ? d : null;
    }

    private static void resume(ActivityController<MainActivity> c) {
        // The tests rely on this pause and resume to show the update prompt again.
        c.pause().resume();
        settle();
    }

    @Test
    public void updateCheckPromptsUntilTheVersionIsIgnored() {
        server.answer(VERSION, "{\"summary\":\"修复问题###优化体验\",\"versionName\":\"1.1\",\"versionUrl\":\"http://dl.example/app.apk\"}");
        // Passing the splash's service intent gives the service whatever extras the splash put on
        // it.
        Robolectric.buildService(InitService.class, splash()).create().startCommand(0, 1);
        assertEquals("1", call(VERSION).params.get("type"));
        assertTrue(PreferencesHelper.getBoolean(app(), "newVersion", false));
        assertEquals("1.1", PreferencesHelper.getString(app(), "currentVersion", ""));

        // Clears earlier starts so nextScreen returns the browser intent opened by the confirm
        // button.
        shadowOf(app()).clearNextStartedActivities();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Dialog dialog = updateDialog();
        // Each ### in the summary becomes a line break in the dialog text.
        assertEquals("修复问题\n优化体验", ((TextView) dialog.findViewById(R.id.dialogmessage)).getText().toString());
        dialog.findViewById(R.id.btnconfirm).performClick();
        Intent browser = nextScreen();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://dl.example/app.apk", browser.getDataString());
        assertFalse(dialog.isShowing());

        // Confirming does not suppress the prompt, but cancelling stores the offered version as
        // ignore_version, and once it matches "1.1" the next resume shows no dialog.
        resume(c);
        updateDialog().findViewById(R.id.btncancel).performClick();
        assertEquals("1.1", PreferencesHelper.getString(app(), "ignore_version", ""));
        resume(c);
        assertNull(updateDialog());
    }

    @Test
    public void updateWithoutAddressSendsToOtherMarketsAndSameVersionClearsTheFlag() {
        server.answer(VERSION, "{\"summary\":\"\",\"versionName\":\"2.0\",\"versionUrl\":\"\"}");
        // Built without the splash intent, so the service runs with a default intent.
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        call(VERSION);
        shadowOf(app()).clearNextStartedActivities();
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Dialog dialog = updateDialog();
        assertEquals("", ((TextView) dialog.findViewById(R.id.dialogmessage)).getText().toString());
        dialog.findViewById(R.id.btnconfirm).performClick();
        // With an empty versionUrl, confirming shows a toast instead of opening a browser.
        assertEquals("请去其他应用市场下载！", toast());

        // After the reset, a second check leaves newVersion false while currentVersion keeps
        // "2.0".
        server.reset();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        call(VERSION);
        assertFalse(PreferencesHelper.getBoolean(app(), "newVersion", true));
        assertEquals("2.0", PreferencesHelper.getString(app(), "currentVersion", ""));
    }

    private GestureLockTestActivity lockScreen() {
        // setup runs create, start and resume, and settle then drains the work they posted.
        GestureLockTestActivity lock = Robolectric.buildActivity(GestureLockTestActivity.class).setup().get();
        settle();
        return lock;
    }

    @Test
    public void gestureLockOpensOverTheMainScreenAndTheRightPatternUnlocks() {
        logIn("1");
        // The pattern is stored as block indexes joined by '#', matching the blocks drawn below.
        PreferencesHelper.putString(app(), "gestureLock", "0#4#8");
        splash();
        // The splash starts the lock screen before the main screen, and nextScreen pops starts in
        // that order.
        assertEquals(GestureLockTestActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());

        GestureLockTestActivity lock = lockScreen();
        assertEquals("请验证手势密码", ((TextView) lock.findViewById(R.id.tvMessage)).getText().toString());
        draw((GestureLock) lock.findViewById(R.id.gesture_lock), 0, 4, 8);
        // A matching pattern finishes the lock screen and leaves the user logged in.
        assertTrue(lock.isFinishing());
        assertTrue(AccountManager.isLogin(app()));
    }

    @Test
    public void fiveMissesOrBackLogOutAndSendToLogin() {
        logIn("1");
        PreferencesHelper.putString(app(), "gestureLock", "0#4#8");
        GestureLockTestActivity lock = lockScreen();
        GestureLock pad = (GestureLock) lock.findViewById(R.id.gesture_lock);
        // Four misses with the wrong last block keep the screen open and the login intact; the
        // fifth below ends the session.
        for (int i = 0; i < 4; i++) {
            draw(pad, 0, 4, 7);
        }
        assertFalse(lock.isFinishing());
        assertTrue(AccountManager.isLogin(app()));
        draw(pad, 0, 4, 7);
        assertEquals("手势密码验证失败,请重新登陆", toast());
        assertEquals("手势密码验证次数超过5次，请稍后再试！", ((TextView) lock.findViewById(R.id.tvMessage)).getText().toString());
        assertFalse(AccountManager.isLogin(app()));
        assertEquals("", AccountManager.userId);
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoLogin", false));
        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TOP makes the main screen come back on top of any screens stacked above it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(lock.isFinishing());

        logIn("1");
        // Resets the flag so that the next assertion proves the back press set it again.
        PreferencesHelper.putBoolean(app(), "isGotoLogin", false);
        lock = lockScreen();
        lock.onBackPressed();
        assertFalse(AccountManager.isLogin(app()));
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoLogin", false));
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** The fragment shown in the tab area. */
    private static Fragment shown(MainActivity main) {
        // Settling first lets pending fragment transactions commit before they are read.
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Null entries and hidden fragments are skipped, so the first visible fragment in the
            // tab container is returned.
            if (f != null && f.getId() == R.id.fragments && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchTheirFragmentsAndCreditShowsForMembersOnly() {
        logIn("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The credit tab shows for the member rank that logIn("1") sets up.
        assertEquals(View.VISIBLE, main.btnTabCredit.getVisibility());
        assertTrue(main.findViewById(R.id.tvTabMain).isSelected());
        main.btnTabProduct.performClick();
        assertTrue(shown(main) instanceof ProductFragment);
        assertTrue(main.findViewById(R.id.tvTabProduct).isSelected());
        assertFalse(main.findViewById(R.id.tvTabMain).isSelected());
        main.btnTabCredit.performClick();
        assertTrue(shown(main) instanceof CreditFragment);
        main.btnTabDiscover.performClick();
        assertTrue(shown(main) instanceof DiscoverNewFragment);
        main.btnTabUser.performClick();
        assertTrue(shown(main) instanceof UserFragment);
        assertTrue(main.findViewById(R.id.tvTabUser).isSelected());

        // A new rank only takes effect in a main screen built afterwards.
        PreferencesHelper.putString(app(), "loginRank", "0");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.btnTabCredit.getVisibility());
    }

    @Test
    public void unknownRankIsAskedForAndLoggedOutUserTabGoesToLogin() {
        // With an empty rank, the main screen asks the server, and the stored rank becomes "1".
        logIn("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("10086", call("/user/checkUserIsCreditUser.api").params.get("userId"));
        assertEquals(View.VISIBLE, main.btnTabCredit.getVisibility());
        assertEquals("1", PreferencesHelper.getString(app(), "loginRank", ""));

        AccountManager.quit(app());
        // Clears earlier starts so nextScreen below yields the login screen opened by the user
        // tab.
        shadowOf(app()).clearNextStartedActivities();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.btnTabUser.performClick();
        assertEquals(LoginOneActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void oneShotRedirectsFireOnceWhenTheUserComesBack() {
        logIn("1");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        PreferencesHelper.putBoolean(app(), "isGotoUser", true);
        PreferencesHelper.putBoolean(app(), "isGotoInvest", true);
        // Each return handles one flag: isGotoUser is consumed first, and isGotoInvest waits for
        // the next return.
        c.pause().stop().restart().resume();
        assertTrue(shown(c.get()) instanceof UserFragment);
        assertFalse(PreferencesHelper.getBoolean(app(), "isGotoUser", true));
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoInvest", false));
        c.pause().stop().restart().resume();
        assertTrue(shown(c.get()) instanceof ProductFragment);
        assertFalse(PreferencesHelper.getBoolean(app(), "isGotoInvest", true));

        shadowOf(app()).clearNextStartedActivities();
        PreferencesHelper.putBoolean(app(), "isGotoLogin", true);
        PreferencesHelper.putBoolean(app(), "isGotoUser", true);
        // With isGotoLogin set, the main screen goes to login and finishes itself, clearing only
        // that flag and leaving isGotoUser for later.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = nextScreen();
        assertEquals(LoginOneActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("mainactivity", login.getStringExtra("activity"));
        assertTrue(main.isFinishing());
        assertFalse(PreferencesHelper.getBoolean(app(), "isGotoLogin", true));
        assertTrue(PreferencesHelper.getBoolean(app(), "isGotoUser", false));
    }
}
