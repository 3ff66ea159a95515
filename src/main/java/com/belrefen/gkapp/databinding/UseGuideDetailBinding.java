/*
 * Implements the use-guide detail screen binding. Nine view slots are mapped: seven are found by
 * binding tags and two, the app bar and a text view, by id through sViewsWithIds. Data comes from
 * UseGuideDetailViewModel, whose content and title observables occupy local slots 0 and 1. Their
 * changes, or a new view model, set bits in mDirtyFlags that executeBindings consumes. Fixed
 * styling (white shapes and HTML text dimensions) is applied only on a full invalidation, while
 * the HTML body, tool bar, title text and list adapter follow the view model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.feedback.FeedbackAdapter;
import com.belrefen.gkapp.ui.mine.feedback.detail.UseGuideDetailViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UseGuideDetailBinding extends ActivityUseGuideDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slot in the mapBindings array;
     * slots 0 to 6 come from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.tv_use_guide, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout linearContainer;
    @NonNull
    private final ConstraintLayout constraintContainer;
    @NonNull
    private final GkHtmlTextView htmlTextView;

    private UseGuideBackAction mBackAction;
    // bit 0: content, bit 1: title, bit 2: viewModel, bit 3: everything
    private long mDirtyFlags = -1L;

    public UseGuideDetailBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 9 slots, indices 0 to 8, including the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UseGuideDetailBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // There are 2 observable slots, content and title. The app bar and the id-only text view
        // are passed to the parent, and their tags are not cleared below.
        super(bindingComponent, root, 2,

                (AppBarLayout) bindings[7]
                , (GkToolBar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearContainer = (LinearLayout) bindings[2];
        this.linearContainer.setTag(null);
        this.constraintContainer = (ConstraintLayout) bindings[4];
        this.constraintContainer.setTag(null);
        this.htmlTextView = (GkHtmlTextView) bindings[6];
        this.htmlTextView.setTag(null);
        this.toolBar.setTag(null);
        this.titleText.setTag(null);
        this.guideList.setTag(null);
        setRootTag(root);
        // The first pass runs with only the everything bit set, and only that bit triggers the
        // fixed styling block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x8 outright, since every mask in executeBindings includes that bit.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UseGuideDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UseGuideDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 reaches the adapter, content and title sections but not the styling block, whose
            // mask is 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is content and 1 is title.
        switch (localFieldId) {
            case 0:
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> viewModelContent, int fieldId) {
        // Only BR._all counts, which is how ObservableField reports a change of its value.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-pass schedule another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelContent = null;
        FeedbackAdapter viewModelAdapter = null;
        ObservableField<String> viewModelTitle = null;
        UseGuideDetailViewModel viewModel = this.viewModel;
        UseGuideBackAction viewModelBackAction = null;
        String viewModelTitleD = null;
        String viewModelContentD = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means view model or everything, because the adapter has no observable of its
            // own.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            // 0xd means content, view model or everything. Example: content fires, so dirtyFlags
            // is 0x1. Then 0x1 & 0xd is nonzero and the HTML is re-read and rebound, while 0x1 &
            // 0xe and 0x1 & 0xc are zero, so the tool bar and list are untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Passing null unregisters the previous content field, so an old view model's
                // field stops triggering rebinds.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentD = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read back action
                    UseGuideBackAction backAction = this.mBackAction;
                    if (backAction == null) {
                        backAction = new UseGuideBackAction();
                        this.mBackAction = backAction;
                    }
                    // The wrapper is created once and retargeted on each pass. Since this branch
                    // has a non-null view model, bindViewModel returns the wrapper itself.
                    viewModelBackAction = backAction.bindViewModel(viewModel);
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleD = viewModelTitle.get();
                }
            }
        }
        // These values depend on no variable, so they run only on a full invalidation, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            ShapeBindingAdapters.bindShape(this.linearContainer, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ShapeBindingAdapters.bindShape(this.constraintContainer, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            GkHtmlTextView.bindDimens(this.htmlTextView, null, R.dimen.x60_dp);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelContentD is null when the view model or its content field is null.
            ViewBindingAdapters.bindHtml(this.htmlTextView, viewModelContentD);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One title value feeds both the tool bar and titleText.
            GkToolBar.bindToolBar(this.toolBar, viewModelTitleD, null, false, viewModelBackAction, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleD);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.guideList.setAdapter(viewModelAdapter);
        }
    }

    public static class UseGuideBackAction implements Function0<Unit> {
        private UseGuideDetailViewModel viewModel;

        /**
         * Returns null for a null view model, so the caller passes no listener.
         */
        public UseGuideBackAction bindViewModel(UseGuideDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards the back click to the view model most recently passed to bindViewModel.
            viewModel.onBackClick();
            return null;
        }
    }
}
