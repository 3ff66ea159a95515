/*
 * Binds a dialog for exchanging VIP status to an ExchangeVipViewModel. The binding observes the
 * view model's ObservableBoolean show and ObservableField url through local field ids 0 and 1.
 * Changes to those fields, setViewModel and invalidateAll each set their own dirty bit, and
 * executeBindings decides from these bits which views to refresh. Shape backgrounds are drawn only
 * on the 0x8 pass. The click listeners are cached and forward taps to onExchangeClick and
 * onBackClick.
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
import com.belrefen.gkapp.ui.sign.ExchangeVipViewModel;

public class ExchangeVipBinding extends DialogExchangeVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts __includes = null;
    @Nullable
    private static final SparseIntArray __viewsWithIds;
    /**
     * Each cached listener is reused across passes once it has been created.
     */
    private ExchangeClickListener exchangeClickListener;
    private BackClickListener backClickListener;
    /**
     * The bits are 0x1 for show changed, 0x2 for url changed, 0x4 for a new view model and 0x8 for
     * invalidateAll; the start value of -1 makes every bit pending.
     */
    private long __dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView icon;

    static {
        __viewsWithIds = new SparseIntArray();
        // Puts the view with id space into binding slot 6, which the constructor passes to the
        // superclass as a Space.
        __viewsWithIds.put(R.id.space, 6);
    }

    public ExchangeVipBinding(@Nullable DataBindingComponent parentComponent, @NonNull View root) {
        // Collects seven view slots, 0 to 6, which the private constructor reads by index.
        this(parentComponent, root, ViewDataBinding.mapBindings(parentComponent, root, 7, __includes, __viewsWithIds));
    }

    private boolean onBooleanFieldChange(ObservableBoolean show, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification is handled, so any other field id returns false and
            // causes no rebind.
            case BR._all:
                synchronized (this) {
                    __dirtyFlags |= 0x1L;
                }
                return true;
        }

        return false;
    }

    private boolean onStringFieldChange(ObservableField<String> url, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    __dirtyFlags |= 0x2L;
                }
                return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made during binding set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = __dirtyFlags;
            __dirtyFlags = 0;
        }

        ExchangeVipViewModel viewModel = this.viewModel;

        boolean viewModelShow = false;
        ObservableBoolean childViewModelShow = null;

        java.lang.String viewModelUrl = null;
        ObservableField<java.lang.String> childViewModelUrl = null;

        com.belrefen.gkapp.databinding.ExchangeVipBinding.ExchangeClickListener viewModelExchangeAndroidViewOnClickListener = null;
        com.belrefen.gkapp.databinding.ExchangeVipBinding.BackClickListener viewModelBackAndroidViewOnClickListener = null;

        if (((dirtyFlags & 0xf) != 0)) {


            // 0xd is 0x8, 0x4 and 0x1, so show is reread on a full refresh, a new model or a show
            // change; a url change alone (0x2) skips it.
            if (((dirtyFlags & 0xd) != 0)) {

                if (viewModel != null) {
                    childViewModelShow = viewModel.getShow();
                }

                // Registers show under local id 0, which onFieldChange sends to
                // onBooleanFieldChange; when it is null, the previous registration is replaced by
                // nothing.
                updateRegistration(0, childViewModelShow);


                if (childViewModelShow != null) {
                    // read viewModel.show.get()
                    viewModelShow = childViewModelShow.get();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2, so url is reread on a full refresh, a new model or a url
            // change.
            if (((dirtyFlags & 0xe) != 0)) {

                if (viewModel != null) {
                    childViewModelUrl = viewModel.getUrl();
                }

                // Local id 1 must match case 1 in onFieldChange so that url changes set 0x2.
                updateRegistration(1, childViewModelUrl);


                if (childViewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrl = childViewModelUrl.get();
                }
            }
        }


        // 0xc is 0x8 and 0x4, so listeners are rebound only on a full refresh or a new model, not
        // on field changes.
        if (((dirtyFlags & 0xc) != 0)) {

            if (viewModel != null) {
                viewModelExchangeAndroidViewOnClickListener = exchangeClickListener;
                {
                    {
                        if (viewModelExchangeAndroidViewOnClickListener == null) {
                            viewModelExchangeAndroidViewOnClickListener = new ExchangeClickListener();
                            exchangeClickListener = viewModelExchangeAndroidViewOnClickListener;
                        }
                    }
                }
                // Because viewModel is non-null here, bindViewModel returns the cached instance.
                viewModelExchangeAndroidViewOnClickListener = viewModelExchangeAndroidViewOnClickListener.bindViewModel(viewModel);
                viewModelBackAndroidViewOnClickListener = backClickListener;
                {
                    {
                        if (viewModelBackAndroidViewOnClickListener == null) {
                            viewModelBackAndroidViewOnClickListener = new BackClickListener();
                            backClickListener = viewModelBackAndroidViewOnClickListener;
                        }
                    }
                }
                viewModelBackAndroidViewOnClickListener = viewModelBackAndroidViewOnClickListener.bindViewModel(viewModel);
            }
        }
        // Runs only for 0x8, that is, after invalidateAll; a later setViewModel (0x4) does not
        // redraw the shapes.
        if ((dirtyFlags & 0x8) != 0) {

            ViewStyleAdapters.setShapeBackground(this.rootView, R.dimen.x18_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeBackground(this.titleText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeBackground(this.icon, null, null, null, null, null, null, null, null, R.dimen.x2_dp, R.color.color_989898, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc) != 0) {

            BindingAdapters.setOnClick(this.titleText, viewModelExchangeAndroidViewOnClickListener);
            BindingAdapters.setOnClick(this.icon, viewModelBackAndroidViewOnClickListener);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // When the view model is null, viewModelShow stays false and that value is passed to
            // setVisible.
            BindingAdapters.setVisible(this.subtitleText, viewModelShow);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // With no view model or url, loadImage receives a null url.
            BindingAdapters.loadImage(this.avatarImage, viewModelUrl, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (__dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which still passes every mask used in executeBindings,
            // so every view is refreshed.
            __dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.sign.ExchangeVipViewModel) variable);
        }
        else {
            // Returns false for any variable id other than viewModel.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.sign.ExchangeVipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets 0x4 only. For example, 0x4 passes the 0xd, 0xe and 0xc tests but not the 0x8
            // test, so backgrounds are left as drawn.
            __dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers follow the ids given to updateRegistration in executeBindings.
                return onBooleanFieldChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onStringFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private ExchangeVipBinding(DataBindingComponent parentComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1.
        super(parentComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.Space) bindings[6]
            );
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        // The layout root in slot 0 and the icon in slot 5 are kept only in this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[5];
        this.icon.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which draws the backgrounds and binds everything.
        invalidateAll();
    }

    /**
     * Adapts a no-argument Kotlin function to the view model's onBackClick, and invoke returns
     * null in place of Unit.
     */
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ExchangeVipViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }


        public BackClickListener bindViewModel (ExchangeVipViewModel value) {
            this.viewModel = value;
            // Returning null for a null model means setOnClick gets no listener.
            return value == null ? null : this;
        }
    }

    /**
     * Forwards taps on titleText to the view model's onExchangeClick.
     */
    public static class ExchangeClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ExchangeVipViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onExchangeClick();
            return null;
        }


        public ExchangeClickListener bindViewModel (ExchangeVipViewModel value) {
            this.viewModel = value;
            // Returning null for a null model means setOnClick gets no listener.
            return value == null ? null : this;
        }
    }
}
