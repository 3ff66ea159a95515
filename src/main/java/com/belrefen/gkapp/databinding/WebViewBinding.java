/*
 * Binds the web view screen to a WebViewViewModel. showTitle controls the visibility of both the
 * status bar and the toolbar, title and a back-click handler configure the toolbar, and htmlUrl is
 * loaded into the web view. The three observable fields use registration slots 0 to 2, each with
 * its own dirty bit, while bit 0x8 marks a new view model and 0x10 a full rebind. executeBindings
 * takes the bits and recomputes only the groups whose masks match, so one field change touches
 * only its own views.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.commonlib.jsbridge.BridgeWebView;
import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.web.WebViewViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public class WebViewBinding extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views: every view in the bindings array is reached through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    private WebViewClickHandler mTitleListener;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable registration slots.
        super(bindingComponent, root, 3
            , (View) bindings[1]
            , (GkToolBar) bindings[2]
            , (BridgeWebView) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.statusBar.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit reruns all
                // three groups.
                mDirtyFlags = 0x10L;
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
        // A value of the wrong type fails the cast; other ids return false without any change.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model refreshes the title,
            // handler, url and visibility together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 is title, 1 is htmlUrl, 2 is showTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHtmlUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeShowTitle((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Each handler marks its bit only for a whole-value change and returns true to ask for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHtmlUrl(ObservableField<String> ViewModelHtmlUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowTitle(ObservableBoolean ViewModelShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so changes made during this pass set new bits and schedule
            // another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        WebViewClickHandler viewModelOnBackClick = null;
        ObservableField<String> viewModelHtmlUrl = null;
        WebViewViewModel viewModel = this.viewModel;
        java.lang.String viewModelHtmlUrlGet = null;
        boolean viewModelShowTitleGet = false;
        ObservableBoolean viewModelShowTitle = null;
        java.lang.String viewModelTitleGet = null;
        WebViewClickHandler viewModelOnBackClickListener = null;

        // 0x1f covers every bit, so this block is entered for any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title and the back handler form one group: 0x19 is the title bit plus the model
            // bit plus the full bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onBackClick
                        viewModelOnBackClick = (((mTitleListener == null) ? (mTitleListener = new WebViewClickHandler()) : mTitleListener)).setValue(viewModel);
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);
                    // read null != viewModel ? viewModel::onBackClick : null
                    viewModelOnBackClickListener = ((viewModel == null) ? null : viewModelOnBackClick);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Example: an htmlUrl change sets 0x2; 0x2 & 0x19 and 0x2 & 0x1c are zero, so only
            // this group runs and only the web view reloads.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.htmlUrl
                        viewModelHtmlUrl = viewModel.getHtmlUrl();
                    }
                    updateRegistration(1, viewModelHtmlUrl);


                    if (viewModelHtmlUrl != null) {
                        // read viewModel.htmlUrl.get()
                        viewModelHtmlUrlGet = viewModelHtmlUrl.get();
                    }
            }
            // viewModelShowTitleGet stays false when the model or showTitle is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTitle
                        viewModelShowTitle = viewModel.getShowTitle();
                    }
                    updateRegistration(2, viewModelShowTitle);


                    if (viewModelShowTitle != null) {
                        // read viewModel.showTitle.get()
                        viewModelShowTitleGet = viewModelShowTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Both views share one flag, so they change visibility together.
            BindingAdapters.setVisible(this.statusBar, viewModelShowTitleGet);
            BindingAdapters.setVisible(this.toolbar, viewModelShowTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only the title and the back listener come from the model; the other arguments are
            // fixed.
            GkToolBar.setParams(this.toolbar, viewModelTitleGet, null, false, viewModelOnBackClickListener, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null url is passed through when the model or htmlUrl is null.
            BindingAdapters.loadUrl(this.webView, viewModelHtmlUrlGet, null);
        }
    }
    // Listener Stub Implementations
    public static class WebViewClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private WebViewViewModel value;
        /**
         * Forwards a click to onBackClick and returns null as the Unit result; setValue must first
         * be given a non-null model.
         */
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackClick();
            return null;
        }
        public WebViewClickHandler setValue(WebViewViewModel value) {
            this.value = value; 
            // Returns null for a null model, so callers pass no listener.
            return (this.value == null ? null : this);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.htmlUrl
        flag 2 (0x4L): viewModel.showTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
