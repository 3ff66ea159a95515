/*
 * Binds the password reset screen to a ResetPwdViewModel. Setting the view model, or a change in
 * its two ObservableBooleans (watched in slots 0 and 1), sets bits in dirtyFlags. executeBindings
 * then rebinds only the views whose bits are set. The code-enabled flag enables the countdown
 * view, the password-visible flag feeds the tvTip background style, and the reference itself
 * drives the toolbar back action and the click stubs. The bits are taken and cleared under a lock
 * before any view is touched.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.ResetPwdViewModel;
import com.belrefen.gkapp.widgets.GkCountDownText;
import com.belrefen.gkapp.widgets.GkEditText;
import com.belrefen.gkapp.widgets.GkToolBar;

public class ResetPwdBindingImpl extends ActivityResetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stubs created on first need and reused; each rebind only retargets them to the current view
     * model.
     */
    private ResetPwdClickListener resetPwdClickListener;
    private ResetPwdBackListener backListener;
    private CountDownClickListener countDownListener;
    /**
     * Pending bits, guarded by synchronized(this): 0x1 codeEnabled, 0x2 pwdVisible, 0x4 view model
     * reference, 0x8 full invalidation.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Ids 5 to 14 belong to views without binding expressions, which are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_standard, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.iv_clear_phone, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.et_checkcode, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
        sViewsWithIds.put(R.id.iv_eye, 12);
        sViewsWithIds.put(R.id.iv_clear_pwd, 13);
        sViewsWithIds.put(R.id.divider3, 14);
    }

    public ResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Layout of the 15 slots: the root at 0, tagged views at 1 to 4, and id-mapped views at 5
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for codeEnabled and 1 for pwdVisible.
        super(bindingComponent, root, 2,
                (View) bindings[8],
                (View) bindings[10],
                (View) bindings[14],
                (GkEditText) bindings[9],
                (GkEditText) bindings[6],
                (GkEditText) bindings[11],
                (ImageView) bindings[7],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (GkToolBar) bindings[1],
                (GkCountDownText) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2]
        );
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        this.countDownText.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask tested in executeBindings, so this value rebinds
            // everything on the next pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false. A wrong value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ResetPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCodeEnabledChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onPwdVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A BR._all change (as ObservableBoolean.set reports) marks 0x1; other field ids return false.
     */
    private boolean onCodeEnabledChanged(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A BR._all change marks 0x2; other field ids return false.
     */
    private boolean onPwdVisibleChanged(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so changes arriving mid-pass set fresh bits
        // for another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelCodeEnabledD = false;
        boolean viewModelPwdVisibleD = false;
        ResetPwdBackListener viewModelBackViewModel = null;
        ResetPwdViewModel viewModel = this.mViewModel;
        // The local names are swapped relative to their contents. ...CodeViewModel holds the
        // ResetPwdClickListener, and ...ResetPwdViewModel holds the CountDownClickListener.
        CountDownClickListener viewModelResetPwdViewModel = null;
        ResetPwdClickListener viewModelResetPwdViewModelCodeViewModel = null;

        // 0xf covers every bit. Example: a codeEnabled change alone leaves 0x1, which passes only
        // the 0xd checks. Only the countdown view's enabled state is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    if (resetPwdClickListener == null) {
                        resetPwdClickListener = new ResetPwdClickListener();
                    }
                    viewModelResetPwdViewModelCodeViewModel = resetPwdClickListener.setValue(viewModel);
                    if (backListener == null) {
                        backListener = new ResetPwdBackListener();
                    }
                    viewModelBackViewModel = backListener.setValue(viewModel);
                    if (countDownListener == null) {
                        countDownListener = new CountDownClickListener();
                    }
                    viewModelResetPwdViewModel = countDownListener.setValue(viewModel);
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                // Slot 0 is re-registered only when 0xd matches. A null view model clears the
                // registration and leaves the flag false.
                ObservableBoolean codeEnabled = null;
                if (viewModel != null) {
                    codeEnabled = viewModel.getCodeEnabled();
                }
                updateRegistration(0, codeEnabled);

                if (codeEnabled != null) {
                    viewModelCodeEnabledD = codeEnabled.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // Slot 1 is handled the same way, on 0xe.
                ObservableBoolean pwdVisible = null;
                if (viewModel != null) {
                    pwdVisible = viewModel.getPwdVisible();
                }
                updateRegistration(1, pwdVisible);

                if (pwdVisible != null) {
                    viewModelPwdVisibleD = pwdVisible.get();
                }
            }
        }
        // countDownText calls onCountDownClick, tvTip and tvTitle both call onResetPwdClick, and
        // the toolbar back action calls onBackClick. All of them get null when the view model is
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            GkToolBar.bindToolBar(this.toolBar, null, null, false, viewModelBackViewModel, null, null, null, null);
            BindingAdapters.setOnClick(this.countDownText, viewModelResetPwdViewModel);
            BindingAdapters.setOnClick(this.tvTip, viewModelResetPwdViewModelCodeViewModel);
            BindingAdapters.setOnClick(this.tvTitle, viewModelResetPwdViewModelCodeViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // countDownText is enabled only when codeEnabled is true; a null view model or
            // observable disables it.
            BindingAdapters.setViewEnabled(this.countDownText, viewModelCodeEnabledD);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // tvTip's background uses R.color.color_theme and takes pwdVisible as its last
            // argument. Flipping that flag restyles tvTip without rebinding any clicks.
            ViewStyleAdapters.setBackgroundStyle(this.tvTip, null,
                    null,
                    null,
                    null,
                    null,
                    R.color.color_theme,
                    null,
                    null, null, null, null,
                    null, null, null, null,
                    viewModelPwdVisibleD
            );
        }
    }

    // Listener Stub Implementations
    public static class ResetPwdClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Target for both the tvTip and tvTitle clicks; it is replaced on each rebind.
         */
        private ResetPwdViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onResetPwdClick();
            return null;
        }

        /**
         * Returns null for a null view model, so the views receive no listener.
         */
        public ResetPwdClickListener setValue(ResetPwdViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    public static class CountDownClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Target of the countDownText click; invocation forwards to onCountDownClick.
         */
        private ResetPwdViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onCountDownClick();
            return null;
        }

        /**
         * Returns null for a null view model, so the view receives no listener.
         */
        public CountDownClickListener setValue(ResetPwdViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    public static class ResetPwdBackListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Passed to the toolbar as its back action; invocation forwards to onBackClick.
         */
        private ResetPwdViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }

        /**
         * Returns null for a null view model, so the toolbar receives no back action.
         */
        public ResetPwdBackListener setValue(ResetPwdViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
