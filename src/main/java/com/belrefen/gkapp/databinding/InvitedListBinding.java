/*
 * Binds an InvitedListViewModel to a layout with a title text, a list and a back image. A new view
 * model (bit 0x2) installs its adapter on the list and, on the back image, a click handler that
 * calls onBackClick. The view model's hasInviteData ObservableBoolean is watched at local field 0
 * (bit 0x1), and its negation is passed to bindVisible for the title text. Only a full
 * invalidation (bit 0x4) applies the fixed drawable styling to the back image. As elsewhere,
 * setters mark bits and executeBindings consumes them under the lock.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.mine.invite.InvitedListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InvitedListBinding
        extends DialogInvitedUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.belrefen.gkapp.R.id.bg, 4);
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 5);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final RecyclerView listView;
    @NonNull
    private final ImageView backImage;
    // variables
    private BackClickListener backClickListener;

    // runtime
    private long mDirtyFlags = -1L;


    public InvitedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the bound title, list and back views, 4 to 6 are
        // the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InvitedListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // One observable field slot, used for the hasInviteData flag.
        super(bindingComponent, root, 1
                , (ImageView) objects[4]
                , (ImageView) objects[6]
                , (TextView) objects[5]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objects[1];
        this.titleText.setTag(null);
        this.listView = (RecyclerView) objects[2];
        this.listView.setTag(null);
        this.backImage = (ImageView) objects[3];
        this.backImage.setTag(null);
        setRootTag(root);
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
            // 4 is in the 0x7, 0x6 and 0x4 masks, so only a full invalidation reaches the drawable
            // styling step.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean variable, int bindingId) {
        // 0 is the id that stands for "all properties"
        if (bindingId == 0) {
            synchronized (this) {
                // Only the loading bit is set, so the adapter, click handler and drawable are not
                // touched by this change.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((InvitedListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvitedListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is in the 0x7 and 0x6 masks but not 0x4, so replacing the view model does not
            // restyle the back image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Starts false but ends true after the negation below whenever the flag is missing or
        // false.
        boolean andNot = false;
        InvitedListViewModel viewModel = this.mViewModel;
        ObservableBoolean loadingFlag = null;
        BackClickListener backClickListener = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.belrefen.gkapp.ui.mine.invite.InvitedListAdapter adapterListViewModel = null;
        if (((dirtyFlags & 0x7L) != 0)) {
            if (((dirtyFlags & 0x6L) != 0)) {
                if (viewModel != null) {
                    // The listener is created once and re-bound to each new view model, so the
                    // back image keeps one listener object across view model changes.
                    if (this.backClickListener == null) {
                        this.backClickListener = this.backClickListener = new BackClickListener();
                    }
                    backClickListener = this.backClickListener.bind(viewModel);
                    // When viewModel is null this block is skipped, so the local listener and
                    // adapter stay null and are applied as null below.
                    adapterListViewModel = viewModel.getAdapter();
                }
            }

            if (viewModel != null) {
                loadingFlag = viewModel.getHasInviteData();
            }
            // Registering even a null observable drops the listener on a previous view model's
            // flag.
            updateRegistration(0, loadingFlag);
            if ((dirtyFlags & 0x7L) != 0) {
                if (loadingFlag != null) {
                    andNot = loadingFlag.get();
                }
                // Example: hasInviteData true gives false; false, a null field or a null view
                // model gives true.
                andNot = !andNot;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapters.bindVisible(this.titleText, andNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.listView.setAdapter(adapterListViewModel);
            CommonBindingAdapters.bindClick(this.backImage, backClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation; the dimension and colour resource ids are fixed
            // constants and every other argument is null.
            DrawableBindingAdapters.bindDrawable(this.backImage, null, null, null, null, null, null, null, null, com.belrefen.gkapp.R.dimen.x2_dp, com.belrefen.gkapp.R.color.color_989898, null, null, null, null, null, null);
        }
    }

    // Listener Stub Implementations
    public static class BackClickListener implements Function0<Unit> {
        private InvitedListViewModel value;

        /**
         * Returns null rather than itself for a null model, so no handler is handed out without a
         * model to call.
         */
        public BackClickListener bind(InvitedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Relies on a non-null value; executeBindings only binds and passes on the listener
            // inside a viewModel != null check.
            this.value.onBackClick();
            return null;
        }
    }
}
