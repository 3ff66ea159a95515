/*
 * Connects a FAQ detail view model to its screen: the title and content strings come from two
 * observable fields, the toolbar back button calls the view model, and the content panel gets
 * fixed styling. Pending work is kept as bits in mDirtyFlags (0x1 title changed, 0x2 content
 * changed, 0x4 view model replaced, 0x8 full invalidation). Those bits are set by the observable
 * callbacks, setViewModel and invalidateAll, and each of these requests a rebind. executeBindings
 * later takes and clears the bits and refreshes only the views whose mask matches. It also
 * registers observable slots 0 and 1, which onFieldChange routes back to bits 0x1 and 0x2.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FaqDetailBinding extends FaqDetailBindingBase {

     /**
      * There are no included layouts, so mapBindings only has to resolve the root's own views.
      */
     @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Maps view ids to slots in the bindings array for views found by id rather than by binding
      * tag; the divider lands in slot 5 and is handed to the base constructor.
      */
     @androidx.annotation.Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 5);
    }

     /**
      * Cached back-click wrapper, created on the first bind and then reused, so the toolbar
      * receives the same function object on every rebind.
      */
     private BackAction mBackAction;
     /**
      * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x8.
      */
     private long mDirtyFlags = -1L;
     @androidx.annotation.NonNull private final ConstraintLayout rootLayout;
     @androidx.annotation.NonNull private final ConstraintLayout contentLayout;
     @androidx.annotation.NonNull private final GkHtmlTextView contentText;

    public FaqDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, indices 0 to 5, hold the root, toolbar, content panel, title, content text
        // and divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FaqDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks (title and content),
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (GkToolBar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, since the view is now held in
        // a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.contentText = (GkHtmlTextView) bindings[4];
        this.contentText.setTag(null);
        this.toolBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the fixed styling is applied even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while binding runs
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelTitleGet = null;
        Function0<Unit> viewModelOnBackClick = null;
        com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailViewModel viewModel = this.mViewModel;
        ObservableField<java.lang.String> viewModelTitle = null;

        // 0xf covers all four bits; each inner mask is the view model bit 0x4 plus the
        // full-invalidation bit 0x8 plus at most one observable bit.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is 0x8|0x4|0x1, so a title change alone (0x1) refreshes the title; because 0x1 &
            // 0xe is zero, the content is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registers the title field in slot 0 so its changes reach onTitleChanged;
                    // with no view model, null is registered and the title text becomes null.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelContent = viewModel.getContent();
                    }
                    // Slot 1 ties the content field to onContentChanged.
                    updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // the action wrapper is created once and rebound to the current view model
                        viewModelOnBackClick = (((mBackAction == null) ? (mBackAction = new BackAction()) : mBackAction).bind(viewModel));
                    }
            }
        }
        // Only a full invalidation restyles the panel and the text, because their arguments are
        // constant resources.
        if ((8L & dirtyFlags) != 0) {
            ViewStyleAdapters.bindShape(this.contentLayout, R.dimen.x8_dp,
                    null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null,
                    null, null, null, null);
            GkHtmlTextView.bindStyle(this.contentText, null, R.dimen.x60_dp);
        }
        if ((0xeL & dirtyFlags) != 0) {
            BindingAdapters.bindHtml(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar title is a fixed string resource; the back action is null when no view
            // model is set.
            GkToolBar.bindToolbar(this.toolBar, R.string.gk_0c92e3166aaa, null, false, viewModelOnBackClick,
                    null, null, null, null);
        }
        if ((0xdL & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 is part of every mask in executeBindings,
                // so the full pass still refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false so the caller knows
        // it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
            // Only whole-object notifications (BR._all), which ObservableField sends when its
            // value changes, mark the title dirty; other ids return false and cause no rebind.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onContentChanged(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    public static class BackAction
        implements Function0<Unit>{
        private FaqDetailViewModel viewModel ;

        @Override
        public Unit invoke() {

            viewModel.onBackClick();
            return null;
        }

        public BackAction bind(FaqDetailViewModel value)
        {

            this.viewModel = value;

            // Returns null for a null view model, so the caller gets no action instead of one
            // whose invoke would dereference null.
            return value == null ? null : this;
        }
    }

}
