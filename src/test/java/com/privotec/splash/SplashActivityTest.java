/*
 * Starts whatever activity the package manager names as the app's launcher and checks under
 * Robolectric that it is the splash activity. It also checks the expected manifest label, icon and
 * theme, the activity title and text, and that the options menu has one settings item. Both tests
 * share the launch helper, so each starts from the launch intent instead of naming the class
 * directly.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity launch() throws Exception {
        // Resolving the launcher through the launch intent tests the manifest entry too, and a
        // package with no launcher gives a null intent and fails on the next line.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through creation to resume, so its layout exists before
        // findViewById runs.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherIntentShowsTheSplashScreen() throws Exception {
        Activity activity = launch();

        assertEquals(SplashActivity.class, activity.getClass());
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.ic_launcher, app.getApplicationInfo().icon);
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
        assertEquals(app.getString(R.string.title_activity_splash), activity.getTitle());
        TextView view = activity.findViewById(R.id.splash_view);
        assertEquals(app.getString(R.string.splash_screen), view.getText().toString());
    }

    @Test
    public void optionsMenuHoldsTheSettingsItem() throws Exception {
        Activity activity = launch();
        // RoboMenu is an in-memory Menu, so the items the activity inflates can be read back.
        Menu menu = new RoboMenu(activity);

        assertTrue(activity.onCreateOptionsMenu(menu));

        // Exactly one item is expected, so adding a menu entry means updating this count.
        assertEquals(1, menu.size());
        assertEquals(R.id.menu_settings, menu.getItem(0).getItemId());
        assertEquals(app.getString(R.string.menu_settings), menu.getItem(0).getTitle());
    }
}
