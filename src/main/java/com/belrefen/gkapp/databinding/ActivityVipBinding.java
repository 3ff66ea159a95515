/*
 * Declares the typed view holder for the VIP screen layout activity_vip. Final fields keep each
 * view and each included layout's nested binding, and a bindable view-model field holds the model
 * that the subclass's setViewModel writes and its binding pass reads. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that already exists. The overloads without a component supply DataBindingUtil's default one
 * and delegate to the deprecated overloads that take it.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.VipViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Binding base for R.layout.activity_vip. A concrete subclass supplies the views and implements
 * setViewModel.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    /**
     * headerLayout and the other fields typed as binding classes hold the nested bindings of
     * included layouts. The subclass links each one as a contained binding, invalidates it along
     * with its own state and runs its pass after writing its own views.
     */
    @NonNull
    public final HeaderBinding headerLayout;
    @NonNull
    public final QMUIConstraintLayout contentLayout;
    @NonNull
    public final IncludeVipCourseDiscountBinding profileLayout;
    @NonNull
    public final IncludeVipEbookBinding statsLayout;
    @NonNull
    public final IncludeVipGiftBinding bannerLayout;
    /**
     * The three guidelines are layout anchors only. They are exposed here because they carry ids.
     */
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineBottom;
    /**
     * The subclass gives crownIcon through closeIcon click handlers bound to the view model, and
     * removes them when the model is null. backIcon is looked up by id only and receives no bound
     * value.
     */
    @NonNull
    public final ImageView crownIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final ImageView shieldIcon;
    @NonNull
    public final ImageView clockIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final IncludeVipLiveBinding priceLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final IncludeVipOnlineClassBinding planLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final IncludeVipStrengthenBinding footerLayout;
    /**
     * The subclass fills these text fields by its own mapping rather than by their names.
     * titleText shows a string resource chosen by the VIP flag, benefitText shows the model title
     * and buttonText the user name. subtitleText, discountText and validText get only click
     * handlers, and ruleText is id-only.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView validText;
    @NonNull
    public final TextView benefitText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView buttonText;
    /**
     * The subclass shows this include's root while the VIP flag reads false or cannot be read, and
     * hides it while the flag is true.
     */
    @NonNull
    public final VipGoodsBinding buttonBarLayout;
    /**
     * This field is meant to be written through setViewModel, which also marks the model dirty and
     * schedules a pass. Assigning the field directly changes what getViewModel returns but rebinds
     * no view.
     */
    @Bindable
    protected VipViewModel mViewModel;

    /**
     * All 33 view arguments are positional and copied one-to-one into the final fields. Several
     * share a type, such as ImageView and TextView, so a swapped order would still compile yet
     * bind the wrong views.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderBinding headerLayout, QMUIConstraintLayout contentLayout,
        IncludeVipCourseDiscountBinding profileLayout, IncludeVipEbookBinding statsLayout,
        IncludeVipGiftBinding bannerLayout, Guideline guidelineTop, Guideline guidelineMiddle,
        Guideline guidelineBottom, ImageView crownIcon, ImageView badgeIcon, ImageView checkIcon,
        ImageView starIcon, ImageView giftIcon, ImageView shieldIcon, ImageView clockIcon,
        ImageView arrowIcon, ImageView closeIcon, ImageView backIcon,
        IncludeVipLiveBinding priceLayout, NestedScrollView scrollView,
        IncludeVipOnlineClassBinding planLayout, RoundedImageView avatarImage,
        IncludeVipStrengthenBinding footerLayout, TextView titleText, TextView subtitleText,
        TextView priceText, TextView originalPriceText, TextView discountText, TextView validText,
        TextView benefitText, TextView ruleText, TextView buttonText,
        VipGoodsBinding buttonBarLayout) {
        // The local field count sizes the base class's table of observable registrations. The
        // subclass passes 14, one slot for each case that its onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.profileLayout = profileLayout;
        this.statsLayout = statsLayout;
        this.bannerLayout = bannerLayout;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.crownIcon = crownIcon;
        this.badgeIcon = badgeIcon;
        this.checkIcon = checkIcon;
        this.starIcon = starIcon;
        this.giftIcon = giftIcon;
        this.shieldIcon = shieldIcon;
        this.clockIcon = clockIcon;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.priceLayout = priceLayout;
        this.scrollView = scrollView;
        this.planLayout = planLayout;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.validText = validText;
        this.benefitText = benefitText;
        this.ruleText = ruleText;
        this.buttonText = buttonText;
        this.buttonBarLayout = buttonBarLayout;
    }

    /**
     * In the subclass, the included bindings receive the new model on the next pass. They get a
     * model only when it changes or when everything is invalidated, never on a plain field change.
     */
    public abstract void setViewModel(@Nullable VipViewModel viewModel);

    @Nullable
    public VipViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
     * defaultComponent). That call inflates activity_vip with the parent's layout params but
     * leaves the result detached.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated hierarchy is also added to
     * root, following LayoutInflater's usual rule.
     */
    @Deprecated
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds because R.layout.activity_vip determines the binding class that is
        // created.
        return (ActivityVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload passes a null parent and false, so the inflated root is never attached and
        // the caller must add it.
        return (ActivityVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }

    public static ActivityVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from activity_vip instead of inflating a new one.
        return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
    }
}
