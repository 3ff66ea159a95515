/*
 * Keeps a layout with a list, a commit text view and a paper-name text in sync with an
 * ExamAnswerCardViewModel. The model's commit-enabled flag, commit text and paper name are
 * observed and pushed into the commit view's state, colours, background and text, and the
 * paper-name view. The model's adapter and a click callback are wired to the list and the commit
 * view. setViewModel and onFieldChange OR a bit into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and reruns only the sections whose masks they
 * hit, with every access to the flags made under the instance lock.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.belrefen.gkapp.ui.exam.answercard.AnswerCardAdapter;
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExamAnswerCardBinding extends FragmentExamAnswerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider2, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    // listeners
    private AnswerCardClickListener clickListener;
    // dirty flags, guarded by this
    private long mDirtyFlags = -1L;

    public ExamAnswerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExamAnswerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are tracked, with ids 0 to 2 as used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3, (View) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        this.commitText.setTag(null);
        paperNameText.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings fills every view.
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
            // 0x10 lies inside every section mask (0x19, 0x1a, 0x1c, 0x18), so the next pass
            // re-reads and re-registers every observable and resets every view.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    private boolean onChangeEnabledFlag(ObservableBoolean dataSource, int fieldId) {
        // A change is acted on only when it is reported as BR._all, the id these observables send
        // for a whole-value change. Any other id is ignored and returns false.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeTitleText(ObservableField<String> dataSource, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeSubtitleText(ObservableField<String> dataSource, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object dataSource, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is
        // commit-enabled, 1 is commit text and 2 is paper name. The casts rely on those
        // registrations.
        switch (localFieldId) {
            case 0:
                return onChangeEnabledFlag((ObservableBoolean) dataSource, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<String>) dataSource, fieldId);
            case 2:
                return onChangeSubtitleText((ObservableField<String>) dataSource, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled, and other ids return false. A value that is not an
        // ExamAnswerCardViewModel fails the cast with ClassCastException.
        boolean successful = true;
        switch (variableId) {
            case BR.viewModel: {
                setViewModel((ExamAnswerCardViewModel) variable);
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
    public void setViewModel(@Nullable ExamAnswerCardViewModel variable) {
        // Bit 0x8 falls in every section mask, so a new model makes all observables be re-read
        // from it. A null model clears the texts and listener.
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
            // Take and clear the flags under the lock, so a change that lands while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamAnswerCardViewModel paramViewModel = this.viewModel;
        boolean commitEnabled = false;
        int commitBackgroundColor = 0;
        int commitTextColor = 0;
        AnswerCardClickListener paramViewModelClickListener = null;
        AnswerCardAdapter paramViewModelAdapter = null;
        // This local String shadows the commitText view field; this.commitText below always means
        // the view.
        String commitText = null;
        String paperName = null;

        // Example: a commit-text change alone gives dirtyFlags 0x2. Only the 0x1a section matches,
        // so only the commit text is re-read and set.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean commitEnable = null;
                if (paramViewModel != null) {
                    commitEnable = paramViewModel.getCommitEnable();
                }
                // Registers this observable under local id 0, replacing any earlier one, so its
                // later changes return through onFieldChange case 0. A null source leaves nothing
                // registered.
                updateRegistration(0, commitEnable);

                if (commitEnable != null) {
                    commitEnabled = commitEnable.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (commitEnabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // The background is passed a colour resource id, whereas the text colour is
                // resolved here to a colour value. With no model or a false flag, both take the
                // disabled colours.
                commitBackgroundColor = commitEnabled ? R.color.color_theme : R.color.color_EEEEEE;
                commitTextColor = ViewDataBinding.getColorFromResource(this.commitText, commitEnabled ? R.color.color_FFFFFF : R.color.color_AAADB5);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> commitTextField = null;
                if (paramViewModel != null) {
                    commitTextField = paramViewModel.getCommitText();
                }
                updateRegistration(1, commitTextField);

                if (commitTextField != null) {
                    commitText = commitTextField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> paperNameField = null;
                if (paramViewModel != null) {
                    paperNameField = paramViewModel.getPaperName();
                }
                updateRegistration(2, paperNameField);

                if (paperNameField != null) {
                    paperName = paperNameField.get();
                }
            }

            // The cached clickListener is reused across passes and rebound to the current model.
            // With a null model, both listener and adapter stay null.
            if ((dirtyFlags & 0x18L) != 0 && paramViewModel != null) {
                paramViewModelClickListener = (clickListener == null) ? (clickListener = new AnswerCardClickListener()) : clickListener;
                paramViewModelClickListener = paramViewModelClickListener.bindTo(paramViewModel);
                paramViewModelAdapter = paramViewModel.getAdapter();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model, null is passed to setAdapter and setOnClick.
            recyclerView.setAdapter(paramViewModelAdapter);
            BindingAdapters.setOnClick(this.commitText, paramViewModelClickListener);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.commitText.setEnabled(commitEnabled);
            this.commitText.setTextColor(commitTextColor);
            BindingAdapters.setShapeBackground(this.commitText, null, null, null, null, null, commitBackgroundColor, null, null, null, null, null, null, null, null, null, null);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.commitText, commitText);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(paperNameText, paperName);
        }
    }

    /**
     * Adapts a click into a Kotlin no-arg callback that calls the bound model's onCommitClick.
     */
    public static class AnswerCardClickListener implements Function0<Unit> {
        private ExamAnswerCardViewModel viewModel;

        public AnswerCardClickListener bindTo(ExamAnswerCardViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model means no callback is handed out that would call
            // onCommitClick on null.
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.onCommitClick();
            return null;
        }
    }
}
