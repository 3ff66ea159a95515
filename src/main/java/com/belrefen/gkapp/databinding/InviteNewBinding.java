/*
 * Connects an invite screen to an InviteNewViewModel: a banner, several clickable text views, an
 * image toggled by a boolean, text for the invite code and invite count, and an included progress
 * layout. Observable fields and the view-model setter only set bits in dirtyFlags. executeBindings
 * takes and clears those bits, re-reads the fields whose bits are set, and pushes the values into
 * the views and into the included progress binding. The included binding runs inside this one:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it. Six cached
 * Function0 handlers route taps on the title texts and the toolbar to view-model methods.
 */
package com.belrefen.gkapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.mine.invite.InviteAdapter;

public class InviteNewBinding extends ActivityInviteNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Inside slot 2 (layoutContent), the include_invite_progress layout is bound into slot 11,
        // which becomes includedToolbar.
        sIncludes.setIncludes(2, new String[] {"include_invite_progress"}, new int[] {11}, new int[] {com.belrefen.gkapp.R.layout.include_invite_progress});
        // Views with these ids have no binding expressions but still need fields, so their ids are
        // mapped to slots 12 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lihang.R.id.scrollView, 12);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_head, 13);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_invite1, 14);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_invite2, 15);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_invite3, 16);
        sViewsWithIds.put(2131296802, 17);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_invite4, 18);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_invite5, 19);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_invite6, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutInvite;
    /**
     * The remaining views are held privately because only this class binds values to them.
     */
    @NonNull
    private final android.widget.ImageView inviteImage;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    private final android.widget.TextView titleText;

    /**
     * Each handler is created on the first bind with a non-null view model and then rebound on
     * later passes, so its identity stays stable.
     */
    private InviteRuleHandler inviteRuleHandler;
    private InviteShareHandler inviteShareHandler;
    private InviteRefreshHandler inviteRefreshHandler;
    private InviteInfoHandler inviteInfoHandler;
    private InviteDetailHandler inviteDetailHandler;
    // dirty flag
    private long dirtyFlags = -1;
    private BackClickHandler backClickHandler;

    /**
     * mapBindings returns a 21-slot array. Slot 0 is the root layout, and the other slots are the
     * views and the included binding referenced below.
     */
    public InviteNewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private InviteNewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observable slots handled by onFieldChange, localFieldId 0 to 5.
        super(bindingComponent, root, 6
                , (com.belrefen.gkapp.widgets.banner.Banner) bindings[8]
                , (com.belrefen.gkapp.databinding.IncludeInviteProgressBinding) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.view.View) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.banner.setTag(null);
        // Registers the included layout as a child binding, so that this binding manages its
        // lifecycle and execution.
        setContainedBinding(this.includedToolbar);
        this.textTitle.setTag(null);
        this.layoutInvite = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutInvite.setTag(null);
        this.inviteImage = (android.widget.ImageView) bindings[10];
        this.inviteImage.setTag(null);
        this.layoutContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutContent.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.toolBar.setTag(null);
        this.textName.setTag(null);
        this.textCode.setTag(null);
        this.textTip.setTag(null);
        this.textInviteCount.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass applies every value and the constant
        // backgrounds and font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone satisfies every mask in executeBindings, so assigning it replaces any
                // partial flags.
                dirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending here, even when this
        // binding's own flags are zero.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Other ids return false without side effects.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel ViewModel) {
        // The field is assigned before bit 0x40 is set, so the next pass reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L; 
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, so observables scoped to the lifecycle in
        // the included layout follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 1 invite count,
        // 2 labels, 3 invite code, 4 two-window image flag, 5 progress. Slot 0 is the included
        // binding. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteProgress((com.belrefen.gkapp.databinding.IncludeInviteProgressBinding) object, fieldId);
            case 1 :
                return onChangeInviteCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLabels((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTwoWindowImg((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteProgress(com.belrefen.gkapp.databinding.IncludeInviteProgressBinding InviteProgress, int fieldId) {
        // Only whole-object changes (BR._all) mark a slot dirty. Returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches none of the value masks below, but the pass it triggers
                    // still ends with executeBindingsOn(includedToolbar).
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteCount(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabels(androidx.databinding.ObservableArrayList<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteCode(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoWindowImg(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. Changes that arrive during the
        // pass set new bits and lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belrefen.gkapp.databinding.InviteNewBinding.InviteRefreshHandler viewModelInviteRefreshHandler = null;
        com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelLabels = null;
        com.belrefen.gkapp.databinding.InviteNewBinding.InviteInfoHandler viewModelInviteInfoHandler = null;
        ObservableBoolean viewModelTwoWindowImg = null;
        com.belrefen.gkapp.databinding.InviteNewBinding.InviteShareHandler viewModelInviteShareHandler = null;
        com.belrefen.gkapp.databinding.InviteNewBinding.InviteDetailHandler viewModelInviteDetailHandler = null;
        com.belrefen.gkapp.databinding.InviteNewBinding.BackClickHandler viewModelBackClickHandler = null;
        InviteAdapter viewModelAdapter = null;
        com.belrefen.gkapp.databinding.InviteNewBinding.InviteRuleHandler viewModelInviteRuleHandler = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCount = null;
        boolean viewModelTwoWindowImgGetone = false;
        java.lang.String viewModelInviteCodeGet = null;
        ObservableInt viewModelProgress = null;
        java.lang.String viewModelInviteCountGetone = null;
        int viewModelProgressGet = 0;

        // bit 0 (the included layout) is not read here
        if ((dirtyFlags & 0xfeL) != 0) {


            // The six handlers and the adapter depend only on the view model, so they are
            // refreshed on 0x40 or 0x80. When the view model is null, they all stay null and the
            // views below get null actions and a null adapter.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {

                        // the handler instances are cached and rebound to the current view model
                        if (inviteRefreshHandler == null) {
                            inviteRefreshHandler = new com.belrefen.gkapp.databinding.InviteNewBinding.InviteRefreshHandler();
                        }
                        viewModelInviteRefreshHandler = inviteRefreshHandler.bind(viewModel);
                        if (inviteInfoHandler == null) {
                            inviteInfoHandler = new com.belrefen.gkapp.databinding.InviteNewBinding.InviteInfoHandler();
                        }
                        viewModelInviteInfoHandler = inviteInfoHandler.bind(viewModel);
                        if (inviteDetailHandler == null) {
                            inviteDetailHandler = new com.belrefen.gkapp.databinding.InviteNewBinding.InviteDetailHandler();
                        }
                        viewModelInviteDetailHandler = inviteDetailHandler.bind(viewModel);
                        if (backClickHandler == null) {
                            backClickHandler = new com.belrefen.gkapp.databinding.InviteNewBinding.BackClickHandler();
                        }
                        viewModelBackClickHandler = backClickHandler.bind(viewModel);

                        // The adapter is fetched on each view-model or full rebind and then handed
                        // to the banner.
                        viewModelAdapter = viewModel.getAdapter();
                        if (inviteShareHandler == null) {
                            inviteShareHandler = new com.belrefen.gkapp.databinding.InviteNewBinding.InviteShareHandler();
                        }
                        viewModelInviteShareHandler = inviteShareHandler.bind(viewModel);
                        if (inviteRuleHandler == null) {
                            inviteRuleHandler = new com.belrefen.gkapp.databinding.InviteNewBinding.InviteRuleHandler();
                        }
                        viewModelInviteRuleHandler = inviteRuleHandler.bind(viewModel);
            }
            // For example, an invite-count change sets 0x2. 0x2 & 0xfe is nonzero and 0x2 & 0xc2
            // is nonzero, so only the count is re-read, and only textInviteCount's text is set
            // below.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelInviteCount = viewModel.getInviteCount();
                    }
                    updateRegistration(1, viewModelInviteCount);


                    if (viewModelInviteCount != null) {
                        viewModelInviteCountGetone = viewModelInviteCount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelLabels = viewModel.getLabels();
                    }
                    // The list is observed but its contents are not read here. The list object
                    // itself is passed to the included binding, which sees its own changes.
                    updateRegistration(2, viewModelLabels);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelInviteCode = viewModel.getInviteCode();
                    }
                    updateRegistration(3, viewModelInviteCode);


                    if (viewModelInviteCode != null) {
                        viewModelInviteCodeGet = viewModelInviteCode.get();
                    }
            }
            // A null view model or a null field leaves the boolean false, so inviteImage is set to
            // not visible.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelTwoWindowImg = viewModel.getTwoWindowImg();
                    }
                    updateRegistration(4, viewModelTwoWindowImg);


                    if (viewModelTwoWindowImg != null) {
                        viewModelTwoWindowImgGetone = viewModelTwoWindowImg.get();
                    }
            }
            // When the progress field is absent, the value stays 0 and the included layout
            // receives 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateRegistration(5, viewModelProgress);


                    if (viewModelProgress != null) {
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
        }
        // Clicks are attached through click-action adapters. The toolbar receives the back handler
        // and the share handler along with a string resource.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.banner.setAdapter(viewModelAdapter);
            com.belrefen.gkapp.databinding.PaperBindingAdapters.setClickAction(this.textTitle, viewModelInviteRuleHandler);
            com.belrefen.gkapp.databinding.PaperBindingAdapters.setClickAction(this.titleText, viewModelInviteRefreshHandler);
            com.belrefen.gkapp.widgets.GkToolBar.setParams(this.toolBar, null, null, false, viewModelBackClickHandler, com.belrefen.gkapp.R.string.gk_c31f48f84ef2, null, null, viewModelInviteShareHandler);
            com.belrefen.gkapp.databinding.PaperBindingAdapters.setClickAction(this.textName, viewModelInviteInfoHandler);
            com.belrefen.gkapp.databinding.PaperBindingAdapters.setClickAction(this.textTip, viewModelInviteDetailHandler);
        }
        // Labels and progress are written into the included binding before executeBindingsOn runs
        // at the end, so they take effect in this same pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.includedToolbar.setLabels(viewModelLabels);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.includedToolbar.setProgress(viewModelProgressGet);
        }
        // These inputs are constant resources and a font file name, so they are applied only on a
        // full invalidation and not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.belrefen.gkapp.databinding.DrawableBindingAdapters.setStateBackground(this.textTitle, com.belrefen.gkapp.R.mipmap.img_invite_btn, com.belrefen.gkapp.R.mipmap.img_invite_btn1);
            com.belrefen.gkapp.databinding.DrawableBindingAdapters.setShapeBackground(this.textTip, null, com.belrefen.gkapp.R.dimen.x12_dp, null, com.belrefen.gkapp.R.dimen.x12_dp, null, com.belrefen.gkapp.R.color.color_99000000, null, null, null, null, null, null, null, null, null, null);
            com.belrefen.gkapp.databinding.PaperBindingAdapters.setFont(this.textInviteCount, "jijia_font.ttf");
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility follows the two-window image flag and defaults to false when it is
            // unavailable.
            com.belrefen.gkapp.databinding.PaperBindingAdapters.setVisible(this.inviteImage, viewModelTwoWindowImgGetone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null invite code is passed through to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, viewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInviteCount, viewModelInviteCountGetone);
        }
        // Runs last so the included layout executes with the labels and progress set above. It
        // also runs when only bit 0x1 was dirty.
        executeBindingsOn(includedToolbar);
    }
    /**
     * Each handler class adapts a Kotlin no-argument function into one view-model click method,
     * and returns null as its Unit result.
     */
    public  static class InviteRuleHandler implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value;
        @Override
        public  kotlin.Unit invoke() {
            this.value.onRuleClick();
            return null; 
        }
        /**
         * Keeps the view model even when it is null, but returns null in that case so that no
         * click action is bound.
         */
        public com.belrefen.gkapp.databinding.InviteNewBinding.InviteRuleHandler bind(com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards the toolbar's extra action, set as the last toolbar parameter, to onShareClick.
     */
    public  static class InviteShareHandler implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value;
        @Override
        public  kotlin.Unit invoke() {
            this.value.onShareClick();
            return null; 
        }
        public com.belrefen.gkapp.databinding.InviteNewBinding.InviteShareHandler bind(com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards the toolbar's back action to onBackClick.
     */
    public  static class BackClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value;
        @Override
        public  kotlin.Unit invoke() {
            this.value.onBackClick();
            return null; 
        }
        public com.belrefen.gkapp.databinding.InviteNewBinding.BackClickHandler bind(com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards taps on textTip to onDetailClick.
     */
    public  static class InviteDetailHandler implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value;
        @Override
        public  kotlin.Unit invoke() {
            this.value.onDetailClick();
            return null; 
        }
        public com.belrefen.gkapp.databinding.InviteNewBinding.InviteDetailHandler bind(com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards taps on textName to onInfoClick.
     */
    public  static class InviteInfoHandler implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value;
        @Override
        public  kotlin.Unit invoke() {
            this.value.onInfoClick();
            return null; 
        }
        public com.belrefen.gkapp.databinding.InviteNewBinding.InviteInfoHandler bind(com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards taps on titleText to onRefreshClick.
     */
    public  static class InviteRefreshHandler implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value;
        @Override
        public  kotlin.Unit invoke() {
            this.value.onRefreshClick();
            return null; 
        }
        public com.belrefen.gkapp.databinding.InviteNewBinding.InviteRefreshHandler bind(com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
// flag mapping
//         flag 0 (0x1L): includedToolbar
//         flag 1 (0x2L): viewModel.getInviteCount()
//         flag 2 (0x4L): viewModel.getLabels()
//         flag 3 (0x8L): viewModel.getInviteCode()
//         flag 4 (0x10L): viewModel.getTwoWindowImg()
//         flag 5 (0x20L): viewModel.getProgress()
//         flag 6 (0x40L): viewModel
//         flag 7 (0x80L): invalidateAll
