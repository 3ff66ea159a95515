/*
 * Shows the title observable of an EssayMaterialHeaderItem as HTML in contentText. Setting the
 * item through setVariable or setViewModel sets dirty bit 0x2, a change of the title observable
 * sets 0x1, and invalidateAll sets 0x4. When any of these is set, executeBindings clears the bits
 * under the lock, rereads the title, registers its observable again as local field 0 and passes
 * the string to setHtml.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;

public class ItemHtmlTextBinding extends ItemEssayMaterialBinding {

    private @androidx.annotation.Nullable
    static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private @androidx.annotation.Nullable
    static final android.util.SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public ItemHtmlTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings returns two bound views: index 0 is the root layout and index 1 the HTML
        // text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHtmlTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title observable registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.belrefen.gkapp.widgets.html.GkHtmlTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted, cast to EssayMaterialHeaderItem; other ids return false.
        if (BR.data == variableId) {
            setViewModel((com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-value change of the title; other field ids return false and request
     * nothing.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<String> TitleText, int fieldId) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentvalue
        com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem currentvalue = this.mViewModel;
        // field ViewModelTitleText
        androidx.databinding.ObservableField<String> ViewModelTitleText = null;
        // field ViewModelTitleTextGet
        java.lang.String ViewModelTitleTextGet = null;
        // Mask 0x7 covers all three bits, so a new item, a title change and a full rebind all take
        // the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (currentvalue != null) {
                    // read ViewModel.title
                    ViewModelTitleText = currentvalue.getTitle();
                }
                // With no item or no title observable this registers null, which removes the
                // listener from any title observable registered before.
                updateRegistration(0, ViewModelTitleText);


                if (ViewModelTitleText != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleTextGet = ViewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing item or title passes null to setHtml.
            this.contentText.setHtml(ViewModelTitleTextGet);
        }
    }

}
