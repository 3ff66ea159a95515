/*
 * Binds the change-nickname screen's views to a ChangeNickNameViewModel. It shows the model's
 * nickname, shows or hides a group from the visible flag, enables and colours the save view from
 * the enabled flag, and forwards back and save clicks to the model. Observable changes and
 * setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, clears them, and updates only the views whose inputs changed. Views come from one
 * array filled by mapBindings, so the slot numbers in sViewsWithIds and the constructor casts must
 * agree.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameViewModel;
import com.belrefen.gkapp.widgets.GkEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The superclass holds the public view fields such as groupClear and tvSave, and the viewModel
 * variable. This class adds the root-level views that only it binds.
 */
public class ChangeNickNameBinding extends ActivityChangeNickNameBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Views listed here are found by id and go into
     * slots 5 to 9. Slots 0 to 4 hold views found by their binding tags, which is why the
     * constructor clears the tags of exactly those five views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_title and divider are resolved through other modules' R classes. Only the slot number
        // matters to the constructor casts.
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.edit_nickname, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 8);
        sViewsWithIds.put(R.id.iv, 9);
    }
    /**
     * Slot 1 receives the back click. Slot 2 receives the save click, the enabled state and the
     * text colour.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    private SaveClickListener mViewModelOnSaveClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult;
    /**
     * Both cached listeners are created on the first bind and pointed at each new view model
     * through setValue, so later rebinds reuse the same objects.
     */
    private BackClickListener mViewModelOnBackClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x10, and each
     * executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks root and fills a 10-slot array, indices 0 to 9, which the private
     * constructor unpacks.
     */
    public ChangeNickNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangeNickNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding can watch, matching local ids 0, 1 and 2 in
        // updateRegistration and onFieldChange. Each cast must match the view type found at that
        // slot.
        super(bindingComponent, root, 3
            , (View) bindings[8]
            , (GkEditText) bindings[6]
            , (Group) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that located slots 0 to 4, now that those views are held in
        // fields.
        this.groupClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Schedules a first full pass, so the views get default values even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 is in every mask executeBindings tests. All
            // blocks run, so any earlier bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for nickname, 1 for visible, 2
        // for enabled. Returning false tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        // ObservableField.set notifies with this id, so any new nickname value sets bit 0x1. Other
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        // Uses the same rule for the visible flag with bit 0x2, which only groupClear depends on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Bit 0x4 drives both the save view's enabled state and its text colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for any other variable id, so the caller knows this binding did not take the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 18 is the id of the viewModel variable.
        if (BR.viewModel == variableId) {
            // A value that is not a ChangeNickNameViewModel throws ClassCastException here.
            setViewModel((ChangeNickNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangeNickNameViewModel ViewModel) {
        // Bit 0x8 is in every field mask, so a new model, or null, rereads every field and
        // re-registers every observer.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings. Several sets made before it runs share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // views update sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null, false and 0, are what the views receive when viewModel or one of
        // its fields is null.
        java.lang.String viewModelNickName = null;
        boolean viewModelVisible = false;
        ObservableField<java.lang.String> viewModelNickName_ = null;
        com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelVisible_ = null;
        androidx.databinding.ObservableBoolean viewModelEnabled_ = null;
        boolean viewModelEnabled = false;
        BackClickListener viewModelOnBackClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult = null;
        int tvSave2TextColorAndroidColorColor_theme = 0;
        SaveClickListener viewModelOnSaveClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult = null;

        // 0x1f covers bits 0 to 4, which are all the bits the setters and listeners set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the nickname is reread after invalidateAll, a new
            // model, or a nickname change. For example, if only visible changed, dirtyFlags is 0x2
            // and 0x2 & 0x19 is 0, so this block and the later text update are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName_ = viewModel.getNickName();
                        }
                        // Watches the current nickname field under local id 0 and drops any field
                        // watched for an earlier model. A null field leaves nothing watched.
                        updateRegistration(0, viewModelNickName_);


                        if (viewModelNickName_ != null) {
                            // read viewModel.nickName.get()
                            viewModelNickName = viewModelNickName_.get();
                        }
            }
            // The mask 0x18 is used because the listeners depend only on which model is bound, not
            // on its fields.
            if ((dirtyFlags & 0x18L) != 0) {


                        // Points the cached listener at the current model. With a null model the
                        // local stays null and the click targets get null.
                        if (viewModel != null) {
                            // read viewModel::onSaveClick
                            viewModelOnSaveClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult = (((mViewModelOnSaveClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult == null) ? (mViewModelOnSaveClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult = new SaveClickListener()) : mViewModelOnSaveClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult).setValue(viewModel));
                        }


                        if (viewModel != null) {
                            // read viewModel::onBackClick
                            viewModelOnBackClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult = (((mViewModelOnBackClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult == null) ? (mViewModelOnBackClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult = new BackClickListener()) : mViewModelOnBackClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult).setValue(viewModel));
                        }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. The visible flag is registered under local id 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible_ = viewModel.getVisible();
                        }
                        updateRegistration(1, viewModelVisible_);


                        if (viewModelVisible_ != null) {
                            // read viewModel.visible.get()
                            viewModelVisible = viewModelVisible_.get();
                        }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. The enabled state and the save colour both come from this
            // single read of enabled.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled_ = viewModel.getEnabled();
                        }
                        updateRegistration(2, viewModelEnabled_);


                        if (viewModelEnabled_ != null) {
                            // read viewModel.enabled.get()
                            viewModelEnabled = viewModelEnabled_.get();
                        }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read viewModel.enabled ? @color/color_theme : @color/color_FFD492
                        tvSave2TextColorAndroidColorColor_theme = viewModelEnabled
                            ? getColorFromResource(mboundView2, R.color.color_theme)
                            : getColorFromResource(mboundView2, R.color.color_FFD492);
            }
        }
        // Each view update reuses the mask of the read that feeds it, so a view is touched only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisible(this.groupClear, viewModelVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Back goes to mboundView1 and save to mboundView2. Both receive null when no model is
            // bound.
            BindingAdapters.setOnClick(this.mboundView1, viewModelOnBackClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult);
            BindingAdapters.setOnClick(this.mboundView2, viewModelOnSaveClickAndroidxDatabindingViewDataBindingsDefaultCompoundListenerUnitResult);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model, viewModelEnabled stays false, so the save view is disabled and takes
            // the color_FFD492 resource.
            this.mboundView2.setEnabled(viewModelEnabled);
            this.mboundView2.setTextColor(tvSave2TextColorAndroidColorColor_theme);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvSave gets the nickname string, or null when there is no model, no field, or no
            // value in the field.
            TextViewBindingAdapter.setText(this.tvSave, viewModelNickName);
        }
    }
    // Listener Stub Implementations
    public static class SaveClickListener implements Function0<Unit>{
        /**
         * The model that clicks are forwarded to. setValue replaces it on every rebind with a
         * model.
         */
        private ChangeNickNameViewModel value;
        @Override
        public Unit invoke() {
            this.value.onSaveClick(); 
            return null;
        }

        public SaveClickListener setValue(ChangeNickNameViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can be passed straight to a click
            // setter as "no listener". executeBindings only calls this with a non-null model.
            return value == null ? null : this;
        }
    }
    /**
     * Uses the same pattern as SaveClickListener but forwards to onBackClick.
     */
    public static class BackClickListener implements Function0<Unit>{
        private ChangeNickNameViewModel value;
        @Override
        public Unit invoke() {
            this.value.onBackClick(); 
            return null;
        }

        public BackClickListener setValue(ChangeNickNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.enabled ? @color/color_theme : @color/color_FFD492
        flag 6 (0x40L): viewModel.enabled ? @color/color_theme : @color/color_FFD492
    flag mapping end*/
}
