/*
 * Binds one question page to a QuestionItemViewModel: an answer view, an HTML title text in a
 * scroll view, and an included bottom-bar layout. The answer list, the title and the analysis
 * state each sit in their own observable slot (0 to 2), and the included binding takes slot 3.
 * Changes set dirty bits that executeBindings reads to refresh only the matching views, then the
 * included binding is run. Invalidation, pending checks and the lifecycle owner are all passed on
 * to that included binding.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel;
import com.belrefen.gkapp.widgets.GkExamAnswerView;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public class ExamAnalysisBinding extends AnalyticsViewPagerBinding {

    /**
     * One layout at this level holds an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The parent at index 1 includes include_analytics_bottom_layout, whose binding is stored
        // at index 4 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"include_analytics_bottom_layout"}, new int[]{4}, new int[]{R.layout.include_analytics_bottom_layout});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: question list, bit 1: title, bit 2: analysis state, bit 3: included layout,
    // bit 4: view model, bit 5: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExamAnalysisBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots are mapped, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    /**
     * Bit 3 is outside every mask tested in executeBindings, so it only marks the binding as
     * pending; the included layout rebinds itself through executeBindingsOn.
     */
    private boolean onChangeAnalyticsBottomLayout(IncludeAnalyticsBottomLayoutBinding AnalyticsBottomLayout,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnalysisState(ObservableField<QuestionAnalysisViewModel> AnalysisState,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0 for a whole-list change; any other field id returns false.
     */
    private boolean onChangeQuestionList(androidx.databinding.ObservableArrayList<AnswerOptionViewModel> QuestionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 when the title observable reports BR._all.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionItemViewModel viewModel = this.viewModel;
        QuestionAnalysisViewModel viewModelAnalysisStateGet = null;
        androidx.databinding.ObservableArrayList<AnswerOptionViewModel> viewModelQuestionList = null;
        String viewModelTitleGet;
        boolean viewModelAnalysisStateGetNonNull;

        // 0x37 is bits 0, 1, 2, 4 and 5, so every change except the included-layout bit needs
        // values read from the view model.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 means the answer list changed, the view model changed, or everything is
            // rebound; the list is watched through slot 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelQuestionList = viewModel.getAnswers();
                } else {
                    viewModelQuestionList = null;
                }
                updateRegistration(0, viewModelQuestionList);
            } else {
                viewModelQuestionList = null;
            }
            // 0x32 reads and watches the title in slot 1; a missing view model or observable gives
            // a null title.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // 0x34 reads the analysis state in slot 2. Example: dirtyFlags 0x4 gives 0x4 & 0x34 =
            // 4, so this runs while the list and title blocks are skipped.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<QuestionAnalysisViewModel> viewModelAnalysisState;
                if (viewModel != null) {
                    viewModelAnalysisState = viewModel.getAnalyticsData();
                } else {
                    viewModelAnalysisState = null;
                }
                updateRegistration(2, viewModelAnalysisState);
                if (viewModelAnalysisState != null) {
                    viewModelAnalysisStateGet = viewModelAnalysisState.get();
                }
                // The bottom layout's visibility is derived here: false when there is no view
                // model, no observable or no value yet.
                viewModelAnalysisStateGetNonNull = viewModelAnalysisStateGet != null;
            } else {
                viewModelAnalysisStateGet = null;
                viewModelAnalysisStateGetNonNull = false;
            }
        } else {
            viewModelAnalysisStateGet = null;
            viewModelTitleGet = null;
            viewModelAnalysisStateGetNonNull = false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The list instance itself is handed to the answer view, so after an in-place change
            // the same list is passed again.
            GkExamAnswerView.setAnswers(this.examAnswerView, viewModelQuestionList);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // the bottom layout is only shown once an analysis is available
            BindingAdapters.setVisible(this.titleBar.getRoot(), viewModelAnalysisStateGetNonNull);
            // The included binding gets the analysis value, or null when none is set.
            this.titleBar.setAnalyticsCallback(viewModelAnalysisStateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setHtmlText(this.htmlText, viewModelTitleGet);
        }
        // Runs after this layout's own views, so the included layout sees the callback set just
        // above in the same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 5, which is in every mask of executeBindings, and then invalidates the
            // included binding as well.
            mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model arrives under the BR.data id; any other id returns false.
        if (BR.data == variableId) {
            setViewModel((QuestionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionItemViewModel ViewModel) {
        // Marks bit 4, which all three value masks include, so the list, title and analysis state
        // are all re-read.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slots 0 to 2 are the observables registered in executeBindings; slot 3 is the included
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuestionList((androidx.databinding.ObservableArrayList<AnswerOptionViewModel>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAnalysisState((ObservableField<QuestionAnalysisViewModel>) object, fieldId);
            case 3:
                return onChangeAnalyticsBottomLayout((IncludeAnalyticsBottomLayoutBinding) object, fieldId);
        }
        return false;
    }

    private ExamAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the scroll view, 1 the constraint layout, 2 the HTML text, 3 the answer view
        // and 4 the included binding. Four listener slots are reserved.
        super(bindingComponent, root, 4, (GkExamAnswerView) bindings[3],
                (IncludeAnalyticsBottomLayoutBinding) bindings[4], (GkHtmlTextView) bindings[2],
                (NestedScrollView) bindings[0]);
        examAnswerView.setTag(null);
        // Attaches the included binding as a child, so its changes can reach this binding through
        // slot 3.
        setContainedBinding(titleBar);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        htmlText.setTag(null);
        scrollView.setTag(null);
        // Marks the root view with this binding before the first invalidate.
        setRootTag(root);
        invalidateAll();
    }
}
