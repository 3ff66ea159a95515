/*
 * Concrete binding for the share dialog layout that wires two icon clicks to a
 * BottomShareViewModel and paints two rounded backgrounds. A long of dirty bits records what
 * changed: 0x1 when a model is set, 0x2 from invalidateAll. Setters set bits under the binding's
 * lock and request a rebind; executeBindings later takes and clears the bits in one step and runs
 * only the work those bits select. Two lazily created action objects are reused across passes and
 * re-pointed at the current model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BottomShareBinding extends DialogBottomShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the only one located by id; mapBindings fills slots 0 to 3 of the five without
        // entries in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tv_wechat, 4);
    }
    private WechatShareAction wechatAction;
    private MomentShareAction momentAction;
    private long mDirtyFlags = -1L;

    public BottomShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used while mapping are cleared once each view is held in a field.
        this.backgroundView.setTag(null);
        this.rootLayout.setTag(null);
        this.qqIcon.setTag(null);
        this.wechatIcon.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which passes both the 0x3 and the 0x2 tests, so the first pass
        // attaches listeners (null while no model is set) and draws both backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1 start value; 0x2 alone is enough
                // because both checks in executeBindings include that bit.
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
        // Any other id returns false, telling a generic caller that this layout declares no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.dialog.BottomShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.dialog.BottomShareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is added, so the next pass rebuilds the click listeners but skips the
            // static backgrounds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0 and nothing is registered, so no field change
        // can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a bit set after this point queues another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.dialog.BottomShareViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            WechatShareAction viewModelWechatAction = null;
            MomentShareAction viewModelMomentAction = null;

            if (viewModel != null) {
                // Each action object is created once and then re-pointed; with a null model both
                // locals stay null and the icons receive a null click handler.
                viewModelWechatAction = (((wechatAction == null) ? (wechatAction = new WechatShareAction()) : wechatAction)).attachViewModel(viewModel);
                viewModelMomentAction = (((momentAction == null) ? (momentAction = new MomentShareAction()) : momentAction)).attachViewModel(viewModel);
            }

            BindingAdapters.setOnClick(this.wechatIcon, viewModelWechatAction);
            // qqIcon clicks run the model's shareToMoments.
            BindingAdapters.setOnClick(this.qqIcon, viewModelMomentAction);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setShapeBackground(this.backgroundView, null, com.belrefen.gkapp.R.dimen.x15_dp,
                    com.belrefen.gkapp.R.dimen.x15_dp, null, null, com.belrefen.gkapp.R.color.color_FFFFFF,
                    null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.wechatIcon, com.belrefen.gkapp.R.dimen.x45_dp, null, null, null,
                    null, com.belrefen.gkapp.R.color.color_1CD558,
                    null, null, null, null, null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class WechatShareAction implements Function0<Unit> {
        private com.belrefen.gkapp.dialog.BottomShareViewModel viewModel;

        @Override
        public Unit invoke() {

            viewModel.shareToWechat();
            return null;
        }

        /**
         * The field is overwritten before the check, so a null model also drops the old reference,
         * and the null return lets the binding hand null straight to setOnClick.
         */
        public WechatShareAction attachViewModel(com.belrefen.gkapp.dialog.BottomShareViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    public static class MomentShareAction implements Function0<Unit> {
        private com.belrefen.gkapp.dialog.BottomShareViewModel viewModel;

        @Override
        public Unit invoke() {

            viewModel.shareToMoments();
            return null;
        }

        public MomentShareAction attachViewModel(com.belrefen.gkapp.dialog.BottomShareViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
