/*
 * Binds one ExamContestData item to the views of an exam contest row. The constructor resolves the
 * views into an index-addressed array, passes them to the ItemExamContestBinding superclass and
 * schedules a first pass. setData or setVariable stores the model and raises dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears those bits under the object's
 * lock before touching any view. Under mask 0x3 it reads the data and its SignUpBtnType into text,
 * color, enabled and visibility setters, while the 0x2-only branch gives the icon container a
 * fixed white shape background, so that step runs only on full invalidation.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class ExamContestBinding extends ItemExamContestBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions, mapped to slots 10 to 15 of the bindings array;
     * mapBindings fills those slots so the constructor can hand them on by index.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_note, 10);
        sViewsWithIds.put(R.id.ivQuestion, 11);
        sViewsWithIds.put(R.id.group, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_2, 14);
        sViewsWithIds.put(R.id.tv_3, 15);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ExamContestBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the slot count: indices 0 to 9 come from the layout's tagged views and 10 to 15
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ExamContestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, and each is cast to
        // the view type that position expects; a slot of the wrong type would fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each expression-bound view carried from inflation; setRootTag then links
        // the root view back to this binding.
        this.actionText.setTag(null);
        this.groupFooter.setTag(null);
        this.iconContainer.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.subtitle.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass, which with mData still null writes default values
        // into every data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a pending 0x1 is overwritten, but 0x2 still matches the 0x3
                // mask, so the data views are recomputed as well.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; any other id returns false so the caller knows the variable is
        // not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.belrefen.repository.network.exam.model.ExamContestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable com.belrefen.repository.network.exam.model.ExamContestData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits already pending: setData right after construction gives 0x2 | 0x1 =
            // 0x3, so one pass applies both the data and the static background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData that races with this pass sets a
        // fresh bit and queues another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBtnExamBgSolidColor = 0;
        int dataBtnExamColor = 0;
        java.util.List<java.lang.String> dataEnrollNumber = null;
        java.lang.String dataCandidatesLimitSetting = null;
        java.lang.String dataAdvanceTimeSetting = null;
        java.lang.String dataTitle = null;
        com.belrefen.repository.network.exam.model.SignUpBtnType dataType = null;
        java.lang.Boolean dataIsShowEnrollNumber = null;
        java.lang.Boolean dataIsShowLimit = null;
        java.lang.String dataBtnText = null;
        com.belrefen.repository.network.exam.model.ExamContestData data = this.mData;
        java.lang.String dataName = null;
        boolean typeEnabled = false;
        java.lang.String dataQuestionTotal = null;
        java.lang.String dataEnrollNumberText = null;
        java.lang.String dataExamTime = null;

        // Example: after only setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so this branch
        // runs, while 0x1 & 0x2 is 0 and the background branch below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default (null strings and Booleans, 0
                // colors, typeEnabled false), and those defaults are still written to the views
                // below.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.candidatesLimitSetting
                    dataCandidatesLimitSetting = data.getCandidatesLimitSetting();
                    // read data.subjectName
                    dataName = data.getSubjectName();
                    // read data.examTime
                    dataExamTime = data.getExamTime();
                    // read data.isShowEnrollNumber
                    dataIsShowEnrollNumber = data.isShowEnrollNumber();
                    // read data.enrollNumber
                    dataEnrollNumber = data.getEnrollNumber();
                    // read data.btnText
                    dataBtnText = data.getBtnText();
                    // read data.enrollNumberText
                    dataEnrollNumberText = data.getEnrollNumberText();
                    // read data.questionTotal
                    dataQuestionTotal = data.getQuestionTotal();
                    // read data.isShowLimit
                    dataIsShowLimit = data.isShowLimit();
                    // read data.advanceTimeSetting
                    dataAdvanceTimeSetting = data.getAdvanceTimeSetting();
                    // read data.type
                    dataType = data.getType();
                }


                // Button styling comes only from the type object; a null type leaves both colors 0
                // and the action disabled.
                if (dataType != null) {
                    // read data.type.btnExamBgSolidColor
                    dataBtnExamBgSolidColor = dataType.getBtnExamBgSolidColor();
                    // read data.type.btnExamColor
                    dataBtnExamColor = dataType.getBtnExamColor();
                    // read data.type.enabled
                    typeEnabled = dataType.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Enabled state, label, text color and the solid fill of the action view's shape all
            // follow the same data and type values read above.
            this.actionText.setEnabled(typeEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, dataBtnText);
            this.actionText.setTextColor(dataBtnExamColor);
            BindingAdapters.setShapeBackground(this.actionText, R.dimen.x22_dp, null, null, null, null, dataBtnExamBgSolidColor, null, null, null, null, null, null, null, null, null, null);
            // The visibility helpers receive boxed Booleans, which are null whenever data is null.
            BindingAdapters.setVisibleIf(this.groupFooter, dataIsShowLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataAdvanceTimeSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataCandidatesLimitSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataQuestionTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, dataEnrollNumberText);
            BindingAdapters.setVisibleIf(this.subtitle, dataIsShowEnrollNumber);
            // The subtitle gets three calls in sequence: text, then visibility, then highlighting
            // driven by the enrollNumber list and R.color.color_theme.
            BindingAdapters.setHighlightText(this.subtitle, dataEnrollNumber, R.color.color_theme, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataExamTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
        // Runs only when 0x2 is set, that is on construction or invalidateAll; the icon
        // container's background uses constants alone, so a data change does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setShapeBackground(this.iconContainer, R.dimen.x12_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
