package com.garbenor.commonsdk.databinding.adapter.roundbutton;

import android.os.SystemClock;
import android.view.View;

import com.garbenor.commonsdk.command.Command;

/**
 * Binds a button to a view model command run on click; with throttleFirst, a click within
 * THROTTLE_MS of the last one that ran it is ignored.
 */
public final class RoundButtonBindingAdapter {
    static final long THROTTLE_MS = 1000;

    private RoundButtonBindingAdapter() {
    }

    public static void setCommand(View view, final Command<Void> command, final boolean throttleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -THROTTLE_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (command == null || (throttleFirst && now - last < THROTTLE_MS)) {
                    return;
                }
                last = now;
                command.execute();
            }
        });
    }
}
