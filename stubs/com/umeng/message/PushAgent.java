// Stand-in for Umeng push (com.umeng.message). The served push AAR registers a device through
// Alibaba's ACCS channel, whose native libraries don't load on the JVM and whose push cloud can't be
// reached here; this stand-in does what a device's registration gives the app, written from the
// calls in this tree: a device token, issued once for the install and kept, handed to the register
// callback on the main thread. No message arrives, since no push cloud sends one.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;

/** The device's push registration and the handler of the messages pushed to it. */
public class PushAgent {
    private static final String PREFS = "umeng_push_registration";
    private static final String TOKEN = "deviceToken";
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /** Length of an Umeng device token. */
    private static final int TOKEN_LENGTH = 44;

    private static PushAgent instance;

    private final Context context;
    private UHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** The handler a pushed message goes to. */
    public void setMessageHandler(UHandler handler) {
        messageHandler = handler;
    }

    /** Registers the device: its token (the one issued before, else a new one) goes to the callback. */
    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String kept = prefs.getString(TOKEN, null);
        if (kept == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder token = new StringBuilder(TOKEN_LENGTH);
            for (int i = 0; i < TOKEN_LENGTH; i++) {
                token.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
            }
            kept = token.toString();
            prefs.edit().putString(TOKEN, kept).apply();
        }
        final String token = kept;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }
}
