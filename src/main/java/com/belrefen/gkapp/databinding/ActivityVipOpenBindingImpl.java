/*
 * Binds the VIP purchase screen's views to a VipOpenViewModel through dirty bits. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots the bits and reads just the view model values whose masks match. It pushes them into
 * the texts, the status label's colors and shape, the avatar and the click listeners. Each
 * observable read is registered under a local id, so its later change returns through
 * onFieldChange. The included layout is invalidated, handed the view model and executed together
 * with this binding.
 */
package com.belrefen.gkapp.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.open.VipOpenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All mutable state is mDirtyFlags and the three cached action holders; flag updates happen under
 * synchronized(this).
 */
public class ActivityVipOpenBindingImpl extends VipOpenBinding  {

    /**
     * Eleven slots; the root (slot 0) hosts include_vip_goods, whose binding lands at index 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Id-only views with no expressions: tvTitle at index 9, view at index 10.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, 
            new String[] {"include_vip_goods"},
            new int[] {8},
            new int[] {R.layout.include_vip_goods});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 9);
        viewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed by the base binding; it shows getVipTimeInfo and takes its text color and
     * background from the VIP flag.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private VipOpenQAction mViewModelColorThemeAndroidJavaLangObjectOLjavaLangObjectY;
    /**
     * The click holders are created on the first bind that has a view model, and afterwards they
     * are only re-pointed at the current one.
     */
    private VipOpenBackAction mViewModelColorWhiteAndroidJavaLangObjectOLjavaLangObjectY;
    private VipOpenRAction mViewModelShuffleAndroidViewViewOLandroidViewViewY;
    /**
     * All bits set, so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityVipOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, viewsWithIds));
    }
    private ActivityVipOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable ids, 0 to 5, that onFieldChange handles.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[10]
            , (android.view.View) bindings[1]
            , (com.belrefen.gkapp.databinding.VipGoodsBinding) bindings[8]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.openButtonText.setTag(null);
        this.divider.setTag(null);
        // Registering the include makes it a child binding of this one.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x80 also falls inside every other mask in executeBindings (0xfb, 0xc1, 0xc2, 0xc8, 0xc0,
     * 0xd0, 0xe0), so the next pass recomputes every value; the plain assignment drops bits
     * already pending because they are all covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that redraws the divider's background, so that shape is applied
                // only after invalidateAll.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well because it binds from executeBindingsOn at the end of
        // this pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set or the include still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is stored; any other id returns false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setVipOpenViewModel((com.belrefen.gkapp.ui.vip.open.VipOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40 lies in each view model mask but not in 0x80, so texts, colors, avatar and listeners
     * refresh while the divider shape stays; with null, every read falls back to null, false or 0.
     */
    @Override
    public void setVipOpenViewModel(@Nullable com.belrefen.gkapp.ui.vip.open.VipOpenViewModel VipOpenViewModel) {
        this.vipOpenViewModel = VipOpenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the include observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeHasVip((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeSecondTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeGoodsBinding((com.belrefen.gkapp.databinding.VipGoodsBinding) object, fieldId);
        case 3 :
            return onChangeHas((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeAvatar((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        case 5 :
            return onChangeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers mark their bit (0x1 VIP flag, 0x2 VIP name, 0x4 include, 0x8 time info, 0x10
     * avatar, 0x20 user name) only for BR._all, the id reported when an ObservableBoolean or
     * ObservableField is set; other ids return false and cause no rebind.
     */
    private boolean onChangeHasVip(androidx.databinding.ObservableBoolean HasVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTitle(androidx.databinding.ObservableField<java.lang.String> SecondTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsBinding(com.belrefen.gkapp.databinding.VipGoodsBinding GoodsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHas(androidx.databinding.ObservableField<java.lang.String> Has, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.databinding.ObservableField<java.lang.Object> Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTip(androidx.databinding.ObservableField<java.lang.String> Tip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step lets a change arriving mid-pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipOpenViewModel viewModel = vipOpenViewModel;
        int darkGradientColor = 0;
        int lightGradientColor = 0;
        int statusTextColor = 0;
        VipOpenQAction originalPriceAction = null;
        VipOpenBackAction backAction = null;
        VipOpenRAction priceAction = null;
        Object avatar = null;
        String viewModelPriceText = null;
        String viewModelOpenButtonText = null;
        String viewModelStatusText = null;

        // 0xfb leaves out 0x4, so a change reported only for the include skips every view model
        // read.
        if ((dirtyFlags & 0xfbL) != 0) {
            // Example: isVip becomes true and sets 0x1; 0x1 & 0xc1 is nonzero, so color_3D1A19
            // text and both gradient ids are chosen. With false or no view model the text is
            // color_FFFFFF and both ids are 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean hasVipField = viewModel != null ? viewModel.isVip() : null;
                // Watches the observable the view model holds now, in place of the previous one,
                // under id 0.
                updateRegistration(0, hasVipField);
                boolean hasVip = hasVipField != null ? hasVipField.get() : false;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (hasVip) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // This resolves a color int, while the two gradient values stay resource ids.
                statusTextColor = getColorFromResource(this.mboundView7, hasVip ? R.color.color_3D1A19 : R.color.color_FFFFFF);
                darkGradientColor = hasVip ? R.color.color_DFB3AA : 0;
                lightGradientColor = hasVip ? R.color.color_EFD3CF : 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // openButtonText shows the VIP name (id 1, bit 0x2).
                ObservableField<String> openButtonTextField = viewModel != null ? viewModel.getVipName() : null;
                updateRegistration(1, openButtonTextField);
                if (openButtonTextField != null) {
                    viewModelOpenButtonText = openButtonTextField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // Time info text for mboundView7 (id 3, bit 0x8).
                ObservableField<String> statusTextField = viewModel != null ? viewModel.getVipTimeInfo() : null;
                updateRegistration(3, statusTextField);
                if (statusTextField != null) {
                    viewModelStatusText = statusTextField.get();
                }
            }
            // click listeners are only bound while a view model is set
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                if (mViewModelColorThemeAndroidJavaLangObjectOLjavaLangObjectY == null) {
                    mViewModelColorThemeAndroidJavaLangObjectOLjavaLangObjectY = new VipOpenQAction();
                }
                originalPriceAction = mViewModelColorThemeAndroidJavaLangObjectOLjavaLangObjectY.setValue(viewModel);
                if (mViewModelColorWhiteAndroidJavaLangObjectOLjavaLangObjectY == null) {
                    mViewModelColorWhiteAndroidJavaLangObjectOLjavaLangObjectY = new VipOpenBackAction();
                }
                backAction = mViewModelColorWhiteAndroidJavaLangObjectOLjavaLangObjectY.setValue(viewModel);
                if (mViewModelShuffleAndroidViewViewOLandroidViewViewY == null) {
                    mViewModelShuffleAndroidViewViewOLandroidViewViewY = new VipOpenRAction();
                }
                priceAction = mViewModelShuffleAndroidViewViewOLandroidViewViewY.setValue(viewModel);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // Kept as Object and passed to loadImage together with the launcher icon resource
                // (id 4, bit 0x10).
                ObservableField<Object> avatarField = viewModel != null ? viewModel.getAvatarUrl() : null;
                updateRegistration(4, avatarField);
                if (avatarField != null) {
                    avatar = avatarField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // priceText shows the user name (id 5, bit 0x20).
                ObservableField<String> priceTextField = viewModel != null ? viewModel.getUserName() : null;
                updateRegistration(5, priceTextField);
                if (priceTextField != null) {
                    viewModelPriceText = priceTextField.get();
                }
            }
        }
        // Without a view model all three actions stay null and the include also receives null.
        if ((dirtyFlags & 0xc0L) != 0) {
            // coverImage runs onBackClick, titleText openCdkPage, priceText checkLogin.
            PaperBindingAdapters.setOnClick(this.coverImage, backAction);
            PaperBindingAdapters.setOnClick(this.titleText, originalPriceAction);
            PaperBindingAdapters.setOnClick(this.priceText, priceAction);
            this.includedTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusText);
        }
        // Text color and shape are redone together whenever the VIP state may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView7.setTextColor(statusTextColor);
            ShapeBindingAdapters.setShapeBackground(this.mboundView7, R.dimen.x10_dp, null, null, null, null, R.color.color_C9C9C9, null, null, null, null, lightGradientColor, darkGradientColor, GradientDrawable.Orientation.LEFT_RIGHT, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            PaperBindingAdapters.loadImage(this.avatarImage, avatar, R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.openButtonText, viewModelOpenButtonText);
        }
        // Built only from constant resources, so no view model bit appears in its mask.
        if ((dirtyFlags & 0x80L) != 0) {
            ShapeBindingAdapters.setShapeBackground(this.divider, null, null, null, R.dimen.x20_dp, R.dimen.x20_dp, R.color.color_1F1F1F, null, null, null, null, null, null, null, null, null, null);
        }
        // Runs the include's pending bindings after it received the view model above, so both
        // settle in one pass.
        ViewDataBinding.executeBindingsOn(includedTitle);
    }
    // Listener Stub Implementations
    public static class VipOpenQAction implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.open.VipOpenViewModel value;
        public VipOpenQAction setValue(com.belrefen.gkapp.ui.vip.open.VipOpenViewModel value) {
            this.value = value;
            // A null view model yields no action, so no handler is handed out without a target for
            // invoke.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.openCdkPage();
            return null;
        }
    }
    /**
     * Same pattern as VipOpenQAction, forwarding to onBackClick; VipOpenRAction below forwards to
     * checkLogin.
     */
    public static class VipOpenBackAction implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.open.VipOpenViewModel value;
        public VipOpenBackAction setValue(com.belrefen.gkapp.ui.vip.open.VipOpenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }
    }
    public static class VipOpenRAction implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.open.VipOpenViewModel value;
        public VipOpenRAction setValue(com.belrefen.gkapp.ui.vip.open.VipOpenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.checkLogin();
            return null;
        }
    }
}
