/*
 * Binds the About screen to two view models: AboutUsViewModel, set as BR.viewModel with bit 0x2,
 * and PrivacyViewModel, set as BR.privacyVm with bit 0x4. The about model's titleText field is
 * watched in observer slot 0 (bit 0x1) and feeds the title text. Its onBackClick is wired to the
 * toolbar. The privacy model supplies click actions for two single-line items: itemFirst opens the
 * privacy policy and itemSecond opens the usage agreement. invalidateAll sets bit 0x8, which also
 * applies the static background and item labels.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.about.AboutUsViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;
import com.belrefen.gkapp.widgets.GkItemSingleLine;
import com.belrefen.gkapp.widgets.GkToolBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MineAboutBinding extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The logo has no binding expression and is found by id in slot 6.
        sViewsWithIds.put(R.id.iv_logo, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // listeners
    private PrivacyActionListener mPrivacyListener;
    private PrivacyNavListener mPrivacyNavListener;
    private AboutBackListener mAboutListener;

    public MineAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 7 slots are: 0 root, 1 toolbar, 2 title text, 3 space view, 4 itemSecond, 5
		// itemFirst and 6 logo. Note that the two items appear in reverse order.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, for the about model's titleText.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (ImageView) bindings[6]
            , (GkToolBar) bindings[1]
            , (TextView) bindings[2]
            , (GkItemSingleLine) bindings[5]
            , (GkItemSingleLine) bindings[4]
            );
        this.spaceView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolBar.setTag(null);
        this.titleText.setTag(null);
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0xa, 0xb and 0xc masks, so a full invalidate refreshes
                // the title, toolbar and both items along with the static styling.
                mDirtyFlags = 0x8L;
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
        // Two variable ids are recognised; anything else returns false.
        if (BR.viewModel == variableId) {
            setAboutUsViewModel((AboutUsViewModel) variable);
        }
        else if (BR.privacyVm == variableId) {
            setPrivacyViewModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel) {
        this.aboutUsViewModel = aboutUsViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the title group (0xb) and the toolbar group (0xa), but not the
            // privacy items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPrivacyViewModel(@Nullable PrivacyViewModel privacyViewModel) {
        this.privacyViewModel = privacyViewModel;
        synchronized(this) {
            // Bit 0x4 touches only the privacy group (0xc), so setting either view model leaves
            // the other model's views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.privacyVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it belongs to the title field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<String> AboutUs_value, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the title dirty; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutUsViewModelValue = null;
        com.belrefen.gkapp.ui.mine.about.AboutUsViewModel aboutUsViewModel = this.aboutUsViewModel;
        com.belrefen.gkapp.ui.mine.about.PrivacyViewModel privacyViewModel = this.privacyViewModel;
        MineAboutBinding.AboutBackListener aboutUsViewModelAboutViewModel = null;
        MineAboutBinding.PrivacyNavListener privacyViewModelOpenPrivacyPolicyPrivacyViewModel = null;
        MineAboutBinding.PrivacyActionListener privacyViewModelOpenUsageAgreementPrivacyViewModel = null;

        // 0xb is title field, about model or full. Example: titleText changes, giving 0x1; the
        // text is re-read and set, but 0x1 & 0xa is zero, so the back listener is neither rebuilt
        // nor pushed and the toolbar keeps its current callback.
        if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<String> aboutUsViewModelTitleText = null;
                if (aboutUsViewModel != null) {
                    // read aboutUsViewModel.getTitleText()
                    aboutUsViewModelTitleText = aboutUsViewModel.getTitleText();
                }
                // Registering null when the about model is missing stops observation of the
                // previous model's title field.
                updateRegistration(0, aboutUsViewModelTitleText);
                if (aboutUsViewModelTitleText != null) {
                    aboutUsViewModelValue = aboutUsViewModelTitleText.get();
                }

                // read aboutUsViewModel.onBackClick()
                aboutUsViewModelAboutViewModel = (((dirtyFlags & 0xaL) != 0) && (aboutUsViewModel != null)) ? (aboutUsViewModel != null) ? mAboutListener == null ? (mAboutListener = new AboutBackListener()).withViewModel(aboutUsViewModel) : mAboutListener.withViewModel(aboutUsViewModel) : null : null;
        }
        // Both item actions depend only on which privacy model is set; a null privacy model gives
        // both items null actions.
        if ((dirtyFlags & 0xcL) != 0) {
                // read privacyViewModel.openPrivacyPolicy()
                privacyViewModelOpenPrivacyPolicyPrivacyViewModel = (privacyViewModel != null) ? mPrivacyNavListener == null ? (mPrivacyNavListener = new PrivacyNavListener()).withViewModel(privacyViewModel) : mPrivacyNavListener.withViewModel(privacyViewModel) : null;
                // read privacyViewModel.openUsageAgreement()
                privacyViewModelOpenUsageAgreementPrivacyViewModel = (privacyViewModel != null) ? mPrivacyListener == null ? (mPrivacyListener = new PrivacyActionListener()).withViewModel(privacyViewModel) : mPrivacyListener.withViewModel(privacyViewModel) : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The space view's shape background and both item labels are fixed resources, so they
            // are applied only on a full invalidate.
            ViewStyleAdapters.setBackgroundShape(this.spaceView, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            com.belrefen.gkapp.widgets.GkItemSingleLine.setParams(this.itemFirst, R.string.gk_cc953ad14a08, null, null, null, null, null, null);
            com.belrefen.gkapp.widgets.GkItemSingleLine.setParams(this.itemSecond, R.string.gk_c96e43e93ba8, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The toolbar is updated only for bits 0x2 and 0x8, the same condition under which its
            // back listener is computed above.
            com.belrefen.gkapp.widgets.GkToolBar.setToolBarParams(this.toolBar, R.string.gk_81d9f5054410, null, false, aboutUsViewModelAboutViewModel, null, null, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, aboutUsViewModelValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // itemFirst gets the listener that calls openPrivacyPolicy and itemSecond the one that
            // calls openUsageAgreement.
            BindingAdapters.setOnClick(this.itemFirst, privacyViewModelOpenPrivacyPolicyPrivacyViewModel);
            BindingAdapters.setOnClick(this.itemSecond, privacyViewModelOpenUsageAgreementPrivacyViewModel);
        }
    }
    // Listener Stub Implementations
    public static class PrivacyActionListener implements Function0<Unit>{
        private PrivacyViewModel mViewModel;
        public PrivacyActionListener withViewModel(PrivacyViewModel viewModel) {
            this.mViewModel = viewModel;
            // A null view model yields null, so the item gets no click action.
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            mViewModel.openUsageAgreement();
            return null;
        }
    }
    public static class PrivacyNavListener implements Function0<Unit>{
        private PrivacyViewModel mViewModel;
        public PrivacyNavListener withViewModel(PrivacyViewModel viewModel) {
            this.mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // Calls openPrivacyPolicy, the action bound to itemFirst.
            mViewModel.openPrivacyPolicy();
            return null;
        }
    }
    public static class AboutBackListener implements Function0<Unit>{
        private AboutUsViewModel mViewModel;
        public AboutBackListener withViewModel(AboutUsViewModel viewModel) {
            this.mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // Routes the toolbar's back press to the about model's onBackClick.
            mViewModel.onBackClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
