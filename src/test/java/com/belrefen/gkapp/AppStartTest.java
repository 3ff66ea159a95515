package com.belrefen.gkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garbenor.commonsdk.init.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application of the manifest, started as the app starts (no @Config application). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theManifestsAppRunsTheBaseInitAndGetsItsHelperFromTheDaggerComponent() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        App app = (App) application;
        assertSame(app, App.app);
        // RootApplication's core init read the build's BuildConfig
        assertEquals(BuildConfig.VERSION_NAME, AppInfo.versionName);
        // Hilt_App built the component dagger-compiler wrote, which injected the helper
        assertTrue(app.generatedComponent() instanceof DaggerHiltComponents_ApplicationComponent);
        assertNotNull(app.initialHelper);
    }
}
