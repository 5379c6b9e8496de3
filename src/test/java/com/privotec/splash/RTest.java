/*
 * Checks under Robolectric that every resource id in the two generated R classes resolves to a
 * name in this app's package, and that plurals, a raw file and a string read through the app's
 * Resources give their expected content.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfBothRClassesResolvesToItsTypeAndName() throws Exception {
        int count = 0;
        for (Class<?> r : new Class<?>[] {R.class, com.caltavia.word.puzzle.unityAndroidResources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // Generated R fields are static, so getInt is given a null receiver.
                    int id = field.getInt(null);
                    String name = type.getSimpleName() + "/" + field.getName();
                    // An id from either class must resolve to the app's own package; for example,
                    // layout/activity_splash must come back with the app's package prefix in front
                    // of it.
                    assertEquals(name, "com.privotec.splash:" + name, res.getResourceName(id));
                    count++;
                }
            }
        }
        // The total across both classes is fixed, so adding or removing any resource changes this
        // expected count.
        assertEquals(522, count);
    }

    @Test
    public void readsThroughTheAppGiveTheirResources() throws Exception {
        // Quantities 1 and 3 select different plural forms, and the trailing argument is formatted
        // into the chosen form.
        assertEquals("yesterday", res.getQuantityString(R.plurals.joda_time_android_abbrev_num_days_ago, 1, 1));
        assertEquals("3 days ago", res.getQuantityString(R.plurals.joda_time_android_abbrev_num_days_ago, 3, 3));
        try (InputStream zone = res.openRawResource(R.raw.joda_europe_london)) {
            // Reading one byte shows the raw resource exists and is not empty, and
            // try-with-resources closes the stream.
            assertTrue(zone.read() >= 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()),
                res.getString(com.caltavia.word.puzzle.unityAndroidResources.R.string.app_name));
    }
}
