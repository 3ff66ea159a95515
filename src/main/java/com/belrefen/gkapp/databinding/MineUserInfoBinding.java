/*
 * Binds MineViewModel to a profile header. The login state toggles two views, and the vip state
 * picks the nickname text and color, a tag image and a background color. The avatar observable
 * feeds an image loader, the user name fills a text view, and four cached click stubs forward taps
 * to the view model. All of this runs through dirtyFlags, where 0x1 is login, 0x2 vip, 0x4 avatar,
 * 0x8 user name, 0x10 a new view model and 0x20 a full invalidation. Setters and callbacks only OR
 * in bits and request a rebind; executeBindings takes and clears them and recomputes only the
 * groups whose masks match.
 */
package com.belrefen.gkapp.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.MineViewModel;

public class MineUserInfoBinding extends IncludeMineHeadBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // settings_divider has an id but no expression; mapping it to slot 12 lets the constructor
        // hand that view to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_divider, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView avatarImage2;
    @androidx.annotation.NonNull
    private final TextView nicknameText;
    @androidx.annotation.NonNull
    private final ImageView vipTagImage;
    @androidx.annotation.NonNull
    private final View dividerView;
    /**
     * Each stub is created on first need and then kept, so later rebinds reuse the same instance
     * and only change its target.
     */
    private FollowClickAction followClickAction;
    private LogoutClickAction logoutClickAction;
    private AvatarClickAction avatarClickAction;
    private VipClickAction vipClickAction;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the flags to 0x20.
     */
    private long dirtyFlags = -1;

    public MineUserInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots, indices 0 to 12, which the private constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MineUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local ids: 0 login, 1 vip, 2 avatar and 3 user name,
        // matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[9]
        );
        this.avatarBackground.setTag(null);
        this.avatarImage.setTag(null);
        this.vipBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage2 = (android.widget.ImageView) bindings[1];
        this.avatarImage2.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[10];
        this.nicknameText.setTag(null);
        this.vipTagImage = (android.widget.ImageView) bindings[5];
        this.vipTagImage.setTag(null);
        this.dividerView = (android.view.View) bindings[7];
        this.dividerView.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.headerDivider.setTag(null);
        this.settingsIcon.setTag(null);
        setRootTag(root);
        // The first full pass sets every view, including the fixed nameText style that only bit
        // 0x20 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings and is the only bit that reapplies the
            // fixed nameText style.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setMineViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMineViewModel(@androidx.annotation.Nullable MineViewModel mineViewModel) {
        this.mMineViewModel = mineViewModel;
        synchronized (this) {
            // 0x10 is in masks 0x30 through 0x38, so a new view model rereads every property and
            // rebuilds the listeners. It does not reapply the fixed style gated by 0x20 alone.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indices given to updateRegistration; an unknown id returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVip((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAvatar((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeNickname((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Local id 0 carries the login state registered in executeBindings; only BR._all marks it
        // dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVip(ObservableBoolean Vip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatar(androidx.databinding.ObservableField<java.lang.Object> Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNickname(androidx.databinding.ObservableField<java.lang.String> Nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.mine.MineViewModel mineViewModel = this.mMineViewModel;
        int vipTagImageVipTagImageMipmapIcVipTagVipTagImageMipmapIcNonVipTag = 0;
        androidx.databinding.ObservableField<java.lang.Object> avatar = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoginInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> nickname = null;
        java.lang.String vipTagGetProtectedHintResIdNicknameTextAndroidStringString = null;
        FollowClickAction vViewModelFollowCallbackAndroidViewViewOnClickListener = null;
        ObservableBoolean vip = null;
        ObservableBoolean login = null;
        int nicknameTextAndroidColorColor_FEE0DEColor_D1D2DB = 0;
        AvatarClickAction vViewModelAvatarCallbackAndroidViewViewOnClickListener = null;
        LogoutClickAction vViewModelLogoutCallbackAndroidViewViewOnClickListener = null;
        VipClickAction vViewModelVipCallbackAndroidViewViewOnClickListener = null;
        java.lang.String nicknameTextAndroidStringString = null;
        int settingsIconAndroidColorTransparentColor_FEE0DE = 0;
        java.lang.Object vipTagGetProtectedAvatarImageJavaLangObject = null;

        // 0x3f is the union of the six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {


                // With a null view model the four listener variables stay null, and the views
                // below get null click handlers.
                if (mineViewModel != null) {
                    // read viewModel::showEvaluation
                    if (this.avatarClickAction == null) {
                        this.avatarClickAction = new AvatarClickAction();
                    }
                    // setValue returns the stub itself for a non-null model, so the same instance
                    // is what the views receive.
                    vViewModelAvatarCallbackAndroidViewViewOnClickListener = this.avatarClickAction.setValue(mineViewModel);
                    // read viewModel::follow
                    if (this.followClickAction == null) {
                        this.followClickAction = new FollowClickAction();
                    }
                    vViewModelFollowCallbackAndroidViewViewOnClickListener = this.followClickAction.setValue(mineViewModel);
                    // read viewModel::showVip
                    if (this.vipClickAction == null) {
                        this.vipClickAction = new VipClickAction();
                    }
                    vViewModelVipCallbackAndroidViewViewOnClickListener = this.vipClickAction.setValue(mineViewModel);
                    // read viewModel::logout
                    if (this.logoutClickAction == null) {
                        this.logoutClickAction = new LogoutClickAction();
                    }
                    vViewModelLogoutCallbackAndroidViewViewOnClickListener = this.logoutClickAction.setValue(mineViewModel);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (mineViewModel != null) {
                    // read viewModel.login
                    login = mineViewModel.getLoginState();
                }
                // Registering under id 0 listens to the current login observable and drops the
                // previously registered one, or listens to none when it is null.
                updateRegistration(0, login);

                if ((dirtyFlags & 0x31L) != 0) {
                    // A missing login observable leaves the value at 0, which hides both views
                    // that depend on it.
                    if (login != null) {
                        // read viewModel.login.get()
                        androidxDatabindingViewDataBindingSafeUnboxLoginInt0 = (login.get()) ? 1 : 0;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (mineViewModel != null) {
                    // read viewModel.vip
                    vip = mineViewModel.isVip();
                }
                // Id 1 follows the vip observable returned by the current view model.
                updateRegistration(1, vip);

                // Vip defaults to false when the view model or its observable is null, which
                // selects the non-vip resources below.
                boolean viewModelVipGet = false;
                if (vip != null) {
                    // read viewModel.vip.get()
                    viewModelVipGet = vip.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelVipGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.vip.get() ? R.color.color_FEE0DE : R.color.color_D1D2DB
                nicknameTextAndroidColorColor_FEE0DEColor_D1D2DB = getColorFromResource(nicknameText, viewModelVipGet ? R.color.color_FEE0DE : R.color.color_D1D2DB);
                // read viewModel.vip.get() ? R.color.color_FEE0DE : 0
                settingsIconAndroidColorTransparentColor_FEE0DE = viewModelVipGet ? R.color.color_FEE0DE : 0;

                // For example, vip true gives ic_vip_tag, text color color_FEE0DE and background
                // resource color_FEE0DE; vip false gives ic_non_vip_tag, color_D1D2DB and 0.
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.vip.get() ? R.mipmap.ic_vip_tag : R.mipmap.ic_non_vip_tag
                    vipTagImageVipTagImageMipmapIcVipTagVipTagImageMipmapIcNonVipTag = viewModelVipGet ? R.mipmap.ic_vip_tag : R.mipmap.ic_non_vip_tag;
                }

                // The text is looked up through nicknameText's resources, picking one of two
                // string ids by the vip value.
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.vip.get() ? @string/gk_3caba8cffeff : @string/gk_686e8ab4f90f
                    nicknameTextAndroidStringString = nicknameText.getResources().getString(viewModelVipGet ? R.string.gk_3caba8cffeff : R.string.gk_686e8ab4f90f);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (mineViewModel != null) {
                    // read viewModel.avatar
                    avatar = mineViewModel.getImgHead();
                }
                // Id 2 follows the avatar observable; a null observable leaves the image value
                // null.
                updateRegistration(2, avatar);


                if (avatar != null) {
                    // read viewModel.avatar.get()
                    vipTagGetProtectedAvatarImageJavaLangObject = avatar.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (mineViewModel != null) {
                    // read viewModel.nickname
                    nickname = mineViewModel.getUserName();
                }
                // Id 3 follows the user-name observable; its value goes to levelText, not
                // nicknameText.
                updateRegistration(3, nickname);


                if (nickname != null) {
                    // read viewModel.nickname.get()
                    vipTagGetProtectedHintResIdNicknameTextAndroidStringString = nickname.get();
                }
            }
        }
        // Login true shows avatarBackground and vipTagImage; false or a missing state hides both.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisible(this.avatarBackground, androidxDatabindingViewDataBindingSafeUnboxLoginInt0 != 0);
            BindingAdapters.setVisible(this.vipTagImage, androidxDatabindingViewDataBindingSafeUnboxLoginInt0 != 0);
        }
        // By what each stub calls: avatarImage, dividerView and levelText call openUserInfo;
        // vipBadge calls openAboutUs; avatarImage2 calls openMessages; nameText and headerDivider
        // call openVip.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setOnClick(this.avatarImage, vViewModelVipCallbackAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.vipBadge, vViewModelAvatarCallbackAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.avatarImage2, vViewModelFollowCallbackAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.dividerView, vViewModelVipCallbackAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.nameText, vViewModelLogoutCallbackAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.levelText, vViewModelVipCallbackAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.headerDivider, vViewModelLogoutCallbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Loads the avatar value into avatarImage, passing R.mipmap.ic_launcher as the third
            // argument.
            BindingAdapters.loadImage(this.avatarImage, vipTagGetProtectedAvatarImageJavaLangObject, R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameTextAndroidStringString);
            this.nicknameText.setTextColor(nicknameTextAndroidColorColor_FEE0DEColor_D1D2DB);
            // The tag image is loaded from the chosen mipmap id, with null as the third argument.
            BindingAdapters.loadImage(this.vipTagImage, vipTagImageVipTagImageMipmapIcVipTagVipTagImageMipmapIcNonVipTag, null);
            // The background color resource is color_FEE0DE for vip and 0 otherwise.
            BindingAdapters.setBackgroundColorRes(this.settingsIcon, settingsIconAndroidColorTransparentColor_FEE0DE);
        }
        // A fixed size and a left-to-right gradient between two colors; applied only when 0x20 is
        // set, that is after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewStyleAdapters.setViewStyle(this.nameText, R.dimen.x18_dp, null, null, null, null, null, null, null, null, null, R.color.color_EFD3CF, R.color.color_DFB3AA, GradientDrawable.Orientation.LEFT_RIGHT, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs for a new view model, a full invalidation or a user-name change (0x8 | 0x10 |
            // 0x20 = 0x38).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, vipTagGetProtectedHintResIdNicknameTextAndroidStringString);
        }
    }
    // Listener Stub Implementations

    public static class AvatarClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        /**
         * Target set by setValue. A null model makes setValue return null, so a view only holds a
         * stub whose target has been set.
         */
        private MineViewModel viewModel;


        /**
         * Forwards a tap to openAboutUs and returns null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            viewModel.openAboutUs();
            return null;
        }

        public AvatarClickAction setValue(MineViewModel value) {
            viewModel = value;
            // Returning null for a null model removes the click handler instead of binding a stub
            // with no target.
            return value == null ? null : this;
        }
    }

    public static class FollowClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        /**
         * Target set by setValue, which returns null for a null model.
         */
        private MineViewModel viewModel;


        /**
         * Forwards a tap to openMessages and returns null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            viewModel.openMessages();
            return null;
        }

        public FollowClickAction setValue(MineViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }

    public static class LogoutClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        /**
         * Target set by setValue, which returns null for a null model.
         */
        private MineViewModel viewModel;


        /**
         * Forwards a tap to openVip and returns null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            viewModel.openVip();
            return null;
        }

        public LogoutClickAction setValue(MineViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }

    public static class VipClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        /**
         * Target set by setValue, which returns null for a null model.
         */
        private MineViewModel viewModel;


        /**
         * Forwards a tap to openUserInfo; this stub is shared by three views.
         */
        @Override
        public kotlin.Unit invoke() {
            viewModel.openUserInfo();
            return null;
        }

        public VipClickAction setValue(MineViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }


}
