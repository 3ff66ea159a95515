/*
 * Checks three rules of the live room against the app and backend that LiveTestSupport.startApp
 * brings up. The first is how GLiveRoomHttpResponseFunc turns gateway envelopes into a result or a
 * CodeException carrying a code. The second is how GLiveAuthModel keeps one live token per room
 * and course until cleanToken. The third is which fields LiveRoomModel.uploadVoteAnswer sends,
 * read back from the stub backend's record. Envelopes are built in memory by response(), and
 * failure() extracts the code a failing envelope throws.
 */
package com.belrefen.android.module.gdliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.android.module.gdliveroom.auth.GLiveAuthModel;
import com.belrefen.android.module.gdliveroom.live.model.LiveRoomModel;
import com.belrefen.android.module.gdliveroom.network.response.GLiveRoomHttpResponseFunc;
import com.belrefen.gkapp.Screens;
import com.garbenor.commonsdk.model.network.error.CodeException;
import com.garbenor.commonsdk.model.network.error.ServiceException;
import com.garbenor.commonsdk.model.network.response.HttpHazyResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the live room rests on (under the manifest's App): the gateway's statuses, the live token, the vote answers. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomRulesTest {
    /**
     * The support object is the handle to the running app, used with LiveTestSupport.backend for
     * queries and stopped in tearDown.
     */
    private com.belrefen.gkapp.ui.login.AccountTestSupport support;
    private Application app;

    @Before
    public void setUp() throws Exception {
        support = LiveTestSupport.startApp(true);
        app = support.app;
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private static HttpHazyResponse<String> response(int status, String message, String result) {
        // Builds a gateway envelope with a String result, so apply returns the result itself when
        // it succeeds.
        HttpHazyResponse<String> response = new HttpHazyResponse<>();
        response.setStatus(status);
        response.setMessage(message);
        response.setResult(result);
        return response;
    }

    private static int failure(HttpHazyResponse<String> response) throws Exception {
        // failure returns the CodeException's code. Any other exception propagates and errors the
        // test.
        try {
            new GLiveRoomHttpResponseFunc<String>().apply(response);
        } catch (CodeException e) {
            return e.getCode();
        }
        // If apply returns normally, the test fails here. The return 0 after it exists only
        // because the method must return a value.
        fail("no failure");
        return 0;
    }

    @Test
    public void theGatewaysStatusesMapToSuccessNoDataNotFoundAndLoggedOut() throws Exception {
        GLiveRoomHttpResponseFunc<String> func = new GLiveRoomHttpResponseFunc<>();
        // 0, 100, 1100 ... are success; a success without a result is "no data".
        assertEquals("token", func.apply(response(1100, "", "token")));
        try {
            // A success status of 0 with a null result throws ServiceException instead of
            // returning null.
            func.apply(response(0, "", null));
            fail("no data passed");
        } catch (ServiceException expected) {
        }
        // The asserted mappings are: status 2101 to code -200002, 404 to -200003, and, below, 104
        // to -200004. The message text does not enter these checks.
        assertEquals(-200002, failure(response(2101, "无数据", "x")));
        assertEquals(-200003, failure(response(404, "直播间不存在", "x")));

        // A session the gateway no longer knows (104): the app is told, and asks over the screen on
        // top to sign in again.
        Screens screens = new Screens(app);
        // A screen is opened before the 104 envelope so there is one on top for the sign-in
        // dialog.
        screens.show(com.belrefen.gkapp.ui.vip.VipActivity.class);
        assertEquals(-200004, failure(response(104, "", "x")));
        // Pending work runs before the dialog is checked, because the dialog is not asserted
        // straight after apply throws.
        Screens.idle();
        assertTrue(screens.lastDialog().isVisible());
        screens.closeScreens();
    }

    @Test
    public void theLiveTokenIsAskedOnceAndAskedAgainOnceTheRoomCloses() throws Exception {
        GLiveAuthModel auth = new GLiveAuthModel(app);
        // Cleaning first makes the first getToken fetch a token, rather than reuse one kept by an
        // earlier test.
        auth.cleanToken("room-1001", "course-21");
        String token = auth.getToken("room-1001", "course-21");
        assertFalse(token.isEmpty());
        // A second getToken for the same room and course returns the same token, so it is not
        // fetched again.
        assertEquals(token, auth.getToken("room-1001", "course-21"));

        auth.cleanToken("room-1001", "course-21");
        // After cleanToken, the next getToken yields a different token, which shows a new one was
        // fetched.
        assertNotEquals(token, auth.getToken("room-1001", "course-21"));
        // A room the gateway doesn't know gives no token.
        assertTrue(auth.reqToken("room-9", "course-21").isEmpty());
    }

    @Test
    public void aVoteAnswerGoesWithTheRoomsLiveIdAndItsOptionsCommaSeparated() throws Exception {
        final String[] sent = new String[1];
        // The options string "02" is recorded as "0,2", one option per character, and "1" is
        // recorded as correct.
        new LiveRoomModel(app).uploadVoteAnswer("room-1001", "course-21", "vote-7", "02", "1", 1)
                .subscribe(result -> sent[0] = result, error -> sent[0] = "error " + error);
        // The subscription completes asynchronously. The wait ends on either outcome, since the
        // error branch also fills sent[0].
        Screens.await(() -> sent[0] != null);
        assertEquals("ok", sent[0]);

        JSONArray answers = LiveTestSupport.backend(support, "stub/live/voteAnswers").getJSONArray("data");
        // The last recorded answer is the one just sent, so entries from earlier runs do not
        // matter.
        JSONObject answer = answers.getJSONObject(answers.size() - 1);
        assertEquals("vote-7", answer.getString("questionnaireId"));
        assertEquals("0,2", answer.getString("submitOptions"));
        assertEquals("1", answer.getString("correct"));
        // The userId is the test user's, although uploadVoteAnswer is given no user.
        assertEquals(LiveTestSupport.USER_ID, answer.getString("userId"));
    }
}
