/*
 * Binds a dialog layout to two optional variables. A CustomDialogViewModel supplies the close
 * button's back-click handler. A CustomDialogModel supplies the web page URL, the title resource
 * and the image resource. Setting either variable marks its own dirty bit and schedules
 * executeBindings, which refreshes only the views that depend on the marked bits. A full
 * invalidate (bit 0x4) refreshes everything and also applies the fixed shape styles of the close
 * button and image. No observable fields are watched, so the views change only when a variable is
 * set again or the binding is invalidated.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.dialog.CustomDialogModel;
import com.belrefen.gkapp.dialog.CustomDialogViewModel;

/**
 * The webView, titleText and closeImage fields and the viewModel and dialogHandler variables
 * written here are inherited, not declared in this class.
 */
public class CustomDialogBinding extends DialogRuleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout  rootLayout;
    private final ImageView  closeButton;
    private BackClickAction  backClickAction;

    
    public CustomDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 5-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private CustomDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 go to the inherited webView, titleText and closeImage. The 0 is the
        // count of observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (com.tencent.smtt.sdk.WebView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[4] ;
        this.closeButton.setTag(null);
        this.webView.setTag(null);
        this.titleText.setTag(null);
        this.closeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone passes every mask tested in
                // executeBindings (0x5, 0x6 and 0x4).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomDialogViewModel) variable);
        }
        else if (BR.data == variableId) {
            setDialogHandler((CustomDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDialogHandler(@Nullable CustomDialogModel DialogModel) {
        this.dialogHandler = DialogModel;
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
        // Flags are read and zeroed under the lock, so a setter that runs while views are being
        // updated sets fresh bits for another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDialogModelGetUrl = null;
        com.belrefen.gkapp.dialog.CustomDialogViewModel viewModel = this.viewModel;
        int dialogModelIcon = 0;
        int dialogModelGetTitle = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnBackClick = null;
        com.belrefen.gkapp.dialog.CustomDialogModel dialogHandler = this.dialogHandler;

        // Runs for a new view model or a full invalidate. With a null view model the handler stays
        // null and setOnClick receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onBackClick
                    if (backClickAction == null) {
                      backClickAction = new BackClickAction();
                    }
                    viewModelOnBackClick = backClickAction.bind(viewModel);
                }
        }
        // 0x6 means the dialog model changed (0x2) or a full invalidate happened. With a null
        // model, the URL and icon go out as null and 0, and the title is cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dialogHandler != null) {
                    // read dialogHandler.getTitle()
                    dialogModelGetTitle = dialogHandler.getTitle();
                    // read dialogHandler.getUrl()
                    javaLangStringDialogModelGetUrl = dialogHandler.getUrl();
                    // read dialogHandler.getIcon()
                    dialogModelIcon = dialogHandler.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setOnClick(this.closeButton, viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These arguments are constants, so they are applied only on a full invalidate and
            // never on a variable change.
            ViewStyleAdapters.setShapeStyle(this.closeButton, null, null, null, null, null, null, null, null, R.dimen.x2_dp, R.color.color_989898, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeStyle(this.closeImage, R.dimen.x18_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setWebContent(this.webView, javaLangStringDialogModelGetUrl, true);
            // A non-null model whose getTitle() returns 0 also clears the text, so 0 is never
            // passed to setText(int).
            if (dialogModelGetTitle != 0) {
                this.titleText.setText(dialogModelGetTitle);
            } else {
                this.titleText.setText(null);
            }
            BindingAdapters.setImageRes(this.closeImage, dialogModelIcon, null);
        }
    }


    /**
     * Reused Function0 adapter that forwards invoke() to onBackClick on the bound view model and
     * returns null in place of Unit. bind() returns null for a null model, so then no handler is
     * passed.
     */
    public static class BackClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.dialog.CustomDialogViewModel value;
        public kotlin.Unit invoke()  {
        this.value.onBackClick();
        return null;
        }
        public BackClickAction bind(com.belrefen.gkapp.dialog.CustomDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dialogHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
