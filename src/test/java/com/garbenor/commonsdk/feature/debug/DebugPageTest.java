package com.garbenor.commonsdk.feature.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioButton;

import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.feature.debug.view.DebugActivity;
import com.garbenor.commonsdk.init.AppInfo;
import com.garbenor.commonsdk.init.DebugEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The debug page as the main screen's environment entry opens it: the environment picked there is the next start's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugPageTest {

    @Test
    public void theEnvironmentTappedOnThePageIsTheNextStarts() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // What App.initSdks does in a debug build before any page opens.
        AppInfo.debug = true;
        DebugEnv.loadEnv();
        DebugActivity page = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // A debug build starts on the test environment until another is picked.
        assertTrue(((RadioButton) page.findViewById(R.id.rb_url_net_t)).isChecked());

        ((RadioButton) page.findViewById(R.id.rb_url_net_pre)).performClick();
        DebugEnv.loadEnv();
        assertTrue(DebugEnv.isPre());
        assertEquals("pre-", DebugEnv.getEnvPrefix());
    }
}
