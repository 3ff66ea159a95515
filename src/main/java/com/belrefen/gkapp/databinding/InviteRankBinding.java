/*
 * Renders an invite progress row in which an integer progress picks one of two mipmap images for
 * each of seven icons, and a list of strings fills four text views. setProgress and setLabels
 * store their value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings consumes the
 * bits under the lock, redraws the icons only under mask 0x5 and the texts only under mask 0x6. No
 * observable fields are registered, so only those setters, setVariable or invalidateAll (bit 0x4)
 * trigger updates.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

import java.util.List;

public class InviteRankBinding
        extends IncludeInviteProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView footerText;

    // runtime
    private long mDirtyFlags = -1L;


    public InviteRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 views: slot 0 is the root, slots 1, 2, 4, 5, 7, 8 and 10 are the
        // icons, and slots 3, 6, 9 and 11 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InviteRankBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero observable field slots, since neither bound variable is observed for changes.
        super(bindingComponent, root, 0
                , (ImageView) objects[1]
                , (ImageView) objects[2]
                , (ImageView) objects[4]
                , (ImageView) objects[5]
                , (ImageView) objects[7]
                , (ImageView) objects[8]
                , (ImageView) objects[10]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        this.icon6.setTag(null);
        this.icon7.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objects[11];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) objects[3];
        this.subtitleText.setTag(null);
        this.descText = (TextView) objects[6];
        this.descText.setTag(null);
        this.footerText = (TextView) objects[9];
        this.footerText.setTag(null);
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
            // Bit 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation redraws icons and
            // texts together.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setLabels(@Nullable List<String> labels) {
        this.mLabels = labels;
        synchronized (this) {
            // 0x2 is tested only by the 0x6 mask, so new labels leave the icons untouched.
            mDirtyFlags |= 0x2L;
        }
        // The labels setter notifies under BR.data, the same id setVariable matches for this
        // variable.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            // 0x1 belongs to the 0x5 mask that gates the icons, so a new progress leaves the texts
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 and 5 are the generated ids of the progress and labels variables
        if (BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (BR.data == variableId) {
            setLabels((List<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock keeps a change that lands during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        Integer progress = this.mProgress;
        List<String> labels = this.mLabels;
        // Non-zero when progress changed (0x1) or everything was invalidated (0x4).
        long progressDirty = dirtyFlags & 0x5L;
        int icon1Res;
        int icon2Res;
        int icon3Res;
        int icon4Res;
        int icon5Res;
        int icon6Res;
        int icon7Res;
        if (progressDirty != 0) {
            // safeUnbox turns a null progress into 0, so a missing value puts every icon in its
            // second image; negative values behave the same and any value of 4 or more equals 4.
            int safeProgress = ViewDataBinding.safeUnbox(progress);
            boolean aboveOne = safeProgress > 1;
            boolean atLeastThree = safeProgress >= 3;
            boolean atLeastOne = safeProgress >= 1;
            boolean aboveThree = safeProgress > 3;
            boolean aboveTwo = safeProgress > 2;
            boolean atLeastFour = safeProgress >= 4;
            boolean atLeastTwo = safeProgress >= 2;
            if (progressDirty != 0) {
                dirtyFlags |= aboveOne ? 256L : 128L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= atLeastThree ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= atLeastOne ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= aboveThree ? 64L : 32L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= aboveTwo ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= atLeastFour ? 16L : 8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= atLeastTwo ? 16384L : 8192L;
            }
            // Odd-numbered icons choose between img_invite10 and img_invite11 and switch at
            // progress >= 1, 2, 3 and 4; even-numbered ones choose between img_invite7 and
            // img_invite8 and switch at progress > 1, 2 and 3. Example: progress 2 gives icons 1
            // to 3 img_invite10, img_invite7, img_invite10, then icons 4 to 7 img_invite8,
            // img_invite11, img_invite8, img_invite11.
            icon1Res = atLeastOne ? R.mipmap.img_invite10 : R.mipmap.img_invite11;
            icon2Res = aboveOne ? R.mipmap.img_invite7 : R.mipmap.img_invite8;
            icon3Res = atLeastTwo ? R.mipmap.img_invite10 : R.mipmap.img_invite11;
            icon4Res = aboveTwo ? R.mipmap.img_invite7 : R.mipmap.img_invite8;
            icon5Res = atLeastThree ? R.mipmap.img_invite10 : R.mipmap.img_invite11;
            icon6Res = aboveThree ? R.mipmap.img_invite7 : R.mipmap.img_invite8;
            icon7Res = atLeastFour ? R.mipmap.img_invite10 : R.mipmap.img_invite11;
        } else {
            // These zeros only satisfy definite assignment; the icons are bound under the same 0x5
            // test that skipped this branch, so they never reach an ImageView.
            icon1Res = 0;
            icon2Res = 0;
            icon3Res = 0;
            icon4Res = 0;
            icon5Res = 0;
            icon6Res = 0;
            icon7Res = 0;
        }
        // Non-zero when labels changed (0x2) or on full invalidation (0x4).
        long labelsDirty = dirtyFlags & 0x6L;
        String label0;
        String label1;
        String label2;
        String label3;
        // An entry the list doesn't hold (yet) clears its text, as does a null list.
        if (labelsDirty != 0 && labels != null) {
            // Only indexes 0 to 3 are read; any further entries are ignored.
            label0 = getFromList(labels, 0);
            label1 = getFromList(labels, 1);
            label2 = getFromList(labels, 2);
            label3 = getFromList(labels, 3);
        } else {
            label0 = null;
            label1 = null;
            label2 = null;
            label3 = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingAdapters.bindImageRes(this.icon1, icon1Res, null);
            CommonBindingAdapters.bindImageRes(this.icon2, icon2Res, null);
            CommonBindingAdapters.bindImageRes(this.icon3, icon3Res, null);
            CommonBindingAdapters.bindImageRes(this.icon4, icon4Res, null);
            CommonBindingAdapters.bindImageRes(this.icon5, icon5Res, null);
            CommonBindingAdapters.bindImageRes(this.icon6, icon6Res, null);
            CommonBindingAdapters.bindImageRes(this.icon7, icon7Res, null);
        }
        if (labelsDirty != 0) {
            // List order differs from view order: index 3 goes to titleText, 0 to subtitleText, 1
            // to descText and 2 to footerText. Example: labels [a, b, c, d] show d, a, b, c in
            // title, subtitle, desc and footer.
            TextViewBindingAdapter.setText(this.titleText, label3);
            TextViewBindingAdapter.setText(this.subtitleText, label0);
            TextViewBindingAdapter.setText(this.descText, label1);
            TextViewBindingAdapter.setText(this.footerText, label2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields there is never a field change to react to.
        return false;
    }

}
