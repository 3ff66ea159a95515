/*
 * Concrete binding for the test analytics screen: it maps the layout's views, then keeps the back,
 * previous, next and share buttons and the view pager in step with a TestAnalyticsViewModel.
 * Changes arrive through setViewModel or through the four observables the model exposes; each sets
 * a bit in mDirtyFlags and causes a rebind to be requested. executeBindings later drains those
 * bits and rewrites only the views tied to them. The four nested listener classes wrap the current
 * model so button clicks call back into it, and each is created once and then re-pointed at every
 * new model.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel;

public class TestAnalyticsBinding extends ActivityTestAnalyticsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id and paired with their slot in the bindings array: title
     * goes to 6 and divider to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 7);
    }
    /**
     * Slot 0, the root ConstraintLayout. In this class it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily in executeBindings the first time a non-null model is bound, then reused and
     * re-pointed for later models.
     */
    private TestAnalyticsBinding.ThirdActionListener mThirdAction;
    private TestAnalyticsBinding.SecondActionListener mSecondAction;
    private TestAnalyticsBinding.FirstActionListener mFirstAction;
    private TestAnalyticsBinding.BackClickListener mBackClick;

    public TestAnalyticsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the view tree into an 8-slot array, indices 0 to 7, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TestAnalyticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.belrefen.gkapp.widgets.NormalSpeedViewPager) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // These calls clear the marker tags that let mapBindings locate these views.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.shareButton.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Ensures the first executeBindings fills every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every group mask in executeBindings (0x30, 0x31,
                // 0x32, 0x34, 0x38) includes it, so setting it alone rewrites everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, from a change until the next executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel ViewModel) {
        // Stores the model in the viewModel field inherited from ActivityTestAnalyticsBinding.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every group mask, so a new model, or null, refreshes the
            // listeners and all four observable-driven views.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are notified first, and then executeBindings is scheduled
        // rather than run inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration: 0 is currentItem, 1 showAnswerCard,
        // 2 showDeleteImg and 3 hasCollected. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFavoriteState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id a set on ObservableInt or ObservableBoolean reports. It marks
     * 0x1 so the next pass reloads the pager position.
     */
    private boolean onChangeCountObservable(androidx.databinding.ObservableInt CountObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives shareButton's visibility.
     */
    private boolean onChangeFirstFlag(androidx.databinding.ObservableBoolean FirstFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives nextButton's enabled state.
     */
    private boolean onChangeSecondFlag(androidx.databinding.ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives prevButton's collected icon.
     */
    private boolean onChangeFavoriteState(androidx.databinding.ObservableField<java.lang.Boolean> FavoriteState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change arriving while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null: pager
        // position 0, share button GONE, nextButton disabled, the ic_collect icon and null click
        // listeners.
        androidx.databinding.ObservableInt countObservable = null;
        int countObservableGet = 0;
        com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel viewModel = this.viewModel;
        boolean secondFlagGetBooleanJavaLangObjectNullJavaLangObjectTrueJavaLangObjectFalse = false;
        androidx.databinding.ObservableBoolean firstFlag = null;
        androidx.databinding.ObservableBoolean secondFlag = null;
        boolean firstFlagGetBooleanJavaLangObjectNullJavaLangObjectTrueJavaLangObjectFalse = false;
        int showAnswerCardVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> favoriteState = null;
        java.lang.Boolean favoriteStateGet = null;
        boolean favoriteStateGetJavaLangBooleanNullJavaLangBooleanTrueJavaLangBooleanFalse = false;
        com.belrefen.gkapp.databinding.TestAnalyticsBinding.FirstActionListener viewModelOpenAnswerCardAndroidViewModelNullFirstActionisplayFalse = null;
        com.belrefen.gkapp.databinding.TestAnalyticsBinding.ThirdActionListener viewModelFavoriteAndroidViewModelNullThirdActionisplayFalse = null;
        com.belrefen.gkapp.databinding.TestAnalyticsBinding.BackClickListener viewModelBackAndroidViewModelNullBackClickisplayFalse = null;
        com.belrefen.gkapp.databinding.TestAnalyticsBinding.SecondActionListener viewModelNextPageAndroidViewModelNullSecondActionisplayFalse = null;

        // 0x3f covers the four observable bits, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are recomputed only when the model changed or on a full refresh. With a
            // null model they stay null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::openAnswerCard
                        viewModelOpenAnswerCardAndroidViewModelNullFirstActionisplayFalse = (((mFirstAction == null) ? (mFirstAction = new com.belrefen.gkapp.databinding.TestAnalyticsBinding.FirstActionListener()) : mFirstAction).setValue(viewModel));
                        // read viewModel::toggleFavorite
                        viewModelFavoriteAndroidViewModelNullThirdActionisplayFalse = (((mThirdAction == null) ? (mThirdAction = new com.belrefen.gkapp.databinding.TestAnalyticsBinding.ThirdActionListener()) : mThirdAction).setValue(viewModel));
                        // read viewModel::onBackClick
                        viewModelBackAndroidViewModelNullBackClickisplayFalse = (((mBackClick == null) ? (mBackClick = new com.belrefen.gkapp.databinding.TestAnalyticsBinding.BackClickListener()) : mBackClick).setValue(viewModel));
                        // read viewModel::onEmptyHook
                        viewModelNextPageAndroidViewModelNullSecondActionisplayFalse = (((mSecondAction == null) ? (mSecondAction = new com.belrefen.gkapp.databinding.TestAnalyticsBinding.SecondActionListener()) : mSecondAction).setValue(viewModel));
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentItem
                        countObservable = viewModel.getCurrentItem();
                    }
                    // This call runs even when countObservable is null, which removes the listener
                    // from a previous model's observable so its changes stop arriving.
                    updateRegistration(0, countObservable);


                    if (countObservable != null) {
                        // read viewModel.currentItem.get()
                        countObservableGet = countObservable.get();
                    }
            }
            // For example, setting showAnswerCard to true notifies slot 1 and the flags become
            // 0x2. Among the reads, only this block matches (0x2 & 0x32), giving VISIBLE, and
            // below only shareButton.setVisibility runs.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAnswerCard
                        firstFlag = viewModel.getShowAnswerCard();
                    }
                    updateRegistration(1, firstFlag);


                    if (firstFlag != null) {
                        // read viewModel.showAnswerCard.get()
                        firstFlagGetBooleanJavaLangObjectNullJavaLangObjectTrueJavaLangObjectFalse = firstFlag.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(firstFlagGetBooleanJavaLangObjectNullJavaLangObjectTrueJavaLangObjectFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showAnswerCard.get() ? View.VISIBLE : View.GONE
                    showAnswerCardVisibility = ((firstFlagGetBooleanJavaLangObjectNullJavaLangObjectTrueJavaLangObjectFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeleteImg
                        secondFlag = viewModel.getShowDeleteImg();
                    }
                    // Slot 2 is re-registered the same way, following the model's current
                    // showDeleteImg or dropping it.
                    updateRegistration(2, secondFlag);


                    if (secondFlag != null) {
                        // read viewModel.showDeleteImg.get()
                        secondFlagGetBooleanJavaLangObjectNullJavaLangObjectTrueJavaLangObjectFalse = secondFlag.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCollected
                        favoriteState = viewModel.getHasCollected();
                    }
                    // Slot 3 tracks hasCollected, an ObservableField holding a boxed Boolean.
                    updateRegistration(3, favoriteState);


                    if (favoriteState != null) {
                        // read viewModel.hasCollected.get()
                        favoriteStateGet = favoriteState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCollected.get())
                    favoriteStateGetJavaLangBooleanNullJavaLangBooleanTrueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(favoriteStateGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(favoriteStateGetJavaLangBooleanNullJavaLangBooleanTrueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // The clicks are wired as follows: backButton to onBackClick, prevButton to
        // onToggleFavorite, nextButton to onEmptyHook and shareButton to openAnswerCard.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setOnClick(this.backButton, viewModelBackAndroidViewModelNullBackClickisplayFalse);
            BindingAdapters.setOnClick(this.prevButton, viewModelFavoriteAndroidViewModelNullThirdActionisplayFalse);
            BindingAdapters.setOnClick(this.nextButton, viewModelNextPageAndroidViewModelNullSecondActionisplayFalse);
            BindingAdapters.setOnClick(this.shareButton, viewModelOpenAnswerCardAndroidViewModelNullFirstActionisplayFalse);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The position comes from viewModel.currentItem, and it is 0 when the model or the
            // observable is null.
            BindingAdapters.setCurrentItem(this.viewPager, countObservableGet, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setImageResourceOrDefault(this.prevButton, favoriteStateGetJavaLangBooleanNullJavaLangBooleanTrueJavaLangBooleanFalse ? R.mipmap.ic_collected : R.mipmap.ic_collect, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // nextButton is enabled from showDeleteImg, and it is false when either one is null.
            BindingAdapters.setViewEnabled(this.nextButton, secondFlagGetBooleanJavaLangObjectNullJavaLangObjectTrueJavaLangObjectFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // shareButton is visible only while showAnswerCard is true; otherwise it is GONE and
            // takes no layout space.
            this.shareButton.setVisibility(showAnswerCardVisibility);
        }
    }
    // Listener Stub Implementations
    public static class FirstActionListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The model that invoke forwards to, replaced by setValue whenever the binding's model
         * changes.
         */
        private TestAnalyticsViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // The Unit result is null; the call exists only for its effect on the model.
            value.openAnswerCard();
            return null;
        }

        public TestAnalyticsBinding.FirstActionListener setValue(TestAnalyticsViewModel owner_) {
            value = owner_;
            // Returning null for a null owner means no listener reaches the view rather than one
            // holding null.
            return (owner_ == null) ? null : this;
        }
    }
    public static class SecondActionListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private TestAnalyticsViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Forwards a nextButton click to the model's onEmptyHook.
            value.onEmptyHook();
            return null;
        }

        public TestAnalyticsBinding.SecondActionListener setValue(TestAnalyticsViewModel owner_) {
            value = owner_;
            return (owner_ == null) ? null : this;
        }
    }
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private TestAnalyticsViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Forwards a backButton click to the model's onBackClick.
            value.onBackClick();
            return null;
        }

        public TestAnalyticsBinding.BackClickListener setValue(TestAnalyticsViewModel owner_) {
            value = owner_;
            return (owner_ == null) ? null : this;
        }
    }
    public static class ThirdActionListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private TestAnalyticsViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Forwards a prevButton click to the model's onToggleFavorite.
            value.onToggleFavorite();
            return null;
        }

        public TestAnalyticsBinding.ThirdActionListener setValue(TestAnalyticsViewModel owner_) {
            value = owner_;
            return (owner_ == null) ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
