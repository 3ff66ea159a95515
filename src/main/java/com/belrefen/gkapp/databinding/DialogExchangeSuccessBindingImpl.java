/*
 * Binds an exchange-success dialog layout to a CustomDialogViewModel and a CustomDialogModel: the
 * model supplies the title as a string resource id, and the view model's dismiss becomes the click
 * action of both the message view and the icon. Constant style arguments are applied to three
 * views only on a full invalidation. Each setter marks one bit in mDirtyFlags (0x1 view model, 0x2
 * model, 0x4 everything) and requests a rebind, and executeBindings consumes the bits to update
 * only the affected views. No observable fields are watched, so changes inside either object
 * appear only after its setter is called again.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.dialog.CustomDialogModel;
import com.belrefen.gkapp.dialog.CustomDialogViewModel;
import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogExchangeSuccessBindingImpl extends DialogExchangeSuccessBinding  {

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings reads the views with these two ids into slots 5 and 6 of the 7-entry
        // bindings array.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.space, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView iconImage;
    // variables
    private DismissAction dismissAction;

    // status
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    public DialogExchangeSuccessBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogExchangeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observables, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Space) bindings[6]
            , (TextView) bindings[5]
            );
        this.content.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that runs the style block, and every other mask tested in
                // executeBindings (0x5, 0x6) also includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomDialogViewModel) variable);
        }
        else if (BR.data == variableId) {
            // A variable set under BR.data is stored through setHandler, so the layout's data
            // variable and the handler field are the same object.
            setHandler((CustomDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CustomDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable CustomDialogModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerContent = null;
        Function0<Unit> messageClickAction = null;
        com.belrefen.gkapp.dialog.CustomDialogModel handler = this.handler;
        com.belrefen.gkapp.dialog.CustomDialogViewModel viewModel = this.viewModel;

        // The dismiss action is rebuilt only when the view model (0x1) or everything (0x4) is
        // dirty; a single DismissAction is kept and just retargeted.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read ViewModel::dismiss
                    DismissAction viewModelN = dismissAction;
                    if (viewModelN == null) {
                        viewModelN = new DismissAction();
                        dismissAction = viewModelN;
                    }
                    messageClickAction = viewModelN.bindViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler.getTitle()
                    handlerContent = handler.getTitle() == 0 ? null : this.title.getContext().getString(handler.getTitle());
                }
        }
        // Only a full invalidation restyles the three views, since all style arguments are
        // constant resource ids.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setViewStyle(this.content, R.dimen.x18_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setViewStyle(this.message, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setViewStyle(this.iconImage, null, null, null, null, null, null, null, null, R.dimen.x2_dp, R.color.color_989898, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Also runs when the handler is null, in which case the title is set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, handlerContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Message and icon share one action, so tapping either calls dismiss on the current
            // view model; with no view model both receive null.
            ClickBindingAdapters.setOnClick(this.message, (messageClickAction));
            ClickBindingAdapters.setOnClick(this.iconImage, (messageClickAction));
        }
    }

    public static class DismissAction implements Function0<Unit> {
        private CustomDialogViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.dismiss();
            return null;
        }

        /**
         * Returns null for a null view model so the views receive no click action rather than one
         * with no target.
         */
        public DismissAction bindViewModel(CustomDialogViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
}
