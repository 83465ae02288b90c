/*
 * Runs under Robolectric and checks that the manifest, the generated R class and the packaged
 * resources agree. It launches the launcher activity and checks its title, then checks the
 * application's icon, banner and network security config ids. It then walks every generated id and
 * checks that it maps back to its own name and, where it is file-backed, can be opened.
 */
package com.ralrara.lostfountain;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startsLauncherActivity() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the class the launch intent names; asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(context.getString(R.string.app_name), Robolectric.buildActivity(type, launch).setup().get().getTitle().toString());
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals(R.mipmap.ic_launcher, app.icon);
        assertEquals(R.drawable.banner, app.banner);
        assertEquals(R.xml.network_security_config, app.networkSecurityConfigRes);
    }

    @Test
    public void everyIdNamesAndLoadsItsResource() throws Exception {
        Resources res = context.getResources();
        // Each nested class, such as R.drawable, gives the type segment, so banner must resolve as
        // "<package>:drawable/banner".
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
                // Strings and colors are values with no file behind them, so they are checked by
                // name only.
                if (type != R.string.class && type != R.color.class) {
                    res.openRawResource(id).close();
                }
            }
        }
    }
}
