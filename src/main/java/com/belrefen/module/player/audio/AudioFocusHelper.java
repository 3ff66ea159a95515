/*
 * Tracks audio focus for one AudioPlayer. requestFocus asks for lasting music-stream focus and
 * records a denial in resumePending. Focus callbacks are filtered against focusState and handled
 * on the main thread, where losses pause or duck the player and gains restart it if it was waiting
 * or paused by focus, then restore full volume. abandonFocus clears the pending start and the
 * recorded state.
 */
package com.belrefen.module.player.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    private AudioManager audioManager;
    /**
     * Focus changes are handled on the main looper, whichever thread delivers the callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // set when focus was not granted, so playback starts once focus is gained
    private boolean resumePending = false;
    private boolean pausedByFocus = false;
    private AudioPlayer player;
    /**
     * Holds the last focus change, or AUDIOFOCUS_GAIN after a granted request; 0 after
     * abandonFocus, so the next requestFocus asks again.
     */
    private int focusState = 0;

    AudioFocusHelper(@NonNull Context context, @NonNull AudioPlayer player) {

        this.player = player;
        audioManager = (AudioManager) context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
    }

    private void handleFocusChange(int focus) {
        switch (focus) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:

                // Ducks to 0.1 volume only while playing and unmuted, so a muted player keeps its
                // volume.
                if (player.isPlaying() && !player.isMuted()) {

                    player.setVolume(0.1f, 0.1f);
                }

                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:

                // Only a playing player is marked pausedByFocus, so a player paused for other
                // reasons is not restarted on regain.
                if (player.isPlaying()) {

                    pausedByFocus = true;
                    player.pause();
                }

                break;

            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:

                if (resumePending || pausedByFocus) {

                    player.start();
                    resumePending = false;
                    pausedByFocus = false;
                }

                //reset volume
                if (!player.isMuted()) {
                    player.setVolume(1, 1);
                }

                break;
        }
    }

    void abandonFocus() {

        if (null == audioManager) {

            return;
        }

        resumePending = false;
        focusState = 0;
        audioManager.abandonAudioFocus(this);
    }

    void requestFocus() {

        // Skips asking while focus is held; after any loss, a new request goes out.
        if (AudioManager.AUDIOFOCUS_GAIN == focusState) {

            return;
        }

        if (null == audioManager) {

            return;
        }

        int ret = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == ret) {

            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            resumePending = true;
        }
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {

        // Drops a repeat of the same change. focusState updates at once while handling is posted,
        // so a duplicate arriving before the first one runs is still ignored.
        if (focusState == focusChange) {

            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                handleFocusChange(focusChange);
            }
        });

        focusState = focusChange;
    }
}
