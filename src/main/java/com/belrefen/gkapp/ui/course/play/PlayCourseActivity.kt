/*
 * Wires the course player to PlayCourseViewModel in onCreate. The view model gets the playlist, a
 * reader of the played time and a hook that builds the player. The controller and the playlist are
 * attached only when the view model calls that hook with the lessons and a start index.
 */
package com.belrefen.gkapp.ui.course.play

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseVideoPlayerActivity
import com.belrefen.gkapp.databinding.PlayCourseBinding
import com.belrefen.gkapp.ui.course.play.player.CoursePlayController
import com.belrefen.module.player.e.strategy.PlayerConfig
import com.belrefen.module.player.vm.PlayerBizViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程播放: the course player on top, the lessons below. The player's playlist
 * (PlayerBizViewModel) takes the lessons from the view model, which also loads each lesson's media
 * and reports the learning; CoursePlayController builds the player's controls.
 */
@AndroidEntryPoint
class PlayCourseActivity : Hilt_PlayCourseActivity<PlayCourseViewModel, PlayCourseBinding>() {

    override var layoutId: Int = R.layout.activity_play_course

    private lateinit var playerBiz: PlayerBizViewModel
    /**
     * It is lateinit and set only inside onPlaylistReady, so reading it before the lessons arrive
     * throws.
     */
    private lateinit var controller: CoursePlayController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = binding.videoView
        playerBiz = PlayerBizViewModel(application)
        lifecycle.addObserver(playerBiz)
        playerBiz.setPlaybackCallback(vm)
        vm.playlist = playerBiz
        vm.playedTime = { videoView.playDurationAndReset }
        // showLessons calls this hook only if it is already set, so it must be set before the
        // lesson list arrives. The index is the lesson to start at, which is 0 when LESSON_ID
        // matches no lesson.
        vm.onPlaylistReady = { videos, index ->
            val config = PlayerConfig.Builder()
                .title(intent.getStringExtra("COURSE_NAME"))
                .needsAutoRotate(true)
                .seekPosition(index)
                .fullScreenEnabled(true)
                .lockEnabled(true)
                .build()
            controller = CoursePlayController(videoView, config)
            playerBiz.attachPlayer(vm, videos, controller)
        }
    }

    override fun onBackPressed() {
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    /**
     * The report comes first because reportLearning reads the played time from the video view, and
     * release then tears that view down.
     */
    override fun onDestroy() {
        vm.reportLearning()
        binding.videoView.release()
        super.onDestroy()
    }
}
