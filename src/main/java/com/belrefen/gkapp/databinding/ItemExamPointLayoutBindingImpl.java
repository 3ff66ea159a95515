/*
 * Binds an ExamPointItem to an eight-view row that includes a QMUIProgressBar, refreshing only the
 * views whose inputs changed. The item arrives through setVariable or setExamPointView. Its
 * canExpand and shouldMark ObservableBooleans are registered as local fields 0 and 1, and their
 * changes come back through onFieldChange. Every trigger marks bits in mDirtyFlags and requests a
 * rebind; executeBindings takes and clears those bits under the lock, computes values in guarded
 * blocks, then applies them. The progress bar type and the content view's background depend on no
 * item data and are set only on a full rebind.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.ExamPointType;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class ItemExamPointLayoutBindingImpl extends ItemExamPointLayoutBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: canExpand, 0x2: shouldMark, 0x4: examPointView, 0x8: full rebind;
    // higher bits are derived during executeBindings from canExpand and shouldMark
    private long mDirtyFlags = -1L;

    public ItemExamPointLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an eight-slot array in which bindings[0] is the content layout; the
        // private constructor casts each slot into its superclass field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemExamPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding may register.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[1]
                , (QMUIProgressBar) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Removes the binding tags from each view once the views have been located.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.scoreView.setTag(null);
        this.percentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x8 rather than OR-ing it. Because 0x8 lies inside 0xc, 0xd and 0xe and
            // is also tested alone, every block in executeBindings runs, including the static
            // styling at the end.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.data is rejected with false.
        if (BR.data == variableId) {
            setExamPointView((ExamPointItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExamPointView(@androidx.annotation.Nullable ExamPointItem ExamPointView) {
        this.examPointView = ExamPointView;
        synchronized (this) {
            // 0x4 lies inside 0xc, 0xd and 0xe, so swapping the item refreshes all data-driven
            // views but not the static ones tied to 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings: 0 for
        // canExpand and 1 for shouldMark.
        switch (localFieldId) {
            case 0:
                return onChangeFirstFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSecondFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstFlag(ObservableBoolean FirstFlag, int fieldId) {
        // Only BR._all marks the field dirty; other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondFlag(ObservableBoolean SecondFlag, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxExamPointViewCorrectRate = 0;
        String examPointViewRateText = null;
        int examPointViewColorId = 0;
        int examPointViewBgColor = 0;
        ExamPointType examPointViewType = null;
        ExamPointItem examPointView = this.examPointView;
        String examPointViewTitle = null;
        String examPointViewContent = null;
        boolean JavaLangObjectAndroidDatabindingObservableObservableBooleanCanExpandAndroidDatabindingObservableValue = false;
        ObservableBoolean examPointViewCanExpand = null;
        boolean JavaLangObjectAndroidDatabindingObservableObservableBooleanShouldMarkAndroidDatabindingObservableValue = false;
        ObservableBoolean examPointViewShouldMark = null;
        boolean greaterThan0 = false;
        boolean TypeRootExamPointViewTypeExamPointType = false;
        int examPointViewShouldMarkColor = 0;
        Integer examPointViewTypeGetExpandedBg2Android = null;
        Integer examPointViewTypeGetExpandingBg2Android = null;
        Integer examPointViewTypeGetExpandedBg2AndroidDupCom = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null item every value keeps its default: null texts, a rate and colors of
                // 0, and a null type.
                if (examPointView != null) {
                    // read examPointView.title
                    examPointViewTitle = examPointView.getTitle();
                    // read examPointView.correctRate
                    androidXDatabindingViewDataBindingSafeUnboxExamPointViewCorrectRate = examPointView.getCorrectRate();
                    // read examPointView.rateText
                    examPointViewRateText = examPointView.getRateText();
                    // read examPointView.content
                    examPointViewContent = examPointView.getContent();
                    // read examPointView.type
                    examPointViewType = examPointView.getType();
                }

                // read examPointView.type == ExamPointType.ROOT
                TypeRootExamPointViewTypeExamPointType = (examPointViewType) == (ExamPointType.ROOT);
                // The ROOT check just above is false for a null type, which hides the progress bar
                // and score view; the two color ids below also stay 0 in that case.
                if (examPointViewType != null) {
                    // read examPointView.type.bgColor
                    examPointViewBgColor = examPointViewType.getBgColor();
                    // read examPointView.type.colorId
                    examPointViewColorId = examPointViewType.getColorId();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (examPointView != null) {
                    // read examPointView.canExpand
                    examPointViewCanExpand = examPointView.getCanExpand();
                }
                // Registers canExpand as local field 0; a null value removes any earlier listener.
                updateRegistration(0, examPointViewCanExpand);

                if (examPointViewCanExpand != null) {
                    // read examPointView.canExpand.get()
                    JavaLangObjectAndroidDatabindingObservableObservableBooleanCanExpandAndroidDatabindingObservableValue = examPointViewCanExpand.get();
                }
                // This repeated test is always true here, because it sits inside the block guarded
                // by the same mask.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (JavaLangObjectAndroidDatabindingObservableObservableBooleanCanExpandAndroidDatabindingObservableValue) {
                        // The later 0x340 block reads 0x200 for the expanding image, 0x100 for the
                        // expanded image and 0x40 for the ROOT check in the collapsed case.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (examPointView != null) {
                    // read examPointView.shouldMark
                    examPointViewShouldMark = examPointView.getShouldMark();
                }
                // Registers shouldMark as local field 1, so its changes return through
                // onChangeSecondFlag.
                updateRegistration(1, examPointViewShouldMark);

                if (examPointViewShouldMark != null) {
                    // read examPointView.shouldMark.get()
                    JavaLangObjectAndroidDatabindingObservableObservableBooleanShouldMarkAndroidDatabindingObservableValue = examPointViewShouldMark.get();
                }
                // Besides setting the flag bits, shouldMark picks which of two color resources
                // becomes the progress color, resolved through the progress bar's resources.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (JavaLangObjectAndroidDatabindingObservableObservableBooleanShouldMarkAndroidDatabindingObservableValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read examPointView.shouldMark ? color_FF9F15 : color_72D171
                examPointViewShouldMarkColor = JavaLangObjectAndroidDatabindingObservableObservableBooleanShouldMarkAndroidDatabindingObservableValue ? ViewDataBinding.getColorFromResource(this.progressBar, R.color.color_FF9F15) : ViewDataBinding.getColorFromResource(this.progressBar, R.color.color_72D171);
            }
        }

        // The bits in 0x340 are set only by the canExpand branch, so this block runs only when
        // that branch ran.
        if ((dirtyFlags & 0x340L) != 0) {
            // Reads the type again because examPointViewType is set only in the 0xc branch; after
            // a change to canExpand alone it would still be null.
            if (examPointView != null) {
                // read examPointView.type
                examPointViewType = examPointView.getType();
            }
            if ((dirtyFlags & 0x200L) != 0 && examPointViewType != null) {
                // read examPointView.type.expandingBg
                examPointViewTypeGetExpandingBg2Android = examPointViewType.getExpandingBg();
            }
            if ((dirtyFlags & 0x100L) != 0 && examPointViewType != null) {
                // read examPointView.type.expandedBg
                examPointViewTypeGetExpandedBg2Android = examPointViewType.getExpandedBg();
            }
            // read examPointView.type != ExamPointType.ROOT
            greaterThan0 = (dirtyFlags & 0x40L) != 0 && ((examPointViewType) != (ExamPointType.ROOT));
        }
        // titleView's visibility resolves to canExpand OR (type != ROOT). Example: a ROOT item
        // with canExpand false leaves greaterThan0 false, so the view is hidden. The same item
        // with canExpand true, or any non-ROOT item, shows it.
        if ((dirtyFlags & 0xdL) != 0) {
            if (JavaLangObjectAndroidDatabindingObservableObservableBooleanCanExpandAndroidDatabindingObservableValue) {
                greaterThan0 = true;
            }
            // The icon is canExpand ? expandingBg : expandedBg; a null type yields null either
            // way.
            examPointViewTypeGetExpandedBg2AndroidDupCom = JavaLangObjectAndroidDatabindingObservableObservableBooleanCanExpandAndroidDatabindingObservableValue ? examPointViewTypeGetExpandingBg2Android : examPointViewTypeGetExpandedBg2Android;
        } else {
            // When 0xd is clear these values are never applied, since every use below sits under
            // the same mask.
            examPointViewTypeGetExpandedBg2AndroidDupCom = null;
            greaterThan0 = false;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // rootLayout is visible only while canExpand is true.
            PaperBindingAdapters.setViewVisible(this.rootLayout, JavaLangObjectAndroidDatabindingObservableObservableBooleanCanExpandAndroidDatabindingObservableValue);
            PaperBindingAdapters.loadImage(this.icon, examPointViewTypeGetExpandedBg2AndroidDupCom, null);
            PaperBindingAdapters.setViewVisible(this.titleView, greaterThan0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The progress comes from correctRate and is 0 when the item is null.
            this.progressBar.setProgress(androidXDatabindingViewDataBindingSafeUnboxExamPointViewCorrectRate);
            // The progress bar and the score view appear only for items whose type is ROOT.
            PaperBindingAdapters.setViewVisible(this.progressBar, TypeRootExamPointViewTypeExamPointType);
            DrawableBindingAdapters.setBackground(this.contentLayout, R.dimen.x0_dp,
                    null, null, null, null,
                    examPointViewBgColor, null, null, null,
                    null, null, null, null,
                    null, null, null);

            // titleView shows the content text, and percentView shows the title in the type's
            // colorId.
            PaperBindingAdapters.setText(this.titleView, examPointViewContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, examPointViewRateText);
            PaperBindingAdapters.setViewVisible(this.scoreView, TypeRootExamPointViewTypeExamPointType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, examPointViewTitle);
            PaperBindingAdapters.setTextColor(this.percentView, examPointViewColorId);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The progress color and contentView's visibility both follow shouldMark.
            this.progressBar.setProgressColor(examPointViewShouldMarkColor);
            PaperBindingAdapters.setViewVisible(this.contentView, JavaLangObjectAndroidDatabindingObservableObservableBooleanShouldMarkAndroidDatabindingObservableValue);
        }
        // Runs only when 0x8 is set, that is, after invalidateAll, since no other path sets that
        // bit; these values depend on no item data.
        if ((dirtyFlags & 0x8L) != 0) {
            this.progressBar.setType(2);
            DrawableBindingAdapters.setBackground(this.contentView, R.dimen.x2_dp,
                    null, null, null, null,
                    R.color.color_FEF8EF, null, null, R.dimen.x1_dp,
                    R.color.color_FAD6B4, null, null, null,
                    null, null, null);
        }
    }

    static {
        // Both are null, so there are no included layouts and no id-only views; all eight views
        // come from the binding indices.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
