package com.garbenor.commonsdk.feature.web.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The landscape web route as the app's router has it (under the manifest's App): a link that
 * carries no extras at all names no page, and is refused without opening anything. (A landscape
 * link with its page is WebLinksTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebRouteTest {

    @Test
    public void aLandscapeLinkWithoutExtrasIsRefused() throws Exception {
        AccountTestSupport support = new AccountTestSupport();
        Screens screens = new Screens(support.app);
        try {
            List<Integer> errors = new ArrayList<>();
            com.sankuai.waimai.router.Router.startUri(new UriRequest(screens.show(MainActivity.class), Uri.parse("exampleapp://gd/landscape/web"))
                    .setCompleteListener(new OnCompleteListener() {
                        @Override
                        public void onSuccess(UriRequest request) {
                        }

                        @Override
                        public void onError(UriRequest request, int resultCode) {
                            errors.add(resultCode);
                        }
                    }));
            assertEquals(List.of(500), errors);
            assertNull(shadowOf(support.app).getNextStartedActivity());
        } finally {
            screens.closeScreens();
            support.stop();
        }
    }
}
