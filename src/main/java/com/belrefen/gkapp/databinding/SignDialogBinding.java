/*
 * Binds a dialog layout to a SignDialogViewModel. Three observables (exchange-enabled, sign-days
 * text and sign-enabled) drive visibility and text, while four click callbacks and the list
 * adapter come from the model. Fixed shape backgrounds are applied on full invalidation only.
 * setViewModel and onFieldChange record work as bits in mDirtyFlags under the instance lock and
 * request a rebind; executeBindings takes and clears the bits and reruns only matching sections.
 * The four nested listeners turn model methods into Kotlin no-arg callbacks; each is created once,
 * then rebound whenever the model changes.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.sign.SignDayAdapter;
import com.belrefen.gkapp.ui.sign.SignDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SignDialogBinding extends DialogMainSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_head, 8);
        sViewsWithIds.put(R.id.img_sign_desc, 9);
        sViewsWithIds.put(R.id.img_points_amount, 10);
        sViewsWithIds.put(R.id.space, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    // listeners
    private OpenCalendarListener openCalendarListener;
    private LoadUserSignInfoListener loadUserSignInfoListener;
    private OpenExchangeVipListener openExchangeVipListener;
    private BackClickListener backClickListener;
    // dirty flags, guarded by this
    private long mDirtyFlags = -1L;

    public SignDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SignDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 0 (the root) and 7 (the image view) goes to the superclass. Three
        // observable local fields are tracked.
        super(bindingComponent, root, 3, (View) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[8], (RecyclerView) bindings[3], (Space) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[2]);
        dividerView.setTag(null);
        tipText.setTag(null);
        signLayout.setTag(null);
        signTitleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[7];
        imageView.setTag(null);
        signRecyclerView.setTag(null);
        signDaysText.setTag(null);
        setRootTag(root);

        // Makes the first executeBindings run every section, including the backgrounds that only
        // 0x10 applies.
        invalidateAll();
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
            // This is the only place in this class that sets 0x10, so the fixed backgrounds are
            // reapplied only after construction or a call here.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    private boolean onChangeLoadingFlag(ObservableBoolean dataSource, int fieldId) {
        // Only whole-value changes (BR._all) mark bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeCheckedFlag(ObservableBoolean dataSource, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeTitle(ObservableField<String> dataSource, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object dataSource, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings, and each id n marks bit 1<<n.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingFlag((ObservableBoolean) dataSource, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) dataSource, fieldId);
            case 2:
                return onChangeCheckedFlag((ObservableBoolean) dataSource, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled; other ids return false, and a wrong type fails the cast.
        boolean successful = true;
        switch (variableId) {
            case BR.viewModel: {
                setViewModel((SignDialogViewModel) variable);
                break;
            }
            default: {
                successful = false;
                break;
            }
        }
        return successful;
    }

    @Override
    public void setViewModel(@Nullable SignDialogViewModel variable) {
        // 0x8 falls in every section mask except the background one. A new model therefore
        // re-reads all observables, listeners and the adapter but does not restyle.
        this.viewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignDialogViewModel paramViewModel = this.viewModel;
        // These defaults apply when the model or an observable is null; a null sign flag makes
        // signDisabled true.
        boolean exchangeEnabled = false;
        OpenCalendarListener paramOpenCalendarListener = null;
        LoadUserSignInfoListener paramLoadUserSignInfoListener = null;
        OpenExchangeVipListener paramOpenExchangeVipListener = null;
        BackClickListener paramBackClickListener = null;
        SignDayAdapter paramViewModelAdapter = null;
        String signDaysText = null;
        boolean signEnabled = false;
        boolean signDisabled = false;

        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean enableExchange = null;
                if (paramViewModel != null) {
                    enableExchange = paramViewModel.getEnableExchange();
                }
                updateRegistration(0, enableExchange);
                if (enableExchange != null) {
                    exchangeEnabled = enableExchange.get();
                }
            }
            // Listeners are reused across passes and rebound to the current model. With a null
            // model they and the adapter stay null, and null is handed to setOnClick and
            // setAdapter.
            if ((dirtyFlags & 0x18L) != 0 && paramViewModel != null) {
                paramOpenCalendarListener = (openCalendarListener == null) ? (openCalendarListener = new OpenCalendarListener()) : openCalendarListener;
                paramOpenCalendarListener = paramOpenCalendarListener.bindTo(paramViewModel);
                paramLoadUserSignInfoListener = (loadUserSignInfoListener == null) ? (loadUserSignInfoListener = new LoadUserSignInfoListener()) : loadUserSignInfoListener;
                paramLoadUserSignInfoListener = paramLoadUserSignInfoListener.bindTo(paramViewModel);
                paramOpenExchangeVipListener = (openExchangeVipListener == null) ? (openExchangeVipListener = new OpenExchangeVipListener()) : openExchangeVipListener;
                paramOpenExchangeVipListener = paramOpenExchangeVipListener.bindTo(paramViewModel);
                paramBackClickListener = (backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener;
                paramBackClickListener = paramBackClickListener.bindTo(paramViewModel);
                paramViewModelAdapter = paramViewModel.getAdapter();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> signDays = null;
                if (paramViewModel != null) {
                    signDays = paramViewModel.getSignDays();
                }
                updateRegistration(1, signDays);
                if (signDays != null) {
                    signDaysText = signDays.get();
                }
            }
            // Example: enableSign set to true gives dirtyFlags 0x4. This section and the 0x1c
            // apply step run, sending true to tipText and false to signLayout, and nothing else is
            // touched.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean enableSign = null;
                if (paramViewModel != null) {
                    enableSign = paramViewModel.getEnableSign();
                }
                updateRegistration(2, enableSign);
                if (enableSign != null) {
                    signEnabled = enableSign.get();
                }
                signDisabled = !signEnabled;
            }
        }

        // Styling here depends on no model value, so it runs only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewStyleAdapters.setShapeBackground(dividerView, R.dimen.x18_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);

            ViewStyleAdapters.setShapeBackground(tipText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeBackground(signLayout, R.dimen.x22_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);

            ViewStyleAdapters.setShapeBackground(signTitleText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeBackground(imageView, null, null, null, null, null, null, null, null, R.dimen.x2_dp, R.color.color_989898, null, null, null, null, null, null);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setOnClick(tipText, paramLoadUserSignInfoListener);
            BindingAdapters.setOnClick(signLayout, paramOpenCalendarListener);
            BindingAdapters.setOnClick(signTitleText, paramOpenExchangeVipListener);
            BindingAdapters.setOnClick(imageView, paramBackClickListener);
            signRecyclerView.setAdapter(paramViewModelAdapter);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // tipText and signLayout always receive opposite values.
            BindingAdapters.setVisible(tipText, signEnabled);
            BindingAdapters.setVisible(signLayout, signDisabled);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(signTitleText, exchangeEnabled);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // this.signDaysText is the view; the local String of the same name shadows it.
            TextViewBindingAdapter.setText(this.signDaysText, signDaysText);
        }
    }

    /**
     * Each nested listener keeps the model from its latest bindTo and forwards invoke to one model
     * method. bindTo returns null for a null model, so no callback that would dereference null is
     * passed on. This one is set on the image view.
     */
    public static class BackClickListener implements Function0<Unit> {
        private SignDialogViewModel viewModel;

        public BackClickListener bindTo(SignDialogViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.onBackClick();
            return null;
        }
    }

    /**
     * Forwards to openExchangeVip and is set on the sign title text.
     */
    public static class OpenExchangeVipListener implements Function0<Unit> {
        private SignDialogViewModel viewModel;

        public OpenExchangeVipListener bindTo(SignDialogViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.openExchangeVip();
            return null;
        }
    }

    /**
     * Forwards to loadUserSignInfo and is set on the tip text.
     */
    public static class LoadUserSignInfoListener implements Function0<Unit> {
        private SignDialogViewModel viewModel;

        public LoadUserSignInfoListener bindTo(SignDialogViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.loadUserSignInfo();
            return null;
        }
    }

    /**
     * Forwards to openCalendar and is set on the sign layout.
     */
    public static class OpenCalendarListener implements Function0<Unit> {
        private SignDialogViewModel viewModel;

        public OpenCalendarListener bindTo(SignDialogViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.openCalendar();
            return null;
        }
    }
}
