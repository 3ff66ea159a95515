/*
 * Holds the views of the activity_score_detail layout, including a TabLayout over a ViewPager2 and
 * text views for title, score and rank. It also carries one ScoreDetailViewModel binding variable.
 * The constructor assigns the fields once, and instances come from inflate or bind, which pass the
 * activity_score_detail id to the ViewDataBinding helpers. The model goes in through the abstract
 * setter and is read back through getViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final View divider;

  /**
   * TabLayout.setupWithViewPager does not accept a ViewPager2, so this tab strip can be tied to
   * viewPager only through a helper such as TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ScoreDetailViewModel viewModel;

  /**
   * titleText, scoreText and rankText share one type, as do backImage and shareImage, so the
   * argument order must follow the field order. Otherwise the texts and icons compile into the
   * wrong fields.
   */
  protected ActivityScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, View divider, TabLayout tabLayout,
      TextView titleText, TextView scoreText, TextView rankText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ScoreDetailViewModel viewModel);

  @Nullable
  public ScoreDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityScoreDetailBinding>inflateInternal(inflater, R.layout.activity_score_detail, null, false, component);
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the view to root; with false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreDetailBinding>inflateInternal(inflater, R.layout.activity_score_detail, root, attachToRoot, component);
  }

  public static ActivityScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of an activity_score_detail inflation, since the layout id
    // selects the binding type that is cast here.
    return (ActivityScoreDetailBinding)bind(component, view, R.layout.activity_score_detail);
  }
}
