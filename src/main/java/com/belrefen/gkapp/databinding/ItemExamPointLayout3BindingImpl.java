/*
 * Binds an ExamPointItem to a seven-view exam-point row and keeps the views in step with the item
 * and its two ObservableBoolean fields. Each setter or observable callback sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs are marked dirty. Observable changes arrive
 * through onFieldChange, which sends local field 0 (the item's canExpand) and local field 1 (its
 * shouldMark) to their own handlers. The constructor ends with invalidateAll, so the first pass
 * refreshes every view.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.ExamPointType;

public class ItemExamPointLayout3BindingImpl extends ItemExamPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * The bits are 0x1 for a canExpand change, 0x2 for a shouldMark change, 0x4 for a new item and
     * 0x8 for a full rebind. The bits 0x10 and 0x20 are added only inside executeBindings, to
     * choose between the two icons. The constructor's invalidateAll replaces the initial -1 with
     * 0x8.
     */
    private long dirtyFlags = -1L;
    public ItemExamPointLayout3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-slot array with the views it finds;
        // the private constructor casts each index into its superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ItemExamPointLayout3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that the binding used to locate each view, so the views no longer carry
        // binding markers.
        this.llRoot.setTag(null);
        this.divider.setTag(null);
        this.ivIcon.setTag(null);
        this.clContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies inside every mask tested in
                // executeBindings (0xf, 0xc, 0xd, 0xe), so this bit alone forces every view to
                // refresh.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setViewModel((ExamPointItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExamPointItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the masks 0xc, 0xd and 0xe, so a new item refreshes the texts,
            // colors, icon and both visibilities.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLabelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        // Only a BR._all notification marks the flag; a notification with any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelVisible(ObservableBoolean LabelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExamPointItem viewModel = this.viewModel;
        String viewModelName = null;
        String viewModelDescription = null;
        ExamPointType viewModelType = null;
        Integer viewModelTypeIndicator = null;
        int viewModelTypeBackgroundColor = 0;
        int viewModelTypeIconBackground = 0;
        boolean indicatorVisible = false;
        boolean viewModelExpandedGet = false;
        boolean viewModelLabelVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelName = viewModel.getTitle();
                        viewModelDescription = viewModel.getContent();
                        viewModelType = viewModel.getType();
                    }
                    // When the item or its type is null, the indicator stays null; safeUnbox then
                    // yields 0, which differs from -1, so the divider is still shown.
                    if (viewModelType != null) {
                        viewModelTypeIndicator = viewModelType.getLineBackground();
                        viewModelTypeBackgroundColor = viewModelType.getBackgroundColor();
                        viewModelTypeIconBackground = viewModelType.getIconBackground();
                    }
                    // -1 means the type has no indicator
                    indicatorVisible = safeUnbox(viewModelTypeIndicator) != -1;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableBoolean viewModelExpanded = null;
                    if (viewModel != null) {
                        viewModelExpanded = viewModel.getCanExpand();
                    }
                    // Registers the canExpand observable as local field 0 so its later changes
                    // reach onChangeExpanded. Passing null drops any earlier registration, for
                    // example after the item is swapped.
                    updateRegistration(0, viewModelExpanded);
                    if (viewModelExpanded != null) {
                        viewModelExpandedGet = viewModelExpanded.get();
                    }
                    // 0x20: expanded icon is needed, 0x10: collapsed icon is needed
                    if (viewModelExpandedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean viewModelLabelVisible = null;
                    if (viewModel != null) {
                        viewModelLabelVisible = viewModel.getShouldMark();
                    }
                    // Registers shouldMark as local field 1, which routes its changes to
                    // onChangeLabelVisible.
                    updateRegistration(1, viewModelLabelVisible);
                    if (viewModelLabelVisible != null) {
                        viewModelLabelVisibleGet = viewModelLabelVisible.get();
                    }
            }
        }

        Integer expandedIcon = null;
        Integer collapsedIcon = null;
        // Bits 0x10 and 0x20 are set only by the canExpand branch above, so this block runs
        // exactly when that branch ran.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // Reads the type again because viewModelType is filled only in the 0xc branch.
                    // When only canExpand changed (flags 0x1), it would still be null here and no
                    // icon would be found.
                    viewModelType = viewModel.getType();
                }
                if ((dirtyFlags & 0x20L) != 0 && viewModelType != null) {
                    expandedIcon = viewModelType.getActiveIcon();
                }
                if ((dirtyFlags & 0x10L) != 0 && viewModelType != null) {
                    collapsedIcon = viewModelType.getInactiveIcon();
                }
        }
        Integer icon = null;
        if ((dirtyFlags & 0xdL) != 0) {
                // Example: expanded true sets 0x20, so the type's active icon is used; false sets
                // 0x10, so the inactive icon is used. A null type gives a null icon in either
                // case.
                icon = viewModelExpandedGet ? expandedIcon : collapsedIcon;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // llRoot is shown only while the item's canExpand value is true.
            CommonBindingAdapter.setVisible(this.llRoot, viewModelExpandedGet);
            CommonBindingAdapter.setImageRes(this.ivIcon, icon, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommonBindingAdapter.setBackgroundRes(this.divider, viewModelTypeIndicator);
            CommonBindingAdapter.setVisible(this.divider, indicatorVisible);
            CommonBindingAdapter.setBackgroundRes(this.ivIcon, viewModelTypeIconBackground);
            // The container's shape gets a fixed dimension resource plus the type's background
            // color; every other shape option stays null.
            ShapeBindingAdapter.setShape(this.clContainer, R.dimen.x0_dp, null, null, null, null, viewModelTypeBackgroundColor,
                    null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapter.setFormattedText(this.tvContent, viewModelDescription);
            // tvCount shows the item's title, while tvTitle's visibility below follows shouldMark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CommonBindingAdapter.setVisible(this.tvTitle, viewModelLabelVisibleGet);
        }
    }
}
