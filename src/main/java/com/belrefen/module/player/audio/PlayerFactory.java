/*
 * Maps an integer kernel type to an AudioPlayer built on the matching engine factory.
 */
package com.belrefen.module.player.audio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrefen.gdplayer.player.GDAliyunPlayerFactory;
import com.belrefen.gdplayer.player.GDBasePlayer;
import com.belrefen.gdplayer.player.GDExoPlayerFactory;
import com.belrefen.gdplayer.player.GDIjkPlayerFactory;

public class PlayerFactory {
    public static AudioPlayer<? extends GDBasePlayer> create(@NonNull Context context, int type) {
        switch (type) {
            // Types 1 and 2 select Ijk and Aliyun; every other value, including 0 and negatives,
            // gets the Exo engine.
            default:
                return new AudioPlayer<>(context, GDExoPlayerFactory.create());
            case 1: //ijkPlayer播放内核
                return new AudioPlayer<>(context, GDIjkPlayerFactory.create());
            case 2: //阿里云播放内核
                return new AudioPlayer<>(context, GDAliyunPlayerFactory.create());
        }
    }
}
