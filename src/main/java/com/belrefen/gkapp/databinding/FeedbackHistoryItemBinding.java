/*
 * Binds one feedback-history row from two variables: a string set through setContent and a
 * FeedbackHistoryDTO set through setFeedback. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the whole flag word
 * under the lock, and writes only the views whose bits are set. invalidateAll sets just the
 * initial-bind bit, which is the only bit that applies the divider style. No observable fields are
 * tracked, so edits made inside the DTO appear only after setFeedback is called again.
 */
package com.belrefen.gkapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO;

public class FeedbackHistoryItemBinding extends ItemFeedbackHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The img_recycler view has no binding expressions, so this entry is how mapBindings still
        // places it in slot 6 of the bindings array.
        sViewsWithIds.put(R.id.img_recycler, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public FeedbackHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 7 slots (indices 0 to 6), which must match the indices cast in the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FeedbackHistoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable local fields are registered. That is why onFieldChange below
        // has nothing to handle.
        super(bindingComponent, view, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.replyText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        // Starts the first pass with only the initial-bind bit set, so every view, including the
        // divider style, is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The value 0x4 alone satisfies every mask in
            // executeBindings (6, 4 and 5), so a full rebind follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.type is routed to the content string and BR.data to the DTO. Any other id returns
        // false so the caller knows the variable was not consumed, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setContent((String) variable);
        } else if (BR.data == variableId) {
            setFeedback((FeedbackHistoryDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the variable change before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setFeedback(@Nullable FeedbackHistoryDTO Feedback) {
        this.mFeedback = Feedback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A setter that runs during a bind
        // therefore leaves fresh bits that cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Content = this.mContent;
        FeedbackHistoryDTO Feedback = this.mFeedback;
        java.lang.String FeedbackProposeName = null;
        java.lang.String FeedbackContent = null;
        String feedbackCommitTime = null;
        boolean feedbackContentBooleanTrimLengthGreaterThanZero = false;

        // Mask 6 is the feedback bit (0x2) or the initial-bind bit (0x4). With a null DTO all
        // three strings stay null, so the texts are cleared and the title is hidden.
        if ((dirtyFlags & 6) != 0) {
            if (Feedback != null) {
                // read Feedback.proposeName
                FeedbackProposeName = Feedback.getFeedbackProposeName();
                // read Feedback.content
                FeedbackContent = Feedback.getContent();
                // read Feedback.commitTime
                feedbackCommitTime = Feedback.getCommitTime();
            }
            // the content view is shown only when there is content
            feedbackContentBooleanTrimLengthGreaterThanZero = !TextUtils.isEmpty(FeedbackContent);
        }
        // Mask 4 is the initial-bind bit alone, so the divider style runs once per invalidateAll
        // and not on each data change.
        if ((dirtyFlags & 4) != 0) {
            ViewStyleAdapters.setStyle(
                    this.divider
                    , R.dimen.x8_dp
                    , null
                    , null
                    , null
                    , null
                    , R.color.color_FFFFFF
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
            );
        }
        if ((dirtyFlags & 6) != 0) {
            // titleText shows the feedback content, statusText the propose name and replyText the
            // commit time.
            TextViewBindingAdapter.setText(this.titleText, FeedbackContent);
            BindingAdapters.setVisible(this.titleText, feedbackContentBooleanTrimLengthGreaterThanZero);
            TextViewBindingAdapter.setText(this.statusText, FeedbackProposeName);
            TextViewBindingAdapter.setText(this.replyText, feedbackCommitTime);
        }
        // Mask 5 is the content bit (0x1) or the initial-bind bit. For example, after only
        // setContent the flags are 1: 1&5 is 1, so dateText is written, while 1&6 is 0, so the DTO
        // views are left alone.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.dateText, Content);
        }
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): feedback
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
