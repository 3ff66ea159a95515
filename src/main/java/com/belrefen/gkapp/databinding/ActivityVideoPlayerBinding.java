/*
 * Base binding for the video player screen that exposes only the player view from
 * activity_video_player. It declares no view model, so there is no setViewModel to call after
 * inflating, and callers drive videoView directly. Its inflate and bind overloads funnel into the
 * variants that take a component, which use that layout id.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.module.player.ui.videoview.GDStandardVideoView;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final GDStandardVideoView videoView;

    /**
     * Stores the single view the subclass finds in the layout; no bindable variables follow it.
     */
    protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, GDStandardVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    @androidx.annotation.NonNull
    public static ActivityVideoPlayerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityVideoPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot true, the player layout is attached to that parent
     * during inflation.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityVideoPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return (ActivityVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_video_player, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityVideoPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ActivityVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_video_player, null, false, component);
    }

    /**
     * Looks up the binding for an existing view by layout id instead of inflating a fresh one,
     * using the default component.
     */
    public static ActivityVideoPlayerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayerBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (ActivityVideoPlayerBinding) bind(component, view, R.layout.activity_video_player);
    }
}
