/*
 * Builds the title bar shown over the video player: title, back button, a speed button with its
 * popup list, a catalog popup, and download, FAQ and lecture buttons. The layout comes from
 * getTopControlView and is bound in onTopControlAdded, which also builds both adapters in
 * initLists; setters that touch those views or adapters need that step done first. At most one
 * popup list is open at a time, tracked by speedListShowing and catalogListShowing, and each open
 * or close through the toggles and hide methods is reported to the popup listener. Player-state
 * and play-state codes reset the speed choice, close the popups and decide whether the bar shows
 * outside full screen.
 */
package com.belrefen.module.player.ui.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.util.PlayerUtils;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.NumberUtils;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.gdwidget.adapter.BaseAdapter;
import com.belrefen.module.player.R;
import com.belrefen.module.player.view.adapter.CatalogAdapter;
import com.belrefen.module.player.view.adapter.SpeedAdapter;
import com.belrefen.module.player.model.VideoInfo;
import com.belrefen.module.player.ui.widget.MarqueeTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * VideoTopControlView，如果想要自定义倍速或者目录，请继承{@link GDVideoBaseTopControlView}
 */
public class GDVideoTopControlView extends GDVideoBaseTopControlView implements View.OnClickListener {

    public interface OnTopControlClickListener {
        void onCatalogItemSelected(VideoInfo videoInfo, int position);

        void onLectureClick();

        void onFaqClick();

        void onDownloadClick();
    }

    public interface OnPopupWindowChangedListener {
        void onPopupStateChanged(boolean popupShowing);
    }

    private MarqueeTextView titleView;
    private LinearLayout rightContainer;
    private TextView speedText;
    private ImageView catalogButton;
    private ImageView downloadButton;
    private ImageView faqButton;
    private RecyclerView speedList;
    private RecyclerView catalogList;
    private TextView lectureText;

    /**
     * Read on each player-state and visibility change; setting it does not show or hide the bar
     * until one of those arrives.
     */
    private boolean showInNormalScreen;
    /**
     * Mirror the visibility of speedList and catalogList. The hide methods trust these flags while
     * isPopupShowing reads the views themselves, so the two must change together.
     */
    private boolean speedListShowing;
    private boolean catalogListShowing;
    private List<String> speedNames;
    private SpeedAdapter speedAdapter;
    private CatalogAdapter catalogAdapter;
    /**
     * Owned list of catalog entries; the catalog adapter and its click handler both index this
     * same instance, so setVideoInfoList refills it in place instead of replacing it.
     */
    private List<VideoInfo> videoInfos = new ArrayList<>();
    private OnPopupWindowChangedListener popupListener;
    private OnTopControlClickListener topControlListener;
    private View.OnClickListener backClickListener;

    public GDVideoTopControlView(@NonNull Context context) {
        super(context);
    }

    public GDVideoTopControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GDVideoTopControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getTopControlView() {
        // Inflated with a null parent, so the root's layout_ attributes are not applied until the
        // view is added to a parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_learing_space_video_top_control, null);
    }

    @Override
    public void onTopControlAdded(View controlView) {
        ImageView backView = controlView.findViewById(R.id.iv_back);
        titleView = controlView.findViewById(R.id.tv_title);
        rightContainer = controlView.findViewById(R.id.ll_container);
        speedText = controlView.findViewById(R.id.tv_speed);
        catalogButton = controlView.findViewById(R.id.iv_catalog);
        downloadButton = controlView.findViewById(R.id.iv_download);
        faqButton = controlView.findViewById(R.id.iv_faq);
        speedList = controlView.findViewById(R.id.rv_speed_list);
        catalogList = controlView.findViewById(R.id.rv_catalog_list);
        lectureText = findViewById(R.id.tv_lecture);
        // Must run before setVideoInfoList, setSelectedCatalogPosition or onPlayStateChanged,
        // since those use the adapters without a null check.
        initLists();
        backView.setOnClickListener(this);
        speedText.setOnClickListener(this);
        catalogButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        faqButton.setOnClickListener(this);
        lectureText.setOnClickListener(this);
    }

    public void setShowLectureView(boolean isShow) {
        this.lectureText.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Reads the actual view visibility, so a list made visible by other code still counts as open.
     */
    public boolean isPopupShowing() {
        return speedList.getVisibility() == VISIBLE || catalogList.getVisibility() == VISIBLE;
    }

    /**
     * Each hide call closes its list and sends one false notice only when that list's flag is set.
     */
    public void hidePopups() {
        if (speedList.getVisibility() == VISIBLE) {
            hideSpeedList();
        }
        if (catalogList.getVisibility() == VISIBLE) {
            hideCatalogList();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // A back listener replaces all default handling, including the orientation change and
            // finishing the activity.
            if (backClickListener != null) {
                backClickListener.onClick(v);
                return;
            }
            Activity activity = PlayerUtils.scanForActivity(getContext());
            // Returns without action when the context does not resolve to a live activity.
            if (!ActivityUtils.isActivityAlive(activity))
                return;
            // Coming from normal screen with controller.isFullScreen() true, back restores portrait and calls
            // controller.exitFullScreen() instead of finishing the activity.
            if (fromNormalScreen) {
                if (controller != null && controller.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controller.exitFullScreen();
                } else {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        } else if (id == R.id.tv_speed) {
            // The speed list opens only when controller.isReady() returns true. Otherwise the user gets
            // a loading toast and nothing toggles.
            if (controller == null || !controller.isReady()) {
                ToastUtil.showShort(R.string.tips_player_is_loading);
                return;
            }
            // Closing the catalog first keeps only one popup open; if the catalog was open, the
            // listener hears false before the speed list's new state.
            hideCatalogList();
            speedList.setVisibility(speedListShowing ? GONE : VISIBLE);
            speedListShowing = !speedListShowing;
            if (popupListener != null) {
                popupListener.onPopupStateChanged(speedListShowing);
            }
        } else if (id == R.id.iv_catalog) {
            // Same exclusion as the speed branch, with the two lists swapped.
            hideSpeedList();
            catalogList.setVisibility(catalogListShowing ? GONE : VISIBLE);
            catalogListShowing = !catalogListShowing;
            if (popupListener != null) {
                popupListener.onPopupStateChanged(catalogListShowing);
            }
        } else if (id == R.id.iv_download) {
            // Download, FAQ and lecture each close both popups before calling the listener, even
            // when no listener is set.
            hideCatalogList();
            hideSpeedList();
            if (topControlListener != null) {
                topControlListener.onDownloadClick();
            }
        } else if (id == R.id.iv_faq) {
            hideCatalogList();
            hideSpeedList();
            if (topControlListener != null) {
                topControlListener.onFaqClick();
            }
        } else if (id == R.id.tv_lecture) {
            hideCatalogList();
            hideSpeedList();
            if (topControlListener != null) {
                topControlListener.onLectureClick();
            }
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置标题栏右侧容器是否显示
     *
     * @param visibility 是否显示
     */
    public void setRightContainerVisibility(boolean visibility) {
        this.rightContainer.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * 设置窗口状态改变的监听
     *
     * @param listener OnPopupWindowChangedListener
     */
    public void setOnPopupWindowChangedListener(OnPopupWindowChangedListener listener) {
        this.popupListener = listener;
    }

    /**
     * 设置返回按钮点击事件
     *
     * @param listener OnClickListener
     */
    public void setOnBackClickListener(OnClickListener listener) {
        this.backClickListener = listener;
    }

    /**
     * 设置 TopController 的点击事件
     *
     * @param topControlListener OnTopControlClickListener
     */
    public void setOnTopControllerClickListener(OnTopControlClickListener topControlListener) {
        this.topControlListener = topControlListener;
    }

    /**
     * 给目录设置信息
     *
     * @param videoInfos 信息列表
     */
    public void setVideoInfoList(List<VideoInfo> videoInfos) {
        // Clears and then copies, so null or an empty list empties the catalog; the caller's list
        // object is not kept.
        this.videoInfos.clear();
        if (videoInfos != null && !videoInfos.isEmpty()) {
            this.videoInfos.addAll(videoInfos);
        }
        catalogAdapter.setNewData(this.videoInfos);
    }

    /**
     * 设置目录选中的位置
     *
     * @param flag 选中的位置
     */
    public void setSelectedCatalogPosition(int flag) {
        // Only marks the row; it does not call onCatalogItemSelected.
        catalogAdapter.updateSelectedItem(flag);
    }

    /**
     * 非全屏时是否显示顶部控制栏
     *
     * @param enableFeature 是否显示
     */
    public void setShowTopControlInNormalScreen(boolean enableFeature) {
        showInNormalScreen = enableFeature;
    }

    public void  setCatalogVisibility(boolean flag) {
        catalogButton.setVisibility(flag ? VISIBLE : GONE);
    }

    public void setDownloadVisibility(boolean flag) {
        downloadButton.setVisibility(flag ? VISIBLE : GONE);
    }

    public void setFaqVisibility(boolean flag) {
        faqButton.setVisibility(flag ? VISIBLE : GONE);
    }

    private void initLists() {
        // Speed labels come from a string array; onPlayStateChanged treats index 1 as the default,
        // so the array needs at least two entries.
        speedNames = Arrays.asList(getResources().getStringArray(R.array.video_speed_list));
        speedAdapter = new SpeedAdapter(R.layout.item_video_speed_list, speedNames);
        speedList.setLayoutManager(new LinearLayoutManager(getContext()));
        speedList.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                // A click on the already selected row or on an out-of-range position is ignored
                // and leaves the list open.
                if (position != speedAdapter.getSelectedPosition()
                        && position >= 0
                        && position < speedNames.size()) {
                    speedAdapter.updateSelectedItem(position);
                    String speed = speedNames.get(position);
                    speedText.setText(speed);
                    // Drops the last character before parsing with NumberUtils.toFloat: a label
                    // such as "1.5x" becomes "1.5", and setSpeed receives 1.5f, while speedText
                    // keeps the full label.
                    speed = speed.substring(0, speed.length() - 1);
                    if (controller != null) {
                        controller.setSpeed(NumberUtils.toFloat(speed));
                    }
                    hideSpeedList();
                }
            }
        });
        catalogAdapter = new CatalogAdapter(R.layout.item_video_catalog_list, videoInfos);
        catalogList.setLayoutManager(new LinearLayoutManager(getContext()));
        catalogList.setAdapter(catalogAdapter);
        catalogAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                // Same guard as the speed list; a new valid row is marked, reported with its
                // index, and the list closes.
                if (position != catalogAdapter.getSelectedPosition() && position >= 0 && position < videoInfos.size()) {
                    catalogAdapter.updateSelectedItem(position);
                    VideoInfo videoInfo = videoInfos.get(position);
                    if (topControlListener != null) {
                        topControlListener.onCatalogItemSelected(videoInfo, position);
                    }
                    hideCatalogList();
                }
            }
        });
    }

    /**
     * Acts only while the flag is set, so repeated calls send no duplicate false notices.
     */
    private void hideSpeedList() {
        if (speedListShowing) {
            speedList.setVisibility(GONE);
            speedListShowing = false;
            if (popupListener != null) {
                popupListener.onPopupStateChanged(false);
            }
        }
    }

    private void hideCatalogList() {
        if (catalogListShowing) {
            catalogList.setVisibility(GONE);
            catalogListShowing = false;
            if (popupListener != null) {
                popupListener.onPopupStateChanged(false);
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // State 11 keeps the bar's current visibility, shows the right-hand buttons and turns
        // title focus on. Every other state closes both popups, then either shows the bar without
        // the right-hand buttons or hides it, depending on showInNormalScreen.
        if (playerState == 11) {
            titleView.setNeedFocus(true);
            rightContainer.setVisibility(VISIBLE);
        } else {
            hideSpeedList();
            hideCatalogList();
            if (showInNormalScreen) {
                setVisibility(VISIBLE);
                rightContainer.setVisibility(GONE);
                titleView.setNeedFocus(true);
            } else {
                setVisibility(GONE);
                titleView.setNeedFocus(false);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 重置倍速选择
        super.onPlayStateChanged(playState);
        // Codes 0 and 5 reset the highlighted row and the label to the second entry; with entries
        // 0.75x, 1.0x and 1.25x the label becomes 1.0x. The player's speed itself is not set here.
        if (playState == 0
                || playState == 5) {
            speedAdapter.updateSelectedItem(1);
            String speed = speedNames.get(1);
            speedText.setText(speed);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Without showInNormalScreen, the base visibility handling runs only while controller.isFullScreen()
        // is true. Popups still close whenever the bar hides.
        if (showInNormalScreen) {
            super.onVisibilityChanged(isVisible, anim);
        } else {
            if (controller != null && controller.isFullScreen()) {
                super.onVisibilityChanged(isVisible, anim);
            }
        }
        if (!isVisible) {
            hideSpeedList();
            hideCatalogList();
        }
    }

    /**
     * Adapters exist only after onTopControlAdded; a color passed before then is dropped, not
     * stored.
     */
    public void setSelectedColor(@ColorInt int color) {
        if (speedAdapter != null) {
            speedAdapter.setSelectedTextColor(color);
        }
        if (catalogAdapter != null) {
            catalogAdapter.setSelectedTextColor(color);
        }
    }

    public void setUnselectedColor(@ColorInt int color) {
        if (speedAdapter != null) {
            speedAdapter.setUnselectedTextColor(color);
        }
        if (catalogAdapter != null) {
            catalogAdapter.setUnselectedTextColor(color);
        }
    }
}
