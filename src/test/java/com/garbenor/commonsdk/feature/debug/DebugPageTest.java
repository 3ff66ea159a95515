package com.garbenor.commonsdk.feature.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.belrefen.commonlib.commonutil.mainutil.HostInfo;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.garbenor.commonsdk.feature.debug.view.DebugActivity;
import com.garbenor.commonsdk.init.DebugEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug page as the main screen's environment entry opens it (under the manifest's App): it
 * shows the environment the app runs on (production, in this release build), and the environment
 * tapped there is kept for the next start (which a debug build loads).
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPageTest {

    @Test
    public void theEnvironmentTappedOnThePageIsTheNextStarts() throws Exception {
        AccountTestSupport support = new AccountTestSupport();
        Screens screens = new Screens(support.app);
        try {
            screens.show(MainActivity.class);
            screens.tap("shadowLayout");
            assertTrue(screens.showNext() instanceof DebugActivity);
            assertTrue(((RadioButton) screens.view("rb_url_net_product")).isChecked());

            screens.tap("rb_url_net_pre");
            assertTrue(((RadioButton) screens.view("rb_url_net_pre")).isChecked());
            assertEquals(DebugEnv.ENV_PRE, HostInfo.getInstance().getInt(DebugEnv.DEBUG_KEY, DebugEnv.ENV_TEST));
        } finally {
            screens.closeScreens();
            support.stop();
        }
    }
}
