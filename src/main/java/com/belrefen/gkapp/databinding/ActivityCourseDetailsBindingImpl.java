/*
 * Pushes CourseDetailsViewModel state into the course details views through a long dirty-flag
 * mask. Observable callbacks and setViewModel only set bits under the object lock and request a
 * rebind. executeBindings later snapshots and clears the mask, reads only the observables whose
 * bits are set, re-registers listeners in fourteen local slots, then calls the setter for each
 * view group whose mask matches. Bit 0x8000 forces everything and is set by invalidateAll, 0x4000
 * marks a new view model, and bits 0x1 to 0x2000 belong to slots 0 to 13 in order. Two listener
 * stubs forward toolbar back clicks and course button clicks to the view model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.common.adapter.RecyclerAdapter;
import com.belrefen.gkapp.ui.course.details.CourseDetailsViewModel;
import com.belrefen.gkapp.ui.course.details.model.CourseInfoViewModel;
import com.belrefen.gkapp.ui.course.details.style.StyleSource;
import com.belrefen.gkapp.widgets.GKCourseButton;
import com.belrefen.gkapp.widgets.GkToolBar;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, so mapBindings can still return them for the
     * typed fields.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 17 follow the root in slot 0 and the tagged views in slots 1 to 11, giving
        // the 18 entries mapBindings is asked for.
        sViewsWithIds.put(R.id.view_separate, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.pager, 15);
        sViewsWithIds.put(R.id.view_bottom_bg, 16);
        sViewsWithIds.put(R.id.cs_price, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootContainer;
    // variables
    private PrimaryClickListener mPrimaryListener;
    /**
     * Created lazily on the first bind that has a model and reused afterwards; later binds only
     * swap the model each one points at.
     */
    private BackClickListener mBackListener;

    public ActivityCourseDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 18 views, indexed by
        // binding tag number or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching local field ids 0 to 13 used in
        // onFieldChange and executeBindings. Slots 12 to 17 feed rootLayout, viewPager, tabLayout
        // and the three divider fields, which no later binding code touches.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.belrefen.gkapp.widgets.GKCourseButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the tags mapBindings used to find the bound views; the id-table views in slots 12
        // to 17 had no such tags and are left alone.
        this.courseButton.setTag(null);
        this.backImage.setTag(null);
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.tipText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Queues a full rebind, so the first executeBindings sets every view, including the fixed
        // strings that are written only under 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8000 is in every mask executeBindings tests, so this
                // single bit already covers any bits it overwrites.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares only the viewModel variable; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.course.details.CourseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.course.details.CourseDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in every mask except the bare 0x8000 test. A new model therefore rereads
            // all observables and moves all listeners, but leaves timeText and countText
            // untouched.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each callback sets bit 1 <<
        // slot, so slot 10 sets 0x400. Returning true tells the base class to request a rebind; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTitleSizeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onCourseInfoChanged((androidx.databinding.ObservableField<com.belrefen.gkapp.ui.course.details.model.CourseInfoViewModel>) object, fieldId);
            case 3 :
                return onIsFavoriteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChapterListChanged((androidx.databinding.ObservableField<com.belrefen.gkapp.ui.course.details.style.StyleSource>) object, fieldId);
            case 12 :
                return onPriceLabelChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each callback reacts only to whole-value notifications (BR._all), which is what
     * ObservableInt, ObservableBoolean and ObservableField send when set; any other field id is
     * ignored and returns false.
     */
    private boolean onTitleColorChanged(androidx.databinding.ObservableInt ViewModelPaperTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleSizeChanged(androidx.databinding.ObservableInt ViewModelPaperTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCourseInfoChanged(androidx.databinding.ObservableField<com.belrefen.gkapp.ui.course.details.model.CourseInfoViewModel> ViewModelCourseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsFavoriteChanged(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is filled with viewModel.getTitle(), so bit 0x100 reruns the read under 0xc100 and
     * resets titleText.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is filled with the text field of courseInfo's value, so bit 0x400 reruns the read
     * under 0xc404 and resets priceText.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChapterListChanged(androidx.databinding.ObservableField<com.belrefen.gkapp.ui.course.details.style.StyleSource> ViewModelChapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds the style source's border color. Setting it sets 0x1000, which matches 0xdc37,
     * 0xd837 and 0xd815 but not 0xc404 or 0xc826, so only courseButton's shape background is
     * reapplied.
     */
    private boolean onPriceLabelChanged(androidx.databinding.ObservableInt ViewModelPriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // adds fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks for any null link in a chain: null strings, 0 ints, false booleans and no
        // adapter or listeners reach the views.
        java.lang.String ViewModelPriceText = null;
        int ViewModelTextColor = 0;
        int ViewModelPaddingStart = 0;
        int ViewModelBorderColor = 0;
        int ViewModelButtonStyle = 0;
        java.lang.String ViewModelButtonText = null;
        boolean ViewModelIsFavorite = false;
        RecyclerAdapter ViewModelAdapter = null;
        PrimaryClickListener ViewModelPrimaryClick = null;
        BackClickListener ViewModelBackClick = null;
        java.lang.String ViewModelTipText = null;
        java.lang.String ViewModelNameText = null;
        java.lang.String ViewModelTitleText = null;
        java.lang.String ViewModelStatusText = null;
        boolean ViewModelLoading = false;
        CourseDetailsViewModel viewModel = this.viewModel;

        // 0xffff covers bits 0x1 through 0x8000, the only bits set once the constructor's
        // invalidateAll has replaced the all-ones start value.
        if ((dirtyFlags & 0xffffL) != 0) {
            // 0xdc37 is 0x8000|0x4000|0x1000|0x800|0x400|0x20|0x10|0x4|0x2|0x1: courseInfo itself
            // or anything read through it. The chain is reread from the top because an inner
            // observable may have been swapped for another object.
            if ((dirtyFlags & 0xdc37L) != 0) {
                ObservableField<CourseInfoViewModel> ViewModelCourseInfo = null;
                CourseInfoViewModel ViewModelCourseInfoValue = null;
                if (viewModel != null) {
                    // read viewModel.courseInfo
                    ViewModelCourseInfo = viewModel.getCourseInfo();
                }
                // Moves slot 2's listener to the current courseInfo field, or drops it when the
                // field is null, so a replaced object no longer triggers rebinds.
                updateRegistration(2, ViewModelCourseInfo);
                if (ViewModelCourseInfo != null) {
                    // read viewModel.courseInfo.get()
                    ViewModelCourseInfoValue = ViewModelCourseInfo.get();
                }
                // 0xc404 adds only 0x4 (courseInfo) and 0x400 (slot 10) to the full-rebind and
                // new-model bits.
                if ((dirtyFlags & 0xc404L) != 0) {
                    ObservableField<String> ViewModelPrice = null;
                    if (ViewModelCourseInfoValue != null) {
                        // read viewModel.courseInfo.get().price
                        ViewModelPrice = ViewModelCourseInfoValue.getText();
                    }
                    updateRegistration(10, ViewModelPrice);
                    if (ViewModelPrice != null) {
                        ViewModelPriceText = ViewModelPrice.get();
                    }
                }
                // 0xd837 leaves out 0x400, so a price-only change does not reread the style
                // source.
                if ((dirtyFlags & 0xd837L) != 0) {
                    ObservableField<StyleSource> ViewModelStyleSource = null;
                    StyleSource ViewModelStyleSourceValue = null;
                    if (ViewModelCourseInfoValue != null) {
                        // read viewModel.courseInfo.get().styleSource
                        ViewModelStyleSource = ViewModelCourseInfoValue.getButton();
                    }
                    // Slot 11 tracks the style source field; when its value is replaced, bit 0x800
                    // reruns both style groups below.
                    updateRegistration(11, ViewModelStyleSource);
                    if (ViewModelStyleSource != null) {
                        ViewModelStyleSourceValue = ViewModelStyleSource.get();
                    }
                    // 0xd815 is 0x8000|0x4000|0x1000|0x800|0x10|0x4|0x1. The padding, background
                    // color and border color read here are applied together by one
                    // setShapeBackground call.
                    if ((dirtyFlags & 0xd815L) != 0) {
                        ObservableInt ViewModelPaddingStart1 = null;
                        ObservableInt ViewModelTextColor1 = null;
                        ObservableInt ViewModelBorderColor1 = null;
                        if (ViewModelStyleSourceValue != null) {
                            ViewModelPaddingStart1 = ViewModelStyleSourceValue.getPadding();
                            ViewModelTextColor1 = ViewModelStyleSourceValue.getBackgroundColor();
                            ViewModelBorderColor1 = ViewModelStyleSourceValue.getBorderColor();
                        }
                        // Slots 0, 4 and 12 track padding, background color and border color;
                        // their callbacks set 0x1, 0x10 and 0x1000, all inside 0xd815.
                        updateRegistration(0, ViewModelPaddingStart1);
                        updateRegistration(4, ViewModelTextColor1);
                        updateRegistration(12, ViewModelBorderColor1);
                        if (ViewModelPaddingStart1 != null) {
                            ViewModelPaddingStart = ViewModelPaddingStart1.get();
                        }
                        if (ViewModelTextColor1 != null) {
                            ViewModelTextColor = ViewModelTextColor1.get();
                        }
                        if (ViewModelBorderColor1 != null) {
                            ViewModelBorderColor = ViewModelBorderColor1.get();
                        }
                    }
                    // 0xc826 is 0x8000|0x4000|0x800|0x20|0x4|0x2: text color in slot 1 and text in
                    // slot 5, plus the style source and courseInfo above them.
                    if ((dirtyFlags & 0xc826L) != 0) {
                        ObservableInt ViewModelButtonStyle1 = null;
                        ObservableField<String> ViewModelButtonText1 = null;
                        if (ViewModelStyleSourceValue != null) {
                            ViewModelButtonStyle1 = ViewModelStyleSourceValue.getTextColor();
                            ViewModelButtonText1 = ViewModelStyleSourceValue.getText();
                        }
                        updateRegistration(1, ViewModelButtonStyle1);
                        updateRegistration(5, ViewModelButtonText1);
                        if (ViewModelButtonStyle1 != null) {
                            ViewModelButtonStyle = ViewModelButtonStyle1.get();
                        }
                        if (ViewModelButtonText1 != null) {
                            ViewModelButtonText = ViewModelButtonText1.get();
                        }
                    }
                }
            }
            // 0x8 is not in 0xdc37, so toggling isFavorite skips the courseInfo chain and only
            // reads slot 3 for countText's visibility.
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableBoolean ViewModelIsFavorite1 = null;
                if (viewModel != null) {
                    // read viewModel.isFavorite
                    ViewModelIsFavorite1 = viewModel.isFavorite();
                }
                updateRegistration(3, ViewModelIsFavorite1);
                if (ViewModelIsFavorite1 != null) {
                    ViewModelIsFavorite = ViewModelIsFavorite1.get();
                }
            }
            // The adapter and listeners are not observable, so they refresh only on a full rebind
            // or a new model. With a null model they stay null, and the button, list and toolbar
            // get no handler or adapter.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                if (mPrimaryListener == null) {
                    mPrimaryListener = new PrimaryClickListener();
                }
                // setValue repoints the reused stub at this model and returns the stub itself,
                // since the model is non-null here.
                ViewModelPrimaryClick = mPrimaryListener.setValue(viewModel);
                if (mBackListener == null) {
                    mBackListener = new BackClickListener();
                }
                ViewModelBackClick = mBackListener.setValue(viewModel);
                // read viewModel.adapter
                ViewModelAdapter = viewModel.getAdapter();
            }
            // Tip, name, title and status each use one slot (6 to 9) and one bit (0x40 to 0x200),
            // and each rebinds a single TextView.
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> ViewModelTip = null;
                if (viewModel != null) {
                    ViewModelTip = viewModel.getTip();
                }
                updateRegistration(6, ViewModelTip);
                if (ViewModelTip != null) {
                    ViewModelTipText = ViewModelTip.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> ViewModelName = null;
                if (viewModel != null) {
                    ViewModelName = viewModel.getName();
                }
                updateRegistration(7, ViewModelName);
                if (ViewModelName != null) {
                    ViewModelNameText = ViewModelName.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> ViewModelTitle = null;
                if (viewModel != null) {
                    ViewModelTitle = viewModel.getTitle();
                }
                updateRegistration(8, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleText = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> ViewModelStatus = null;
                if (viewModel != null) {
                    ViewModelStatus = viewModel.getStatus();
                }
                updateRegistration(9, ViewModelStatus);
                if (ViewModelStatus != null) {
                    ViewModelStatusText = ViewModelStatus.get();
                }
            }
            // 0xe000 adds 0x2000 from slot 13; the same loading flag later drives both backImage
            // and statusText visibility.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableBoolean ViewModelLoading1 = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading1 = viewModel.getLoading();
                }
                updateRegistration(13, ViewModelLoading1);
                if (ViewModelLoading1 != null) {
                    ViewModelLoading = ViewModelLoading1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {
            // Runs only under 0xc000, so click handlers and the adapter are set again just when
            // the model object changes or everything is invalidated.
            BindingAdapters.setOnClick(this.courseButton, ViewModelPrimaryClick);
            this.recyclerView.setAdapter(ViewModelAdapter);
            // The toolbar gets a fixed title resource and the back listener; every other argument
            // is null or false.
            GkToolBar.setToolBar(this.toolBar, R.string.gk_5d43317e8ef1, null, false, ViewModelBackClick, null, null, null, null);
        }
        if ((dirtyFlags & 0xd815L) != 0) {
            // ViewModelTextColor holds the style source's getBackgroundColor value read above.
            ViewStyleAdapters.setShapeBackground(this.courseButton, null, null, null, null, null, ViewModelTextColor, null, null, ViewModelPaddingStart, ViewModelBorderColor, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc826L) != 0) {
            // ViewModelButtonStyle holds getTextColor's value; the text size comes from the fixed
            // 16sp dimension resource.
            GKCourseButton.setParams(this.courseButton, null, ViewModelButtonText, ViewModelButtonStyle, R.dimen.font_16sp, false, false);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            BindingAdapters.setVisible(this.backImage, ViewModelLoading);
            BindingAdapters.setVisible(this.statusText, ViewModelLoading);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitleText);
        }
        if ((dirtyFlags & 0xc404L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, ViewModelPriceText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ViewModelNameText);
        }
        // Only bit 0x8000 writes these fixed strings, so setViewModel alone never resets them;
        // they are set by the constructor's invalidateAll and by any later invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.timeText.setText(R.string.gk_07625e142e4a);
            this.countText.setText(R.string.gk_19fcb9eb2594);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, ViewModelTipText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // countText's visibility follows isFavorite, while its text stays the fixed string set
            // under 0x8000.
            BindingAdapters.setVisible(this.countText, ViewModelIsFavorite);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, ViewModelStatusText);
        }
    }
// Listener Stub Implementations
    public static class PrimaryClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Target of the forwarded click. invoke assumes it is non-null, which holds for any stub
         * that setValue hands out.
         */
        private com.belrefen.gkapp.ui.course.details.CourseDetailsViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onPrimaryClick();
            // Function0<Unit> is satisfied by returning null; the result carries no value.
            return null;
        }
        public PrimaryClickListener setValue(com.belrefen.gkapp.ui.course.details.CourseDetailsViewModel value) {
            this.value = value;
            // A null model yields no listener at all, instead of a stub that would fail when
            // clicked.
            return value == null ? null : this;
        }
    }
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.course.details.CourseDetailsViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackClick();
            return null;
        }
        public BackClickListener setValue(com.belrefen.gkapp.ui.course.details.CourseDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
