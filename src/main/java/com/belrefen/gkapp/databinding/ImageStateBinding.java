/*
 * Binds one PictureItem to a picture cell with three ImageViews, driven entirely by three
 * observables on the item. Slots 0, 1 and 2 track ShowPicture, the picture string and ShowDelete.
 * Each change sets one bit, and executeBindings reads and rebinds only the views tied to that bit.
 * A new PictureItem (0x8) or an invalidation (0x10) registers all three again and refreshes every
 * view.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.picture.PictureItem;

public class ImageStateBinding extends SelectorPictureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_bg has an id but no binding expression; it occupies slot 4 and is only handed to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ImageStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot for each tracked field of the item.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (View) bindings[4]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask (0x19, 0x1a, 0x1c, 0x1f), so assigning it alone
                // reruns all reads and view updates.
                mDirtyFlags = 0x10L;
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
        // BR.data is the only accepted id; its value is cast to PictureItem, and other ids return
        // false.
        if (BR.data == variableId) {
            setPicture((PictureItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicture(@Nullable PictureItem Picture) {
        this.picture = Picture;
        synchronized(this) {
            // Bit 0x8 is also in all three masks, so a new picture registers every observable from
            // the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is picture.ShowPicture, slot 1 picture.Picture and slot 2 picture.ShowDelete,
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onActiveChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all and sets its own bit: 0x1 here, 0x2 for the picture
     * string and 0x4 for ShowDelete.
     */
    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onActiveChanged(ObservableBoolean Active, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears pending bits together, so a toggle during the pass schedules another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> picturePicture = null;
        PictureItem picture = this.picture;
        androidx.databinding.ObservableBoolean pictureShowPicture = null;
        androidx.databinding.ObservableBoolean pictureShowDelete = null;
        boolean pictureShowPictureGet = false;
        boolean pictureShowPictureGetNot = false;
        java.lang.String picturePictureGet = null;
        boolean pictureShowDeleteGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means a full pass, a new picture or a ShowPicture change. Example:
            // ShowPicture set to true gives 0x1; 0x1 & 0x19 runs this block while 0x1a and 0x1c do
            // not match, so the image is not reloaded.
            if ((dirtyFlags & 0x19L) != 0) {

                if (picture != null) {
                    // read picture.ShowPicture
                    pictureShowPicture = picture.getShowPicture();
                }
                updateRegistration(0, pictureShowPicture);


                // A null picture or observable leaves the value false, which passes true for
                // firstImage and false for thirdImage.
                if (pictureShowPicture != null) {
                    // read picture.ShowPicture.get()
                    pictureShowPictureGet = pictureShowPicture.get();
                }
                // The negation gives firstImage and thirdImage opposite visibility values in each
                // pass.
                pictureShowPictureGetNot = !pictureShowPictureGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (picture != null) {
                    // read picture.Picture
                    picturePicture = picture.getPicture();
                }
                // Slot 1 follows the picture string, so setting a new value reloads thirdImage
                // without touching visibility.
                updateRegistration(1, picturePicture);


                if (picturePicture != null) {
                    // read picture.Picture.get()
                    picturePictureGet = picturePicture.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (picture != null) {
                    // read picture.ShowDelete
                    pictureShowDelete = picture.getShowDelete();
                }
                updateRegistration(2, pictureShowDelete);


                if (pictureShowDelete != null) {
                    // read picture.ShowDelete.get()
                    pictureShowDeleteGet = pictureShowDelete.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.firstImage, pictureShowPictureGetNot);
                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.thirdImage, pictureShowPictureGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.secondImage, pictureShowDeleteGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Only the picture string bit 0x2, or 0x8/0x10, triggers loadImage, so visibility
                // toggles never reload the image; a null string is passed through unchanged.
                com.belrefen.gkapp.databinding.BindingAdapters.loadImage(this.thirdImage, picturePictureGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;




    /* flag mapping
        flag 0 (0x1L): picture.ShowPicture
        flag 1 (0x2L): picture.Picture
        flag 2 (0x4L): picture.ShowDelete
        flag 3 (0x8L): picture
        flag 4 (0x10L): null
    flag mapping end*/
}
