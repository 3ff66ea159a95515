/*
 * Binds the score exchange center layout to an ExchangeCenterViewModel and keeps three of its
 * observables in step with the views: the avatar URL, the credit text and the empty flag.
 * mDirtyFlags records what changed. Bits 0x1, 0x2 and 0x4 mark those observables and are set
 * through onFieldChange; 0x8 marks a new view model and 0x10 marks invalidateAll. executeBindings
 * snapshots and clears the bits, re-reads and re-registers each observable whose mask matches the
 * snapshot, and then updates only the views whose masks match. Five listener classes forward
 * clicks to view model methods.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.mine.score.exchange.ExchangeAdapter;
import com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterViewModel;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 积分兑换中心
 */
public class ExchangeCenterBinding extends ActivityExchangeCenterBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the iv_top and view_space ids to slots 8 and 9, where the private constructor casts
        // them.
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_top, 8);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.view_space, 9);
    }

    /**
     * The listener fields are created on first use and reused, so each rebind only swaps the view
     * model inside them.
     */
    private DetailClickListener mDetailClickListener;

    private RecordClickListener mRecordClickListener;

    private ExchangeClickListener mExchangeClickListener;

    private BackClickListener mBackClickListener;

    private HistoryClickListener mHistoryClickListener;

    /**
     * The starting value of -1 sets all bits, including 0x10, so the first pass also applies the
     * one-time shape styling.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    @androidx.annotation.NonNull
    private final android.widget.ImageView mImageView;

    @androidx.annotation.NonNull
    private final RecyclerView mRecyclerView;

    @androidx.annotation.NonNull
    private final com.belrefen.gkapp.widgets.GkEmptyView mEmptyView;

    public ExchangeCenterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @androidx.annotation.NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ExchangeCenterBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // 3 is the number of observable fields tracked, matching local ids 0 to 2 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[2],
                (android.widget.ImageView) bindings[8],
                (android.view.View) bindings[9],
                (com.belrefen.gkapp.widgets.GkToolBar) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3]);
        this.avatarImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The views in slots 4, 6 and 7 are kept only as private fields of this class.
        this.mImageView = (android.widget.ImageView) bindings[4];
        this.mImageView.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mRecyclerView.setTag(null);
        this.mEmptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[7];
        this.mEmptyView.setTag(null);
        this.toolbar.setTag(null);
        this.scoreText.setTag(null);
        this.exchangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every view mask contains 0x10 (0x19, 0x18, 0x1a, 0x1c and the plain 0x10 check), so
            // this single bit refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 appears in 0x19, 0x18, 0x1a and 0x1c but not in the plain 0x10 check, so a new
            // view model refreshes every model-driven view but leaves the shape styling alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the avatar, 1 the credit
        // text and 2 the empty flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        // Only a BR._all notification marks the bit dirty. Any other field id returns false, and
        // no rebind is requested.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelAvatarUrl = null;
        com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelAvatarUrlValue = null;
        java.lang.String viewModelSubtitleValue = null;
        DetailClickListener detailClickListener = null;
        RecordClickListener recordClickListener = null;
        ExchangeClickListener exchangeClickListener = null;
        BackClickListener backClickListener = null;
        ExchangeAdapter presenterAdapter = null;
        ObservableBoolean viewModelFlag = null;
        boolean viewModelFlagGet = false;
        HistoryClickListener historyClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after setViewModel the snapshot is 0x8, and 0x8 & 0x18 is nonzero, so all
            // listeners are re-bound and the adapter is re-read.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    detailClickListener = (mDetailClickListener == null ? (mDetailClickListener = new DetailClickListener()) : mDetailClickListener).bind(viewModel);
                    recordClickListener = (mRecordClickListener == null ? (mRecordClickListener = new RecordClickListener()) : mRecordClickListener).bind(viewModel);
                    exchangeClickListener = (mExchangeClickListener == null ? (mExchangeClickListener = new ExchangeClickListener()) : mExchangeClickListener).bind(viewModel);
                    backClickListener = (mBackClickListener == null ? (mBackClickListener = new BackClickListener()) : mBackClickListener).bind(viewModel);
                    presenterAdapter = viewModel.getAdapter();
                    historyClickListener = (mHistoryClickListener == null ? (mHistoryClickListener = new HistoryClickListener()) : mHistoryClickListener).bind(viewModel);
                }
            }
            // Example: an avatar change sets only 0x1. 0x1 & 0x19 is nonzero, so this block runs,
            // but 0x1 & 0x18 is zero, so the listeners are not rebuilt.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.getAvatar();
                }
                // This runs even when the view model is null. Registering null drops the observer
                // from the previous field, so an old model's avatar no longer triggers rebinds.
                updateRegistration(0, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlValue = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getCredit();
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelFlag = viewModel.getEmpty();
                }
                // The empty flag stays false when either the view model or its field is null.
                updateRegistration(2, viewModelFlag);
                if (viewModelFlag != null) {
                    viewModelFlagGet = viewModelFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null URL is passed through unchanged, together with the launcher icon mipmap
            // resource.
            BindingAdapters.loadImage(this.avatarImage, viewModelAvatarUrlValue, com.belrefen.gkapp.R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // recordClickListener is attached to both mImageView and exchangeText, so both views
            // call openScoreDetail.
            BindingAdapters.setOnClick(this.mImageView, recordClickListener);
            this.mRecyclerView.setAdapter(presenterAdapter);
            // The first argument is null, and exchangeClickListener, which calls loadMore, is
            // passed second.
            BindingAdapters.setRecyclerListeners(this.mRecyclerView, null, exchangeClickListener);
            GkToolBar toolbar = this.toolbar;
            // The title string is resolved before the call. The toolbar also gets the LIGHT style,
            // the back listener, a second string resource id, and historyClickListener as the last
            // argument, which opens the rule dialog.
            GkToolBar.setupToolbar(toolbar, toolbar.getResources().getString(com.belrefen.gkapp.R.string.gk_6296e1504370), GkToolBar.Style.LIGHT, false, backClickListener, com.belrefen.gkapp.R.string.gk_b0fae0434b73, null, null, historyClickListener);
            BindingAdapters.setOnClick(this.scoreText, detailClickListener);
            BindingAdapters.setOnClick(this.exchangeText, recordClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs whenever the empty flag changes, the view model changes, or invalidateAll is
            // called.
            GkEmptyView.bindParams(this.mEmptyView, null, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The shape depends on no view model value, so it runs only on the first pass or after
            // invalidateAll.
            ViewStyleAdapters.setShape(this.scoreText, com.belrefen.gkapp.R.dimen.x10_dp, null, null, null, null, null, null, null, com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_white, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Sets the credit text, which is null when the model or its field is missing.
            TextViewBindingAdapter.setText(this.exchangeText, viewModelSubtitleValue);
        }
    }

    // Listener Stub Implementations
    public static class DetailClickListener implements Function0<Unit> {
        /**
         * Set by bind and read by invoke, which calls openMyExchange when the score text is
         * clicked.
         */
        private ExchangeCenterViewModel viewModel;

        public DetailClickListener bind(ExchangeCenterViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.openMyExchange();
            return null;
        }
    }

    public static class RecordClickListener implements Function0<Unit> {
        /**
         * Holds the view model that invoke uses to call openScoreDetail, for both the image view
         * and the exchange text clicks.
         */
        private ExchangeCenterViewModel viewModel;

        public RecordClickListener bind(ExchangeCenterViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.openScoreDetail();
            return null;
        }
    }

    public static class ExchangeClickListener implements Function0<Unit> {
        private ExchangeCenterViewModel viewModel;

        /**
         * Returns null for a null model, so the list receives no listener rather than one wrapping
         * a missing view model.
         */
        public ExchangeClickListener bind(ExchangeCenterViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.loadMore();
            return null;
        }
    }

    public static class BackClickListener implements Function0<Unit> {
        private ExchangeCenterViewModel viewModel;

        /**
         * Stores the view model so the toolbar back action can call onBackClick on it.
         */
        public BackClickListener bind(ExchangeCenterViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.onBackClick();
            return null;
        }
    }

    public static class HistoryClickListener implements Function0<Unit> {
        private ExchangeCenterViewModel viewModel;

        public HistoryClickListener bind(ExchangeCenterViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Called from the toolbar's last callback slot; it calls showRuleDialog on the bound view
         * model.
         */
        @Override
        public Unit invoke() {
            viewModel.showRuleDialog();
            return null;
        }
    }
}
