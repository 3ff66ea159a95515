/*
 * Abstract binding type for R.layout.activity_play_course. It exposes twenty-five views as final
 * public fields and one bindable PlayCourseViewModel. The views include a Lottie loading
 * animation, a GDStandardVideoView, a RecyclerView and fifteen TextViews. A concrete subclass
 * supplies every view through the protected constructor and implements setPlayCourseViewModel;
 * getPlayCourseViewModel only returns what was stored. The static inflate and bind overloads route
 * through ViewDataBinding and cast the result to PlayCourseBinding. When no component is given,
 * they use DataBindingUtil's default component.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.play.PlayCourseViewModel;
import com.belrefen.module.player.ui.videoview.GDStandardVideoView;

public abstract class PlayCourseBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setter. The getter returns null until then.
     */
    @androidx.databinding.Bindable
    protected PlayCourseViewModel playCourseViewModel;

    @androidx.annotation.NonNull
    public final ImageView coverImage;

    /**
     * A LottieAnimationView from the Lottie library. This class only stores the reference and
     * never starts or stops the animation.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView loadingAnimation;

    @androidx.annotation.NonNull
    public final ImageView playButton;

    @androidx.annotation.NonNull
    public final ImageView pauseButton;

    @androidx.annotation.NonNull
    public final ImageView fullscreenButton;

    @androidx.annotation.NonNull
    public final ImageView backButton;

    /**
     * Only held here. All playback control on this view happens in code outside this class.
     */
    @androidx.annotation.NonNull
    public final GDStandardVideoView videoView;

    /**
     * No adapter is attached by this class.
     */
    @androidx.annotation.NonNull
    public final RecyclerView chapterList;

    /**
     * Fifteen TextView fields follow, one after another. Because they share a type, the
     * constructor cannot catch two of them being passed in the wrong order.
     */
    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView durationText;

    @androidx.annotation.NonNull
    public final TextView progressText;

    @androidx.annotation.NonNull
    public final TextView speedText;

    @androidx.annotation.NonNull
    public final TextView qualityText;

    @androidx.annotation.NonNull
    public final TextView noteText;

    @androidx.annotation.NonNull
    public final TextView teacherText;

    @androidx.annotation.NonNull
    public final TextView courseText;

    @androidx.annotation.NonNull
    public final TextView tabText;

    @androidx.annotation.NonNull
    public final TextView commentText;

    @androidx.annotation.NonNull
    public final TextView shareText;

    @androidx.annotation.NonNull
    public final TextView likeText;

    @androidx.annotation.NonNull
    public final TextView favoriteText;

    @androidx.annotation.NonNull
    public final TextView downloadText;

    @androidx.annotation.NonNull
    public final TextView nextText;

    /**
     * Plain View references, kept like the others so callers can change visibility or layout
     * directly.
     */
    @androidx.annotation.NonNull
    public final View topDivider;

    @androidx.annotation.NonNull
    public final View bottomDivider;

    /**
     * The argument list mirrors the field order exactly. A subclass that passes, for example,
     * speedText where qualityText is expected still compiles, but wires the wrong view to each
     * field.
     */
    protected PlayCourseBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView coverImage,
        final LottieAnimationView loadingAnimation, final ImageView playButton,
        final ImageView pauseButton, final ImageView fullscreenButton,
        final ImageView backButton, final GDStandardVideoView videoView,
        final RecyclerView chapterList, final TextView titleText,
        final TextView durationText, final TextView progressText,
        final TextView speedText, final TextView qualityText,
        final TextView noteText, final TextView teacherText,
        final TextView courseText, final TextView tabText, final TextView commentText,
        final TextView shareText, final TextView likeText, final TextView favoriteText,
        final TextView downloadText, final TextView nextText, final View topDivider,
        final View bottomDivider) {
        // Hands _localFieldCount to ViewDataBinding before any view reference is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.loadingAnimation = loadingAnimation;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.fullscreenButton = fullscreenButton;
        this.backButton = backButton;
        this.videoView = videoView;
        this.chapterList = chapterList;
        this.titleText = titleText;
        this.durationText = durationText;
        this.progressText = progressText;
        this.speedText = speedText;
        this.qualityText = qualityText;
        this.noteText = noteText;
        this.teacherText = teacherText;
        this.courseText = courseText;
        this.tabText = tabText;
        this.commentText = commentText;
        this.shareText = shareText;
        this.likeText = likeText;
        this.favoriteText = favoriteText;
        this.downloadText = downloadText;
        this.nextText = nextText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The subclass implementation stores the model and requests a rebind. Passing null is allowed
     * by the annotation.
     */
    public abstract void setPlayCourseViewModel(@androidx.annotation.Nullable PlayCourseViewModel playCourseViewModel);

    @androidx.annotation.Nullable
    public PlayCourseViewModel getPlayCourseViewModel() {
        return playCourseViewModel;
    }

    @androidx.annotation.NonNull
    public static PlayCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates
        // unattached with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PlayCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before delegating to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PlayCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast to PlayCourseBinding fails with ClassCastException if
        // R.layout.activity_play_course maps to another binding type.
        return (PlayCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_course, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PlayCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With a null parent the root view is returned detached, without parent layout params.
        return (PlayCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_course, null, false, component);
    }

    public static PlayCourseBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps views already inflated from R.layout.activity_play_course instead of inflating new
        // ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayCourseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for R.layout.activity_play_course.
        return (PlayCourseBinding) ViewDataBinding.bind(component, view, R.layout.activity_play_course);
    }
}
