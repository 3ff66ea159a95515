// Part of the back-end stand-in (see Backend): the push binding as a test reads it. The app binds its
// device token to the signed-in user through MineRoutes (gk-third/api/messageConfig/userBindToken,
// kept as the user's deviceTokens); GET stub/push?phone= gives the token bound to that phone's user
// (null when none), which no app code calls.
package backend;

import com.alibaba.fastjson.JSONObject;

final class PushRoutes {
    private PushRoutes() {
    }

    static void register(Backend b) {
        b.route("stub/push", c -> {
            JSONObject user = c.find("users", "phone", c.required("phone"));
            return user == null ? null : user.getString("deviceTokens");
        });
    }
}
