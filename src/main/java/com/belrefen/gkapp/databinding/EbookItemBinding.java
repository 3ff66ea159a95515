/*
 * Binds one e-book list item: the cover image and the book name are taken from the Ebook set
 * through setEbook. Nothing observable is registered, so the views refresh only when setEbook or
 * invalidateAll is called.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.Ebook;
import com.makeramen.roundedimageview.RoundedImageView;

public class EbookItemBinding extends ItemEbookBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 0x1 marks a new Ebook and 0x2 marks invalidateAll; -1 forces the first pass.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public EbookItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views are mapped: root, cover image and name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ebookGetCoverPicUrl = null;
        Ebook ebook = this.mEbook;
        String ebookGetBookName = null;

        // A null Ebook leaves both values null, and these null values are still passed to the
        // image loader and setText below.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ebook != null) {
                // read ebook::getCoverPicUrl()
                ebookGetCoverPicUrl = ebook.getCoverPicUrl();
                // read ebook::getBookName()
                ebookGetBookName = ebook.getBookName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour resource is passed along with the cover URL.
            CommonBindingAdapters.loadImage(this.coverImage, ebookGetCoverPicUrl, R.color.color_EEEEEE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ebookGetBookName);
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
                // 0x2 is inside the 0x3 mask, so the next pass reloads both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setEbook((Ebook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    public void setEbook(@androidx.annotation.Nullable Ebook Ebook) {
        this.mEbook = Ebook;
        synchronized (this) {
            // Setting the bit before requestRebind makes the scheduled pass see the new Ebook.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private EbookItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; bindings[1] and [2] are the cover image and name views.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first bind.
        invalidateAll();
    }

}
