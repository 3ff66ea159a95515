/*
 * Binds a NoteDialogViewModel to a bottom note dialog made of a rounded root, a note input, cancel
 * and confirm buttons, and two text views. Pending work is kept as bits in dirtyFlags. These bits
 * are set by invalidateAll, by setViewModel, and by onFieldChange when one of seven observed
 * fields notifies. executeBindings takes and clears the bits under the lock, rereads only the
 * fields whose bits are set, re-registers their observers and writes the values into the views.
 * Text typed into the note input flows back into viewModel.note through an inverse listener. The
 * buttons call onCancel and onConfirm through reusable Function0 wrappers.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel;
import com.belrefen.gkapp.widgets.GkEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NoteDialogBinding extends DialogBottomNoteBinding  {

  /**
   * Null because this layout has no included layouts. mapBindings also gets a null id map, so
   * views are found only through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  /**
   * Cached click wrappers. Each is created on its first use and then re-pointed at each new model
   * instead of being recreated.
   */
  private OnCancelAction viewModelOnCancelAction;

  private OnConfirmAction viewModelOnConfirmAction;

  /**
   * Two-way path for the note. It runs on each text change of the note input once the
   * static-bindings pass has attached it, reads the current text, and stores it in viewModel.note.
   */
  private InverseBindingListener noteEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.note
      String callbackArg_0 = TextViewBindingAdapter.getTextString(noteEdit);
      // localize variables for thread safety
      // viewModel.note
      ObservableField<String> noteDialogViewModelNote = null;
      // viewModel
      NoteDialogViewModel noteDialogViewModel = viewModel;
      // viewModel != null
      boolean noteDialogViewModelJavaLangObjectNull = false;

      noteDialogViewModelJavaLangObjectNull = (noteDialogViewModel) != (null);
      // If the model or its note field is null, the edit is dropped silently.
      if (noteDialogViewModelJavaLangObjectNull) {

        noteDialogViewModelNote = noteDialogViewModel.getNote();

        boolean noteDialogViewModelNoteJavaLangObjectNull = false;
        noteDialogViewModelNoteJavaLangObjectNull = (noteDialogViewModelNote) != (null);
        if (noteDialogViewModelNoteJavaLangObjectNull) {

          noteDialogViewModelNote.set(callbackArg_0);
        }
      }
    }
  };
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // Dirty Flag
  private long dirtyFlags = -1;

  public NoteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the six tagged views of root into an array indexed by binding position.
    // Index 0 is the root ConstraintLayout, and indexes 1 to 5 are the views handed to the parent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private NoteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots this binding watches: ids 0 to 6, used by
    // updateRegistration in executeBindings. The remaining arguments are the views at array
    // indexes 4, 1, 3, 5 and 2.
    super(bindingComponent, root, 7
        , (GkEditText) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );


    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to locate each view so they are not left on the views.
    this.rootLayout.setTag(null);
    this.noteEdit.setTag(null);
    this.cancelText.setTag(null);
    this.confirmText.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);

    // Links the root view to this binding so it can be found again from the view.
    setRootTag(root);
    // Sets the static-bindings bit 0x100. Every mask in executeBindings includes 0x100, so the
    // first pass reads every view-model field and also runs the one-time setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Any bits already pending are replaced, but every block still runs
      // because each mask contains 0x100.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has views to update.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known, and any other id returns false so the caller can tell
    // it was ignored. A value of another type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((NoteDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NoteDialogViewModel viewModel) {
    // The model is stored before bit 0x80 is raised, so the rebind reads the new one. Every field
    // mask contains 0x80, so a new model refreshes every view except the one-time setup.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    // Tells listeners of this binding that BR.viewModel changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so the bit that gets set follows the
    // slot number, not the handler name. For example, slot 1 sets 0x2, which executeBindings uses
    // for the hint, and slot 5 sets 0x20, used for the note. Unknown slots return false, so no
    // rebind follows.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onCountChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onCounterChanged((ObservableInt) object, fieldId);
      case 4 :
        return onHintChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onTipChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onErrorChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
    // Only whole-object notifications mark the field dirty. These carry BR._all, which is what
    // ObservableField and ObservableInt send on set; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(ObservableField<String> viewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCountChanged(ObservableField<String> viewModelCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onCounterChanged(ObservableInt viewModelCounter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onHintChanged(ObservableField<String> viewModelHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onTipChanged(ObservableField<String> viewModelTip, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorChanged(ObservableField<String> viewModelError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the bits inside the lock. A change that arrives while views are being
    // updated then sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A local copy, so every read in this pass sees the same model even if setViewModel runs
    // meanwhile.
    NoteDialogViewModel viewModel = this.viewModel;
    OnCancelAction viewModelOnCancel = null;
    OnConfirmAction viewModelOnConfirm = null;
    java.lang.String viewModelHint = null;
    java.lang.String viewModelSubtitle = null;
    int viewModelConfirmTextColor = 0;
    java.lang.String viewModelCancelText = null;
    java.lang.String viewModelConfirmText = null;
    java.lang.String viewModelNote = null;
    int viewModelNoteLength = 0;
    java.lang.String viewModelTitle = null;

    // 0x1ff covers all nine bits. With none set, nothing is read and no view is touched.
    if ((dirtyFlags & 0x1ffL) != 0) {

      // With a null model the local actions stay null, so both buttons are bound to a null action
      // below. setValue likewise returns null for a null model.
      if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
          // read viewModel::onCancel
          viewModelOnCancel = (((viewModelOnCancelAction == null) ? (viewModelOnCancelAction = new OnCancelAction()) : viewModelOnCancelAction).setValue(viewModel));
          // read viewModel::onConfirm
          viewModelOnConfirm = (((viewModelOnConfirmAction == null) ? (viewModelOnConfirmAction = new OnConfirmAction()) : viewModelOnConfirmAction).setValue(viewModel));
      }
      // Example: if only the title field notified, dirtyFlags is 0x1, so this block runs (0x181 &
      // 0x1 is nonzero) and the other field blocks are skipped. After setViewModel the flags are
      // 0x80 and every block runs.
      if ((dirtyFlags & 0x181L) != 0) {
          ObservableField<String> viewModelTitleField = null;

          if (viewModel != null) {
              // read viewModel.title
              viewModelTitleField = viewModel.getTitle();
          }
        // Registering under slot 0 moves the observer onto the current field object, so a later
        // set on it reaches onFieldChange as slot 0. Passing null drops the earlier registration.
        updateRegistration(0, viewModelTitleField);

          if (viewModelTitleField != null) {
              // read viewModel.title.get()
              viewModelTitle = viewModelTitleField.get();
          }
      }
      if ((dirtyFlags & 0x182L) != 0) {
          ObservableField<String> viewModelHintField = null;

          if (viewModel != null) {
              // read viewModel.hint
              viewModelHintField = viewModel.getHint();
          }
        updateRegistration(1, viewModelHintField);

          if (viewModelHintField != null) {
              // read viewModel.hint.get()
              viewModelHint = viewModelHintField.get();
          }
      }
      if ((dirtyFlags & 0x184L) != 0) {
          ObservableField<String> viewModelSubtitleField = null;

          if (viewModel != null) {
              // read viewModel.subtitle
              viewModelSubtitleField = viewModel.getSubtitle();
          }
        updateRegistration(2, viewModelSubtitleField);

          if (viewModelSubtitleField != null) {
              // read viewModel.subtitle.get()
              viewModelSubtitle = viewModelSubtitleField.get();
          }
      }
      if ((dirtyFlags & 0x188L) != 0) {
          ObservableInt viewModelConfirmTextColorField = null;

          if (viewModel != null) {
              // read viewModel.confirmTextColor
              viewModelConfirmTextColorField = viewModel.getConfirmTextColor();
          }
        updateRegistration(3, viewModelConfirmTextColorField);

          if (viewModelConfirmTextColorField != null) {
              // read viewModel.confirmTextColor.get()
              viewModelConfirmTextColor = viewModelConfirmTextColorField.get();
          }
      }
      if ((dirtyFlags & 0x190L) != 0) {
          ObservableField<String> viewModelCancelTextField = null;

          if (viewModel != null) {
              // read viewModel.cancelText
              viewModelCancelTextField = viewModel.getCancelText();
          }
        updateRegistration(4, viewModelCancelTextField);

          if (viewModelCancelTextField != null) {
              // read viewModel.cancelText.get()
              viewModelCancelText = viewModelCancelTextField.get();
          }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
          ObservableField<String> viewModelNoteField = null;

          if (viewModel != null) {
              // read viewModel.note
              viewModelNoteField = viewModel.getNote();
          }
        updateRegistration(5, viewModelNoteField);

          if (viewModelNoteField != null) {
              // read viewModel.note.get()
              viewModelNote = viewModelNoteField.get();
          }

          // A null note leaves the length at 0, so the cursor goes to the start. A note of "abc"
          // gives 3, and the cursor lands after the last character.
          if (viewModelNote != null) {
              // read viewModel.note.get().length()
              viewModelNoteLength = viewModelNote.length();
          }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
          ObservableField<String> viewModelConfirmTextField = null;

          if (viewModel != null) {
              // read viewModel.confirmText
              viewModelConfirmTextField = viewModel.getConfirmText();
          }
        updateRegistration(6, viewModelConfirmTextField);

          if (viewModelConfirmTextField != null) {
              // read viewModel.confirmText.get()
              viewModelConfirmText = viewModelConfirmTextField.get();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x100L) != 0) {
        // This one-time setup runs only when bit 0x100 is set, that is, after invalidateAll. It
        // applies the shape backgrounds, focuses the input and attaches the inverse text listener.
        // Later model or field changes do not repeat it.
        BindingAdapters.setShapeBackground(this.rootLayout, null, R.dimen.x25_dp, R.dimen.x25_dp, null, null,
            R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        this.noteEdit.requestFocus();
        BindingAdapters.setShapeBackground(this.noteEdit, R.dimen.x10_dp, null, null, null, null,
            android.R.color.transparent, null, null, R.dimen.x1_dp, R.color.color_EEEEEE, null, null, null, null,
            null, null);
        // Only the after-change callback is supplied. Each edit then reaches
        // noteEditandroidTextAttrChanged, which writes the text into viewModel.note.
        TextViewBindingAdapter.setTextWatcher(this.noteEdit, (null), (null), (null), noteEditandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        this.noteEdit.setHint(viewModelHint);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // After the text is set, the cursor is moved to viewModelNoteLength so it sits at the end
        // of the note the model supplied.
        TextViewBindingAdapter.setText(this.noteEdit, viewModelNote);
        this.noteEdit.setSelection(viewModelNoteLength);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        TextViewBindingAdapter.setText(this.cancelText, viewModelCancelText);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        // Both buttons are rebound together because both actions depend only on the model bit 0x80
        // or the setup bit 0x100.
        BindingAdapters.setOnClick(this.cancelText, viewModelOnCancel);
        BindingAdapters.setOnClick(this.confirmText, viewModelOnConfirm);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        TextViewBindingAdapter.setText(this.confirmText, viewModelConfirmText);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        // With a null confirmTextColor field the colour stays 0, which as an ARGB value is fully
        // transparent.
        this.confirmText.setTextColor(viewModelConfirmTextColor);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        // titleText shows viewModel.subtitle and countText shows viewModel.title, following the
        // field read under each bit.
        BindingAdapters.setText(this.titleText, viewModelSubtitle);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        TextViewBindingAdapter.setText(this.countText, viewModelTitle);
    }
  }
  // Listener Stub Implementations
  public static class OnConfirmAction implements Function0<Unit> {
    /**
     * Adapts NoteDialogViewModel.onConfirm to a Kotlin Function0 so it can be passed as a click
     * action. One instance is reused across rebinds.
     */
    private NoteDialogViewModel value;
    @Override
    public Unit invoke() {
      // value must be set before invoke runs. A wrapper returned by setValue always holds a
      // non-null model.
      this.value.onConfirm();

      return null;
    }
    public OnConfirmAction setValue(NoteDialogViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller use the result directly as "no action".
      return this.value == null ? null : this;
    }
  }
  /**
   * Same pattern as OnConfirmAction, but invoke forwards to NoteDialogViewModel.onCancel.
   */
  public static class OnCancelAction implements Function0<Unit> {
    private NoteDialogViewModel value;
    @Override
    public Unit invoke() {
      this.value.onCancel();

      return null;
    }
    /**
     * Re-points the cached wrapper at the current model and returns it, or null when the model is
     * null.
     */
    public OnCancelAction setValue(NoteDialogViewModel value) {
      this.value = value;
      return this.value == null ? null : this;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.hint
      flag 2 (0x4L): viewModel.subtitle
      flag 3 (0x8L): viewModel.confirmTextColor
      flag 4 (0x10L): viewModel.cancelText
      flag 5 (0x20L): viewModel.note
      flag 6 (0x40L): viewModel.confirmText
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): static bindings
    flag mapping end*/
}
