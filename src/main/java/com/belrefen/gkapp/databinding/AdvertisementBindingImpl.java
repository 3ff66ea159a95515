/*
 * Keeps an advertisement screen's title text, image, click handlers and title background in step
 * with an AdvertisementViewModel. Changes arrive three ways: setViewModel sets bit 0x4, the two
 * observed ObservableField<String> values report through onFieldChange and set 0x1 (title) or 0x2
 * (image URL), and invalidateAll sets 0x8; each path then asks for a rebind. executeBindings takes
 * and clears these bits under the lock and touches only the views whose mask overlaps them.
 * ReloadAction and ClearAction are created once, cached, and re-pointed at the current view model
 * to serve as click callbacks.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.advert.AdvertisementViewModel;

public class AdvertisementBindingImpl extends ActivityAdvertisementBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView titleView;
    /**
     * Cached callback objects, reused on every rebind so a new view model only swaps the target
     * they call.
     */
    private ReloadAction reloadAction;
    private ClearAction clearAction;
    /**
     * Pending-change bits: 0x1 title field, 0x2 image field, 0x4 view model replaced, 0x8 full
     * refresh; read and written only while holding this.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public AdvertisementBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array by index, and the private
        // constructor relies on that order: 0 root layout, 1 and 2 the images, 3 the title.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private AdvertisementBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 used in onFieldChange
        // and updateRegistration.
        super(component, root, 2
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // Tags are cleared once each view has been captured from the mapped array.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from the root later.
        setRootTag(root);
        // invalidateAll overwrites the -1L with 0x8; because 0x8 lies inside every mask in
        // executeBindings, the first pass still binds every view.
        invalidateAll();
    }
    static {
        // No included layouts and no views kept by id alone, so mapBindings gets neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings; any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onFirstDataChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondDataChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSecondDataChanged(ObservableField<String> secondData, int fieldId) {
        switch (fieldId) {
            // ObservableField reports its changes under BR._all, so only that id marks the title
            // as stale; returning true asks for a rebind.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                break;
        }
        return false;

    }
    private boolean onFirstDataChanged(ObservableField<String> firstData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                break;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that lands while views are being
        // updated sets a bit again and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstDataGet = null;
        ObservableField<String> firstData = null;
        String secondDataGet = null;
        ObservableField<String> secondData = null;
        final AdvertisementViewModel viewModel = this.viewModel;
        ReloadAction androidActionsClassRebindingViewModelObjectReloadActionCast = null;
        ClearAction androidActionsClassRebindingViewModelObjectClearActionCast = null;

        // 0xf is all four bits; with none set, no value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8. Example: a title change alone leaves flags at 0x1, so 0x1 & 0xd
            // is nonzero and the title is re-read, while 0x1 & 0xe is zero and the image is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    firstData = viewModel.getTitleText();
                }
                // Registering even a null field moves the id-0 listener to whatever the current
                // view model returns.
                updateRegistration(0, firstData);


                if (firstData != null) {
                    // read viewModel.getTitleText().get()
                    firstDataGet = firstData.get();
                }
            }
            // 0xe is 0x2|0x4|0x8: image URL change, new view model, or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    secondData = viewModel.getImageUrl();
                }
                updateRegistration(1, secondData);


                if (secondData != null) {
                    // read viewModel.getImageUrl().get()
                    secondDataGet = secondData.get();
                }
            }
        }
        // 0xc means the view model was replaced or everything was invalidated; with a null view
        // model both action locals stay null.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {


                // read viewModel::reload
                ReloadAction viewModelReloadAndroidActionsClassRebindingViewModel =
                        reloadAction;
                androidActionsClassRebindingViewModelObjectReloadActionCast =
                        viewModelReloadAndroidActionsClassRebindingViewModel == null
                            ?
                            (reloadAction = new ReloadAction())
                            :
                                viewModelReloadAndroidActionsClassRebindingViewModel;
                // viewModel is non-null on this path, so bindViewModel returns the cached instance
                // itself.
                androidActionsClassRebindingViewModelObjectReloadActionCast
                        = androidActionsClassRebindingViewModelObjectReloadActionCast.bindViewModel(viewModel);
                // read viewModel::clear
                ClearAction viewModelClearAndroidActionsClassRebindingViewModel =
                        clearAction;
                androidActionsClassRebindingViewModelObjectClearActionCast =
                        viewModelClearAndroidActionsClassRebindingViewModel == null
                            ?
                            (clearAction = new ClearAction())
                            :
                                viewModelClearAndroidActionsClassRebindingViewModel;
                androidActionsClassRebindingViewModelObjectClearActionCast
                        = androidActionsClassRebindingViewModelObjectClearActionCast.bindViewModel(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reload is wired to the first image and the root layout, clear to the title text.
            BindingAdapters.setOnClick(this.firstImage, androidActionsClassRebindingViewModelObjectReloadActionCast);
            BindingAdapters.setOnClick(this.rootLayout, androidActionsClassRebindingViewModelObjectReloadActionCast);
            BindingAdapters.setOnClick(this.titleView, androidActionsClassRebindingViewModelObjectClearActionCast);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.loadImage(this.secondImage, secondDataGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, firstDataGet);
        }
        // Only a full refresh repaints the background, since every argument here is a constant.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setShapeBackground(this.titleView, null, null, null, null, null, com.belrefen.gkapp.R.color.color_99000000, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change not yet bound, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any earlier bits are dropped; 0x8 alone still covers every
                // mask.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; another id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel ViewModel) {
        // The field is written before the flag is raised so the next executeBindings reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

public static class ReloadAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.advert.AdvertisementViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Throws NullPointerException if invoked while value is null; returns null as its Unit
            // result.
            this.value.reload();
            return null;
        }
        public ReloadAction bindViewModel(com.belrefen.gkapp.ui.advert.AdvertisementViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no handler instead of one that
            // would fail.
            return value == null ? null : this;
        }
    }
public static class ClearAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.advert.AdvertisementViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Same contract as ReloadAction.invoke, but calls clear().
            this.value.clear();
            return null;
        }
        public ClearAction bindViewModel(com.belrefen.gkapp.ui.advert.AdvertisementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
