package com.garbenor.commonsdk.init;

import com.belrefen.commonlib.log.Logger2;

public class RxJavaInit {
    private static final String TAG = "j";

    public static void initErrorHandler() {
        // Every throwable passed to this callback is logged under tag "j" and not rethrown.
        j.b.c1.a.k0(new j.b.x0.g_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.tag(TAG).error(throwable, "RxJava error");
            }
        });
    }
}
