/*
 * Connects a payment web page screen's toolbar and WebView to a PayingWebViewViewModel. Setting
 * the view model, or a change in any of its five observable properties (title, chrome client, page
 * URL, back-enabled flag, view client), ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, reads only the properties whose
 * bits are set, re-registers their observers, and pushes the values to the toolbar and WebView.
 * One cached BackClickListener is re-pointed at the current model and serves as the toolbar's back
 * action. Every access to mDirtyFlags is synchronized, so bits set from any thread are not lost
 * between reading and clearing them.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.GkToolBar;

public class PayingWebViewBinding extends BasePayingWebViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first rebind that has a non-null view model and reused after that; later
     * rebinds change only the model it points to.
     */
    private PayingWebViewBinding.BackClickListener callback;

    public PayingWebViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // toolbar and slot 2 the WebView, as the private constructor's casts read them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayingWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the library used to find these views, now that the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings pushes every value even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x40 alone passes each section mask (0x61, 0x62, 0x64,
                // 0x68, 0x70 all include it), so the next pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new model, or null, makes the next pass
            // re-read all five properties and move their observer registrations.
            mDirtyFlags |= 0x20L;
        }
        // ViewDataBinding is itself observable, so listeners on this binding's viewModel property
        // hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot its observable was registered under in executeBindings; an
        // unknown slot returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWebChromeClient((androidx.databinding.ObservableField<com.tencent.smtt.sdk.WebChromeClient>) object, fieldId);
            case 2 :
                return onChangeViewModelHtmlUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBackEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelWebViewClient((androidx.databinding.ObservableField<com.tencent.smtt.sdk.WebViewClient>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHtmlUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHtmlUrl, int fieldId) {
        // Observable fields report a value change with BR._all, so only that id marks the URL
        // dirty; a true result tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackEnabled(ObservableBoolean ViewModelBackEnabled, int fieldId) {
        // Sets 0x8, which only the 0x68 section reads, so a back-enabled change touches nothing
        // but the WebView's back setting.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets 0x1; the 0x61 section is the only one that reads it, and it rebinds the toolbar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebChromeClient(androidx.databinding.ObservableField<com.tencent.smtt.sdk.WebChromeClient> ViewModelWebChromeClient, int fieldId) {
        // Sets 0x2, so only the chrome client is read and applied again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebViewClient(androidx.databinding.ObservableField<com.tencent.smtt.sdk.WebViewClient> ViewModelWebViewClient, int fieldId) {
        // Sets 0x10, so only the view client is read and applied again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive while the rest of
        // this method runs set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelBackEnabledGet = false;
        java.lang.String viewModelHtmlUrlGet = null;
        com.tencent.smtt.sdk.WebViewClient viewModelWebViewClientGet = null;
        com.tencent.smtt.sdk.WebChromeClient viewModelWebChromeClientGet = null;
        com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        PayingWebViewBinding.BackClickListener viewModelOnBackClickAndroidxDatabindingI_2LambdaInterface = null;
        androidx.databinding.ObservableField<com.tencent.smtt.sdk.WebChromeClient> viewModelWebChromeClient = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHtmlUrl = null;
        androidx.databinding.ObservableField<com.tencent.smtt.sdk.WebViewClient> viewModelWebViewClient = null;
        androidx.databinding.ObservableBoolean viewModelBackEnabled = null;

        // 0x7f covers all seven flags, and every inner mask is a subset of it, so this only skips
        // the reads when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a title change sets 0x1; 0x1 & 0x61 is non-zero while 0x1 & 0x62, 0x64,
            // 0x68 and 0x70 are zero, so only this section and the toolbar update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read ViewModel::onBackClick
                        if (this.callback == null) {
                            this.callback = new PayingWebViewBinding.BackClickListener();
                        }
                        // Re-points the cached listener at the current model, so the toolbar's
                        // back action always reaches the latest one.
                        viewModelOnBackClickAndroidxDatabindingI_2LambdaInterface = this.callback.bindViewModel(viewModel);
                    }
                // Moves the slot 0 observer to the current title field; with no model the field is
                // null and any old registration is dropped.
                updateRegistration(0, viewModelTitle);


                // With no model or no title field, viewModelTitleGet stays null and the toolbar is
                // given a null title.
                if (viewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.webChromeClient
                        viewModelWebChromeClient = viewModel.getWebChromeClient();
                    }
                // Slot 1 now follows the current chrome client field, or none when the model is
                // null.
                updateRegistration(1, viewModelWebChromeClient);


                if (viewModelWebChromeClient != null) {
                    // read ViewModel.webChromeClient.get()
                    viewModelWebChromeClientGet = viewModelWebChromeClient.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.htmlUrl
                        viewModelHtmlUrl = viewModel.getHtmlUrl();
                    }
                updateRegistration(2, viewModelHtmlUrl);


                if (viewModelHtmlUrl != null) {
                    // read ViewModel.htmlUrl.get()
                    viewModelHtmlUrlGet = viewModelHtmlUrl.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backEnabled
                        viewModelBackEnabled = viewModel.getBackEnabled();
                    }
                // Slot 3 follows backEnabled; with no model or field the value below stays false.
                updateRegistration(3, viewModelBackEnabled);


                if (viewModelBackEnabled != null) {
                    // read ViewModel.backEnabled.get()
                    viewModelBackEnabledGet = viewModelBackEnabled.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.webViewClient
                        viewModelWebViewClient = viewModel.getWebViewClient();
                    }
                // Slot 4 follows the view client field; a null field leaves the client passed to
                // the WebView as null.
                updateRegistration(4, viewModelWebViewClient);


                if (viewModelWebViewClient != null) {
                    // read ViewModel.webViewClient.get()
                    viewModelWebViewClientGet = viewModelWebViewClient.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only the title and back action come from the model; the other arguments are fixed to
            // null or false.
            GkToolBar.bindToolBar(this.toolBar, viewModelTitleGet
            , null
            , false
            , viewModelOnBackClickAndroidxDatabindingI_2LambdaInterface
            , null
            , null
            , null
            , null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs before loadUrl below; the chrome and view clients are also set before it, so in
            // a pass where the URL is dirty too, such as the first, the page loads with the
            // current clients installed.
            WebViewBindingAdapter.bindBackEnabled(this.webView, viewModelBackEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.webView.setWebChromeClient(viewModelWebChromeClientGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.webView.setWebViewClient(viewModelWebViewClientGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs last in the pass; on the first pass it loads whatever htmlUrl holds, which is
            // null when there is no model or field.
            WebViewBindingAdapter.loadUrl(webView, viewModelHtmlUrlGet, null);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The last model handed to bindViewModel; invoke forwards the toolbar's back click to it.
         */
        private com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }

        public PayingWebViewBinding.BackClickListener bindViewModel(com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller pass no listener at all, rather than
            // one that would call onBackClick on null.
            return (viewModel == null) ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.title
        flag 1 (0x2L): ViewModel.webChromeClient
        flag 2 (0x4L): ViewModel.htmlUrl
        flag 3 (0x8L): ViewModel.backEnabled
        flag 4 (0x10L): ViewModel.webViewClient
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
