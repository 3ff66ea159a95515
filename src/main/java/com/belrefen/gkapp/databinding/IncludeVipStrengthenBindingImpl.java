/*
 * Binds a VIP strengthen section to a VipViewModel. The model's observable image URL is loaded
 * into a rounded cover image, and clicks on that image call the model's onStrengthenClick through
 * a cached Function0 wrapper. Bits in mDirtyFlags mark pending work: 1 for the image field, 2 for
 * a new model and 4 for a full refresh. Setters and the field listener set bits and request a
 * rebind, and executeBindings takes and clears them.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.VipViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class IncludeVipStrengthenBindingImpl extends IncludeVipStrengthenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit flags marking which bindings still have to be evaluated.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RoundedImageView coverImage;
    /**
     * Cached click wrapper, created on the first bind that has a view model and re-pointed on
     * later binds.
     */
    private VipActionHandler actionHandler;
    static {
        // The view with id tvTitle is placed in slot 2 of the 3-slot bindings array.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so changes made during the pass schedule
        // another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> strengthenImage = null;
        String imageUrl = null;
        VipActionHandler vipHandler = null;

        VipViewModel viewModel = this.viewModel;
        // 7 = 1|2|4, so the image reloads on any change. A null model or field gives a null imageUrl.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                strengthenImage = viewModel.getStrengthenImage();
            }
            // Points listener slot 0 at the current image field, or at null when there is no
            // model.
            updateRegistration(0, strengthenImage);
            imageUrl = strengthenImage != null ? strengthenImage.get() : null;
        }

        // Mask 6 means a new model or a full refresh. With a null model, vipHandler stays null and
        // the cover image receives a null click handler.
        if((dirtyFlags & 6)!=0 && viewModel != null){
            vipHandler = actionHandler;
            if (vipHandler == null) {
                vipHandler = new VipActionHandler();
                actionHandler = vipHandler;
            }
            // The model is non-null here, so bind returns the same handler instance.
            vipHandler = vipHandler.bind(viewModel);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.onClick(this.coverImage,vipHandler);
        }
        if((dirtyFlags & 7)!=0){
            // Passes the possibly null URL together with a color resource to setImage.
            BindingAdapters.setImage(this.coverImage,imageUrl,R.color.color_EEEEEE);
        }
    }

    public static class VipActionHandler implements Function0<Unit> {
        private VipViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onStrengthenClick();
            return null;
        }
        public VipActionHandler bind(VipViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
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
            // 4 is enough because both masks in executeBindings (6 and 7) include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VipViewModel viewModel) {
        // Bit 2 makes the next pass re-read the image field and re-point the click handler.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStrengthenImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles listener slot 0, the image field. Only BR._all marks bit 1 and requests a rebind.
     */
    private boolean onChangeStrengthenImage(ObservableField<String> strengthenImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public IncludeVipStrengthenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Uses one listener slot. Only the tvTitle view goes to the base class, while the root and
     * cover image at slots 0 and 1 stay here as fields.
     */
    private IncludeVipStrengthenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (RoundedImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with bit 4.
        invalidateAll();
    }

}
