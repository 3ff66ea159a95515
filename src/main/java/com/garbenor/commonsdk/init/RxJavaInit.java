/*
 * Installs a global RxJava error handler that logs errors RxJava cannot deliver, instead of
 * passing them to the thread's uncaught-exception handler, which usually ends the app.
 */
package com.garbenor.commonsdk.init;

import com.belrefen.commonlib.log.Logger;

public class RxJavaInit {
    private static final String TAG = "j";

    public static void initErrorHandler() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.tag(TAG).errorWithThrowable(throwable, "RxJava error");
            }
        });
    }
}
