/*
 * Loads up to PAGE_SIZE lessons of the course on create, shows them in the timetable and passes
 * them as VideoInfo to onPlaylistReady. When the player asks for a lesson through requestPlay, it
 * fetches that lesson's url and saved position and answers the listener. Progress and seek events
 * keep lastPosition and lastDuration in milliseconds. reportLearning turns them, together with the
 * played time, into a study record. The page must set playlist, playedTime and onPlaylistReady
 * before the lessons arrive.
 */
package com.belrefen.gkapp.ui.course.play

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gdplayer.bean.DataSource
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.course.adapter.CourseTimetableAdapter
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity
import com.belrefen.gkapp.ui.course.details.model.CourseDetailViewModel
import com.belrefen.gkapp.ui.web.ShareHelper
import com.belrefen.module.player.callback.PlayerCallback
import com.belrefen.module.player.model.VideoInfo
import com.belrefen.module.player.vm.PlayerBizContract
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.course.api.CourseRepository
import com.belrefen.repository.network.course.model.CourseListDTO
import com.belrefen.repository.network.course.model.LessonDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 课程播放 (extras COURSE_ID, LESSON_ID, COURSE_NAME): the course's lessons (getPlayList) as the
 * player's playlist, each lesson's media asked for when it is played (getLesson: its url and where
 * the user left it), and the learning reported (reportLearning) each time playing stops: on pause,
 * at the end (the position is then the lesson's length) and when the page goes.
 */
class PlayCourseViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val shareHelper: ShareHelper,
    private val courseRepository: CourseRepository
) : BaseViewModel(), PlayerCallback, PlayerBizContract.PlaybackCallback {

    val countdownDay = ObservableField<String>()
    val progress = ObservableField<String>()
    val comment = ObservableField<String>()
    val countdownLabel = ObservableField<String>()
    val backgroundUrl = ObservableField<String>()
    val quality = ObservableField<String>()
    val download = ObservableField<String>()
    val next = ObservableField<String>()
    val teacher = ObservableField<String>()
    val backVisible = ObservableBoolean(true)
    val timetableVisible = ObservableBoolean()
    val hourVisible = ObservableBoolean()
    val livingVisible = ObservableBoolean()
    val coverVisible = ObservableBoolean(true)
    val countdownVisible = ObservableBoolean()
    val replayVisible = ObservableBoolean()
    val adapter = CourseTimetableAdapter()

    /** The player's playlist, given by the page once its player is built. */
    var playlist: PlayerBizContract.PlaylistControl? = null
    /** Played milliseconds since the last call (the video view's own count). */
    var playedTime: () -> Long = { 0L }
    /** Hands the lessons to the player, at the index to start with. */
    var onPlaylistReady: ((List<VideoInfo>, Int) -> Unit)? = null

    /**
     * Holds the lesson last answered by getLesson. reportLearning reports against it and does
     * nothing while it is null.
     */
    var lesson: LessonDTO? = null
        private set
    /**
     * In milliseconds: it starts at the lesson's saved position and then follows each progress or
     * seek event. It is clamped to the lesson length when reported.
     */
    private var lastPosition = 0L
    private var lastDuration = 0L
    /**
     * Keeps every getLesson subscription so that onDestroy can dispose the ones still running. The
     * list is not trimmed while the page lives.
     */
    private val lessonRequests = mutableListOf<Disposable>()

    private val courseId get() = arguments("COURSE_ID")

    init {
        adapter.onLessonClick = { item, position -> onLessonClick(item.lesson, position) }
    }

    override fun onCreate() {
        super.onCreate()
        // Only page 1 is asked for, so a course with more than PAGE_SIZE (100) lessons shows only
        // its first 100.
        courseRepository.getCourseList(courseId, 1, PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .withLoadingOrMessage()
            .subscribeOnCreate(this, { showLessons(it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a late lesson answer from reaching the listener or the fields after
        // the page is gone.
        lessonRequests.forEach { it.dispose() }
    }

    private fun showLessons(lessons: List<CourseListDTO>) {
        adapter.setList(lessons.mapIndexed { index, dto -> CourseDetailViewModel(dto, index) })
        timetableVisible.set(lessons.isNotEmpty())
        // The rows and the videos are built from the same list in the same order, so a row's
        // position is also its index in the playlist.
        val videos = lessons.map { videoInfo(it) }
        val wanted = arguments("LESSON_ID")
        // indexOfFirst gives -1 when LESSON_ID matches no lesson, and coerceAtLeast turns that
        // into 0, the first lesson.
        val start = lessons.indexOfFirst { it.lessonId == wanted }.coerceAtLeast(0)
        onPlaylistReady?.invoke(videos, start)
    }

    private fun videoInfo(dto: CourseListDTO) = VideoInfo().apply {
        videoId = dto.lessonId
        title = dto.title
        // The path holds only the lesson id; the playable url comes later from requestPlay.
        path = dto.lessonId
        // totalDuration is in seconds here, since reportLearning compares it with seconds.
        // Multiplying by 1000 gives milliseconds, so 1800 becomes 1,800,000.
        duration = dto.totalDuration * 1000L
        // A lesson's own media url: the player setting picks the core (not the Aliyun vid core).
        playerType = 1
    }

    private fun onLessonClick(dto: CourseListDTO, position: Int) {
        // A lesson that has not been bought opens the course details at page 0 instead of playing.
        if (dto.status == "NO_PURCHASED") {
            launcher.putExtras("COURSE_ID", courseId, "COURSE_DETAILS_PAGE", 0).startActivity(CourseDetailsActivity::class.java)
            return
        }
        // position indexes videoList, which follows the timetable's order. Nothing happens until
        // the page has set playlist.
        playlist?.let { it.playVideo(it.videoList[position], position) }
    }

    /** The media of the lesson to play: its url and, from where the user left it, the start. */
    override fun requestPlay(info: VideoInfo, listener: PlayerCallback.PlayerEventListener) {
        // The report is sent before the request, while lesson still holds the lesson that was
        // playing, so its time is not booked to the next lesson.
        reportLearning()
        lessonRequests += courseRepository.getLesson(userId(), courseId, info.videoId, PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                lesson = it
                teacher.set(it.teacherName)
                // The next lesson's title (none after the last lesson).
                next.set(adapter.data.firstOrNull { row -> row.lesson.lessonId == it.nextLessonId }?.lesson?.title)
                coverVisible.set(false)
                adapter.select(it.lessonId)
                val url = it.videoUrl
                // Without a url the listener gets LIVE_ONLY as the error, and the position,
                // duration and last values stay as they were.
                if (url.isNullOrEmpty()) {
                    listener.onError(GkApiException(LIVE_ONLY))
                } else {
                    info.title = it.title
                    info.duration = it.totalDuration * 1000L
                    // The seconds from the server are turned into milliseconds. lastPosition
                    // starts from the saved position, so a report sent before any progress event
                    // still has a position.
                    info.position = it.position * 1000L
                    lastPosition = info.position
                    lastDuration = info.duration
                    // Urls that end in .m3u8 are flagged in the data source, and all others are
                    // not.
                    listener.onSuccess(info, DataSource(url, null, null, url.endsWith(".m3u8")))
                }
            }, { listener.onError(it) })
    }

    override fun onPlayerReady(info: VideoInfo?) {
    }

    /**
     * Reports the learning since the last report: the seconds played (none: nothing is sent),
     * the span they fill up to now, and the position reached.
     */
    fun reportLearning() {
        val current = lesson ?: return
        val played = playedTime()
        // The played time is rounded to the nearest second: 1499 ms gives 1, while 499 ms gives 0
        // and nothing is sent.
        val seconds = ((played + 500) / 1000).toInt()
        if (seconds <= 0) {
            return
        }
        // end is now, in epoch seconds. end - seconds is passed below as the start, which takes
        // the seconds as played just before now.
        val end = (System.currentTimeMillis() / 1000).toInt()
        // lastPosition is converted from milliseconds to whole seconds and kept within
        // 0..totalDuration, so 125,400 ms in a 100 s lesson reports 100.
        val position = (lastPosition / 1000).toInt().coerceIn(0, current.totalDuration)
        // Progress is shown only on success, as position over length in whole percent: 25 of 100 s
        // gives 25%, and a length of 0 gives 0%. Failures are dropped.
        courseRepository.reportStudyRecord(
            current.courseId, seconds, end, current.lessonId, position, current.lessonId,
            SOURCE_VIDEO, end - seconds, current.totalDuration, userId()
        ).subscribe({ progress.set("${if (current.totalDuration > 0) position * 100 / current.totalDuration else 0}%") }, { })
    }

    /**
     * This gives an empty string when USER_ID is not stored, and null when there are no
     * preferences.
     */
    private fun userId() = SpUtilHolder.spUtil.sharedPreferences?.getString("USER_ID", "")

    override fun updateProgress(video: VideoInfo, duration: Int, position: Int) {
        // The values are stored as given, and reportLearning treats lastPosition as milliseconds.
        lastDuration = duration.toLong()
        lastPosition = position.toLong()
        video.position = position.toLong()
    }

    override fun onVideoPaused(video: VideoInfo) {
        reportLearning()
    }

    override fun onVideoCompleted(video: VideoInfo) {
        // At the end the position reported is the full length, whatever the last progress event
        // said.
        lastPosition = lastDuration
        reportLearning()
        replayVisible.set(true)
    }

    override fun onVideoReleased(video: VideoInfo) {
        reportLearning()
    }

    override fun onVideoPlaying(video: VideoInfo) {
        replayVisible.set(false)
    }

    override fun onSeekTo(seekPosition: Int, slidePosition: Int) {
        // A seek moves the position to report at once, before the next progress event arrives.
        lastPosition = seekPosition.toLong()
    }

    override fun onBufferingStart(video: VideoInfo) {
    }

    override fun onBufferingEnd(video: VideoInfo) {
    }

    override fun onVideoLoaded(video: VideoInfo, dataSource: DataSource) {
    }

    override fun onVideoError(video: VideoInfo, e: Throwable?) {
    }

    override fun onVideoPrepared(video: VideoInfo) {
    }

    override fun onVideoSpeedChanged(speed: Float) {
        // The speed is shown in quality, so 1.5 becomes "1.5X".
        quality.set("${speed}X")
    }

    /**
     * Any exception from the activity stack yields null.
     */
    override fun getActivity(): Activity? = runCatching { ActivityStack.getTopActivity() }.getOrNull()

    override fun onHidden() {
        super.onHidden()
        // Hiding the page reports the learning as well, as pausing and releasing do.
        reportLearning()
    }

    fun onPlayClick() {
        // Starts the playlist's current lesson again, and the cover, hour and living taps do the
        // same.
        playlist?.let { it.playIndex(it.currentIndex) }
    }

    fun onCoverClick() = onPlayClick()

    fun onHourClick() = onPlayClick()

    fun onLivingClick() = onPlayClick()

    fun onTimetableClick() {
        // Uses the same extras as a lesson that has not been bought, but with COURSE_DETAILS_PAGE
        // set to 1.
        launcher.putExtras("COURSE_ID", courseId, "COURSE_DETAILS_PAGE", 1).startActivity(CourseDetailsActivity::class.java)
    }

    fun onScroll() {
        backVisible.set(true)
    }

    companion object {
        /**
         * The number of lessons asked for in one page, which is also passed to getLesson.
         */
        const val PAGE_SIZE = 100
        /** sourceType of a lesson's video. */
        const val SOURCE_VIDEO = 1
        /**
         * The error text given to the player for a lesson that has no video url.
         */
        const val LIVE_ONLY = "直播课请在直播间观看"
    }
}
