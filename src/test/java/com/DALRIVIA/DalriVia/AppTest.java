/*
 * Robolectric tests that check the built app against its own build constants: every resource ID in
 * R must resolve, and the installed package's version, label and theme must match BuildConfig and
 * R.
 */
package com.DALRIVIA.DalriVia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.application;

import android.content.pm.ApplicationInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdInRResolves() throws Exception {
        // getValue throws when an ID has no resource, so the first unresolvable field fails the
        // test.
        for (var type : R.class.getClasses())
            for (var id : type.getFields())
                application.getResources().getValue(id.getInt(null), new TypedValue(), true);
    }

    @Test
    public void installedPackageMatchesBuildConfig() throws Exception {
        var info = application.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        var app = info.applicationInfo;
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // Masking leaves zero only when the debuggable bit is clear.
        assertEquals(0, app.flags & ApplicationInfo.FLAG_DEBUGGABLE);
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.style.UnityThemeSelector, app.theme);
    }
}
