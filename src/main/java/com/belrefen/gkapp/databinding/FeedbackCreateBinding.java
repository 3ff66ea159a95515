/*
 * Connects a feedback-creation layout to a FeedbackCreateViewModel. The constructor pulls 22 views
 * out of the inflated tree, and executeBindings copies view-model state into them for whatever
 * dirty bits are pending. Bits 0x1 to 0x20 are raised by changes in six observed fields, 0x40 by
 * setViewModel and 0x80 by invalidateAll, and each view update runs only when a mask containing
 * one of its bits matches. Two text watchers write the edited title and content back into the view
 * model, and six small callback holders turn clicks into view-model calls. After construction,
 * every change to mDirtyFlags happens under the binding's own lock, while executeBindings works on
 * a local copy.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.feedback.create.FeedbackCreateViewModel;
import com.belrefen.gkapp.ui.mine.feedback.create.FeedbackImageAdapter;
import com.belrefen.gkapp.widgets.GkToolBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FeedbackCreateBinding extends ActivityFeedbackCreateBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 17 to 21 in the bindings
     * array, after the slots filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.iv_add_img, 19);
        sViewsWithIds.put(R.id.divider3, 20);
        sViewsWithIds.put(2131297469, 21);
    }
    /**
     * mboundView16 and mboundView9 receive text in executeBindings, but the root view only has its
     * tag cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private ClearCallback clearCallbackHolder;
    /**
     * Each holder is created lazily in executeBindings and then reused across rebinds; only the
     * view model it points at changes.
     */
    private AddImageCallback addImageCallbackHolder;
    private SubmitCallback submitCallbackHolder;
    private SelectCallback selectCallbackHolder;
    private BackClickCallback backClickCallbackHolder;
    private ExitCallback exitCallbackHolder;
    // listeners - bindingadapter listener
    private InverseBindingListener contentChangedListener = new InverseBindingListener() {
        // Runs after each edit of titleEdit and copies its text into the view model's title field.
        // It reads this.viewModel at call time, so it needs no rebinding when the view model
        // changes, and it does nothing while the view model or the field is null.
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(titleEdit);
            FeedbackCreateViewModel vm = viewModel;
            boolean viewIsnull1 = vm != null ? true : false;
            if(viewIsnull1){
                ObservableField<String> val = vm.getTitle();
                boolean androidxDatabindingObservableFieldScratchToStringValNull = val == null ? false : true;
                if (androidxDatabindingObservableFieldScratchToStringValNull) {
                    val.set(title);
                }
            }
        }
    };
    /**
     * Counterpart for contentEdit: its text goes into the view model's content field, with the
     * same null checks.
     */
    private InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(contentEdit);
            FeedbackCreateViewModel vm = viewModel;
            boolean viewIsnull1 = vm != null ? true : false;
            if(viewIsnull1){
                ObservableField<String> val = vm.getContent();
                boolean androidxDatabindingObservableFieldScratchToStringValNull = val == null ? false : true;
                if (androidxDatabindingObservableFieldScratchToStringValNull) {
                    val.set(title);
                }
            }
        }
    };
    /**
     * Pending-work bits are 0x1 to 0x20 for observed fields (bit 1<<n for registration id n), 0x40
     * for a new view model and 0x80 for a full refresh. The all-ones start value is replaced by
     * 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 22 slots: 17 to 21 come from sViewsWithIds, and the rest come from the
     * layout's binding tags.
     */
    public FeedbackCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FeedbackCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable-field slots, matching registration ids 0 to 5 used in
        // executeBindings.
        super(bindingComponent, root, 6
            , (View) bindings[2]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[20]
            , (EditText) bindings[10]
            , (EditText) bindings[14]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[19]
            , (GkToolBar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            );
        // Clears the binding tags on the views that have been picked up; setRootTag then links the
        // root view to this binding.
        this.firstView.setTag(null);
        this.titleEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.imageList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolBar.setTag(null);
        this.typeText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.optionText.setTag(null);
        this.submitText.setTag(null);
        this.tipText.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would show data until some bit was set
        // elsewhere.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask in executeBindings contains 0x80. A full
                // refresh therefore runs every compute block, every view write and the one-time
                // setup block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and false is returned for any other id. For that id, an
        // object that is not a FeedbackCreateViewModel fails on the cast.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((FeedbackCreateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackCreateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask from 0xc0 up. A new view model, or null, therefore
            // rebinds all callbacks and re-registers all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 content, 1
        // subtitle, 2 hint, 3 tip, 4 title, 5 flag. Case n sets bit 1<<n; for example, a title
        // change arrives as 4 and sets 0x10. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTip((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // bit. Any other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(ObservableField<String> ViewModelTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration 5; bit 0x20 makes the 0xe0 block re-read the flag and restyle its
     * views.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so changes arriving during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means this whole pass works with a single view model even if
        // setViewModel runs meanwhile.
        FeedbackCreateViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or a field is null. The
        // flag block is the exception: it treats a missing flag as false and still picks the
        // false-side resources.
        SelectCallback selectCallback = null;
        BackClickCallback backClickCallback = null;
        ExitCallback exitCallback = null;
        ClearCallback clearCallback = null;
        AddImageCallback addImageCallback = null;
        SubmitCallback submitCallback = null;
        FeedbackImageAdapter viewModelAdapter = null;
        String viewModelContentGetValue = null;
        String viewModelSubtitleGetValue = null;
        String viewModelHintGetValue = null;
        String viewModelTipGetValue = null;
        String viewModelTitleGetValue = null;
        String viewModelCountGetValue = null;
        boolean viewModelFlagGet = false;
        boolean viewModelFlagGetNot = false;
        String typeTextValue = null;
        String titleEditHint = null;
        String errorTextValue = null;
        String mboundView9Value = null;
        String optionTextValue = null;
        int emailTextColor = 0;
        int emailTextBackground = 0;
        int phoneTextColor = 0;
        int phoneTextBackground = 0;

        // 0xff covers the six field bits, the view-model bit and the full-refresh bit. The blocks
        // inside only compute values; the views are written further down.
        if ((dirtyFlags & 0xffL) != 0) {

            // Callbacks are rebound only for a new view model or a full refresh. With a null view
            // model they stay null, which clears the click actions set below.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                if (selectCallbackHolder == null) {
                    selectCallbackHolder = new SelectCallback();
                }
                // bind stores the view model and returns the holder itself because the view model
                // here is non-null.
                selectCallback = selectCallbackHolder.bind(viewModel);
                if (backClickCallbackHolder == null) {
                    backClickCallbackHolder = new BackClickCallback();
                }
                backClickCallback = backClickCallbackHolder.bind(viewModel);
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                if (exitCallbackHolder == null) {
                    exitCallbackHolder = new ExitCallback();
                }
                exitCallback = exitCallbackHolder.bind(viewModel);
                if (clearCallbackHolder == null) {
                    clearCallbackHolder = new ClearCallback();
                }
                clearCallback = clearCallbackHolder.bind(viewModel);
                if (addImageCallbackHolder == null) {
                    addImageCallbackHolder = new AddImageCallback();
                }
                addImageCallback = addImageCallbackHolder.bind(viewModel);
                if (submitCallbackHolder == null) {
                    submitCallbackHolder = new SubmitCallback();
                }
                submitCallback = submitCallbackHolder.bind(viewModel);
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Re-registering makes the listener follow whichever field object the current view
                // model holds; passing null drops the earlier registration.
                updateRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                updateRegistration(2, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGetValue = viewModelHint.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelTip = null;
                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip = viewModel.getTip();
                }
                updateRegistration(3, viewModelTip);
                if (viewModelTip != null) {
                    viewModelTipGetValue = viewModelTip.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.get();
                }
                int viewModelTitleLength = 0;
                if (viewModelTitleGetValue != null) {
                    // read viewModel.title.length()
                    viewModelTitleLength = viewModelTitleGetValue.length();
                }
                // The counter is the title length over a fixed 500. For example, a title "hello"
                // gives "5/500", and a null title gives "0/500".
                viewModelCountGetValue = viewModelTitleLength + "/500";
            }

            // The flag picks one of two resource strings for typeText, errorText, mboundView9,
            // optionText and the title hint, and styles emailText and phoneText in opposite ways.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean viewModelFlag = null;
                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.getFlag();
                }
                updateRegistration(5, viewModelFlag);
                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    viewModelFlagGet = viewModelFlag.get();
                }

                // mark the dirty bits of the chosen branch
                if(viewModelFlagGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                viewModelFlagGetNot = !viewModelFlagGet;

                typeTextValue = typeText.getResources().getString(viewModelFlagGet ? R.string.gk_f3bb638fd6e4 : R.string.gk_701ac2018820);
                titleEditHint = titleEdit.getResources().getString(viewModelFlagGet ? R.string.gk_a24fadb6751a : R.string.gk_446c114a4d97);
                // Text color is resolved to a color value here, while the background stays a
                // resource id for setShapeBackground. A true flag gives emailText color_FF9F15
                // text on color_FFFFFF, and a false flag gives the reverse.
                emailTextColor = ViewDataBinding.getColorFromResource(emailText, viewModelFlagGet ? R.color.color_FF9F15 : R.color.color_FFFFFF);
                emailTextBackground = viewModelFlagGet ? R.color.color_FFFFFF : R.color.color_FF9F15;
                errorTextValue = errorText.getResources().getString(viewModelFlagGet ? R.string.gk_9e662258f5f9 : R.string.gk_10d9c259bd37);
                mboundView9Value = mboundView9.getResources().getString(viewModelFlagGet ? R.string.gk_0454f5134a4a : R.string.gk_3d888711e856);
                optionTextValue = optionText.getResources().getString(viewModelFlagGet ? R.string.gk_c7194588a2e2 : R.string.gk_90105a31d38e);

                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelFlagGetNot) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // phoneText uses the negated flag, so its styling is always the opposite of
                // emailText's. For example, a true flag gives phoneText color_FFFFFF text on a
                // color_FF9F15 background.
                phoneTextColor = ViewDataBinding.getColorFromResource(phoneText, viewModelFlagGetNot ? R.color.color_FF9F15 : R.color.color_FFFFFF);
                phoneTextBackground = viewModelFlagGetNot ? R.color.color_FFFFFF : R.color.color_FF9F15;
            }
        }
        // Only invalidateAll sets 0x80, so this setup, including attaching the two text watchers,
        // runs on full refreshes but not on a view-model swap. The watchers read viewModel
        // themselves and need no rebinding.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewStyleAdapters.setShapeBackground(this.firstView, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, contentChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, titleChangedListener);
            ViewStyleAdapters.setShapeBackground(this.hintText, null, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
        }
        // Both choice buttons keep a color_FF9F15 border of x1_dp and x4_dp rounding; only their
        // fill and text color follow the flag.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.titleEdit.setHint(titleEditHint);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Value);
            TextViewBindingAdapter.setText(this.typeText, typeTextValue);
            this.emailText.setTextColor(emailTextColor);
            ViewStyleAdapters.setShapeBackground(this.emailText, R.dimen.x4_dp, null, null, null, null, emailTextBackground, null, null, R.dimen.x1_dp, R.color.color_FF9F15, null, null, null, null, null, null);
            this.phoneText.setTextColor(phoneTextColor);
            ViewStyleAdapters.setShapeBackground(this.phoneText, R.dimen.x4_dp, null, null, null, null, phoneTextBackground, null, null, R.dimen.x1_dp, R.color.color_FF9F15, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.optionText, optionTextValue);
            TextViewBindingAdapter.setText(this.errorText, errorTextValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when its text is unchanged,
            // so pushing back the value a watcher just stored does not set the text again.
            // countText is written alongside, so it always matches the title just shown.
            TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGetValue);
            TextViewBindingAdapter.setText(this.countText, viewModelCountGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Content comes from registration 0, so a change in the content field (bit 0x1) is
            // enough to refresh this edit.
            TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Click wiring as written: mboundView16 calls onExit, the toolbar back action calls
            // onBackClick, emailText calls onSelect, phoneText calls onAddImage, submitText calls
            // onClear and hintText calls onSubmit.
            this.imageList.setAdapter(viewModelAdapter);
            BindingAdapters.setOnClickAction(this.mboundView16, exitCallback);
            GkToolBar.setupToolBar(this.toolBar, R.string.gk_aaa68efd67b8, null, false, backClickCallback, null, null, null, null);
            BindingAdapters.setOnClickAction(this.emailText, selectCallback);
            BindingAdapters.setOnClickAction(this.phoneText, addImageCallback);
            BindingAdapters.setOnClickAction(this.submitText, clearCallback);
            BindingAdapters.setOnClickAction(this.hintText, submitCallback);
        }
        // mboundView16 takes its text from hint, submitText from subtitle and tipText from tip.
        // Each is written when its own bit, the view-model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelTipGetValue);
        }
    }
    // callback impls
    public static class SubmitCallback implements Function0<Unit>{
        /**
         * Set by bind. invoke dereferences it, and executeBindings hands the holder to a view only
         * after binding a non-null view model.
         */
        private FeedbackCreateViewModel value;
        @Override
        public Unit invoke() {
            this.value.onSubmit();
            // Function0<Unit> is satisfied by returning null; the click adapter only needs the
            // call.
            return null;
        }

        public SubmitCallback bind(FeedbackCreateViewModel value) {
            this.value = value;
            // A null view model yields null, so the view gets no click action rather than a holder
            // pointing at nothing.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as SubmitCallback, forwarding to onAddImage; executeBindings attaches it to
     * phoneText.
     */
    public static class AddImageCallback implements Function0<Unit>{
        private FeedbackCreateViewModel value;
        @Override
        public Unit invoke() {
            this.value.onAddImage();
            return null;
        }

        public AddImageCallback bind(FeedbackCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding to onClear; executeBindings attaches it to submitText.
     */
    public static class ClearCallback implements Function0<Unit>{
        private FeedbackCreateViewModel value;
        @Override
        public Unit invoke() {
            this.value.onClear();
            return null;
        }

        public ClearCallback bind(FeedbackCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding to onExit; executeBindings attaches it to mboundView16.
     */
    public static class ExitCallback implements Function0<Unit>{
        private FeedbackCreateViewModel value;
        @Override
        public Unit invoke() {
            this.value.onExit();
            return null;
        }

        public ExitCallback bind(FeedbackCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding to onBackClick; it is passed to GkToolBar.setupToolBar as the back
     * action.
     */
    public static class BackClickCallback implements Function0<Unit>{
        private FeedbackCreateViewModel value;
        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }

        public BackClickCallback bind(FeedbackCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding to onSelect; executeBindings attaches it to emailText.
     */
    public static class SelectCallback implements Function0<Unit>{
        private FeedbackCreateViewModel value;
        @Override
        public Unit invoke() {
            this.value.onSelect();
            return null;
        }

        public SelectCallback bind(FeedbackCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
