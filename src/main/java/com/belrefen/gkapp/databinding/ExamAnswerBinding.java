/*
 * Binds a question item view model to a scroll view that holds an HTML text view and an answer
 * view. The item's answers list goes to GkExamAnswerView.setAnswers and its tip text to
 * BindingAdapters.setHtmlText. Setters and change callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose masks match. The bits are 0x1 for the answers list, 0x2 for the tip text,
 * 0x4 for a new item and 0x8 for a full invalidation.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.GkExamAnswerView;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public class ExamAnswerBinding extends IncludeTestPaperItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so any check sees pending work until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long dirtyFlags = -1;

    public ExamAnswerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills three slots: 0 is the root scroll view, 1 the HTML text view and 2 the
        // answer view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExamAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local ids: 0 for the answers list and 1 for the tip
        // text, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (GkExamAnswerView) bindings[2], (GkHtmlTextView) bindings[1], (androidx.core.widget.NestedScrollView) bindings[0]);
        this.answerView.setTag(null);
        this.htmlText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so both views are set even before an item is supplied; with
        // no item both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks 0xd and 0xe, so a full invalidation refreshes both
            // views.
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((com.belrefen.gkapp.ui.test.base.QuestionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.belrefen.gkapp.ui.test.base.QuestionItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x4 is also in both masks, so a new item rereads both its answers and its tip
            // text: 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indices passed to updateRegistration in executeBindings; an unknown
        // id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAnswers((androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel>) object, fieldId);
            case 1:
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAnswers(androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel> answers, int fieldId) {
        // Only fieldId BR._all marks the list dirty; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel> answers = null;
        androidx.databinding.ObservableField<java.lang.String> text = null;
        com.belrefen.gkapp.ui.test.base.QuestionItemViewModel item = this.mItem;
        java.lang.String textGet = null;

        // 0xf is the union of all four bits; the inner masks choose which properties are reread.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.answers
                    answers = item.getAnswers();
                }
                // With a null item this registers null, which drops the listener on any previously
                // registered list, and the view then gets null answers.
                updateRegistration(0, answers);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.tipText
                    text = item.getTipText();
                }
                // Same registration rule for the tip text: id 1 follows whichever observable the
                // current item returns, or none.
                updateRegistration(1, text);


                if (text != null) {
                    // read item.tipText.get()
                    textGet = text.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a new item, a full invalidation or a list change (0x1 | 0x4 | 0x8 = 0xd).
            GkExamAnswerView.setAnswers(this.answerView, answers);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a new item, a full invalidation or a text change (0x2 | 0x4 | 0x8 = 0xe); a
            // missing item or text passes null.
            BindingAdapters.setHtmlText(this.htmlText, textGet);
        }
    }

}
