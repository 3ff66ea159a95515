/*
 * Binds a DocWebViewViewModel to a screen holding a GkToolBar and a Tencent WebView. The toolbar
 * gets the model's title and a back-click callback, and the web view loads the model's htmlUrl.
 * setViewModel and changes to either observable field set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * affected fields, moves its listeners to them and pushes the values into the views. The
 * back-click handler object is kept in a field and pointed at each new view model rather than
 * recreated.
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
import com.belrefen.gkapp.ui.web.DocWebViewViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public class DocWebViewBinding extends ActivityDocWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind with a non-null view model and reused after that; bind() points it
     * at the current model.
     */
    private BackClickHandler backListener;
    // 0x1: viewModel.title, 0x2: viewModel.htmlUrl, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    static {
        sViewsWithIds = null;
    }

    public DocWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root ConstraintLayout, 1 the
        // GkToolBar and 2 the WebView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DocWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields this binding tracks: slot 0 for
        // title and slot 1 for htmlUrl, matching onFieldChange.
        super(bindingComponent, root, 2
                , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
                , (com.tencent.smtt.sdk.WebView) bindings[2]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mRootView.setTag(null);
        this.toolBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with just the invalidate-all bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already satisfies every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // this layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((DocWebViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both the 0xd title/back-click mask and the 0xe URL mask, so a new
            // model refreshes the toolbar and the web view together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the title
        // field, 1 the htmlUrl field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelHtmlUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHtmlUrlGet = null;
        BackClickHandler viewModelOnBackClick = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelHtmlUrl = null;
        ObservableField<String> viewModelTitle = null;
        DocWebViewViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is title (0x1), viewModel (0x4) and invalidate all (0x8); a title change alone
            // gives 0x1 & 0xd = 0x1, so the toolbar is rebound, while 0x1 & 0xe = 0 leaves the
            // page unloaded.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // reuse one back-click handler per binding
                    BackClickHandler listener = this.backListener;
                    if (listener == null) {
                        listener = new BackClickHandler();
                        this.backListener = listener;
                    }
                    // bind returns null for a null model, so in that case the toolbar receives no
                    // back callback.
                    viewModelOnBackClick = listener.bind(viewModel);
                }
                // Runs even when the model is null, so the title listener is moved off any field
                // belonging to a previous model.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xe is htmlUrl (0x2), viewModel and invalidate all; a title-only change skips this
            // block and does not reload the page.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.htmlUrl
                viewModelHtmlUrl = ((viewModel) != null) ? viewModel.getHtmlUrl() : null;

                updateRegistration(1, viewModelHtmlUrl);
                if (viewModelHtmlUrl != null) {
                    // read viewModel.htmlUrl.get()
                    viewModelHtmlUrlGet = viewModelHtmlUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            GkToolBar.setParams(this.toolBar, viewModelTitleGet, null, false, viewModelOnBackClick, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.loadUrl(this.webView, viewModelHtmlUrlGet, null);
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports its change as BR._all; any other field id is ignored and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHtmlUrl(ObservableField<String> ViewModelHtmlUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public static class BackClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private DocWebViewViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            // Depends on bind having set a non-null model; executeBindings only hands this handler
            // to the toolbar in that case.
            viewModel.onBackClick();
            return null;
        }

        public BackClickHandler bind(DocWebViewViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller pass no listener at all; otherwise
            // the same handler instance comes back.
            return viewModel == null ? null : this;
        }
    }
}
