/*
 * Binds an ebook screen's layout to an EbookViewModel and sends the toolbar's back press to that
 * view model. The constructor casts the mapped views into fields, clears their tags and marks
 * everything dirty. setViewModel sets a dirty bit and asks for a rebind, and executeBindings later
 * takes and clears the bits under the instance lock, then sets up the toolbar. One reused
 * BackAction holds the current view model so the toolbar callback reaches it. Bit 0x1 means the
 * view model changed and bit 0x2 means a full refresh.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.vip.ebook.EbookViewModel;

public class EbookBinding extends ActivityEbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab layout and pager have no bound expressions, so they are only listed by id, at
        // array slots 2 and 3; slot 0 is the root and slot 1 the toolbar.
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tabLayout, 2);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.viewPager, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private BackAction backAction;

    public EbookBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a four-slot array using the slot numbers above, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EbookBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the views this binding captured are reset to null once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings set up the toolbar even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, because this binding has no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell the
        // variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((EbookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EbookViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits already pending, and the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking and clearing under one lock means a setter that runs during a rebind leaves
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.vip.ebook.EbookViewModel viewModel = this.viewModel;
        EbookBinding.BackAction viewModelOnBackClickAndroidViewViewAndroidDatabindingActionAndroidDatabindingAction = null;

        // Mask 0x3 covers both bits, so the constructor's 0x2 and a later setViewModel's 0x1 both
        // reach this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the action stays null, so the toolbar is given no back
                // handler.
                if (viewModel != null) {
                    // read viewModel::onBackClick
                        backAction = (backAction == null) ? new BackAction() : backAction;

                            // com.belrefen.gkapp.ui.vip.ebook.EbookViewModel::onBackClick
                    viewModelOnBackClickAndroidViewViewAndroidDatabindingActionAndroidDatabindingAction = backAction.setViewModel(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belrefen.gkapp.widgets.GkToolBar.setup(this.toolbar, com.belrefen.gkapp.R.string.gk_b775315e04a2, null, false, viewModelOnBackClickAndroidViewViewAndroidDatabindingActionAndroidDatabindingAction, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class BackAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.vip.ebook.EbookViewModel viewModel;
        public BackAction setViewModel(com.belrefen.gkapp.ui.vip.ebook.EbookViewModel value) {
            this.viewModel = value;
            // Null in gives null out, so the caller passes no listener; otherwise the same
            // instance is returned and reused.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // The field is read at click time, so a later setViewModel call redirects this same
            // listener.
            this.viewModel.onBackClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
