/*
 * Typed view holder for the commonsdk_activity_gd_web layout. The layout combines a web view, a
 * reader view, a video container and a progress bar with included title and error layouts. The
 * constructor takes each view from a concrete subclass and registers the two included bindings as
 * contained, so their rebind requests reach this binding. The inflate overloads create the layout
 * detached or under a given parent, and the bind overloads wrap a view already inflated from it.
 * When no component is given, each overload falls back to DataBindingUtil's default component.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.feature.web.widget.GdReaderView;
import com.garbenor.commonsdk.feature.web.widget.GdVideoLayout;
import com.garbenor.commonsdk.feature.web.widget.GdWebView;

public abstract class ReaderWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  /**
   * The subclass fills this field from the view with id frame_web_video.
   */
  @NonNull
  public final GdVideoLayout videoLayout;

  @NonNull
  public final WebTitleBinding layoutWebTitle;

  @NonNull
  public final ErrorViewBinding layoutError;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final RelativeLayout rlWeb;

  /**
   * The subclass fills this field from the view with id rl_reader.
   */
  @NonNull
  public final GdReaderView readerView;

  @NonNull
  public final GdWebView wvWeb;

  protected ReaderWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty, GdVideoLayout videoLayout, WebTitleBinding layoutWebTitle,
      ErrorViewBinding layoutError, LinearLayout llContent, ProgressBar pbWeb,
      RelativeLayout rlWeb, GdReaderView readerView, GdWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.videoLayout = videoLayout;
    this.layoutWebTitle = layoutWebTitle;
    // Registration follows the assignment because it links the object just stored to this parent
    // binding.
    setContainedBinding(this.layoutWebTitle);
    this.layoutError = layoutError;
    // The error include is linked the same way, so both nested layouts follow this binding's
    // rebinds.
    setContainedBinding(this.layoutError);
    this.llContent = llContent;
    this.pbWeb = pbWeb;
    this.rlWeb = rlWeb;
    this.readerView = readerView;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ReaderWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false inflates a detached root that the caller must attach.
    return DataBindingUtil.<ReaderWebBinding>inflate(inflater, R.layout.commonsdk_activity_gd_web, null, false, component);
  }

  @NonNull
  public static ReaderWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToRoot) {
    return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is fixed, so every inflate overload yields this layout.
    return DataBindingUtil.<ReaderWebBinding>inflate(inflater, R.layout.commonsdk_activity_gd_web, group, attachToRoot, component);
  }

  public static ReaderWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReaderWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which binding class to create for the view.
    return (ReaderWebBinding)bind(component, view, R.layout.commonsdk_activity_gd_web);
  }
}
