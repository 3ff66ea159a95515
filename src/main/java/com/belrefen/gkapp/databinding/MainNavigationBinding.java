/*
 * Binds the main screen layout to two view models: the fragment container's visibility and a click
 * handler on the shadow layout come from a MainViewModel, and the vertical text shows build info
 * from an AppEnvViewModel. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads the changed values
 * and pushes them to the views through BindingAdapters. Observable fields are watched in
 * registration slots 0 and 1, which onFieldChange maps back to their dirty bits, and bit 0x10
 * marks a full rebind.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.MainViewModel;
import com.belrefen.gkapp.ui.env.AppEnvViewModel;
import com.belrefen.gkapp.widgets.GkVerticalTextView;
import com.belrefen.gkapp.widgets.nav.NavigationView;
import com.lihang.ShadowLayout;

public class MainNavigationBinding extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, each with its slot in the bindings array;
        // slots 1 to 3 are the tagged views that have expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 6);
        sViewsWithIds.put(R.id.nav_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Created on first need and then reused, so rebinding with a new view model only swaps the
     * target inside it.
     */
    private MainViewModelClickHandler mNavigationListener;

    public MainNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots used in executeBindings.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[4]
            , (View) bindings[6]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[5]
            , (NavigationView) bindings[7]
            , (ShadowLayout) bindings[2]
            , (GkVerticalTextView) bindings[3]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.fragmentContainer.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.shadowLayout.setTag(null);
        this.verticalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them; 0x10 is part of every mask
                // checked in executeBindings, so this one bit reruns all bindings, including the
                // fixed shape background.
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
        // A value of the wrong type fails the cast with ClassCastException; an unknown id leaves
        // everything unchanged and returns false.
        if (BR.viewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (BR.envVm == variableId) {
            setAppEnvViewModel((AppEnvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0x15 and 0x14, so the visibility and click handler are
            // rebound, but not the build info text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAppEnvViewModel(@Nullable AppEnvViewModel AppEnvViewModel) {
        this.appEnvViewModel = AppEnvViewModel;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x1a: 0x8 & 0x15 and 0x8 & 0x14 are both zero, so only the
            // build info text is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.envVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for showEnvEntry, 1 for
        // buildInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        // Only a change reported for the whole value marks the field dirty and returns true; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.mainViewModel;
        AppEnvViewModel appEnvViewModel1 = this.appEnvViewModel;
        boolean viewModelFlag = false;
        java.lang.String appEnvViewModelBuildInfoGet = null;
        MainViewModelClickHandler navigationListenerOnEnvEntryClick = null;

        if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean viewModel = null;

                if (mainViewModel != null) {
                    // read mainViewModel.showEnvEntry
                    viewModel = mainViewModel.getShowEnvEntry();
                }
                // Re-registering on every pass moves the listener to the current observable, and
                // passing null drops the old registration when the view model or field is gone.
                updateRegistration(0, viewModel);


                if (viewModel != null) {
                    // read mainViewModel.showEnvEntry.get()
                    viewModelFlag = viewModel.get();
                }
            // The handler depends only on the view model itself, so a showEnvEntry change alone
            // (bit 0x1) does not rebuild it.
            if((dirtyFlags & 0x14L) != 0 && mainViewModel != null) {
                    // read mainViewModel::onEnvEntryClick
                    navigationListenerOnEnvEntryClick = (((mNavigationListener == null) ? (mNavigationListener = new MainViewModelClickHandler()) : mNavigationListener)).setValue(mainViewModel);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> appEnvViewModel = null;

                if (appEnvViewModel1 != null) {
                    // read appEnvViewModel.buildInfo
                    appEnvViewModel = appEnvViewModel1.getBuildInfo();
                }
                updateRegistration(1, appEnvViewModel);


                if (appEnvViewModel != null) {
                    // read appEnvViewModel.buildInfo.get()
                    appEnvViewModelBuildInfoGet = appEnvViewModel.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // viewModelFlag stays false when either the view model or its showEnvEntry is null.
            BindingAdapters.setVisible(this.fragmentContainer, viewModelFlag);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setOnClick(this.shadowLayout, navigationListenerOnEnvEntryClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setText(this.verticalText, appEnvViewModelBuildInfoGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fixed background values, applied only on a full rebind through bit 0x10.
            BindingAdapters.setShapeBackground(this.verticalText, R.dimen.x3_dp, null, null, null, null, R.color.color_CCCCCC, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class MainViewModelClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MainViewModel value;
        /**
         * Adapts the view model's onEnvEntryClick to a Kotlin no-argument function; setValue with
         * a non-null model must come first, or invoke throws NullPointerException.
         */
        @Override
        public kotlin.Unit invoke() {
            this.value.onEnvEntryClick();
            return null;
        }
        public MainViewModelClickHandler setValue(MainViewModel value) {
            this.value = value; 
            // Returning null for a null view model means no click handler is passed to the view.
            return (this.value == null ? null : this);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.showEnvEntry
        flag 1 (0x2L): appEnvViewModel.buildInfo
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): appEnvViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
