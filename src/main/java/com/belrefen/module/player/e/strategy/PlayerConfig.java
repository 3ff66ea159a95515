/*
 * Mutable set of player options, filled either through the Builder or through its setters.
 * BaseVideoStrategy keeps a reference and reads it at bind time and at each completion, so a
 * setter called after binding affects later completions. Only some options are read by the
 * strategy shown: the render view type, initial index, notification fallback id, background tips
 * flag and the completion flags.
 */
package com.belrefen.module.player.e.strategy;

import androidx.annotation.IntRange;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public class PlayerConfig {
    /**
     * Defaults to true here and in the Builder, as does showToolbar; every other flag starts false
     * and every number at 0.
     */
    private boolean showControls = true;
    private boolean autoPlay = false;
    private boolean showTipsEnabled;
    // 初始播放的视频下标
    @IntRange(from = 0)
    private int seekPosition = 0;
    /**
     * Together with fullScreenEnabled, makes completion leave fullscreen and switch back to
     * portrait.
     */
    private boolean loopEnabled;
    /**
     * Outside the fullscreen-and-loop case, finishes the hosting activity when the last video
     * completes.
     */
    private boolean hideOnComplete;
    private boolean lockEnabled;
    /**
     * Gates the automatic playInitialVideo call in bindViewModel; when false, binding starts
     * nothing.
     */
    private boolean needsAutoRotate;
    /**
     * On completion, lets the strategy advance to the next video and keep fullscreen while another
     * video remains.
     */
    private boolean landscapeLocked;
    private boolean fullScreenEnabled;
    private String title;
    @DrawableRes
    private int iconRes;
    /**
     * Forwarded to the video view during bindViewModel through setNeedShowBackgroundPlayTips.
     */
    private boolean showBackgroundTips;
    private boolean hideOnPause;
    private boolean keepScreenOn;
    private boolean backgroundPlayEnabled;

    private boolean controllerEnabled;
    private boolean pipEnabled;
    private boolean allowOrientationChange;
    private boolean hideNavigation;
    private boolean showToolbar = true;
    /**
     * Used as the foreground notification id when the video's progressFlag is 0 and this value is
     * non-zero.
     */
    private int rotationAngle;
    @ColorInt
    private int minWidth;
    @ColorInt
    private int minHeight;
    // 渲染视图类型,为 1 时使用 GDSurfaceRenderViewFactory
    private int startPosition = 0;
    /**
     * Read at each completion, so changing it after binding takes effect on the next finished
     * video.
     */
    public void setLandscapeLocked(boolean landscapeLocked) {
        this.landscapeLocked = landscapeLocked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setControllerEnabled(boolean controllerEnabled) {
        this.controllerEnabled = controllerEnabled;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    public void setShowTipsEnabled(boolean showTipsEnabled) {
        this.showTipsEnabled = showTipsEnabled;
    }

    public void setShowControls(boolean showControls) {
        this.showControls = showControls;
    }

    public void setHideOnComplete(boolean hideOnComplete) {
        this.hideOnComplete = hideOnComplete;
    }

    public void setFullScreenEnabled(boolean fullScreenEnabled) {
        this.fullScreenEnabled = fullScreenEnabled;
    }

    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
    }

    /**
     * IntRange is only a lint check; a negative or too-large index is still stored, and
     * playInitialVideo then falls back to index 0, for example seekPosition 4 with 4 videos.
     */
    public void setSeekPosition(@IntRange(from = 0) int seekPosition) {
        this.seekPosition = seekPosition;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setShowBackgroundTips(boolean showBackgroundTips) {
        this.showBackgroundTips = showBackgroundTips;
    }

    public void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    /**
     * 1 selects the surface render view in bindViewModel; any other value, including 0, selects
     * the texture one.
     */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setMinWidth(@ColorInt int minWidth) {
        this.minWidth = minWidth;
    }

    public void setBackgroundPlayEnabled(boolean backgroundPlayEnabled) {
        this.backgroundPlayEnabled = backgroundPlayEnabled;
    }

    public void setPipEnabled(boolean pipEnabled) {
        this.pipEnabled = pipEnabled;
    }

    public void setAllowOrientationChange(boolean allowOrientationChange) {
        this.allowOrientationChange = allowOrientationChange;
    }

    /**
     * Has an effect on completion only together with fullScreenEnabled.
     */
    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void setHideOnPause(boolean hideOnPause) {
        this.hideOnPause = hideOnPause;
    }

    public void setHideNavigation(boolean hideNavigation) {
        this.hideNavigation = hideNavigation;
    }

    public void setMinHeight(@ColorInt int minHeight) {
        this.minHeight = minHeight;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Index into the playlist, not a time offset; playInitialVideo checks it against the list size
     * before use.
     */
    public int getSeekPosition() {
        return seekPosition;
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    public int getStartPosition() {
        return startPosition;
    }


    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public boolean isNeedsAutoRotate() {
        return needsAutoRotate;
    }

    public boolean isLandscapeLocked() {
        return landscapeLocked;
    }

    public boolean isControllerEnabled() {
        return controllerEnabled;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public boolean isShowTipsEnabled() {
        return showTipsEnabled;
    }

    public boolean isShowControls() {
        return showControls;
    }

    public boolean isHideOnComplete() {
        return hideOnComplete;
    }

    public boolean isFullScreenEnabled() {
        return fullScreenEnabled;
    }

    public boolean isLockEnabled() {
        return lockEnabled;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isShowBackgroundTips() {
        return showBackgroundTips;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public boolean isBackgroundPlayEnabled() {
        return backgroundPlayEnabled;
    }

    public boolean isPipEnabled() {
        return pipEnabled;
    }

    public boolean isAllowOrientationChange() {
        return allowOrientationChange;
    }

    public boolean isLoopEnabled() {
        return loopEnabled;
    }

    public boolean isHideOnPause() {
        return hideOnPause;
    }

    public boolean isHideNavigation() {
        return hideNavigation;
    }

    /**
     * Only consulted during bindViewModel, so setting it after binding starts nothing.
     */
    public void setNeedsAutoRotate(boolean needsAutoRotate) {
        this.needsAutoRotate = needsAutoRotate;
    }

    /**
     * Holds its own copy of every option with the same defaults as PlayerConfig; each setter
     * returns the builder so calls can be chained before build.
     */
    public static class Builder {
        private boolean showControls = true;
        private boolean autoPlay = false;
        private boolean showTipsEnabled;
        private int seekPosition = 0;
        private boolean loopEnabled;
        private boolean hideOnComplete = false;
        private boolean lockEnabled;
        private boolean needsAutoRotate;
        private boolean landscapeLocked;
        private boolean fullScreenEnabled;
        private String title;
        @DrawableRes
        private int iconRes;
        private boolean showBackgroundTips;
        private boolean hideOnPause;
        private boolean keepScreenOn;
        private boolean backgroundPlayEnabled;

        private boolean controllerEnabled = false;
        private boolean pipEnabled;
        private boolean allowOrientationChange;
        private boolean hideNavigation;
        private boolean showToolbar = true;
        private int rotationAngle;
        @ColorInt
        private int minWidth;
        @ColorInt
        private int minHeight;
        private int startPosition = 0;

        public Builder needsAutoRotate(boolean needsAutoRotate) {
            this.needsAutoRotate = needsAutoRotate;
            return this;
        }

        public Builder landscapeLocked(boolean landscapeLocked) {
            this.landscapeLocked = landscapeLocked;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder controllerEnabled(boolean controllerEnabled) {
            this.controllerEnabled = controllerEnabled;
            return this;
        }

        public Builder showToolbar(boolean showToolbar) {
            this.showToolbar = showToolbar;
            return this;
        }

        public Builder showTipsEnabled(boolean showTipsEnabled) {
            this.showTipsEnabled = showTipsEnabled;
            return this;
        }

        public Builder showControls(boolean showControls) {
            this.showControls = showControls;
            return this;
        }

        public Builder hideOnComplete(boolean hideOnComplete) {
            this.hideOnComplete = hideOnComplete;
            return this;
        }

        public Builder fullScreenEnabled(boolean fullScreenEnabled) {
            this.fullScreenEnabled = fullScreenEnabled;
            return this;
        }

        public Builder lockEnabled(boolean mLockEnabled) {
            this.lockEnabled = mLockEnabled;
            return this;
        }

        public Builder seekPosition(@IntRange(from = 0) int seekPosition) {
            this.seekPosition = seekPosition;
            return this;
        }

        public Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder showBackgroundTips(boolean showBackgroundTips) {
            this.showBackgroundTips = showBackgroundTips;
            return this;
        }

        public Builder rotationAngle(int rotationAngle) {
            this.rotationAngle = rotationAngle;
            return this;
        }

        public Builder keepScreenOn(boolean keepScreenOn) {
            this.keepScreenOn = keepScreenOn;
            return this;
        }

        public Builder startPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder minWidth(@ColorInt int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder backgroundPlayEnabled(boolean backgroundPlayEnabled) {
            this.backgroundPlayEnabled = backgroundPlayEnabled;
            return this;
        }

        public Builder pipEnabled(boolean pipEnabled) {
            this.pipEnabled = pipEnabled;
            return this;
        }

        public Builder allowOrientationChange(boolean allowOrientationChange) {
            this.allowOrientationChange = allowOrientationChange;
            return this;
        }

        public Builder loopEnabled(boolean loopEnabled) {
            this.loopEnabled = loopEnabled;
            return this;
        }

        public Builder hideOnPause(boolean hideOnPause) {
            this.hideOnPause = hideOnPause;
            return this;
        }

        public Builder hideNavigation(boolean hideNavigation) {
            this.hideNavigation = hideNavigation;
            return this;
        }

        public Builder minHeight(@ColorInt int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        /**
         * Creates a fresh config on each call and copies every builder field into it, so one
         * builder can yield several independent configs, and changing a built config leaves the
         * builder untouched.
         */
        public PlayerConfig build() {
            PlayerConfig config = new PlayerConfig();
            config.setFullScreenEnabled(fullScreenEnabled);
            config.setBackgroundPlayEnabled(backgroundPlayEnabled);
            config.setPipEnabled(pipEnabled);
            config.setNeedsAutoRotate(needsAutoRotate);
            config.setLandscapeLocked(landscapeLocked);
            config.setLockEnabled(lockEnabled);
            config.setShowControls(showControls);
            // Carries the render view type, not a playlist index; seekPosition below is the index.
            config.setStartPosition(startPosition);
            config.setHideOnPause(hideOnPause);
            config.setSeekPosition(seekPosition);
            config.setAutoPlay(autoPlay);
            config.setLoopEnabled(loopEnabled);
            config.setTitle(title);
            config.setIconRes(iconRes);
            config.setShowTipsEnabled(showTipsEnabled);
            config.setShowToolbar(showToolbar);
            config.setControllerEnabled(controllerEnabled);
            config.setHideOnComplete(hideOnComplete);
            config.setShowBackgroundTips(showBackgroundTips);
            config.setKeepScreenOn(keepScreenOn);
            config.setHideNavigation(hideNavigation);
            config.setRotationAngle(rotationAngle);
            config.setAllowOrientationChange(allowOrientationChange);
            config.setMinWidth(minWidth);
            config.setMinHeight(minHeight);
            return config;
        }
    }
}
