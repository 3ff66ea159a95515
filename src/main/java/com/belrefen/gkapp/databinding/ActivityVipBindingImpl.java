/*
 * Binds the VIP screen's views to a VipViewModel. It maps the inflated layout into a 44-slot array
 * and keeps a bit mask of dirty inputs; executeBindings then re-reads only the observables whose
 * bits are set and writes text, colors, visibility, backgrounds and click handlers. Observable
 * changes arrive through onFieldChange, which sets one bit per local field id, while setViewModel
 * sets 0x4000 and invalidateAll sets 0x8000. Nested include bindings get the same view model,
 * lifecycle owner and invalidation, and run after the parent's own views. Click handlers are small
 * Function0 adapters that hold the view model and forward to one of its methods.
 */
package com.belrefen.gkapp.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.vip.VipViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Describes which slots of the bindings array hold included layouts: slot 3 contains eight
     * includes, stored at slots 29 to 36 with the layout resources listed in the same order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots (37 to 43), so mapBindings can
     * still place them in the array and the constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit mask of pending work, read and written only under synchronized(this). Bits 0x1 to 0x2000
     * match local field ids 0 to 13 from onFieldChange, 0x4000 marks a new view model and 0x8000 a
     * full invalidation. It starts at -1 (all bits), but the constructor's invalidateAll replaces
     * it with 0x8000 before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mLayoutRoot;
    /**
     * Click adapter caches like this one are created lazily in executeBindings the first time a
     * non-null view model is bound, then reused and rebound on later passes rather than
     * reallocated.
     */
    private BackClickListener mActionBack;
    private VipMarkClickListener mVipMarkListener;
    private Benefit8ClickListener mBenefit8Listener;
    private Benefit2ClickListener mBenefit2Listener;
    @NonNull
    private final TextView mTextPrice;
    private MoreClickListener mMoreListener;
    @NonNull
    private final TextView mTextOriginalPrice;
    @NonNull
    private final TextView mTextTag;
    @NonNull
    private final TextView mTextVipName;
    @NonNull
    private final TextView mTextValidity;
    @NonNull
    private final TextView mTextAction;
    @NonNull
    private final ConstraintLayout mLayoutTop;
    @NonNull
    private final View mViewDivider;
    @NonNull
    private final TextView mTextHint;
    @NonNull
    private final Group mGroupDiscount;
    private Benefit1ClickListener mBenefit1Listener;
    private HeaderActionClickListener mHeaderActionListener;
    private Benefit6ClickListener mBenefit6Listener;
    private Benefit4ClickListener mBenefit4Listener;
    private Benefit7ClickListener mBenefit7Listener;
    private Benefit5ClickListener mBenefit5Listener;
    private Benefit3ClickListener mBenefit3Listener;
    private ActionRefreshListener mRefreshListener;

    static {
        // 44 is the total slot count passed to mapBindings as well, so the two numbers must stay
        // equal. Slots 0 to 28 are views found by binding tags, 29 to 36 includes, and 37 to 43
        // the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(3 , new String[] {"include_vip_goods","include_vip_argument","include_vip_online_class","include_vip_live","include_vip_ebook","include_vip_strengthen","include_vip_course_discount","include_vip_gift"}, new int[] {29,30,31,32,33,34,35,36}, new int[] {com.belrefen.gkapp.R.layout.include_vip_goods, com.belrefen.gkapp.R.layout.include_vip_argument,
                com.belrefen.gkapp.R.layout.include_vip_online_class, com.belrefen.gkapp.R.layout.include_vip_live,
                com.belrefen.gkapp.R.layout.include_vip_ebook, com.belrefen.gkapp.R.layout.include_vip_strengthen,
                com.belrefen.gkapp.R.layout.include_vip_course_discount, com.belrefen.gkapp.R.layout.include_vip_gift});
        // Each entry pairs a view id with its array slot. For example, ivQuestion lands in slot
        // 43, which the private constructor passes to the superclass as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tvTitle, 37);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.nestedScrollView, 38);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.cl_top, 39);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.guideline1, 40);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.guideline2, 41);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.guideline3, 42);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.ivQuestion, 43);
    }


    /**
     * mapBindings walks the root view tree once and fills a 44-element array with the views and
     * include bindings at the slots described by sIncludes and sViewsWithIds. The private
     * constructor then picks the slots out by index.
     */
    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of local field ids this binding can observe, matching
        // cases 0 to 13 in onFieldChange. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 14
            , (HeaderBinding) bindings[30]
            , (QMUIConstraintLayout) bindings[39]
            , (IncludeVipCourseDiscountBinding) bindings[35]
            , (IncludeVipEbookBinding) bindings[33]
            , (IncludeVipGiftBinding) bindings[36]
            , (Guideline) bindings[40]
            , (Guideline) bindings[41]
            , (Guideline) bindings[42]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[2]
            , (ImageView) bindings[43]
            , (IncludeVipLiveBinding) bindings[32]
            , (NestedScrollView) bindings[38]
            , (IncludeVipOnlineClassBinding) bindings[31]
            , (RoundedImageView) bindings[5]
            , (IncludeVipStrengthenBinding) bindings[34]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[37]
            , (TextView) bindings[7]
            , (VipGoodsBinding) bindings[29]
            );
        // Registers each include binding as a child of this one so it is tied to this binding's
        // lifecycle and rebind scheduling.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.profileLayout);
        setContainedBinding(this.statsLayout);
        setContainedBinding(this.bannerLayout);
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // use once the view is stored in a field.
        this.crownIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.starIcon.setTag(null);
        this.giftIcon.setTag(null);
        this.shieldIcon.setTag(null);
        this.clockIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.closeIcon.setTag(null);
        setContainedBinding(this.priceLayout);
        // Slots 0, 3, 4, 8, 12 and 18 to 28 are kept in private fields here because the superclass
        // does not expose them. They still need their tags cleared like the others.
        this.mLayoutRoot = (ConstraintLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mGroupDiscount = (Group) bindings[12];
        this.mGroupDiscount.setTag(null);
        this.mTextPrice = (TextView) bindings[18];
        this.mTextPrice.setTag(null);
        this.mTextOriginalPrice = (TextView) bindings[19];
        this.mTextOriginalPrice.setTag(null);
        this.mTextTag = (TextView) bindings[20];
        this.mTextTag.setTag(null);
        this.mTextVipName = (TextView) bindings[26];
        this.mTextVipName.setTag(null);
        this.mTextValidity = (TextView) bindings[27];
        this.mTextValidity.setTag(null);
        this.mTextAction = (TextView) bindings[28];
        this.mTextAction.setTag(null);
        this.mLayoutTop = (ConstraintLayout) bindings[3];
        this.mLayoutTop.setTag(null);
        this.mViewDivider = (View) bindings[4];
        this.mViewDivider.setTag(null);
        this.mTextHint = (TextView) bindings[8];
        this.mTextHint.setTag(null);
        setContainedBinding(this.planLayout);
        this.avatarImage.setTag(null);
        setContainedBinding(this.footerLayout);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.validText.setTag(null);
        this.benefitText.setTag(null);
        this.buttonText.setTag(null);
        setContainedBinding(this.buttonBarLayout);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view. invalidateAll must come last, because it touches the include fields assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32768L;
        }
        // Each include is invalidated separately because its own dirty flags are independent of
        // this binding's. requestRebind then schedules one pass that, at its end, also executes
        // the children.
        this.headerLayout.invalidateAll();
        this.profileLayout.invalidateAll();
        this.statsLayout.invalidateAll();
        this.bannerLayout.invalidateAll();
        this.priceLayout.invalidateAll();
        this.planLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.buttonBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.profileLayout.hasPendingBindings()) {
            return true;
        }
        if (this.statsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bannerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.priceLayout.hasPendingBindings()) {
            return true;
        }
        if (this.planLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((ObservableField) object, fieldId);
            case 1 :
                return onChangeIncludeGift((IncludeVipGiftBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLive((IncludeVipLiveBinding) object, fieldId);
            case 3 :
                return onChangeModelImage((ObservableField) object, fieldId);
            case 4 :
                return onChangeModelTitle((ObservableField) object, fieldId);
            case 5 :
                return onChangeIncludeOnlineClass((IncludeVipOnlineClassBinding) object, fieldId);
            case 6 :
                return onChangeIncludeCourseDiscount((IncludeVipCourseDiscountBinding) object, fieldId);
            case 7 :
                return onChangeIncludeArgument((HeaderBinding) object, fieldId);
            case 8 :
                return onChangeModelVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeIncludeEbook((IncludeVipEbookBinding) object, fieldId);
            case 10 :
                return onChangeIncludeGoods((VipGoodsBinding) object, fieldId);
            case 11 :
                return onChangeModelFlag((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeModelSubtitle((ObservableField) object, fieldId);
            case 13 :
                return onChangeIncludeStrengthen((IncludeVipStrengthenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which an ObservableField sends on set(). It then marks bit 0x1 so
     * the next pass re-reads the user name and rewrites buttonText. Any other property id is
     * ignored and returns false.
     */
    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local id 1. Bit 0x2 is outside every mask tested in executeBindings, so
     * setting it requests a pass without re-reading any value here.
     */
    private boolean onChangeIncludeGift(IncludeVipGiftBinding IncludeGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLive(IncludeVipLiveBinding IncludeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches the 0xc008 mask, which reloads avatarImage from the avatar URL observable.
     */
    private boolean onChangeModelImage(ObservableField<Object> ModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls under the 0xc010 mask, which re-reads getVipName and writes it into
     * benefitText.
     */
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOnlineClass(IncludeVipOnlineClassBinding IncludeOnlineClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCourseDiscount(IncludeVipCourseDiscountBinding IncludeCourseDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeArgument(HeaderBinding IncludeArgument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the largest branch. A change in the VIP flag recomputes the title string,
     * hint color and gradient, and the visibility of originalPriceText and the button bar.
     */
    private boolean onChangeModelVisible(ObservableBoolean ModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEbook(IncludeVipEbookBinding IncludeEbook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGoods(VipGoodsBinding IncludeGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads getHasDiscount and toggles the discount Group's visibility.
     */
    private boolean onChangeModelFlag(ObservableBoolean ModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is checked through the 0xd000 mask, which rewrites mTextHint's text from
     * getVipTimeInfo.
     */
    private boolean onChangeModelSubtitle(ObservableField<String> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStrengthen(IncludeVipStrengthenBinding IncludeStrengthen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.profileLayout.setLifecycleOwner(lifecycleOwner);
        this.statsLayout.setLifecycleOwner(lifecycleOwner);
        this.bannerLayout.setLifecycleOwner(lifecycleOwner);
        this.priceLayout.setLifecycleOwner(lifecycleOwner);
        this.planLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.buttonBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.vip.VipViewModel viewModel = this.mViewModel;
        Benefit6ClickListener viewModelBenefit6Click = null;
        Benefit1ClickListener viewModelBenefit1Click = null;
        Benefit4ClickListener viewModelBenefit4Click = null;
        HeaderActionClickListener viewModelHeaderActionClick = null;
        BackClickListener viewModelBackClick = null;
        Benefit3ClickListener viewModelBenefit3Click = null;
        ActionRefreshListener viewModelRefresh = null;
        Benefit5ClickListener viewModelBenefit5Click = null;
        Benefit7ClickListener viewModelBenefit7Click = null;
        Benefit2ClickListener viewModelBenefit2Click = null;
        Benefit8ClickListener viewModelBenefit8Click = null;
        VipMarkClickListener viewModelVipMarkClick = null;
        MoreClickListener viewModelMoreClick = null;
        java.lang.String modelNameGet = null;
        java.lang.Object modelImageGet = null;
        java.lang.String modelTitleGet = null;
        boolean modelVisibleGet = false;
        java.lang.String openButtonText = null;
        int hintTextColor = 0;
        int hintGradientStart = 0;
        int hintGradientEnd = 0;
        boolean goodsVisible = false;
        boolean modelFlagGet = false;
        java.lang.String modelSubtitleGet = null;

        // 0xd919 is the union of every read mask (0xc000 | 0x1000 | 0x800 | 0x100 | 0x10 | 0x8 |
        // 0x1). For example, a pure name change leaves 0x1, which enters this block, skips
        // listener rebinding and reads only the name.
        if ((dirtyFlags & 0xd919L) != 0) {
            // With a null view model the locals stay null, so every setOnClick below receives null
            // instead of a handler bound to a stale model.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                if (mBenefit6Listener == null) {
                    mBenefit6Listener = new Benefit6ClickListener();
                }
                // bind stores the view model and returns the same cached adapter, so repeated
                // passes reuse one object per handler.
                viewModelBenefit6Click = mBenefit6Listener.bind(viewModel);
                if (mBenefit1Listener == null) {
                    mBenefit1Listener = new Benefit1ClickListener();
                }
                viewModelBenefit1Click = mBenefit1Listener.bind(viewModel);
                if (mBenefit4Listener == null) {
                    mBenefit4Listener = new Benefit4ClickListener();
                }
                viewModelBenefit4Click = mBenefit4Listener.bind(viewModel);
                if (mHeaderActionListener == null) {
                    mHeaderActionListener = new HeaderActionClickListener();
                }
                viewModelHeaderActionClick = mHeaderActionListener.bind(viewModel);
                if (mActionBack == null) {
                    mActionBack = new BackClickListener();
                }
                viewModelBackClick = mActionBack.bind(viewModel);
                if (mBenefit3Listener == null) {
                    mBenefit3Listener = new Benefit3ClickListener();
                }
                viewModelBenefit3Click = mBenefit3Listener.bind(viewModel);
                if (mRefreshListener == null) {
                    mRefreshListener = new ActionRefreshListener();
                }
                viewModelRefresh = mRefreshListener.bind(viewModel);
                if (mBenefit5Listener == null) {
                    mBenefit5Listener = new Benefit5ClickListener();
                }
                viewModelBenefit5Click = mBenefit5Listener.bind(viewModel);
                if (mBenefit7Listener == null) {
                    mBenefit7Listener = new Benefit7ClickListener();
                }
                viewModelBenefit7Click = mBenefit7Listener.bind(viewModel);
                if (mBenefit2Listener == null) {
                    mBenefit2Listener = new Benefit2ClickListener();
                }
                viewModelBenefit2Click = mBenefit2Listener.bind(viewModel);
                if (mBenefit8Listener == null) {
                    mBenefit8Listener = new Benefit8ClickListener();
                }
                viewModelBenefit8Click = mBenefit8Listener.bind(viewModel);
                if (mVipMarkListener == null) {
                    mVipMarkListener = new VipMarkClickListener();
                }
                viewModelVipMarkClick = mVipMarkListener.bind(viewModel);
                if (mMoreListener == null) {
                    mMoreListener = new MoreClickListener();
                }
                viewModelMoreClick = mMoreListener.bind(viewModel);
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                // read model.name
                ObservableField<String> modelName = null;
                if (viewModel != null) {
                    modelName = viewModel.getUserName();
                }
                // Registers this binding on the current observable under local id 0 so later set()
                // calls reach onChangeModelName. It is called even when modelName is null, so
                // switching view models moves the registration to the new field.
                updateRegistration(0, modelName);
                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                // read model.image
                ObservableField<Object> modelImage = null;
                if (viewModel != null) {
                    modelImage = viewModel.getAvatarUrl();
                }
                // When the observable is missing or holds null, modelImageGet stays null and is
                // still passed to loadImage below.
                updateRegistration(3, modelImage);
                if (modelImage != null) {
                    modelImageGet = modelImage.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                // read model.title
                ObservableField<String> modelTitle = null;
                if (viewModel != null) {
                    modelTitle = viewModel.getVipName();
                }
                updateRegistration(4, modelTitle);
                if (modelTitle != null) {
                    modelTitleGet = modelTitle.get();
                }
            }
            // Kept in a local because the same mask decides both the reads here and the view
            // writes at 0xc100 further down.
            long dirtyFlags0xc100 = dirtyFlags & 0xc100L;
            if (dirtyFlags0xc100 != 0) {
                // read model.visible
                ObservableBoolean modelVisible = null;
                if (viewModel != null) {
                    modelVisible = viewModel.isVip();
                }
                updateRegistration(8, modelVisible);
                if (modelVisible != null) {
                    modelVisibleGet = modelVisible.get();
                }

                if (dirtyFlags0xc100 != 0) {
                    if (modelVisibleGet) {
                        // These bits are set only on the local copy and are not tested anywhere
                        // else in this method.
                        dirtyFlags |= 0x20000L | 0x80000L | 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                    }
                }

                // The resource is chosen by VIP state. With no view model or no observable,
                // modelVisibleGet stays false and the non-VIP string is used.
                openButtonText = this.titleText.getResources().getString(modelVisibleGet ? com.belrefen.gkapp.R.string.gk_726f05a60ee4 : com.belrefen.gkapp.R.string.gk_04ec684741d9);
                if (modelVisibleGet) {
                    // Example: VIP true gives text color color_3D1A19 with a color_EFD3CF to
                    // color_DFB3AA gradient. VIP false gives color_FFFFFF and passes 0 for both
                    // gradient ends.
                    hintTextColor = getColorFromResource(mTextHint, com.belrefen.gkapp.R.color.color_3D1A19);
                } else {
                    hintTextColor = getColorFromResource(mTextHint, com.belrefen.gkapp.R.color.color_FFFFFF);
                }
                hintGradientStart = modelVisibleGet ? com.belrefen.gkapp.R.color.color_EFD3CF : 0;
                hintGradientEnd = modelVisibleGet ? com.belrefen.gkapp.R.color.color_DFB3AA : 0;
                // The button bar include is shown exactly when originalPriceText is hidden, since
                // both come from the same boolean.
                goodsVisible = !modelVisibleGet;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                // read model.flag
                ObservableBoolean modelFlag = null;
                if (viewModel != null) {
                    modelFlag = viewModel.getHasDiscount();
                }
                // Without a view model, modelFlagGet stays false, so the discount group is hidden.
                updateRegistration(11, modelFlag);
                if (modelFlag != null) {
                    modelFlagGet = modelFlag.get();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                // read model.subtitle
                ObservableField<String> modelSubtitle = null;
                if (viewModel != null) {
                    modelSubtitle = viewModel.getVipTimeInfo();
                }
                updateRegistration(12, modelSubtitle);
                if (modelSubtitle != null) {
                    modelSubtitleGet = modelSubtitle.get();
                }
            }
        }

        // Each include receives the view model through its own setter. Two of them use
        // setVipViewModel, so their variable names differ from the rest.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.headerLayout.setVipViewModel(viewModel);
            this.profileLayout.setViewModel(viewModel);
            this.statsLayout.setViewModel(viewModel);
            this.bannerLayout.setVipViewModel(viewModel);
            // Some handlers are shared across views: Benefit2 through Benefit8 (except Benefit5)
            // each drive an icon and a text view, Benefit1 and Benefit5 drive an icon plus
            // subtitleText or priceText, and Benefit3 and Benefit4 likewise.
            BindingAdapters.setOnClick(this.crownIcon, viewModelBenefit1Click);
            BindingAdapters.setOnClick(this.badgeIcon, viewModelBenefit2Click);
            BindingAdapters.setOnClick(this.checkIcon, viewModelBenefit3Click);
            BindingAdapters.setOnClick(this.starIcon, viewModelBenefit4Click);
            BindingAdapters.setOnClick(this.giftIcon, viewModelBenefit5Click);
            BindingAdapters.setOnClick(this.shieldIcon, viewModelBenefit6Click);
            BindingAdapters.setOnClick(this.clockIcon, viewModelBenefit7Click);
            BindingAdapters.setOnClick(this.arrowIcon, viewModelBenefit8Click);
            BindingAdapters.setOnClick(this.closeIcon, viewModelBackClick);
            this.priceLayout.setViewModel(viewModel);
            BindingAdapters.setOnClick(this.mTextPrice, viewModelBenefit2Click);
            BindingAdapters.setOnClick(this.mTextOriginalPrice, viewModelBenefit3Click);
            BindingAdapters.setOnClick(this.mTextTag, viewModelBenefit4Click);
            BindingAdapters.setOnClick(this.mTextVipName, viewModelBenefit6Click);
            BindingAdapters.setOnClick(this.mTextValidity, viewModelBenefit7Click);
            BindingAdapters.setOnClick(this.mTextAction, viewModelBenefit8Click);
            this.planLayout.setViewModel(viewModel);
            this.footerLayout.setViewModel(viewModel);
            BindingAdapters.setOnClick(this.subtitleText, viewModelBenefit1Click);
            BindingAdapters.setOnClick(this.priceText, viewModelBenefit5Click);
            BindingAdapters.setOnClick(this.originalPriceText, viewModelVipMarkClick);
            BindingAdapters.setOnClick(this.discountText, viewModelMoreClick);
            BindingAdapters.setOnClick(this.validText, viewModelHeaderActionClick);
            BindingAdapters.setOnClick(this.benefitText, viewModelRefresh);
            this.buttonBarLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The discount group is tied to getHasDiscount alone, independent of VIP state.
            BindingAdapters.setVisible(this.mGroupDiscount, modelFlagGet);
        }
        // fixed backgrounds, only applied after invalidateAll()
        if ((dirtyFlags & 0x8000L) != 0) {
            // A setViewModel call (0x4000) never reaches this branch, so these backgrounds are
            // applied at construction and on each invalidateAll only.
            ViewStyleAdapters.setBackground(this.mViewDivider, null, null, null, com.belrefen.gkapp.R.dimen.x20_dp, com.belrefen.gkapp.R.dimen.x20_dp,
                    com.belrefen.gkapp.R.color.color_1F1F1F, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setBackground(this.originalPriceText, com.belrefen.gkapp.R.dimen.x4_dp, null, null, null, null, null, null, null,
                    com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_FEE0DE, null, null, null, null, null,
                    null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // 0xd000 catches both a new view model or full pass (0xc000) and a change to the
            // time-info observable (0x1000).
            TextViewBindingAdapter.setText(this.mTextHint, modelSubtitleGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.mTextHint.setTextColor(hintTextColor);
            // The gradient ends come from the VIP branch above. The color_C9C9C9 and corner
            // dimension arguments are the same in both states.
            ViewStyleAdapters.setBackground(this.mTextHint, com.belrefen.gkapp.R.dimen.x10_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_C9C9C9,
                    null, null, null, null, hintGradientStart, hintGradientEnd, GradientDrawable.Orientation.LEFT_RIGHT, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, openButtonText);
            BindingAdapters.setVisible(this.originalPriceText, modelVisibleGet);
            // Visibility is set on the include's root view, since the include binding is not
            // itself a view.
            BindingAdapters.setVisible(this.buttonBarLayout.getRoot(), goodsVisible);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // The image value is passed as an untyped object, and the launcher mipmap is passed as
            // a fixed third argument.
            BindingAdapters.loadImage(this.avatarImage, modelImageGet, com.belrefen.gkapp.R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.benefitText, modelTitleGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, modelNameGet);
        }
        // Runs each include's pending bindings after this binding has pushed the view model into
        // them above.
        executeBindingsOn(buttonBarLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(planLayout);
        executeBindingsOn(priceLayout);
        executeBindingsOn(statsLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(profileLayout);
        executeBindingsOn(bannerLayout);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public BackClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }
    }
    /**
     * Forwards to onVipMarkClick. It is attached only to originalPriceText.
     */
    public static class VipMarkClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public VipMarkClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onVipMarkClick();
            return null;
        }
    }
    /**
     * Forwards to onBenefit8Click and is shared by arrowIcon and mTextAction.
     */
    public static class Benefit8ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public Benefit8ClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBenefit8Click();
            return null;
        }
    }
    /**
     * Forwards to onBenefit2Click for badgeIcon and mTextPrice.
     */
    public static class Benefit2ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public Benefit2ClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBenefit2Click();
            return null;
        }
    }
    /**
     * Forwards to onMoreClick and is attached only to discountText.
     */
    public static class MoreClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public MoreClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onMoreClick();
            return null;
        }
    }
    /**
     * Forwards to onBenefit1Click for crownIcon and subtitleText.
     */
    public static class Benefit1ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public Benefit1ClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBenefit1Click();
            return null;
        }
    }
    /**
     * Forwards to onHeaderActionClick and is attached only to validText.
     */
    public static class HeaderActionClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public HeaderActionClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onHeaderActionClick();
            return null;
        }
    }
    /**
     * Forwards to onBenefit6Click for shieldIcon and mTextVipName.
     */
    public static class Benefit6ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public Benefit6ClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBenefit6Click();
            return null;
        }
    }
    /**
     * Forwards to onBenefit4Click for starIcon and mTextTag.
     */
    public static class Benefit4ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public Benefit4ClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBenefit4Click();
            return null;
        }
    }
    /**
     * Forwards to onBenefit7Click for clockIcon and mTextValidity.
     */
    public static class Benefit7ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public Benefit7ClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBenefit7Click();
            return null;
        }
    }
    /**
     * Forwards to onBenefit5Click for giftIcon and priceText.
     */
    public static class Benefit5ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public Benefit5ClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBenefit5Click();
            return null;
        }
    }
    /**
     * Forwards to onBenefit3Click for checkIcon and mTextOriginalPrice.
     */
    public static class Benefit3ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public Benefit3ClickListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.viewModel.onBenefit3Click();
            return null;
        }
    }
    /**
     * The only adapter that calls refresh rather than a click method, attached to benefitText,
     * which also shows the VIP name.
     */
    public static class ActionRefreshListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        public ActionRefreshListener bind(com.belrefen.gkapp.ui.vip.VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Returns null instead of Unit.INSTANCE, and callers here never read the result.
            this.viewModel.refresh();
            return null;
        }
    }
}
