/*
 * Keeps the user info screen in step with a UserInfoViewModel: five GkItemSingleLine rows, a
 * toolbar and a text button get their labels, values and click handlers from it. Setting the
 * model, or a change in one of its four ObservableField values, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Clicks go through six small Function0 holders, each created
 * once and then pointed at the current model on every rebind.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.userinfo.UserInfoViewModel;
import com.belrefen.gkapp.widgets.GkItemSingleLine;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UserInfoBindingImpl extends UserInfoBinding {

    /**
     * Both are null: the layout declares no included bindings and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text button at slot 7 of the mapped views. It gets the text-button click handler and a fixed
     * colour resource.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private ThirdItemClickAction mThirdItemClickAction;
    /**
     * Click holders are created lazily in executeBindings and then reused; only the model they
     * point at changes.
     */
    private FirstItemClickAction mFirstItemClickAction;
    private TextButtonClickAction mTextButtonClickAction;
    private SecondItemClickAction mSecondItemClickAction;
    private FourthItemClickAction mFourthItemClickAction;
    private OnBackClickAction mOnBackClickAction;

    /**
     * Resolves the layout's eight views into an array, then hands that array to the private
     * constructor.
     */
    public UserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the count of observed local fields, matching the four ObservableField
     * registrations made in executeBindings. Array slots 1 to 6 go to the base class fields; slot
     * 0 is the root and slot 7 is the text button.
     */
    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[6]
            , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[5]
            , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[2]
            , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[3]
            , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[4]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the view sits in a field, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.itemFourth.setTag(null);
        this.itemFifth.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is set up before any model is assigned; at that
        // point the model-dependent values come out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this one bit makes every
                // view update run, including the fixed styling that only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.mine.userinfo.UserInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every model-dependent mask in executeBindings includes 0x10, so a new model reloads
            // the click handlers and all four values. The fixed styling under 0x20 is left alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules the rebind
        // that consumes the new bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the fourth value, 1 the
        // third, 2 the second and 3 the fifth. Each handler sets the matching bit so that only its
        // row is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField1((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelField2((ObservableField<Object>) object, fieldId);
            case 2 :
                return onChangeViewModelField4((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelField3((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField1(ObservableField<String> ViewModelField, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty, and that is what
        // ObservableField.set reports. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField2(ObservableField<Object> ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField4(ObservableField<String> ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField3(ObservableField<String> ViewModelField, int fieldId) {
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
        // Bits are copied and cleared inside the lock. A change that lands while views are being
        // updated therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoViewModel viewModel = this.viewModel;
        ThirdItemClickAction viewModelOnThirdItemClick = null;
        FirstItemClickAction viewModelOnFirstItemClick = null;
        TextButtonClickAction viewModelOnTextButtonClick = null;
        SecondItemClickAction viewModelOnSecondItemClick = null;
        FourthItemClickAction viewModelOnFourthItemClick = null;
        Function0<Unit> viewModelOnBackClickAction = null;
        ObservableField<java.lang.String> viewModelFourthItemValue = null;
        java.lang.String viewModelFourthItemValueGet = null;
        ObservableField<java.lang.Object> viewModelThirdItemValue = null;
        java.lang.Object viewModelThirdItemValueGet = null;
        ObservableField<java.lang.String> viewModelSecondItemValue = null;
        java.lang.String viewModelSecondItemValueGet = null;
        ObservableField<java.lang.String> viewModelFifthItemValue = null;
        java.lang.String viewModelFifthItemValueGet = null;

        // 0x3f is the union of all six bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // With no model, every holder variable stays null, including the back action
                // passed to the toolbar.
                if (viewModel != null) {
                    // read viewModel click actions
                    viewModelOnThirdItemClick = (((mThirdItemClickAction == null) ? (mThirdItemClickAction = new ThirdItemClickAction()) : mThirdItemClickAction).withViewModel(viewModel));
                    viewModelOnFirstItemClick = (((mFirstItemClickAction == null) ? (mFirstItemClickAction = new FirstItemClickAction()) : mFirstItemClickAction).withViewModel(viewModel));
                    viewModelOnTextButtonClick = (((mTextButtonClickAction == null) ? (mTextButtonClickAction = new TextButtonClickAction()) : mTextButtonClickAction).withViewModel(viewModel));
                    viewModelOnSecondItemClick = (((mSecondItemClickAction == null) ? (mSecondItemClickAction = new SecondItemClickAction()) : mSecondItemClickAction).withViewModel(viewModel));
                    viewModelOnFourthItemClick = (((mFourthItemClickAction == null) ? (mFourthItemClickAction = new FourthItemClickAction()) : mFourthItemClickAction).withViewModel(viewModel));
                    viewModelOnBackClickAction = (((mOnBackClickAction == null) ? (mOnBackClickAction = new OnBackClickAction()) : mOnBackClickAction).withViewModel(viewModel));
                }
            }
            // Example: the fourth value changes and onFieldChange(0) sets 0x1. Then 0x1 & 0x31 is
            // nonzero here and again at the itemFourth update below. The other value masks (0x32,
            // 0x34, 0x38) test zero, so only itemFourth is rebound.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFourthItemValue()
                    viewModelFourthItemValue = viewModel.getFourthItemValue();
                }
                // Registration runs even when the field is null, so the binding tracks the
                // ObservableField of the current model rather than one from an earlier model.
                updateRegistration(0, viewModelFourthItemValue);

                if (viewModelFourthItemValue != null) {
                    // read viewModel.getFourthItemValue().get()
                    viewModelFourthItemValueGet = viewModelFourthItemValue.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getThirdItemValue()
                    viewModelThirdItemValue = viewModel.getThirdItemValue();
                }
                // The third value is an ObservableField<Object>, and its content goes to a
                // different setParams argument than the string values do.
                updateRegistration(1, viewModelThirdItemValue);

                if (viewModelThirdItemValue != null) {
                    // read viewModel.getThirdItemValue().get()
                    viewModelThirdItemValueGet = viewModelThirdItemValue.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSecondItemValue()
                    viewModelSecondItemValue = viewModel.getSecondItemValue();
                }
                updateRegistration(2, viewModelSecondItemValue);

                if (viewModelSecondItemValue != null) {
                    // read viewModel.getSecondItemValue().get()
                    viewModelSecondItemValueGet = viewModelSecondItemValue.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFifthItemValue()
                    viewModelFifthItemValue = viewModel.getFifthItemValue();
                }
                updateRegistration(3, viewModelFifthItemValue);

                if (viewModelFifthItemValue != null) {
                    // read viewModel.getFifthItemValue().get()
                    viewModelFifthItemValueGet = viewModelFifthItemValue.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a new model or a full invalidation. With no model, every handler passed here
            // is null, and so is the toolbar's back action.
            BindingAdapters.setOnClick(this.mboundView7, viewModelOnTextButtonClick);
            BindingAdapters.setOnClick(this.itemFirst, viewModelOnFirstItemClick);
            BindingAdapters.setOnClick(this.itemSecond, viewModelOnSecondItemClick);
            BindingAdapters.setOnClick(this.itemThird, viewModelOnThirdItemClick);
            BindingAdapters.setOnClick(this.itemFourth, viewModelOnFourthItemClick);
            // The toolbar title comes from a string resource; only the back action depends on the
            // model.
            GkToolBar.setupToolBar(this.toolBar, R.string.gk_409120b562ea, null, false, viewModelOnBackClickAction, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The second, fourth and fifth rows receive their text value in the same argument
            // slot. The fifth row differs by passing Boolean.FALSE where the others pass TRUE.
            GkItemSingleLine.setParams(this.itemSecond, R.string.gk_8acd87a728a6, viewModelSecondItemValueGet, null, null, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            GkItemSingleLine.setParams(this.itemThird, R.string.gk_4c50eef3bdaf, null, null, null, viewModelThirdItemValueGet, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            GkItemSingleLine.setParams(this.itemFourth, R.string.gk_60d0458ac6eb, viewModelFourthItemValueGet, null, null, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            GkItemSingleLine.setParams(this.itemFifth, R.string.gk_8098e2b4e82c, viewModelFifthItemValueGet, null, null, null, Boolean.FALSE, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The fixed styling and the first row's label depend on no model value. They run only
            // when 0x20 is set, and only invalidateAll sets that bit.
            ViewStyleAdapters.setStyle(this.mboundView7, null
                , null, null, null, null, R.color.color_FFFFFF
                , null, null, null, null, null
                , null, null, null, null, null);
            GkItemSingleLine.setParams(this.itemFirst, R.string.gk_748ea9b7e366, null, null, null, null, Boolean.TRUE, null);
        }
    }

    /**
     * Adapts a model callback to Function0 for the toolbar back action; invoke forwards to
     * onBackClick and returns null.
     */
    public static class OnBackClickAction implements Function0<Unit> {
        private UserInfoViewModel viewModel;
        @Override
        public Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }

        /**
         * Points the holder at the given model and returns the holder itself, or null for a null
         * model, so a missing model leaves no handler bound.
         */
        public OnBackClickAction withViewModel(UserInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    /**
     * Same pattern for the first row: invoke forwards to onFirstItemClick on the model last given
     * to withViewModel.
     */
    public static class FirstItemClickAction implements Function0<Unit> {
        private UserInfoViewModel viewModel;
        @Override
        public Unit invoke() {
            this.viewModel.onFirstItemClick();
            return null;
        }

        public FirstItemClickAction withViewModel(UserInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    /**
     * Handler for the text button, forwarding to onTextButtonClick.
     */
    public static class TextButtonClickAction implements Function0<Unit> {
        private UserInfoViewModel viewModel;
        @Override
        public Unit invoke() {
            this.viewModel.onTextButtonClick();
            return null;
        }

        public TextButtonClickAction withViewModel(UserInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    /**
     * Fourth row handler. Like the others, invoke relies on withViewModel having stored a non-null
     * model, which holds whenever the holder was handed out.
     */
    public static class FourthItemClickAction implements Function0<Unit> {
        private UserInfoViewModel viewModel;
        @Override
        public Unit invoke() {
            this.viewModel.onFourthItemClick();
            return null;
        }

        public FourthItemClickAction withViewModel(UserInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    /**
     * Third row handler, forwarding to onThirdItemClick.
     */
    public static class ThirdItemClickAction implements Function0<Unit> {
        private UserInfoViewModel viewModel;
        @Override
        public Unit invoke() {
            this.viewModel.onThirdItemClick();
            return null;
        }

        public ThirdItemClickAction withViewModel(UserInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    /**
     * Second row handler, forwarding to onSecondItemClick.
     */
    public static class SecondItemClickAction implements Function0<Unit> {
        private UserInfoViewModel viewModel;
        @Override
        public Unit invoke() {
            this.viewModel.onSecondItemClick();
            return null;
        }

        public SecondItemClickAction withViewModel(UserInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFourthItemValue()
        flag 1 (0x2L): viewModel.getThirdItemValue()
        flag 2 (0x4L): viewModel.getSecondItemValue()
        flag 3 (0x8L): viewModel.getFifthItemValue()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
