package com.android.money.fragrant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.ApiStandIn;

/**
 * Starts the app as Android would, under Robolectric: the launcher activity of the manifest, the splash
 * to its end, then every screen it leads to, with the API stand-in up. A PNG of each screen goes to
 * target/screens/. Run it with: mvn test -Dtest=StartApp
 * (android-all is not on the test class path, so a test class names no Android type in its members.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class StartApp {

    private final File dir = new File(System.getProperty("app.outputDir", "target"), "screens");
    private int shots;

    @Test
    public void start() throws Exception {
        ApiStandIn server = ApiStandIn.start();
        try {
            dir.mkdirs();
            for (File old : dir.listFiles()) {
                old.delete();
            }
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Object screen = open(launch);
            for (int run = 0; run < 2; run++) {
                // the first run leads to the welcome pages, a later one straight to the main screen
                if (run == 1) {
                    screen = open(launch);
                }
                while (screen != null) {
                    screen = next(screen);
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Builds the activity that the intent names, runs what it starts (services too) and shoots it. */
    private Object open(Object launch) throws Exception {
        Intent intent = (Intent) launch;
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> serviceType = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(serviceType, service).create().startCommand(0, 1);
        }
        settle(2000);
        shot(activity);
        return activity;
    }

    /** Lets time pass on the screen until it starts another one (the splash fades for 4 s). */
    private Object next(Object screen) throws Exception {
        Activity activity = (Activity) screen;
        if (activity.getClass().getSimpleName().equals("WelcomeActivity")) {
            android.support.v4.view.ViewPager pager = activity.findViewById(R.id.vpWelcome);
            for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                settle(500);
                shot(activity);
            }
            ((com.android.money.fragrant.ui.adapter.viewpager.WelcomeAdapter) pager.getAdapter()).getLastView().performClick();
        }
        for (int i = 0; i < 100; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                System.out.println("started by " + started.getStringExtra("FromPage") + ": " + started.getComponent());
                return open(started);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().invalidate();
            Thread.sleep(10);
        }
        return null;
    }

    /** Idles the main looper while the stand-in's answers come in. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void shot(Object screen) throws Exception {
        Activity activity = (Activity) screen;
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
