/*
 * Draws the top bar of a video player, which holds a back button, a scrolling title and a
 * playback-speed picker with one list for full screen and one for the normal screen. The bar
 * starts hidden. The controller shows or hides it through onPlayStateChanged and
 * onLockStateChanged. onPlayerStateChanged stores the player state, and the speed clicks and list
 * callbacks read it to choose a list, where 11 means full screen. It also pads the bar away from a
 * display cutout. hideSpeedMenu and showTitle only set flags, which take effect at the next
 * onPlayerStateChanged, so call them before the state changes.
 */
package com.belrefen.gkapp.ui.course.play.player

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.belrefen.common.DisplayUtil
import com.belrefen.gdplayer.controller.GDControlWrapper
import com.belrefen.gdplayer.controller.GDPlayerController
import com.belrefen.gkapp.R
import com.belrefen.module.player.ui.widget.MarqueeTextView

/**
 * Acts as a GDPlayerController, so the attached control wrapper drives it through callbacks, and
 * it handles clicks on its own child views.
 */
class GKVideoViewTopControlView(context: Context) : ConstraintLayout(context), GDPlayerController,
    View.OnClickListener {
    /**
     * Set only by attach, and only for a GDControlWrapper; while null, speed changes are not
     * passed on and no cutout padding is applied.
     */
    private var controlWrapper: GDControlWrapper? = null
    private var onBackClickListener: OnClickListener? = null
    private var fromNormalScreen = false
    private val speedList = listOf(2f, 1.5f, 1.25f, 1f, .75f)
    private var showSpeedList = false
    /**
     * Holds -1 until the first onPlayerStateChanged, so speed handlers treat the player as normal
     * screen until then.
     */
    private var playerState = -1
    private var hideSpeedMenuFlag = false
    private var showTitleFlag = false

    init {
        // Stays hidden until onPlayStateChanged reports state 1 or 2.
        this.visibility = GONE

        // Inflating with attachToRoot true puts the children inside this layout, which is what
        // lets every findViewById below work.
        LayoutInflater.from(context).inflate(R.layout.layout_gk_top_control, this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_speed).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_normal_speed).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_top_bar).setOnClickListener(this)
        initSpeedList()
    }

    private fun initSpeedList() {
        val speedItems = mutableListOf<PlaySpeedItem>()
        // Labels come from Kotlin's Float toString, so the items read "2.0X", "1.5X", "1.25X",
        // "1.0X" and "0.75X".
        for (i in 0..4) {
            speedItems.add(
                PlaySpeedItem("${speedList[i]}X", false, speedList[i])
            )
        }
        // Index 3 holds 1f, so normal speed is marked as selected at start.
        speedItems[3].selected.set(true)
        findViewById<RecyclerView>(R.id.rcy_play_speed).apply {
            layoutManager = LinearLayoutManager(context)
        }
        findViewById<RecyclerView>(R.id.rcy_normal_play_speed).apply {
            layoutManager = LinearLayoutManager(context)
        }
        val adapter = PlaySpeedAdapter()
        val normalAdapter = NormalSpeedAdapter()
        findViewById<RecyclerView>(R.id.rcy_play_speed).apply {
            this.adapter = adapter
        }
        findViewById<RecyclerView>(R.id.rcy_normal_play_speed).apply {
            this.adapter = normalAdapter
        }
        // Both adapters get the same list instance, so clearing and setting selections in either
        // callback also changes the marks the other list shows.
        adapter.data = speedItems
        normalAdapter.data = speedItems

        // On a pick in the full-screen list, clear every mark, mark the choice, copy its label to
        // both speed texts, pass the speed to the wrapper, then close the list and restore the bar
        // for the current state.
        adapter.setOnSpeedSelectedListener {
            adapter.data.forEach { item ->
                item.selected.set(false)
            }
            it.selected.set(true)
            findViewById<TextView>(R.id.tv_speed).text = it.text.get()
            findViewById<TextView>(R.id.tv_normal_speed).text = it.text.get()
            controlWrapper?.setSpeed(it.playSpeed)
            findViewById<Group>(R.id.group_speed_list).visibility = GONE
            // 11: full-screen player state
            if (playerState == 11) {
                findViewById<TextView>(R.id.tv_speed).visibility = VISIBLE
                findViewById<MarqueeTextView>(R.id.tv_title).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_speed).visibility = GONE
                findViewById<MarqueeTextView>(R.id.tv_title).visibility = GONE
            }
            // The normal-screen group comes back whichever branch ran above.
            findViewById<Group>(R.id.group_normal_screen).visibility = VISIBLE
        }

        // Same steps as the full-screen listener, but it closes the normal-screen speed list.
        normalAdapter.setOnSpeedSelectedListener {
            normalAdapter.data.forEach { item ->
                item.selected.set(false)
            }
            it.selected.set(true)
            findViewById<TextView>(R.id.tv_speed).text = it.text.get()
            findViewById<TextView>(R.id.tv_normal_speed).text = it.text.get()
            controlWrapper?.setSpeed(it.playSpeed)
            findViewById<Group>(R.id.group_normal_speed_list).visibility = GONE
            if (playerState == 11) {
                findViewById<TextView>(R.id.tv_speed).visibility = VISIBLE
                findViewById<MarqueeTextView>(R.id.tv_title).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_speed).visibility = GONE
                findViewById<MarqueeTextView>(R.id.tv_title).visibility = GONE
            }
            findViewById<Group>(R.id.group_normal_screen).visibility = VISIBLE
        }
    }

    /**
     * Read only in onPlayerStateChanged, so the normal speed label stays visible until the next
     * state change.
     */
    fun hideSpeedMenu() {
        hideSpeedMenuFlag = true
    }

    fun setTitle(title: String) {
        findViewById<MarqueeTextView>(R.id.tv_title).text = title
    }

    /**
     * Read only in onPlayerStateChanged, where outside full screen it decides whether the title
     * shows.
     */
    fun showTitle() {
        showTitleFlag = true
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    /**
     * Any other ControlWrapper type is ignored and leaves the stored wrapper unchanged.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        if (controlWrapper is GDControlWrapper) {
            this.controlWrapper = controlWrapper
        }
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                onBackClickListener?.onClick(this)
            }
            // Either speed label opens a list: the full-screen list when playerState is 11, the
            // normal one otherwise. While it is open the labels, title and normal-screen group are
            // hidden.
            R.id.tv_speed -> {
                showSpeedList = !showSpeedList
                findViewById<TextView>(R.id.tv_speed).visibility = GONE
                findViewById<MarqueeTextView>(R.id.tv_title).visibility = GONE
                findViewById<Group>(R.id.group_normal_screen).visibility = GONE
                if (playerState == 11) {
                    findViewById<Group>(R.id.group_speed_list).visibility = VISIBLE
                } else {
                    findViewById<Group>(R.id.group_normal_speed_list).visibility = VISIBLE
                }
            }
            R.id.tv_normal_speed -> {
                showSpeedList = !showSpeedList
                findViewById<TextView>(R.id.tv_speed).visibility = GONE
                findViewById<MarqueeTextView>(R.id.tv_title).visibility = GONE
                findViewById<Group>(R.id.group_normal_screen).visibility = GONE
                if (playerState == 11) {
                    findViewById<Group>(R.id.group_speed_list).visibility = VISIBLE
                } else {
                    findViewById<Group>(R.id.group_normal_speed_list).visibility = VISIBLE
                }
            }
            // A tap on the bar closes both lists and brings back labels, title and normal-screen
            // group, but only when one of the speed RecyclerViews is visible. tv_speed is made
            // visible here whatever the player state.
            com.belrefen.module.player.R.id.cl_top_bar -> {
                if (findViewById<RecyclerView>(R.id.rcy_play_speed).visibility == VISIBLE || findViewById<RecyclerView>(
                        R.id.rcy_normal_play_speed
                    ).visibility == VISIBLE
                ) {
                    findViewById<TextView>(R.id.tv_speed).visibility = VISIBLE
                    findViewById<MarqueeTextView>(R.id.tv_title).visibility = VISIBLE
                    findViewById<Group>(R.id.group_normal_screen).visibility = VISIBLE
                    findViewById<Group>(R.id.group_speed_list).visibility = GONE
                    findViewById<Group>(R.id.group_normal_speed_list).visibility = GONE
                }
            }
        }
    }

    /**
     * States not listed below leave the bar's visibility as it is.
     */
    override fun onPlayStateChanged(playState: Int) {
        // -1 error, 0 idle, 8 start aborted: hide; 1 preparing, 2 prepared: show
        when (playState) {
            -1, 0, 8 -> {
                this.visibility = GONE
            }
            1, 2 -> {
                this.visibility = VISIBLE
            }
        }
    }

    /**
     * In full screen (11) the bar shows tv_speed and the title and hides the normal label.
     * Otherwise showTitleFlag and hideSpeedMenuFlag decide, and tv_speed is hidden.
     */
    override fun onPlayerStateChanged(playerState: Int) {
        this.playerState = playerState
        if (playerState == 11) {
            findViewById<TextView>(R.id.tv_speed).visibility = VISIBLE
            findViewById<MarqueeTextView>(R.id.tv_title).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_normal_speed).visibility = GONE
        } else {
            findViewById<TextView>(R.id.tv_speed).visibility = GONE
            findViewById<MarqueeTextView>(R.id.tv_title).visibility =
                if (showTitleFlag) VISIBLE else GONE
            findViewById<TextView>(R.id.tv_normal_speed).visibility =
                if (hideSpeedMenuFlag) GONE else VISIBLE
        }
        // Cutout padding stops early if there is no activity, no top bar, no wrapper or no cutout.
        val activity = com.dueeeke.videoplayer.util.PlayerUtils.scanForActivity(context) ?: return
        findViewById<ConstraintLayout>(R.id.cl_top_bar) ?: return
        val controlWrapper = this.controlWrapper ?: return
        if (!controlWrapper.hasCutout()) return
        // Uses the requested orientation, so values such as sensor or unspecified match no branch
        // and leave the padding as it was.
        val orientation = activity.requestedOrientation
        val cutoutHeight = controlWrapper.getCutoutHeight()
        val clTopBar = findViewById<ConstraintLayout>(R.id.cl_top_bar)
        when (orientation) {
            // In landscape the left padding equals the cutout height, in reverse landscape the
            // right padding does, and in portrait the padding is a fixed 10dp left and 20dp top.
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> clTopBar.setPadding(
                cutoutHeight,
                0,
                0,
                0
            )
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> clTopBar.setPadding(
                DisplayUtil.dp2px(context, 10f),
                DisplayUtil.dp2px(context, 20f),
                0,
                0
            )
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> clTopBar.setPadding(
                0,
                0,
                cutoutHeight,
                0
            )
        }
    }

    /**
     * Unlocking makes the bar visible even if the play state had hidden it.
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        this.visibility = if (isLocked) GONE else VISIBLE
    }

    /**
     * The listener is called with this whole view, not with the back icon.
     */
    fun setOnBackClickListener(backClickListener: OnClickListener) {
        this.onBackClickListener = backClickListener
    }

    fun setFromNormalScreen(fromNormalScreen: Boolean) {
        this.fromNormalScreen = fromNormalScreen
    }
}
