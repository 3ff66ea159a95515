/*
 * Binds an update dialog to an UpdateVersionViewModel. Two observable strings from the view model
 * (slots 0 and 1) fill the content and action texts. The UpdateInfo title and its force-update
 * flag drive the title text and whether the close icon shows. Two cached Function0 listeners
 * forward the close-icon and content-text taps to the current view model. Fixed shape backgrounds
 * are applied only on a full rebind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.update.UpdateInfo;
import com.belrefen.update.UpdateVersionViewModel;

public class UpdateVersionBinding extends VersionUpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id R.id.iv sits at index 5 and becomes the superclass's first ImageView.
        sViewsWithIds.put(R.id.iv, 5);
    }

    /**
     * Index 4 in the bindings array; it serves as the close button.
     */
    @NonNull
    private final ImageView closeIcon;
    /**
     * Created once on first need and reused, each pass only repointing them at the current view
     * model.
     */
    private RetryClickListener retryClickListener;
    private BackClickListener backClickListener;
    // bit 0: subtitle, bit 1: title, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UpdateVersionBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    /**
     * Marks bit 0 on a whole-value change of the subtitle, which the 0xd mask turns into a
     * contentText update.
     */
    private boolean onChangeSubtitleObservable(ObservableField<String> SubtitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 on a whole-value change of the title, which the 0xe mask turns into an
     * actionText update.
     */
    private boolean onChangeTitleObservable(ObservableField<String> TitleObservable,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a change during binding
            // leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateVersionViewModel viewModel = this.viewModel;
        String viewModelSubtitleObservableGet;
        BackClickListener viewModelOnBackClick;
        String viewModelInfoTitle;
        boolean viewModelInfoNotForceUpdate;
        RetryClickListener viewModelOnRetryClick;
        String viewModelTitleObservableGet;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the subtitle, view-model and invalidate-all bits; the subtitle observable
            // is watched in slot 0.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelSubtitleObservable;
                if (viewModel != null) {
                    viewModelSubtitleObservable = viewModel.getSubtitleObservable();
                } else {
                    viewModelSubtitleObservable = null;
                }
                updateRegistration(0, viewModelSubtitleObservable);
                if (viewModelSubtitleObservable != null) {
                    viewModelSubtitleObservableGet = viewModelSubtitleObservable.get();
                } else {
                    viewModelSubtitleObservableGet = null;
                }
            } else {
                viewModelSubtitleObservableGet = null;
            }
            // 0xc reads the UpdateInfo and the two listeners only when the view model changes or
            // everything is rebound.
            if ((dirtyFlags & 0xcL) != 0) {
                UpdateInfo viewModelInfo;
                if (viewModel != null) {
                    viewModelInfo = viewModel.getUpdateInfo();
                    RetryClickListener retryListener = this.retryClickListener;
                    if (retryListener == null) {
                        retryListener = new RetryClickListener();
                        this.retryClickListener = retryListener;
                    }
                    // A null model never reaches here, so both setValue calls return the listener
                    // itself.
                    viewModelOnRetryClick = retryListener.setValue(viewModel);
                    BackClickListener backListener = this.backClickListener;
                    if (backListener == null) {
                        backListener = new BackClickListener();
                        this.backClickListener = backListener;
                    }
                    viewModelOnBackClick = backListener.setValue(viewModel);
                } else {
                    viewModelInfo = null;
                    viewModelOnRetryClick = null;
                    viewModelOnBackClick = null;
                }
                boolean viewModelInfoForceUpdate;
                // Without update info the flag falls back to false, so the negation below is true
                // and the close icon stays visible.
                if (viewModelInfo != null) {
                    viewModelInfoTitle = viewModelInfo.getTitle();
                    viewModelInfoForceUpdate = viewModelInfo.forceUpdate;
                } else {
                    viewModelInfoTitle = null;
                    viewModelInfoForceUpdate = false;
                }
                // Example: forceUpdate true gives false here, hiding the close icon so the dialog
                // cannot be dismissed from it.
                viewModelInfoNotForceUpdate = !viewModelInfoForceUpdate;
            } else {
                viewModelOnRetryClick = null;
                viewModelInfoTitle = null;
                viewModelInfoNotForceUpdate = false;
                viewModelOnBackClick = null;
            }
            // 0xe watches the title observable in slot 1 and re-reads it on its own change, a new
            // view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelTitleObservable;
                if (viewModel != null) {
                    viewModelTitleObservable = viewModel.getTitleObservable();
                } else {
                    viewModelTitleObservable = null;
                }
                updateRegistration(1, viewModelTitleObservable);
                if (viewModelTitleObservable != null) {
                    viewModelTitleObservableGet = viewModelTitleObservable.get();
                } else {
                    viewModelTitleObservableGet = null;
                }
            } else {
                viewModelTitleObservableGet = null;
            }
        } else {
            viewModelTitleObservableGet = null;
            viewModelSubtitleObservableGet = null;
            viewModelOnRetryClick = null;
            viewModelInfoTitle = null;
            viewModelInfoNotForceUpdate = false;
            viewModelOnBackClick = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener here leaves the close icon with no tap action.
            BindingAdapters.setOnClick(this.closeIcon, viewModelOnBackClick);
            // the close button is hidden while an update is forced
            BindingAdapters.setVisible(this.closeIcon, viewModelInfoNotForceUpdate);
            TextViewBindingAdapter.setText(this.titleText, viewModelInfoTitle);
            // contentText gets the retry tap here and its text from the subtitle block below, so
            // one view is both message and retry action.
            BindingAdapters.setOnClick(this.contentText, viewModelOnRetryClick);
        }
        // Bit 3 is set only by invalidateAll, so the rounded and bordered backgrounds are drawn
        // once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewStyleAdapters.setShapeBackground(this.closeIcon, null, null, null, null, null, null, null, null, R.dimen.x2_dp, R.color.color_989898, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeBackground(this.contentText, R.dimen.x20_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A subtitle tick (0x1 & 0xd) updates only this text.
            TextViewBindingAdapter.setText(this.contentText, viewModelSubtitleObservableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A title tick (0x2 & 0xe) updates only the action text.
            TextViewBindingAdapter.setText(this.actionText, viewModelTitleObservableGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The all-ones start value counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only bit 3, present in every mask, so the next pass rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UpdateVersionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateVersionViewModel ViewModel) {
        // Marks bit 2, which all three value masks include, so every observed value and listener
        // is refreshed.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots follow the updateRegistration calls: 0 is the subtitle and 1 is the title; others
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private UpdateVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container layout, 1 to 3 are text views, 4 the close icon and 5 the
        // R.id.iv image. Two observable slots are reserved.
        super(bindingComponent, root, 2, (ImageView) bindings[5], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        closeIcon = (ImageView) bindings[4];
        closeIcon.setTag(null);
        containerLayout.setTag(null);
        titleText.setTag(null);
        contentText.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        // Overrides the all-ones start value with 0x8 and requests the first full bind.
        invalidateAll();
    }

    /**
     * Calls onBackClick on the stored view model; bound to the close icon.
     */
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private UpdateVersionViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.onBackClick();
            return null;
        }

        /**
         * Returns null for a null model, so no callback is bound rather than one that would
         * dereference null.
         */
        public BackClickListener setValue(UpdateVersionViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Calls onRetryClick on the stored view model; bound to contentText.
     */
    public static class RetryClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private UpdateVersionViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.onRetryClick();
            return null;
        }

        public RetryClickListener setValue(UpdateVersionViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }
}
