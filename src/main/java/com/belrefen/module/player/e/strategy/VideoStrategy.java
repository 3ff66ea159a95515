/*
 * Contract between a playlist view model and the video view: bind once, then react to list,
 * selection, prepare, start, completion and error events, expose the config, and release when
 * done.
 */
package com.belrefen.module.player.e.strategy;

import androidx.annotation.NonNull;

import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.module.player.model.VideoInfo;
import com.belrefen.module.player.vm.PlayerBizContract;

import java.util.List;

public interface VideoStrategy {
    void bindViewModel(@NonNull PlayerBizContract.PlaylistControl viewModel);
    void onVideoListChanged(@NonNull List<VideoInfo> videos, int currentIndex);
    void onVideoSelected(VideoInfo videoInfo, int index);
    void onVideoPrepared(VideoInfo videoInfo, int position, DataSource dataSource);
    void onVideoStarted(VideoInfo videoInfo, int position);
    void onVideoCompleted(VideoInfo videoInfo);
    void onVideoError(VideoInfo videoInfo, int errorCode, Throwable error);
    PlayerConfig getConfig();
    void release();
}
