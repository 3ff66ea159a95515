/*
 * Fills one exam ranking row from a plain ranking object. Setting the data variable sets a dirty
 * bit and requests a rebind, and executeBindings then copies four getter values into the avatar
 * image and three text views. Nothing in the object is observed, so later changes to its values
 * reach the views only when it is set again or the binding is invalidated.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExamRankItemBinding extends ItemExamRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider has no binding expression, so it is looked up by id and placed at array
        // index 5. The constructor passes that entry to the base class as its divider view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // dirty flags, see the mapping at the end of the class
    private long mDirtyFlags = -1L;
    public ExamRankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExamRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, because nothing here is observed; this is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view at index 3 has no field in the base class, so it is kept locally as
        // mboundView3, which receives the grade text.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means a full refresh, since both tests in executeBindings use mask
                // 0x3, which includes it.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setRank((com.belrefen.repository.network.exam.model.ExamRankDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRank(@Nullable com.belrefen.repository.network.exam.model.ExamRankDTO ExamRank) {
        this.rank = ExamRank;
        synchronized(this) {
            // Bit 0x1 marks a new rank object. Null is accepted, and it leads every view to
            // receive null on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a rank set during this pass
        // schedules its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String examRankUserName = null;
        java.lang.String examRankAvatarPath = null;
        com.belrefen.repository.network.exam.model.ExamRankDTO examRank = this.rank;
        java.lang.String examRankRanking = null;
        java.lang.String examRankGradeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rank, all four strings stay null and are still written, which clears
                // the row instead of keeping stale values.
                if (examRank != null) {
                    // read examRank.userName
                    examRankUserName = examRank.getUserName();
                    // read examRank.avatarPath
                    examRankAvatarPath = examRank.getAvatarPath();
                    // read examRank.gradeText
                    examRankGradeText = examRank.getGradeText();
                    // read examRank.ranking
                    examRankRanking = examRank.getRanking();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The score view shows the ranking string and mboundView3 shows the grade text. The
            // avatar adapter also receives the launcher mipmap id.
            BindingAdapters.loadImage(this.avatar, examRankAvatarPath, R.mipmap.ic_launcher);
            TextViewBindingAdapter.setText(this.mboundView3, examRankGradeText);
            TextViewBindingAdapter.setText(this.nameText, examRankUserName);
            TextViewBindingAdapter.setText(this.scoreText, examRankRanking);
        }
    }
    /* flag mapping
        flag 0 (0x1L): examRank
        flag 1 (0x2L): null
    flag mapping end*/
}
