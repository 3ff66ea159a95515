/*
 * Binds one live-session record to a card with two rounded images and three labels. setVipLive
 * stores the record in vipLive and sets bit 0x1, and invalidateAll sets 0x2. executeBindings loads
 * the cover and avatar images and fills two labels whenever either bit is set. The tvName label
 * gets no text from the record, only a shaped background that is applied on the 0x2 full refresh.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.VipLiveData;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipLiveItemBinding extends ItemVipLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view has a binding tag, so no id table is needed and mapBindings fills
        // six slots.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public VipLiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VipLiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 1, 4, 2, 5, 3, so each cast must stay matched to the
        // parent constructor's parameter at that position.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 record mask and the 0x2 mask that sets the tvName
                // background.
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
        // Only BR.data is accepted. Other ids return false, and a non-VipLiveData value fails the
        // cast.
        if (BR.data == variableId) {
            setVipLive((VipLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipLive(@Nullable VipLiveData VipLive) {
        // The record may be null, in which case all four strings bind as null.
        this.vipLive = VipLive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside an existing record need another setVipLive call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so bits set by a concurrent setter survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipLiveData vipLive = this.vipLive;
        String vipLiveAvatar1 = null;
        String vipLiveCoverPicUrl = null;
        String vipLiveLiveTitle = null;
        String vipLiveTeacherName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vipLive != null) {
                    // read vipLive.avatar1
                    vipLiveAvatar1 = vipLive.getAvatar1();
                    // read vipLive.coverPicUrl
                    vipLiveCoverPicUrl = vipLive.getCoverPicUrl();
                    // read vipLive.liveTitle
                    vipLiveLiveTitle = vipLive.getLiveTitle();
                    // read vipLive.teacherName
                    vipLiveTeacherName = vipLive.getTeacherName();
                }
        }
        // Mapping: coverPicUrl goes to imageLeft with color_EEEEEE, avatar1 goes to imageRight
        // with ic_launcher, teacherName goes to tvDesc and liveTitle goes to tvPrice.
        if ((dirtyFlags & 0x3L) != 0) {

                PaperBindingAdapters.loadImage(this.imageLeft, vipLiveCoverPicUrl, R.color.color_EEEEEE);

                PaperBindingAdapters.loadImage(this.imageRight, vipLiveAvatar1, R.mipmap.ic_launcher);
            // android.widget.TextView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vipLiveTeacherName);
            // android.widget.TextView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vipLiveLiveTitle);
        }
        // setVipLive alone sets only 0x1, which fails this mask, so the background is set after
        // construction and after later invalidateAll calls.
        if ((dirtyFlags & 0x2L) != 0) {

                // Passes x4_dp, x0_dp, x0_dp, x8_dp and color_000000 in the leading positions,
                // with every other argument null.
                DrawableBindingAdapters.setShapeBackground(this.tvName, null, R.dimen.x4_dp, R.dimen.x0_dp
            , R.dimen.x0_dp, R.dimen.x8_dp, R.color.color_000000, null, null, null, null, null
            , null, null, null, null, null);
        }
    }
}
