/*
 * Binds a CourseVideo to a list row: the video's live room name goes into the title text, and a
 * bordered background is applied to the container on a full refresh. There are no observable
 * fields, so only setVideo and invalidateAll set dirty bits, and executeBindings consumes them
 * once per pass.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.CourseVideo;

public class CourseVideoItemBinding extends ItemDialogStrengthenBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout container;
    // control
    private long mDirtyFlags = -1L;

    public CourseVideoItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two view slots: 0 is the root container and 1 the title text, and no views are looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CourseVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations, which is why onFieldChange below reports no
        // change.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // init
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a new video and 0x2 a full refresh; assigning 0x2 discards older bits
            // because the full refresh redoes both the background and the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setVideo(@androidx.annotation.Nullable CourseVideo video) {
        this.video = video;
        synchronized (this) {
            // 0x1 falls in videoChanged's mask 0x3 but not in the background test, so a new video
            // only resets the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setVideo((CourseVideo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            // unset mDirtyFlags
            mDirtyFlags = 0;
        }
        // field
        CourseVideo localVideo = this.video;
        String name = null;
        // flags
        boolean videoChanged = (dirtyFlag & 0x3L) != 0;

        // 0x3 means a new video or a full refresh. A null video leaves name null, which clears the
        // title text.
        if (videoChanged) {
            if (localVideo != null) {
                // name
                name = localVideo.getLiveRoomName();
            }
        }

        // The shape is set only on a full refresh (bit 0x2), not when the video changes, since all
        // its arguments are fixed resources.
        if ((dirtyFlag & 0x2L) != 0) {
            // drawables
            // container
            DrawableBindingAdapter.setDrawable(this.container, R.dimen.x4_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_999999, null, null, null, null, null, null);
        }

        if (videoChanged) {
            // name text
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }
}
