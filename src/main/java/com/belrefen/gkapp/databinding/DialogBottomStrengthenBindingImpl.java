/*
 * Binds a bottom dialog's views to a StrengthenDialogViewModel: the title text, a click callback
 * on the image, the recycler's adapter, and a fixed shape style on the root layout. Setters and
 * title changes only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views those bits affect. The title
 * observable is registered at slot 0, so later changes to it come back through onFieldChange.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.dialog.StrengthenDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogBottomStrengthenBindingImpl extends StrengthenDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout contentLayout;
    private ViewModelCallback mViewModelCallback;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long dirtyFlags = -1;

    public DialogBottomStrengthenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DialogBottomStrengthenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; slot 0 is the title,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView.class.cast(bindings[2]))
                , (android.widget.TextView.class.cast(bindings[1]))
        );
        this.imageView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x4 alone runs every block in executeBindings, since each
            // mask tested there (0x7, 0x6, 0x4) includes it.
            dirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StrengthenDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StrengthenDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only a whole-object notification (BR._all) marks the title dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        StrengthenDialogViewModel viewModel = this.viewModel;
        com.belrefen.gkapp.ui.vip.strengthen.adapter.StrengthenAdapter viewModelAdapter = null;
        ObservableField<String> viewModelTitle = null;
        ViewModelCallback viewModelCallback = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Callback and adapter depend only on which view model is set, so they are refreshed
            // on 0x2 or 0x4 but not when only the title (0x1) changed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onImageClick
                    viewModelCallback = (((mViewModelCallback == null) ? (mViewModelCallback = new ViewModelCallback()) : mViewModelCallback)).attach(viewModel);
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Re-registers slot 0 on the current title observable; when the view model or its
            // title is null, the listener on any earlier title is dropped.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // Example: if only the title changed, dirtyFlags is 0x1; 0x1 & 0x6 is 0, so click and
        // adapter are left alone, while 0x1 & 0x7 is nonzero and the text is reset.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setOnClick(this.imageView, viewModelCallback);
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, since every shape argument is a constant.
            ViewStyleAdapters.setShape(this.contentLayout, null, R.dimen.x25_dp, R.dimen.x25_dp, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelTitleGet);
        }
    }

    public static class ViewModelCallback implements Function0<Unit> {
        private StrengthenDialogViewModel viewModel;

        /**
         * One instance is kept in mViewModelCallback and retargeted on each rebind; a null view
         * model yields null, so the image gets no click callback.
         */
        public ViewModelCallback attach(StrengthenDialogViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // viewModel::onImageClick
            this.viewModel.onCancel();
            return null;
        }
    }
    // flag mapping
    //   bit 0 = viewModel.title
    //   bit 1 = viewModel
    //   bit 2 = invalidateAll
}
