package com.android.money.fragrant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.widget.FrameLayout;

import com.android.money.fragrant.ui.activity.common.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Every Activity of the manifest and every Fragment opens with its layout: no missing resource, no
 * missing or mistyped view. (A screen that needs its launcher's extras may still stop on their
 * absence; that is not a resource fault.)
 */
public class ScreensTest extends JobTestBase {

    /** A plain screen to host a fragment in, as the app's own screens do. */
    public static class Host extends BaseActivity {
        @Override
        protected void beforeSetContentView() {
        }

        @Override
        protected int getContentView() {
            return R.layout.activity_fail;
        }

        @Override
        protected void afterSetContentView() {
        }
    }

    @Test
    public void everyScreenOpensWithItsLayout() throws Exception {
        logIn("1");
        List<String> faults = new ArrayList<>();
        ActivityInfo[] activities = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertEquals(117, activities.length);
        for (ActivityInfo info : activities) {
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
                idleMainLooper();
            } catch (Throwable e) {
                check(info.name, e, faults);
            }
        }
        int fragments = 0;
        try (Stream<Path> files = Files.walk(Paths.get("target/classes/com/android/money/fragrant"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.toString().replace(File.separatorChar, '/');
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                Class<?> type = Class.forName(name.substring("target/classes/".length(), name.length() - 6).replace('/', '.'));
                if (!Fragment.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                    continue;
                }
                fragments++;
                try {
                    Host host = Robolectric.buildActivity(Host.class).setup().get();
                    FrameLayout root = new FrameLayout(host);
                    root.setId(R.id.fragments);
                    host.setContentView(root);
                    host.getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragments, (Fragment) type.newInstance()).commitNow();
                    idleMainLooper();
                } catch (Throwable e) {
                    check(type.getName(), e, faults);
                }
            }
        }
        assertTrue("fragments found: " + fragments, fragments > 50);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void check(String screen, Throwable e, List<String> faults) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof Resources.NotFoundException || t instanceof InflateException
                    || String.valueOf(t.getMessage()).contains("Required view")
                    || t instanceof ClassCastException && trace.toString().contains("butterknife")) {
                faults.add(screen + ": " + t);
                return;
            }
        }
    }
}
