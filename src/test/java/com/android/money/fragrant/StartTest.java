/*
 * Drives EnterActivity through its splash by advancing the main looper 4.5 s, then checks which
 * screen it starts. On first launch it leads to the guide, clears isFirst and starts InitService;
 * afterwards it leads to the main screen. For a logged-in user it also requests the credit rank. A
 * separate test taps the last guide page.
 */
package com.android.money.fragrant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.EnterActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.activity.common.WelcomeActivity;
import com.android.money.fragrant.ui.adapter.viewpager.WelcomeAdapter;
import com.android.money.fragrant.ui.service.InitService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Launch and splash, and the first-run guide. */
public class StartTest extends JobTestBase {

    private Intent runSplash() {
        Robolectric.buildActivity(EnterActivity.class).setup();
        // 4500 ms of looper time, enough for the splash to finish and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        return nextScreen();
    }

    @Test
    public void firstLaunchShowsTheGuideAndLaterOnesTheMainScreen() {
        assertEquals(WelcomeActivity.class.getName(), runSplash().getComponent().getClassName());
        // The read uses true as its default, so false proves the splash wrote the flag.
        assertFalse(PreferencesHelper.getBoolean(app(), "isFirst", true));
        assertEquals(InitService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

        // The second splash in the same test sees the flag written by the first, so it goes to the
        // main screen; these two steps cannot be swapped.
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void splashOfALoggedInUserStoresTheCreditRank() {
        // The rank starts empty, so the "1" checked below must be written during the splash.
        logIn("");
        PreferencesHelper.putBoolean(app(), "isFirst", false);
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
        assertEquals("10086", call("/user/checkUserIsCreditUser.api").params.get("userId"));
        assertEquals("1", PreferencesHelper.getString(app(), "loginRank", ""));
    }

    @Test
    public void lastGuidePageLeadsToTheMainScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.vpWelcome);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, since pages count from zero.
        pager.setCurrentItem(2);
        ((WelcomeAdapter) pager.getAdapter()).getLastView().performClick();
        Intent main = nextScreen();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
