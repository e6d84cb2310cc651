package com.android.money.fragrant;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.ToastUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubs.ApiStandIn;

/**
 * Base of the job tests: the API stand-in runs on a free port for the whole run, and the app is
 * pointed at it before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected static ApiStandIn server;

    @Before
    public void pointAppAtStandIn() {
        if (server == null) {
            server = ApiStandIn.start();
        }
        System.setProperty("api.url", server.url() + "/");
        System.setProperty("pay.url", server.url() + ApiStandIn.PAY_PATH);
        server.reset();
        // ToastUtils drops a text equal to the last one shown within 3 s; that memory outlives a test
        ReflectionHelpers.setStaticField(ToastUtils.class, "lastStr", "");
        // a ButterKnife click turns all bound clicks off until the main looper runs; a test that
        // ended right after one would leave them off for this one
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the stand-in's user in as LoginTwoActivity does; rank "1" is a guarantee member. */
    protected static void logIn(String rank) {
        AccountManager.saveAccountInfo(app(), "13800138000", "10086", Md5Algorithm.getMD5("123456"));
        PreferencesHelper.putString(app(), "loginRank", rank);
    }

    /** Runs the main looper (and lets the stand-in answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the stand-in to be asked for path, then for its answer to be handled. */
    protected static ApiStandIn.Request call(String path) {
        waitFor(path, () -> server.received(path));
        settle();
        return server.last(path);
    }

    /** Runs the main looper for a moment so that answers in flight are shown. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen that the app started, waiting for it. */
    protected static Intent nextScreen() {
        Intent[] next = new Intent[1];
        waitFor("a screen to start", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the view and lets what it starts run. */
    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
