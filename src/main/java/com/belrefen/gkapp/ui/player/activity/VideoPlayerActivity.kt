/*
 * Plays one video in the activity's videoView and ties the player to the activity's lifecycle: it
 * pauses and resumes with the activity and is released in onDestroy before super runs. The data
 * source comes from the view model, which closes the page itself when there is no url.
 */
package com.belrefen.gkapp.ui.player.activity

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityVideoPlayerBinding
import com.belrefen.gkapp.ui.player.viewmodel.VideoPlayerViewModel
import com.belrefen.module.player.ui.controller.GDVideoStandardController
import dagger.hilt.android.AndroidEntryPoint

/**
 * 视频播放: one video with the standard controls, started at once.
 */
@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity<VideoPlayerViewModel, ActivityVideoPlayerBinding>() {

    override var layoutId: Int = R.layout.activity_video_player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a source the view model has already asked the page to finish, so no controller
        // or playback is set up.
        val source = vm.dataSource() ?: return
        val controller = GDVideoStandardController(this)
        controller.addControlComponents()
        binding.videoView.setVideoController(controller)
        binding.videoView.setDataSource(source)
        binding.videoView.start()
    }

    override fun onBackPressed() {
        // The player gets the back press first; only when it returns false does the activity
        // handle it.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onDestroy() {
        binding.videoView.release()
        super.onDestroy()
    }
}
