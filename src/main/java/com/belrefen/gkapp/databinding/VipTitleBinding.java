/*
 * Binds a VipViewModel to a rounded image in a header: the image loads from the view model's
 * observable image URL, and a click calls the view model's onImageClick. Bit 0x1 is set when the
 * URL field reports a change, 0x2 when a view model is set and 0x4 on a full refresh.
 * executeBindings reloads the image on any of these bits but rebuilds the click callback only on
 * 0x2 or 0x4, reusing one VipActionCallback per binding. The title TextView is found by id and
 * held by HeaderBinding.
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

public class VipTitleBinding extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tvTitle, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RoundedImageView imageView;
    /**
     * Created on the first pass that has a view model and reused afterwards; withViewModel
     * replaces its target in place.
     */
    private VipActionCallback actionCallback;

    private long dirtyFlags = -1L;

    public VipTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 root and 1 image, both found by tag, and 2 the title from the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private VipTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the image URL field.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (RoundedImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with 0x4, so the first pass enters every branch.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled here, not BR.data; a value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setVipViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipViewModel(@Nullable VipViewModel viewModel) {
        this.mVipViewModel = viewModel;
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
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, so every new URL sets 0x1, and returning true
        // lets the base class schedule a rebind.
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
        String imageUrlViewModelTitleGet = null;
        com.belrefen.gkapp.ui.vip.VipViewModel viewModel = this.mVipViewModel;
        VipTitleBinding.VipActionCallback viewModelOnImageClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelImageUrl = null;

            if (viewModel != null) {
                // read viewModel.getImageUrl()
                viewModelImageUrl = viewModel.getImageUrl();
            }
            // When the view model or its field is null, null is registered, which drops the
            // listener on an earlier view model's field.
            updateRegistration(0, viewModelImageUrl);

            if (viewModelImageUrl != null) {
                // read viewModel.getImageUrl().get()
                imageUrlViewModelTitleGet = viewModelImageUrl.get();
            }

            // Example: a new URL gives flags 0x1, so the URL is reread, but 0x1 & 0x6 is 0 and the
            // listener is kept. setVipViewModel gives 0x2, and both the URL and the listener are
            // updated.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read (viewModel)::onImageClick
                    if (actionCallback == null) {
                        actionCallback = new VipTitleBinding.VipActionCallback();
                    }
                    // With a null view model this stays null, so setOnClick receives null below.
                    viewModelOnImageClick = actionCallback.withViewModel(viewModel);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            BindingAdapters.setOnClick(this.imageView, viewModelOnImageClick);
        }
        // Runs on any bit, so a URL change reloads the image without touching the click handler.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            BindingAdapters.loadImage(this.imageView, imageUrlViewModelTitleGet, R.color.color_EEEEEE);
        }
    }

    /**
     * Implements Kotlin's no-argument Function0, so the binding can hand it to setOnClick as the
     * image's click action.
     */
    public static class VipActionCallback implements Function0<Unit> {
        private VipViewModel viewModel;

        @Override
        public Unit invoke() {
            // Calls the view model stored most recently by withViewModel, so withViewModel must
            // have stored a non-null one first.
            viewModel.onImageClick();
            return null;
        }

        public VipTitleBinding.VipActionCallback withViewModel(VipViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the result be passed straight on as "no
            // listener".
            return viewModel == null ? null : this;
        }
    }
}
