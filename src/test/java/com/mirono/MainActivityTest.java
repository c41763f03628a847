/*
 * Starts the app's launcher activity from the launch intent that the package manager resolves for
 * com.x.x, once plainly and once with tracing on. launch() takes the class named by that intent's
 * component and builds it with Robolectric, so the tests follow the manifest instead of naming
 * MainActivity. The traced test switches MainActivity's static adrt$enabled field around the
 * launch and restores it in finally.
 */
package com.mirono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app as the launcher does: the launch intent that the manifest declares. */
    @Test
    public void launcherIntentOpensMainLayout() throws Exception {
        Activity activity = launch();

        // Proves that the manifest's launcher entry resolves to MainActivity.
        assertEquals(MainActivity.class, activity.getClass());
        // The generated id of R.layout.main is pinned to an exact value, so resources regenerated
        // with another numbering fail here.
        assertEquals(2130903040, com.x.x.R.layout.main);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the view the activity set as its content;
        // getClass is compared, so a subclass of FrameLayout fails.
        assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
    }

    /** With tracing on, the constructor and onCreate report their steps through ADRT. */
    @Test
    public void tracedStartReportsOnCreate() throws Exception {
        // MainActivity may have been loaded before tracing was on: switch it as the debugger would.
        Field enabled = MainActivity.class.getDeclaredField("adrt$enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        try {
            launch();
        } finally {
            // Falls back to the adrt.enabled property instead of plain false, so a traced run
            // stays traced.
            enabled.setBoolean(null, Boolean.getBoolean("adrt.enabled"));
        }

        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADRT")) {
            log.append(item.msg).append('\n');
        }
        // The checks use contains because other traced classes log around these lines. The second
        // check expects a null savedInstanceState, as on any fresh launch.
        assertTrue(log.toString(), log.toString().contains("enter com/mirono/MainActivity.java\nline 14\n"));
        assertTrue(log.toString(), log.toString().contains("declare savedInstanceState in slot 1\n"
                + "savedInstanceState = null\nline 12\nline 13\nline 14\nexit com/mirono/MainActivity.java\n"));
    }

    /**
     * getLaunchIntentForPackage gives null when the package declares no launcher activity, and
     * launch then fails with NullPointerException at getComponent.
     */
    private static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.x.x");
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed along, so the activity's getIntent() returns the launch intent.
        return Robolectric.buildActivity(activity, launch).setup().get();
    }
}
