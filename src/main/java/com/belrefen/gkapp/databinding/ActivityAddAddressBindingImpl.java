/*
 * Keeps the add-address layout and an AddAddressViewModel in step: the model's eight observable
 * fields fill the text inputs, image enabled states, submit views and tool bar, and five text
 * watchers write what the user types back into those same fields. Each source of change sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes the bits and refreshes only
 * the views whose masks they hit. Button clicks reach the model through four small Function0
 * holders, and a click on the delete view goes through onItemClick.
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

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.address.AddAddressViewModel;
import com.belrefen.gkapp.util.bind.PositionClickListener;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only a view model must be set, through setViewModel or setVariable. The views, watchers and
 * click holders are all wired up here, so callers never touch the views to show or save the form.
 */
public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding implements PositionClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id with no binding expression to a slot in the bindings array filled by
     * mapBindings. Slots 12 to 25 are these plain views, and slots 0 to 11 are the views found
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every slot given here must be below the 26 passed to mapBindings, or the view has no
        // place in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address_name, 12);
        sViewsWithIds.put(R.id.view_line_name, 13);
        sViewsWithIds.put(R.id.view_line_phone_number, 14);
        sViewsWithIds.put(R.id.tv_phone_number, 15);
        sViewsWithIds.put(R.id.view_line_address_info, 16);
        sViewsWithIds.put(R.id.tv_address_info, 17);
        sViewsWithIds.put(R.id.tv_address_area, 18);
        sViewsWithIds.put(R.id.view_line_address_details, 19);
        sViewsWithIds.put(R.id.tv_address_details, 20);
        sViewsWithIds.put(R.id.view_line_post_code, 21);
        sViewsWithIds.put(R.id.tv_post_code, 22);
        sViewsWithIds.put(R.id.view_line_default_address, 23);
        sViewsWithIds.put(R.id.tv_default_address, 24);
        sViewsWithIds.put(R.id.view_line_delete_address, 25);
    }


    /**
     * Bits 0 to 7 stand for the observable fields with local ids 0 to 7, bit 0x100 for a new view
     * model and bit 0x200 for a full rebind. The start value of -1 marks everything pending until
     * invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView submitText;
    @NonNull
    private final TextView postCodeText;
    @NonNull
    private final EditText detailsInput;
    @NonNull
    private final View deleteView;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * mapBindings walks the view tree once and fills a 26-slot array, indexed by the tag numbers
     * and by sViewsWithIds.
     */
    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, sViewsWithIds));
    }

    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields that can be registered, matching the ids
        // 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[18]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (GkToolBar) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[12]
                , (TextView) bindings[24]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[22]
                , (View) bindings[19]
                , (View) bindings[16]
                , (View) bindings[23]
                , (View) bindings[25]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[21]
        );
        // The binding tags are cleared once mapBindings has used them, so the views carry no stale
        // layout tags.
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (TextView) bindings[11];
        this.submitText.setTag(null);
        this.deleteView = (View) bindings[4];
        this.deleteView.setTag(null);
        this.postCodeText = (TextView) bindings[5];
        this.postCodeText.setTag(null);
        this.detailsInput = (EditText) bindings[7];
        this.detailsInput.setTag(null);
        this.toolBar.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Schedules the first full bind, so the listeners and fixed styling get attached even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x200 rather than OR-ing it works because 0x200 lies inside every mask
        // that executeBindings tests, so each view gets refreshed and each listener attached.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, whether from a field, the view model or a full rebind, means the
            // views are behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, so a caller setting an unknown
     * variable can tell that it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddAddressViewModel ViewModel) {
        // Neither the old value nor null is checked. Even setting the same model again flags 0x100
        // and queues a rebind of every field-dependent view.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case n must
     * handle the observable registered under n. Returning true tells the base class to schedule
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNameChange((ObservableField<String>) object, fieldId);
            case 1:
                return onDefaultFlagChange((ObservableBoolean) object, fieldId);
            case 2:
                return onSwitchChange((ObservableBoolean) object, fieldId);
            case 3:
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 4:
                return onPhoneChange((ObservableField<String>) object, fieldId);
            case 5:
                return onInfoChange((ObservableField<String>) object, fieldId);
            case 6:
                return onDetailChange((ObservableField<String>) object, fieldId);
            case 7:
                return onPostCodeChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChange(ObservableField<String> viewModelName, int fieldId) {
        // A change only counts when reported for the whole object (BR._all), which is how
        // ObservableField and ObservableBoolean report a set. Any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDefaultFlagChange(ObservableBoolean viewModelDefaultFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitchChange(ObservableBoolean viewModelSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChange(ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onInfoChange(ObservableField<String> viewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailChange(ObservableField<String> viewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onPostCodeChange(ObservableField<String> viewModelPostCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clicks on deleteView arrive here through the PositionClickListener built in the constructor.
     * A click while no view model is set is dropped.
     */
    @Override
    public final void onItemClick(int position, View clicked) {
        // localize variables for thread safety
        AddAddressViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onViewClick(clicked);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String nameViewModelNameGet = null;
        java.lang.String phoneViewModelPhoneGet = null;
        androidx.databinding.ObservableBoolean viewModelDefaultFlag = null;
        boolean viewModelSwitchGet = false;
        java.lang.String titleViewModelTitleGet = null;
        com.belrefen.gkapp.ui.address.AddAddressViewModel viewModel = this.viewModel;
        boolean viewModelDefaultFlagBoolean1FalseBooleanTrue = false;
        java.lang.String infoViewModelInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelDefaultFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        BackAction viewModelJavaLangObjectNullViewModelBackActionViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        CancelAction viewModelCancelAction = null;
        androidx.databinding.ObservableBoolean viewModelSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelPostCodeGet = null;
        java.lang.String viewModelDetailGet = null;
        SaveAction viewModelSaveAction = null;
        DeleteAction viewModelDeleteAction = null;

        // 0x3ff covers all ten bits. For example, if only the phone field changed, dirtyFlags is
        // 0x10: just the 0x310 blocks run, re-reading phone and setting editText2, while every
        // other view is left as it was.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask joins one field bit with 0x100 and 0x200. A new model or a full rebind
            // therefore re-reads every field, while a single field change re-reads only itself.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registers this binding as listener on the current name field under id 0,
                    // replacing any earlier one. A null field just drops the registration, so a
                    // swapped-out model stops driving these views.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        nameViewModelNameGet = viewModelName.get();
                    }
            }
            // Example: with defaultFlag true, viewModelDefaultFlagGet is true and its negation
            // false. imageView3 is then enabled and imageView2 disabled, so exactly one of the two
            // is enabled at any time.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultFlag
                        viewModelDefaultFlag = viewModel.getDefaultFlag();
                    }
                    updateRegistration(1, viewModelDefaultFlag);


                    if (viewModelDefaultFlag != null) {
                        // read viewModel.defaultFlag.get()
                        viewModelDefaultFlagGet = viewModelDefaultFlag.get();
                    }


                    // read !viewModel.defaultFlag.get()
                    viewModelDefaultFlagBoolean1FalseBooleanTrue = !viewModelDefaultFlagGet;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switch
                        viewModelSwitch = viewModel.getSwitch();
                    }
                    updateRegistration(2, viewModelSwitch);


                    if (viewModelSwitch != null) {
                        // read viewModel.switch.get()
                        viewModelSwitchGet = viewModelSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // The holder is created once and only re-pointed at the current model on later
                    // binds. setValue yields null when the model is null, so the tool bar gets no
                    // back action then.
                    if (viewModel != null) {
                        // read viewModel::onBackClick
                        viewModelJavaLangObjectNullViewModelBackActionViewModel = (((backActionRef == null) ? (backActionRef = new BackAction()) : backActionRef).setValue(viewModel));
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        titleViewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        phoneViewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    updateRegistration(5, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        infoViewModelInfoGet = viewModelInfo.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    updateRegistration(6, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postCode
                        viewModelPostCode = viewModel.getPostCode();
                    }
                    updateRegistration(7, viewModelPostCode);


                    if (viewModelPostCode != null) {
                        // read viewModel.postCode.get()
                        viewModelPostCodeGet = viewModelPostCode.get();
                    }
            }
            // The click holders depend on nothing but the model itself, so only a new model or a
            // full rebind (bits 0x100 and 0x200) rebuilds them.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onDefaultClick
                        viewModelCancelAction = (((cancelActionRef == null) ? (cancelActionRef = new CancelAction()) : cancelActionRef).setValue(viewModel));
                        // read viewModel::onSaveClick
                        viewModelSaveAction = (((saveActionRef == null) ? (saveActionRef = new SaveAction()) : saveActionRef).setValue(viewModel));
                        // read viewModel::onDeleteClick
                        viewModelDeleteAction = (((deleteActionRef == null) ? (deleteActionRef = new DeleteAction()) : deleteActionRef).setValue(viewModel));
                    }
            }
        }



        // With no model, viewModelDetailGet stays null and setText is called with null.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, viewModelDetailGet);
        }
        // These listeners and the background take no model values, so they are attached only on a
        // full rebind, which the constructor's invalidateAll guarantees happens once.
        if ((dirtyFlags & 0x200L) != 0) {

            // The last argument is the InverseBindingListener called when the text changes. It
            // writes the text back into the model, and the resulting field change schedules a
            // rebind whose setText sees identical text and leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, infoWatcher);
            DrawableBindingAdapters.setBackground(this.submitText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            this.deleteView.setOnClickListener(this.clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postCodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailsInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailsWatcher);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, phoneViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, infoViewModelInfoGet);
        }
        // A null holder from a null model is passed straight to the adapters.
        if ((dirtyFlags & 0x300L) != 0) {

            PaperBindingAdapters.setOnClickAction(this.imageView2, viewModelCancelAction);
            PaperBindingAdapters.setOnClickAction(this.imageView3, viewModelCancelAction);
            PaperBindingAdapters.setOnClickAction(this.submitText, viewModelDeleteAction);
            PaperBindingAdapters.setOnClickAction(this.textView5, viewModelSaveAction);
        }
        // Both images hang on the one defaultFlag bit, through the flag and its negation, so they
        // always switch together.
        if ((dirtyFlags & 0x302L) != 0) {

            PaperBindingAdapters.setEnabledState(this.imageView2, viewModelDefaultFlagBoolean1FalseBooleanTrue);
            PaperBindingAdapters.setEnabledState(this.imageView3, viewModelDefaultFlagGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCodeText, viewModelPostCodeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsInput, nameViewModelNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the title and the back action into the tool bar, refreshed whenever the title
            // field or the model changes.
            com.belrefen.gkapp.widgets.GkToolBar.configure(this.toolBar, titleViewModelTitleGet, null, false, viewModelJavaLangObjectNullViewModelBackActionViewModel, null, null, null, null);
        }
        // textView5 is enabled exactly while the switch field is true, and disabled when the model
        // or the field is null.
        if ((dirtyFlags & 0x304L) != 0) {

            PaperBindingAdapters.setEnabledState(this.textView5, viewModelSwitchGet);
        }
    }

    /**
     * Reads editText1, the view that executeBindings fills from detail, and stores its text in the
     * model's detail field. Nothing is written if the model or the field is null.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String detail = TextViewBindingAdapter.getTextString(editText1);
            AddAddressViewModel localViewModel = viewModel;
            boolean viewModelJavaLangObjectNull = (localViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<String> viewModelDetail = localViewModel.getDetail();
                boolean viewModelDetailJavaLangObjectNull = (viewModelDetail) != (null);
                if (viewModelDetailJavaLangObjectNull) {

                    viewModelDetail.set(detail);
                }
            }
        }
    };

    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same pattern for editText2 and the phone field, which executeBindings also uses to
            // fill that view.
            String phone = TextViewBindingAdapter.getTextString(editText2);
            AddAddressViewModel localViewModel = viewModel;
            boolean viewModelJavaLangObjectNull = (localViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<String> viewModelPhone = localViewModel.getPhone();
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(phone);
                }
            }
        }
    };

    private InverseBindingListener infoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String address = TextViewBindingAdapter.getTextString(editText3);
            AddAddressViewModel localViewModel = viewModel;
            boolean viewModelJavaLangObjectNull = (localViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<String> viewModelInfo = localViewModel.getInfo();
                boolean viewModelJavaLangObjectNullViewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelJavaLangObjectNullViewModelInfoJavaLangObjectNull) {

                    viewModelInfo.set(address);
                }
            }
        }
    };

    /**
     * postCodeText is both filled from and written back to postCode, which keeps the pair two-way.
     */
    private InverseBindingListener postCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String postCode = TextViewBindingAdapter.getTextString(postCodeText);
            AddAddressViewModel localViewModel = viewModel;
            boolean viewModelJavaLangObjectNull = (localViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<String> viewModelPostCode = localViewModel.getPostCode();
                boolean viewModelPostCodeJavaLangObjectNull = (viewModelPostCode) != (null);
                if (viewModelPostCodeJavaLangObjectNull) {

                    viewModelPostCode.set(postCode);
                }
            }
        }
    };

    /**
     * detailsInput is filled from the name field in executeBindings, and its typed text is stored
     * back into that same name field.
     */
    private InverseBindingListener detailsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String details = TextViewBindingAdapter.getTextString(detailsInput);
            AddAddressViewModel localViewModel = viewModel;
            boolean viewModelJavaLangObjectNull = (localViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<String> viewModelDetails = localViewModel.getName();
                boolean viewModelDetailsJavaLangObjectNull = (viewModelDetails) != (null);
                if (viewModelDetailsJavaLangObjectNull) {

                    viewModelDetails.set(details);
                }
            }
        }
    };
    /**
     * Lazily created holders, kept so that each rebind re-points one instance per action rather
     * than allocating a new lambda.
     */
    private CancelAction cancelActionRef;
    private BackAction backActionRef;
    private SaveAction saveActionRef;
    private DeleteAction deleteActionRef;

    /**
     * Forwards a click to onDefaultClick on the view model last given to setValue. invoke must
     * only run after setValue was called with a non-null model, or the call hits a null reference.
     */
    public static class CancelAction implements Function0<Unit> {
        private AddAddressViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.onDefaultClick();
            return null;
        }

        /**
         * Returns this holder when a model was given and null otherwise. That return value is what
         * gets bound, so a null model leaves the view with no action.
         */
        public CancelAction setValue(AddAddressViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to onSaveClick on the current model, with the same setValue contract as the
     * other holders.
     */
    public static class SaveAction implements Function0<Unit> {
        private AddAddressViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.onSaveClick();
            return null;
        }

        public SaveAction setValue(AddAddressViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to onDeleteClick on the current model.
     */
    public static class DeleteAction implements Function0<Unit> {
        private AddAddressViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.onDeleteClick();
            return null;
        }

        public DeleteAction setValue(AddAddressViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards the tool bar's back press to onBackClick on the current model.
     */
    public static class BackAction implements Function0<Unit> {
        private AddAddressViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.onBackClick();
            return null;
        }

        public BackAction setValue(AddAddressViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }
}
