package com.garbenor.commonsdk.feature.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.feature.debug.vm.DebugViewModel;
import com.garbenor.commonsdk.init.AppInfo;
import com.garbenor.commonsdk.init.DebugEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The debug page's environment switch (DoraemonInit's env kit opens it) and what the next start loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugEnvSwitchTest {
    private DebugViewModel viewModel;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        viewModel = new DebugViewModel(app);
    }

    @Test
    public void theCheckedEnvironmentIsStoredAndADebugBuildStartsOnIt() {
        viewModel.netCheckedCommand.accept(R.id.rb_url_net_pre);
        assertEquals(DebugEnv.ENV_PRE, viewModel.netEnvironment.get());

        AppInfo.debug = true;
        DebugEnv.loadEnv();
        assertTrue(DebugEnv.isPre());
        assertEquals("pre-", DebugEnv.getEnvPrefix());

        viewModel.netCheckedCommand.accept(R.id.rb_url_net_t);
        DebugEnv.loadEnv();
        assertEquals("t-", DebugEnv.getEnvPrefix());
    }

    @Test
    public void aReleaseBuildIgnoresTheStoredEnvironmentAndAnUnknownButtonChangesNothing() {
        viewModel.netCheckedCommand.accept(R.id.rb_url_net_t);
        viewModel.netCheckedCommand.accept(R.id.ll_extra);
        assertEquals(DebugEnv.ENV_TEST, viewModel.netEnvironment.get());

        AppInfo.debug = false;
        DebugEnv.loadEnv();
        assertTrue(DebugEnv.isRelease());
        assertEquals("", DebugEnv.getEnvPrefix());
    }
}
