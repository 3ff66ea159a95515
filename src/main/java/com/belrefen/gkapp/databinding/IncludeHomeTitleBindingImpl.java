/*
 * Binds the home title bar to a HomeViewModel. The title text shows the model's title observable,
 * the status text shows one of two string resources chosen by the status flag, and taps call the
 * model's refresh (status text) or exit (title text). setViewModel and the two observable handlers
 * set bits in mDirtyFlags (0x1 status flag, 0x2 title, 0x4 view model, 0x8 full invalidate) and
 * request a rebind. executeBindings clears the bits, reads only what is dirty and updates the
 * views. RefreshAction and ExitAction are reusable click callbacks that hold the current view
 * model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class IncludeHomeTitleBindingImpl extends IncludeHomeTitleBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    private final TextView statusText;

    /**
     * One instance of each action is kept across passes and retargeted through withViewModel, so a
     * rebind does not allocate new callbacks.
     */
    private RefreshAction viewModelRefreshRefreshAction;
    private ExitAction viewModelExitExitAction;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces the value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The logo in slot 3 is found by its id instead of a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
    }

    public IncludeHomeTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fills four slots: slots 1 and 3 go to the base class, and slots 0 and 2 are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        // Bit 0x2 matches registration slot 1, and only BR._all marks it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Bit 0x1 matches registration slot 0, which holds the status flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change made during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> title = null;
        ObservableBoolean flag = null;
        boolean flagfalse = false;
        String viewModelGetTitle = null;
        HomeViewModel viewModel = this.mViewModel;
        RefreshAction viewModelRefreshRefreshActionWithViewModelViewModel = null;
        ExitAction viewModelExitExitActionWithViewModelViewModel = null;
        String statusString = null;

        // 0xf covers all four bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new view model (0x4) or a full invalidate (0x8), because the click
            // actions depend only on the model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::refresh()
                    if (viewModelRefreshRefreshAction == null) {
                        viewModelRefreshRefreshAction = new RefreshAction();
                    }
                    viewModelRefreshRefreshActionWithViewModelViewModel = viewModelRefreshRefreshAction.withViewModel(viewModel);
                    // read viewModel::exit()
                    if (viewModelExitExitAction == null) {
                        viewModelExitExitAction = new ExitAction();
                    }
                    viewModelExitExitActionWithViewModelViewModel = viewModelExitExitAction.withViewModel(viewModel);
                }
            }
            // 0xd adds the flag bit. Example: a flag change alone gives 0x1 & 0xd nonzero, so the
            // flag is re-read, while 0x1 & 0xe is zero, so the title is left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel::getStatusFlag()
                    flag = viewModel.getStatusFlag();
                }
                // Moves the slot 0 listener to the model's current flag, or clears it when the
                // flag is null.
                updateRegistration(0, flag);


                // A null model or flag leaves flagfalse false, which selects the second of the two
                // string resources below.
                if (flag != null) {
                    // read viewModel::getStatusFlag().get()
                    flagfalse = flag.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (flagfalse) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read R.string.gk_e81a9d2de79d : R.string.gk_f8f9c1d8176f
                statusString = ((flagfalse) ? (statusText.getResources().getString(R.string.gk_e81a9d2de79d)) : (statusText.getResources().getString(R.string.gk_f8f9c1d8176f)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel::getTitle()
                    title = viewModel.getTitle();
                }
                updateRegistration(1, title);


                if (title != null) {
                    // read viewModel::getTitle().get()
                    viewModelGetTitle = title.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the retargeted actions, or null for both when there is no view model.
            BindingAdapters.setOnClick(this.statusText, viewModelRefreshRefreshActionWithViewModelViewModel);
            BindingAdapters.setOnClick(this.titleText, viewModelExitExitActionWithViewModelViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone satisfies every mask in executeBindings, so the next pass redoes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.viewModel is accepted, and every other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 re-reads the flag, the title and both actions, since each of their masks
            // includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private IncludeHomeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * withViewModel stores the model and returns this action, or returns null for a null model.
     * invoke forwards to refresh on the stored model, so it needs a non-null model to have been
     * stored first.
     */
    public static class RefreshAction implements Function0<Unit> {
        private HomeViewModel value;
        public RefreshAction withViewModel(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.refresh();
            return null;
        }

    }

    /**
     * Same pattern as RefreshAction, forwarding invoke to the stored model's exit.
     */
    public static class ExitAction implements Function0<Unit> {
        private HomeViewModel value;
        public ExitAction withViewModel(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.exit();
            return null;
        }

    }

}
