package com.garbenor.commonsdk.widget.picture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.StrictMode;

import com.belrefen.gkapp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The picture picker's camera: the camera app is another app, so the address it writes the photo
 * to must be one that may leave this app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PictureSelectorTest {

    @Test
    public void theCameraIsGivenAnAddressThatMayLeaveTheApp() {
        Screens.forgetFileRoots();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new PictureSelector.Builder(page).build().pickFromSource(PictureSelector.PickSource.camera);
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        // What Android does with the intent as it goes to the camera app, for an app of target 24 and later.
        StrictMode.enableDeathOnFileUriExposure();
        try {
            camera.migrateExtraStreamToClipData(page);
            camera.prepareToLeaveProcess(page);
        } finally {
            StrictMode.disableDeathOnFileUriExposure();
        }
    }
}
