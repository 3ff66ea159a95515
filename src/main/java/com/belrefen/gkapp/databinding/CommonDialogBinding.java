/*
 * Binds a CommonDialogViewModel to the dialog's text views, buttons and divider, and uses an
 * 11-bit dirty mask so that only the parts whose inputs changed are redone. setViewModel and
 * invalidateAll set bits and request a rebind. Each of the model's nine observables is registered
 * in executeBindings with updateRegistration, and a change to it comes back through onFieldChange,
 * which sets that field's bit. executeBindings takes and clears the mask under the lock, rereads
 * what is dirty and writes text, colours, visibility, highlight and click listeners. The two
 * static listener classes wrap the model so that clicks call onLeftClick and onRightClick.
 */
package com.belrefen.gkapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.dialog.CommonDialogViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CommonDialogBinding extends DialogCommonBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the divider id to slot 7, so mapBindings puts the view carrying that id at
        // bindings[7] for the constructor to pick up.
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final View mboundView8;
    // variables
    private SecondActionListener mViewModelSecondActionAndroidXDatabindingAdaptersClickListener;
    /**
     * Cached listener objects, created on the first rebind that has a model and reused after that,
     * with setValue swapping in the current model.
     */
    private FirstActionListener mViewModelFirstActionAndroidXDatabindingAdaptersClickListener;

    /**
     * Builds an eight-slot array of the views found under root, indices 0 to 7, then hands it to
     * the private constructor.
     */
    public CommonDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, one slot for each observable registered in
        // executeBindings (ids 0 to 8); the remaining arguments are views taken from fixed slots
        // of the array.
        super(bindingComponent, root, 9
            , (View) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.mboundView8 = (View) bindings[1];
        // setTag(null) clears the tags used during view lookup, and setRootTag then records this
        // binding on the root view so a later bind on that view can find it.
        this.mboundView8.setTag(null);
        this.dialogRoot.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the fixed style and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x400, so this one bit selects every block.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, after invalidateAll, setViewModel or a field
        // change and before executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted, with the value cast to CommonDialogViewModel. A value of
        // another type under that id throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CommonDialogViewModel ViewModel) {
        // The model is stored before bit 0x200 is set, so any pass that sees the bit reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every field mask in executeBindings, so swapping the model rereads
            // all observables and rebinds the listeners, but the fixed style block (0x400) does
            // not run.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id given to updateRegistration, and ids 0 to 8 match bits
        // 0x1 to 0x100. Returning true tells the base class to schedule a rebind, while unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeHighLight((ObservableField<List<String>>) object, fieldId);
            case 3 :
                return onChangeHighLightColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeRightText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeLeftText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only BR._all, the id sent when the observable's whole value changes, counts; any other
        // property id is ignored and returns false, so nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleColor(ObservableInt viewModelSubtitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighLight(ObservableField<List<String>> viewModelHighLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighLightColor(ObservableField<Integer> viewModelHighLightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<String> viewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightText(ObservableField<String> viewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the leftTextColor observable, and bit 0x40 drives the text colour of
     * contentView.
     */
    private boolean onChangeTextColor(ObservableInt viewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with the model's showDivider observable, so this sets bit 0x80, which
     * drives the divider's visibility.
     */
    private boolean onChangeEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftText(ObservableField<String> viewModelLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentGet = null;
        String viewModelTitleGet = null;
        boolean viewModelLeftTextIsEmpty = false;
        int viewModelTextColorGet = 0;
        // The model is read once into a local, so a concurrent setViewModel cannot switch models
        // halfway through this pass.
        CommonDialogViewModel viewModel = this.viewModel;
        boolean viewModelShowDividerGet = false;
        String viewModelRightTextGet = null;
        boolean viewModelContentIsEmpty = false;
        SecondActionListener viewModelSecondAction = null;
        boolean viewModelTitleIsEmpty = false;
        List<String> viewModelHighLightGet = null;
        Integer viewModelHighLightColorGet = null;
        int viewModelHighLightColorGetInt = 0;
        int viewModelRightTextColorGet = 0;
        String viewModelLeftTextGet = null;
        FirstActionListener viewModelFirstAction = null;
        boolean viewModelRightTextIsEmpty = false;
        ObservableField<String> viewModelTitle = null;
        ObservableInt viewModelRightTextColor = null;
        ObservableField<List<String>> viewModelHighLight = null;
        ObservableField<Integer> viewModelHighLightColor = null;
        ObservableField<String> viewModelContent = null;
        ObservableField<String> viewModelRightText = null;
        ObservableInt viewModelTextColor = null;
        ObservableBoolean viewModelShowDivider = null;
        ObservableField<String> viewModelLeftText = null;

        // 0x7ff covers bits 0 to 10. Right after construction the mask is 0x400, which matches
        // every nested test, so all observables are read and registered in the first pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x600 means the model was replaced or everything was invalidated; with a null model
            // both listener locals stay null and are passed on as null.
            if ((dirtyFlags & 0x600L) != 0) {

                // setValue stores the model and returns the same cached listener, so the views
                // keep one listener instance across model swaps.
                if (viewModel != null) {
                    // read viewModel::onRightClick
                    viewModelSecondAction = (mViewModelSecondActionAndroidXDatabindingAdaptersClickListener == null ? (mViewModelSecondActionAndroidXDatabindingAdaptersClickListener = new SecondActionListener()) : mViewModelSecondActionAndroidXDatabindingAdaptersClickListener).setValue(viewModel);
                    // read viewModel::onLeftClick
                    viewModelFirstAction = (mViewModelFirstActionAndroidXDatabindingAdaptersClickListener == null ? (mViewModelFirstActionAndroidXDatabindingAdaptersClickListener = new FirstActionListener()) : mViewModelFirstActionAndroidXDatabindingAdaptersClickListener).setValue(viewModel);
                }
            }
            // 0x601 is the title bit or a model change. A null model gives a null observable, and
            // updateRegistration with null drops the old listener; TextUtils.isEmpty treats the
            // null string as empty.
            if ((dirtyFlags & 0x601L) != 0) {


                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel) != (null) ? viewModel.getTitle() : (ObservableField<String>) null);

                // Registering in slot 0 brings later title changes back through onFieldChange case
                // 0.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }


                // read TextUtils.isEmpty(viewModel.title.get())
                viewModelTitleIsEmpty = TextUtils.isEmpty(viewModelTitleGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    // read viewModel != null ? viewModel.rightTextColor : null
                    viewModelRightTextColor = ((viewModel) != (null) ? viewModel.getRightTextColor() : (ObservableInt) null);

                updateRegistration(1, viewModelRightTextColor);


                if (viewModelRightTextColor != null) {
                    // read viewModel.rightTextColor.get()
                    viewModelRightTextColorGet = viewModelRightTextColor.get();
                }
            }
            // 0x60c combines 0x4, 0x8 and 0x600: the highlight words and their colour are read
            // together because setHighLight takes both.
            if ((dirtyFlags & 0x60cL) != 0) {


                    // read viewModel != null ? viewModel.highLight : null
                    viewModelHighLight = ((viewModel) != (null) ? viewModel.getHighLight() : (ObservableField<List<String>>) null);
                    // read viewModel != null ? viewModel.highLightColor : null
                    viewModelHighLightColor = ((viewModel) != (null) ? viewModel.getHighLightColor() : (ObservableField<Integer>) null);

                updateRegistration(2, viewModelHighLight);
                updateRegistration(3, viewModelHighLightColor);


                if (viewModelHighLight != null) {
                    // read viewModel.highLight.get()
                    viewModelHighLightGet = viewModelHighLight.get();
                }
                // A null colour, from a null model or an unset field, reaches safeUnbox below and
                // becomes 0.
                if (viewModelHighLightColor != null) {
                    // read viewModel.highLightColor.get()
                    viewModelHighLightColorGet = viewModelHighLightColor.get();
                }


                // read safeUnbox(viewModel.highLightColor.get())
                viewModelHighLightColorGetInt = ViewDataBinding.safeUnbox(viewModelHighLightColorGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    // read viewModel != null ? viewModel.content : null
                    viewModelContent = ((viewModel) != (null) ? viewModel.getContent() : (ObservableField<String>) null);

                updateRegistration(4, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }


                // read TextUtils.isEmpty(viewModel.content.get())
                viewModelContentIsEmpty = TextUtils.isEmpty(viewModelContentGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    // read viewModel != null ? viewModel.rightText : null
                    viewModelRightText = ((viewModel) != (null) ? viewModel.getRightText() : (ObservableField<String>) null);

                updateRegistration(5, viewModelRightText);


                if (viewModelRightText != null) {
                    // read viewModel.rightText.get()
                    viewModelRightTextGet = viewModelRightText.get();
                }


                // read TextUtils.isEmpty(viewModel.rightText.get())
                viewModelRightTextIsEmpty = TextUtils.isEmpty(viewModelRightTextGet);
            }
            // With no model the colour local stays 0, so setTextColor receives 0, a fully
            // transparent ARGB value.
            if ((dirtyFlags & 0x640L) != 0) {


                    // read viewModel != null ? viewModel.leftTextColor : null
                    viewModelTextColor = ((viewModel) != (null) ? viewModel.getLeftTextColor() : (ObservableInt) null);

                updateRegistration(6, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.leftTextColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            // With no model the divider flag stays false.
            if ((dirtyFlags & 0x680L) != 0) {


                    // read viewModel != null ? viewModel.showDivider : null
                    viewModelShowDivider = ((viewModel) != (null) ? viewModel.getShowDivider() : (ObservableBoolean) null);

                updateRegistration(7, viewModelShowDivider);


                if (viewModelShowDivider != null) {
                    // read viewModel.showDivider.get()
                    viewModelShowDividerGet = viewModelShowDivider.get();
                }
            }
            // 0x700 combines the leftText bit 0x100 with 0x600.
            if ((dirtyFlags & 0x700L) != 0) {


                    // read viewModel != null ? viewModel.leftText : null
                    viewModelLeftText = ((viewModel) != (null) ? viewModel.getLeftText() : (ObservableField<String>) null);

                updateRegistration(8, viewModelLeftText);


                if (viewModelLeftText != null) {
                    // read viewModel.leftText.get()
                    viewModelLeftTextGet = viewModelLeftText.get();
                }


                // read TextUtils.isEmpty(viewModel.leftText.get())
                viewModelLeftTextIsEmpty = TextUtils.isEmpty(viewModelLeftTextGet);
            }
        }
        // Only invalidateAll sets 0x400, so this fixed style, a dimension and a colour resource,
        // is applied on a full refresh only, never on a model swap or field change.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewStyleAdapters.setStyle(
                this.mboundView8, 
                com.belrefen.gkapp.R.dimen.x10_dp, 
                null, 
                null, 
                null, 
                null, 
                com.belrefen.gkapp.R.color.color_FFFFFF, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null, 
                null);
        }
        // Each write below tests the same mask as the read that filled its locals, so a view is
        // touched only when its inputs were read freshly in this pass.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelContentGet);
            // Visibility gets true only for non-empty text; null and "" both pass false.
            BindingAdapters.setVisible(this.titleView, !viewModelContentIsEmpty);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            // This block runs after the setText above in the same pass when both masks match, as
            // on a full refresh, so the highlight applies to the newly set text; a highlight-only
            // change applies to the current text.
            BindingAdapters.setHighLight(this.titleView, viewModelHighLightGet, viewModelHighLightColorGetInt, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelLeftTextGet);
            BindingAdapters.setVisible(this.contentView, !viewModelLeftTextIsEmpty);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.contentView.setTextColor(viewModelTextColorGet);
        }
        // The listener wrapping onLeftClick goes to contentView, and the one wrapping onRightClick
        // goes to leftButton.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingAdapters.setClickListener(this.contentView, viewModelFirstAction);
            BindingAdapters.setClickListener(this.leftButton, viewModelSecondAction);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, viewModelRightTextGet);
            BindingAdapters.setVisible(this.leftButton, !viewModelRightTextIsEmpty);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.leftButton.setTextColor(viewModelRightTextColorGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, viewModelTitleGet);
            BindingAdapters.setVisible(this.rightButton, !viewModelTitleIsEmpty);
        }
        // The divider's visibility follows showDivider directly, with no emptiness test.
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.setVisible(this.divider, viewModelShowDividerGet);
        }
    }
    // Listener Stub Implementations
    public static class FirstActionListener implements Function0<Unit>{
        /**
         * setValue returns null when this is null, so executeBindings hands a view this listener
         * only while it holds a model.
         */
        private CommonDialogViewModel value;
        @Override
        public Unit invoke() {
            // Calls onLeftClick on the stored model, then returns null as the Unit result.
            this.value.onLeftClick();
            return null;
        }
        public FirstActionListener setValue(CommonDialogViewModel value) {
            this.value = value;
            // Returning this only for a non-null model lets the caller use the result directly,
            // either as the listener or as null.
            return value == null ? null : this;
        }
    }
    public static class SecondActionListener implements Function0<Unit>{
        private CommonDialogViewModel value;
        @Override
        public Unit invoke() {
            // Calls onRightClick on the stored model.
            this.value.onRightClick();
            return null;
        }
        public SecondActionListener setValue(CommonDialogViewModel value) {
            this.value = value;
            // As in FirstActionListener, a null model yields null, so no listener is handed to the
            // view.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.rightTextColor
        flag 2 (0x4L): viewModel.highLight
        flag 3 (0x8L): viewModel.highLightColor
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel.rightText
        flag 6 (0x40L): viewModel.leftTextColor
        flag 7 (0x80L): viewModel.showDivider
        flag 8 (0x100L): viewModel.leftText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
