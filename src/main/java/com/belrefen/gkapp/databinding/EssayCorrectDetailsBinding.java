/*
 * Binds an EssayCorrectDetailsViewModel to the views of an essay-correction details layout. It
 * tracks 22 observable view-model properties, the view-model variable itself and a full-refresh
 * request as bits of one long, mDirtyFlags. Setting the view model, calling invalidateAll, or a
 * registered observable reporting a change each ORs a bit into that word and asks the base class
 * to rebind. executeBindings later takes and clears the flags under the lock. It then re-reads and
 * re-registers only the observables whose own bit, or the view-model or full-refresh bit, is set,
 * and pushes those values into text, visibility, image, elevation, adapter and click setters.
 * Clicks go through small cached stub classes, each of which forwards a no-argument call to one
 * view-model method.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.essay.adapter.PictureSelectorAdapter;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel;
import com.belrefen.gkapp.widgets.GKExamFilePicture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends the layout's binding base class, which declares the view fields used here without a
 * declaration (filePicture, cardScore, titleText and the rest) and the mViewModel field. This
 * class adds the views those fields do not cover, plus all dirty-flag, observable and setter
 * logic.
 */
public class EssayCorrectDetailsBinding extends ActivityEssayCorrectDetailsBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives a bindings-array slot to views the layout marks only by id, with no expression bound
     * to them. Their slots, 26 to 32, come after the tagged views in the 33-slot array built by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once per class load and only read afterwards, by every constructor call through
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gkapp.R.id.shadow_teacher_correct, 26);
        // This id comes from the R class of the com.belrefen.gdplayer package, not gkapp.
        // mapBindings compares the numeric id of each view against these keys.
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 27);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tv_core_unit, 28);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.shadow_my_answer, 29);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tv_my_answer, 30);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tv_material, 31);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tv_question, 32);

    }

    /**
     * Each listener stub is created lazily in executeBindings and cached in its field. Each rebind
     * then reuses the same object and only re-points it at the current view model through
     * setValue.
     */
    private   QuestionImageClickAction questionImageClickAction;
    private   BackClickAction backAction;
    private   WrongClickAction wrongClickAction;
    private   FlagImageClickAction flagImageClickAction;
    private   MarkImageClickAction markImageClickAction;
    private   TotalScoreClickAction totalScoreClickAction;
    private   CorrectClickAction correctClickAction;
    /**
     * Bits 0x1 through 0x200000 stand for local field ids 0 through 21, so bit = 1 << id. Bit
     * 0x400000 stands for the viewModel variable and 0x800000 for a full refresh. The starting
     * value -1 has every bit set; the constructor's invalidateAll then overwrites it with
     * 0x800000.
     */
    private long mDirtyFlags = -1L;

    /**
     * This field and the views below it have no field in the base class. The private constructor
     * fills them from fixed bindings-array slots and clears their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final androidx.constraintlayout.widget.Group groupCorrect;

    @NonNull
    private final android.widget.ImageView imageMark;

    @NonNull
    private final androidx.constraintlayout.widget.Group groupMaterial;

    @NonNull
    private final android.widget.ImageView imageFlag;

    @NonNull
    private final com.belrefen.gkapp.widgets.html.GkHtmlTextView htmlTextMaterial;

    @NonNull
    private final android.widget.ImageView imageQuestion;

    @NonNull
    private final com.belrefen.gkapp.widgets.html.GkHtmlTextView htmlTextQuestion;

    @NonNull
    private final androidx.constraintlayout.widget.Group groupMyAnswer;

    /**
     * Public entry used when inflating or binding an existing view tree for this layout.
     */
    public EssayCorrectDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the root view tree once and returns 33 views. Each view sits at the
        // index its layout tag gives or at the slot in sViewsWithIds; the private constructor then
        // casts and hands out these views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array must come from mapBindings with this layout's 33 slots, since every index
     * below is fixed.
     */
    private EssayCorrectDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed to the base constructor is the number of observable slots, matching local
        // field ids 0 to 21 in onFieldChange. The other arguments fill the base-class view fields
        // in their declared order. A changed order or index would bind the wrong view or throw
        // ClassCastException on the cast.
        super(bindingComponent, root, 22
            , (com.belrefen.gkapp.widgets.GKExamFilePicture) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[29]
            , (com.lihang.ShadowLayout) bindings[23]
            , (com.lihang.ShadowLayout) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views keep no tag
        // from the layout.
        this.filePicture.setTag(null);
        this.backImage.setTag(null);
        this.scoreImage.setTag(null);
        // The root layout is slot 0. The other private views here use slots 8, 12, 13, 19, 21, 22,
        // 24 and 25, and each of them is bound to an expression in executeBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupCorrect = (androidx.constraintlayout.widget.Group) bindings[12];
        this.groupCorrect.setTag(null);
        this.imageMark = (android.widget.ImageView) bindings[13];
        this.imageMark.setTag(null);
        this.groupMaterial = (androidx.constraintlayout.widget.Group) bindings[19];
        this.groupMaterial.setTag(null);
        this.imageFlag = (android.widget.ImageView) bindings[21];
        this.imageFlag.setTag(null);
        this.htmlTextMaterial = (com.belrefen.gkapp.widgets.html.GkHtmlTextView) bindings[22];
        this.htmlTextMaterial.setTag(null);
        this.imageQuestion = (android.widget.ImageView) bindings[24];
        this.imageQuestion.setTag(null);
        this.htmlTextQuestion = (com.belrefen.gkapp.widgets.html.GkHtmlTextView) bindings[25];
        this.htmlTextQuestion.setTag(null);
        this.groupMyAnswer = (androidx.constraintlayout.widget.Group) bindings[8];
        this.groupMyAnswer.setTag(null);
        this.recyclerView.setTag(null);
        this.cardScore.setTag(null);
        this.cardAnswer.setTag(null);
        this.scoreText.setTag(null);
        this.totalScoreText.setTag(null);
        this.titleText.setTag(null);
        this.stateText.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.commentText.setTag(null);
        this.correctText.setTag(null);
        this.wrongText.setTag(null);
        this.dateText.setTag(null);
        this.teacherText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every block in executeBindings
        // runs once. Until that pass the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit instead of ORing it in. Every mask in executeBindings includes
     * 0x800000, so this one bit runs every block. That includes the constant shape backgrounds,
     * which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        // Dirty flags change under this object's lock because observable callbacks may set bits
        // while executeBindings is taking its snapshot.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Called outside the lock; the base class schedules executeBindings instead of running it
        // right here.
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings, including a bit set after
     * the last pass took its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers, so a bit set in another method is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and leaves the binding unchanged, so a
     * caller that sets variables by id can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under the viewModel id.
            setViewModel((EssayCorrectDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. Every read in executeBindings then falls back to null, false or 0,
     * and listeners and the adapter are cleared.
     */
    @Override
    public void setViewModel(@Nullable EssayCorrectDetailsViewModel ViewModel) {
        // Stored before the bit is raised, so the pass triggered below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400000 is in the mask of every property block. A new model therefore re-reads
            // and re-registers all 22 observables and re-points the listener stubs. It skips the
            // shape backgrounds, which depend only on 0x800000.
            mDirtyFlags |= 0x400000L;
        }
        // Notifies anything observing this binding object that its viewModel property changed;
        // this is separate from updating the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the new model.
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable fires. localFieldId is the slot given
     * to updateRegistration in executeBindings, so each case number must equal that slot, and each
     * handler must set bit 1 << localFieldId. A true return makes the base class schedule a
     * rebind; a slot not listed returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: strDate is registered in slot 21, so its change arrives as case 21 and its
        // handler sets 0x200000, which is 1 << 21. executeBindings then runs only the blocks whose
        // mask contains that bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrScoreRate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEssayCorrect((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAIsScoreEdit((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStrQuestion((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStrCoreUnit((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStrTeacherName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowcontent((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAIsMyAnswerEdit((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowMyquestion((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelEssayHtmlError((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowContentHtml((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsEssayResult((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIMarkImag((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelIWordStatus((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelITeacherMarkImag((ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelStrContentHtml((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsContentHtmlError((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelStrReusability((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelStrWordStatus((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelIQuestionManage((ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelIWordFlag((ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelStrDate((ObservableField<String>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 21, which no registration in executeBindings uses.
        return false;
    }
    /**
     * Marks strScoreRate dirty (bit 0x1 for slot 0) only for a whole-object change, BR._all, which
     * is how ObservableField, ObservableBoolean and ObservableInt report set(). A notification
     * with any other field id is ignored and returns false. Every handler below follows this
     * pattern for its own slot.
     */
    private boolean onChangeViewModelStrScoreRate(ObservableField<String> ViewModelStrScoreRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: isEssayCorrect sets groupCorrect to VISIBLE or GONE.
     */
    private boolean onChangeViewModelIsEssayCorrect(ObservableBoolean ViewModelIsEssayCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: aIsScoreEdit toggles cardAnswer through setVisible.
     */
    private boolean onChangeViewModelAIsScoreEdit(ObservableBoolean ViewModelAIsScoreEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: strQuestion is loaded as HTML into htmlTextQuestion.
     */
    private boolean onChangeViewModelStrQuestion(ObservableField<String> ViewModelStrQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: strCoreUnit becomes the text of nameText.
     */
    private boolean onChangeViewModelStrCoreUnit(ObservableField<String> ViewModelStrCoreUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: strTeacherName becomes the text of commentText.
     */
    private boolean onChangeViewModelStrTeacherName(ObservableField<String> ViewModelStrTeacherName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: showcontent toggles cardScore.
     */
    private boolean onChangeViewModelShowcontent(ObservableBoolean ViewModelShowcontent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: aIsMyAnswerEdit toggles recyclerView.
     */
    private boolean onChangeViewModelAIsMyAnswerEdit(ObservableBoolean ViewModelAIsMyAnswerEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: showMyquestion sets groupMyAnswer to VISIBLE or GONE.
     */
    private boolean onChangeViewModelShowMyquestion(ObservableBoolean ViewModelShowMyquestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: essayHtmlError toggles contentText.
     */
    private boolean onChangeViewModelEssayHtmlError(ObservableBoolean ViewModelEssayHtmlError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: showContentHtml drives both htmlTextMaterial visibility and cardScore
     * elevation.
     */
    private boolean onChangeViewModelShowContentHtml(ObservableBoolean ViewModelShowContentHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: isEssayResult sets groupMaterial to VISIBLE or GONE.
     */
    private boolean onChangeViewModelIsEssayResult(ObservableBoolean ViewModelIsEssayResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: iMarkImag is passed to GKExamFilePicture.setFileType for filePicture.
     */
    private boolean onChangeViewModelIMarkImag(ObservableInt ViewModelIMarkImag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: iWordStatus is the image value for scoreImage.
     */
    private boolean onChangeViewModelIWordStatus(ObservableInt ViewModelIWordStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: iTeacherMarkImag is the image value for imageMark.
     */
    private boolean onChangeViewModelITeacherMarkImag(ObservableInt ViewModelITeacherMarkImag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: strContentHtml is loaded as HTML into htmlTextMaterial.
     */
    private boolean onChangeViewModelStrContentHtml(ObservableField<String> ViewModelStrContentHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: isContentHtmlError toggles htmlTextQuestion and picks cardAnswer
     * elevation.
     */
    private boolean onChangeViewModelIsContentHtmlError(ObservableBoolean ViewModelIsContentHtmlError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: strReusability becomes the text of teacherText.
     */
    private boolean onChangeViewModelStrReusability(ObservableField<String> ViewModelStrReusability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: strWordStatus becomes the text of stateText.
     */
    private boolean onChangeViewModelStrWordStatus(ObservableField<String> ViewModelStrWordStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: iQuestionManage is the image value for imageQuestion.
     */
    private boolean onChangeViewModelIQuestionManage(ObservableInt ViewModelIQuestionManage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: iWordFlag is the image value for imageFlag.
     */
    private boolean onChangeViewModelIWordFlag(ObservableInt ViewModelIWordFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: strDate becomes the text of both titleText and dateText.
     */
    private boolean onChangeViewModelStrDate(ObservableField<String> ViewModelStrDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class processes a scheduled rebind, in two phases. First it reads into
     * locals every value whose mask matches the snapshot, re-registering the observable it came
     * from. Then it applies the values to views under the same masks, so a setter runs only for
     * sources that changed.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the flags for this pass; bits ORed into it below affect only this copy.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A change arriving after this point
            // sets a fresh bit in mDirtyFlags and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same model reference.
        com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel viewModel = mViewModel;
        // Each local starts at null, false or 0. These defaults reach the views when the model or
        // one of its observables is null.
        java.lang.String viewModelStrScoreRateGet = null;
        int groupCorrectVisibility = 0;
        boolean viewModelAIsScoreEditGet = false;
        java.lang.String viewModelStrQuestionGet = null;
        java.lang.String viewModelStrCoreUnitGet = null;
        float viewModelShadowRadius = 0.0F;
        java.lang.String viewModelStrTeacherNameGet = null;
        QuestionImageClickAction viewModelOnQuestionImageClick = null;
        BackClickAction viewModelOnBackClick = null;
        PictureSelectorAdapter viewModelPictureAdapter = null;
        WrongClickAction viewModelOnWrongClick = null;
        FlagImageClickAction viewModelOnFlagImageClick = null;
        MarkImageClickAction viewModelOnMarkImageClick = null;
        TotalScoreClickAction viewModelOnTotalScoreClick = null;
        CorrectClickAction viewModelOnCorrectClick = null;
        boolean viewModelShowcontentGet = false;
        boolean viewModelAIsMyAnswerEditGet = false;
        int groupMyAnswerVisibility = 0;
        boolean viewModelEssayHtmlErrorGet = false;
        boolean viewModelShowContentHtmlGet = false;
        int htmlTextMaterialVisibility = 0;
        int groupMaterialVisibility = 0;
        int viewModelIMarkImagGet = 0;
        int viewModelIWordStatusGet = 0;
        int viewModelITeacherMarkImagGet = 0;
        java.lang.String viewModelStrContentHtmlGet = null;
        boolean viewModelIsContentHtmlErrorGet = false;
        java.lang.String viewModelStrReusabilityGet = null;
        java.lang.String viewModelStrWordStatusGet = null;
        int viewModelIQuestionManageGet = 0;
        int viewModelIWordFlagGet = 0;
        java.lang.String viewModelStrDateGet = null;

        // 0xffffff covers all 24 meaningful bits, slots 0 to 21 plus the view-model and
        // full-refresh bits. If none is set, nothing is read.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Each mask is the property's own bit plus 0xc00000, the view-model and full-refresh
            // bits. For example, 0xc00001 = 0x1 | 0x400000 | 0x800000, so scoreText is refreshed
            // when strScoreRate fires, when a new model is set, or on invalidateAll.
            if ((dirtyFlags & 0xc00001L) != 0) {
                ObservableField<String> viewModelStrScoreRate = null;
                if (viewModel != null) {
                    // read viewModel.strScoreRate
                    viewModelStrScoreRate = viewModel.getStrScoreRate();
                }
                // Moves the listener for slot 0 onto the observable just read and drops it from
                // any earlier one. With null it only unregisters, so an old model's observable
                // stops triggering this binding.
                updateRegistration(0, viewModelStrScoreRate);

                // A null observable leaves the string null, and that null is what the text setter
                // below receives.
                if (viewModelStrScoreRate != null) {
                    // read viewModel.strScoreRate.get()
                    viewModelStrScoreRateGet = viewModelStrScoreRate.get();
                }
            }
            // isEssayCorrect becomes VISIBLE or GONE for groupCorrect. With no model, the false
            // default gives GONE.
            if ((dirtyFlags & 0xc00002L) != 0) {
                ObservableBoolean viewModelIsEssayCorrect = null;
                boolean viewModelIsEssayCorrectGet = false;
                if (viewModel != null) {
                    // read viewModel.isEssayCorrect
                    viewModelIsEssayCorrect = viewModel.isEssayCorrect();
                }
                updateRegistration(1, viewModelIsEssayCorrect);

                if (viewModelIsEssayCorrect != null) {
                    // read viewModel.isEssayCorrect.get()
                    viewModelIsEssayCorrectGet = viewModelIsEssayCorrect.get();
                }
                // Records in the local copy which branch of the visibility expression applies.
                if((dirtyFlags & 0xc00002L) != 0) {
                    if(viewModelIsEssayCorrectGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.isEssayCorrect.get() ? View.VISIBLE : View.GONE
                groupCorrectVisibility = ((viewModelIsEssayCorrectGet) ? (View.VISIBLE) : (View.GONE));
            }
            // aIsScoreEdit is read as a plain boolean and handed to setVisible for cardAnswer.
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableBoolean viewModelAIsScoreEdit = null;
                if (viewModel != null) {
                    // read viewModel.aIsScoreEdit
                    viewModelAIsScoreEdit = viewModel.getAIsScoreEdit();
                }
                updateRegistration(2, viewModelAIsScoreEdit);

                if (viewModelAIsScoreEdit != null) {
                    // read viewModel.aIsScoreEdit.get()
                    viewModelAIsScoreEditGet = viewModelAIsScoreEdit.get();
                }
            }
            // strQuestion is read here and applied later with setHtml on htmlTextQuestion.
            if ((dirtyFlags & 0xc00008L) != 0) {
                ObservableField<String> viewModelStrQuestion = null;
                if (viewModel != null) {
                    // read viewModel.strQuestion
                    viewModelStrQuestion = viewModel.getStrQuestion();
                }
                updateRegistration(3, viewModelStrQuestion);

                if (viewModelStrQuestion != null) {
                    // read viewModel.strQuestion.get()
                    viewModelStrQuestionGet = viewModelStrQuestion.get();
                }
            }
            // strCoreUnit feeds nameText.
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableField<String> viewModelStrCoreUnit = null;
                if (viewModel != null) {
                    // read viewModel.strCoreUnit
                    viewModelStrCoreUnit = viewModel.getStrCoreUnit();
                }
                updateRegistration(4, viewModelStrCoreUnit);

                if (viewModelStrCoreUnit != null) {
                    // read viewModel.strCoreUnit.get()
                    viewModelStrCoreUnitGet = viewModelStrCoreUnit.get();
                }
            }
            // shadowRadius is a plain value, not an observable, so it is re-read only when a user
            // of it may change. 0xc10400 combines showContentHtml (0x400) and isContentHtmlError
            // (0x10000), the two flags that choose between this radius and 0 as a card elevation.
            if ((dirtyFlags & 0xc10400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shadowRadius
                    viewModelShadowRadius = viewModel.getShadowRadius();
                }
            }
            // strTeacherName feeds commentText.
            if ((dirtyFlags & 0xc00020L) != 0) {
                ObservableField<String> viewModelStrTeacherName = null;
                if (viewModel != null) {
                    // read viewModel.strTeacherName
                    viewModelStrTeacherName = viewModel.getStrTeacherName();
                }
                updateRegistration(5, viewModelStrTeacherName);

                if (viewModelStrTeacherName != null) {
                    // read viewModel.strTeacherName.get()
                    viewModelStrTeacherNameGet = viewModelStrTeacherName.get();
                }
            }
            // The listener stubs and the picture adapter depend only on the model reference. They
            // are refreshed on the view-model or full-refresh bit and never on an observable's
            // bit.
            if ((dirtyFlags & 0xc00000L) != 0) {
                // With a null model the listeners and adapter stay null, so the click setters get
                // null and setAdapter(null) detaches the list's adapter.
                if (viewModel != null) {
                    // read viewModel::onQuestionImageClick
                    viewModelOnQuestionImageClick = (((questionImageClickAction == null) ? (questionImageClickAction = new QuestionImageClickAction()) : questionImageClickAction).setValue(viewModel));
                    // read viewModel::onBackClick
                    viewModelOnBackClick = (((backAction == null) ? (backAction = new BackClickAction()) : backAction).setValue(viewModel));
                    // read viewModel.pictureAdapter
                    viewModelPictureAdapter = viewModel.getPictureAdapter();
                    // read viewModel::onWrongClick
                    viewModelOnWrongClick = (((wrongClickAction == null) ? (wrongClickAction = new WrongClickAction()) : wrongClickAction).setValue(viewModel));
                    // read viewModel::onFlagImageClick
                    viewModelOnFlagImageClick = (((flagImageClickAction == null) ? (flagImageClickAction = new FlagImageClickAction()) : flagImageClickAction).setValue(viewModel));
                    // read viewModel::onMarkImageClick
                    viewModelOnMarkImageClick = (((markImageClickAction == null) ? (markImageClickAction = new MarkImageClickAction()) : markImageClickAction).setValue(viewModel));
                    // read viewModel::onTotalScoreClick
                    viewModelOnTotalScoreClick = (((totalScoreClickAction == null) ? (totalScoreClickAction = new TotalScoreClickAction()) : totalScoreClickAction).setValue(viewModel));
                    // read viewModel::onCorrectClick
                    viewModelOnCorrectClick = (((correctClickAction == null) ? (correctClickAction = new CorrectClickAction()) : correctClickAction).setValue(viewModel));
                }
            }
            // showcontent toggles cardScore.
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableBoolean viewModelShowcontent = null;
                if (viewModel != null) {
                    // read viewModel.showcontent
                    viewModelShowcontent = viewModel.getShowcontent();
                }
                updateRegistration(6, viewModelShowcontent);

                if (viewModelShowcontent != null) {
                    // read viewModel.showcontent.get()
                    viewModelShowcontentGet = viewModelShowcontent.get();
                }
            }
            // aIsMyAnswerEdit toggles recyclerView.
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableBoolean viewModelAIsMyAnswerEdit = null;
                if (viewModel != null) {
                    // read viewModel.aIsMyAnswerEdit
                    viewModelAIsMyAnswerEdit = viewModel.getAIsMyAnswerEdit();
                }
                updateRegistration(7, viewModelAIsMyAnswerEdit);

                if (viewModelAIsMyAnswerEdit != null) {
                    // read viewModel.aIsMyAnswerEdit.get()
                    viewModelAIsMyAnswerEditGet = viewModelAIsMyAnswerEdit.get();
                }
            }
            // showMyquestion becomes VISIBLE or GONE for groupMyAnswer, and GONE with no model.
            if ((dirtyFlags & 0xc00100L) != 0) {
                ObservableBoolean viewModelShowMyquestion = null;
                boolean viewModelShowMyquestionGet = false;
                if (viewModel != null) {
                    // read viewModel.showMyquestion
                    viewModelShowMyquestion = viewModel.getShowMyquestion();
                }
                updateRegistration(8, viewModelShowMyquestion);

                if (viewModelShowMyquestion != null) {
                    // read viewModel.showMyquestion.get()
                    viewModelShowMyquestionGet = viewModelShowMyquestion.get();
                }
                // Records in the local copy which branch of the visibility expression applies.
                if((dirtyFlags & 0xc00100L) != 0) {
                    if(viewModelShowMyquestionGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.showMyquestion.get() ? View.VISIBLE : View.GONE
                groupMyAnswerVisibility = ((viewModelShowMyquestionGet) ? (View.VISIBLE) : (View.GONE));
            }
            // essayHtmlError toggles contentText.
            if ((dirtyFlags & 0xc00200L) != 0) {
                ObservableBoolean viewModelEssayHtmlError = null;
                if (viewModel != null) {
                    // read viewModel.essayHtmlError
                    viewModelEssayHtmlError = viewModel.getEssayHtmlError();
                }
                updateRegistration(9, viewModelEssayHtmlError);

                if (viewModelEssayHtmlError != null) {
                    // read viewModel.essayHtmlError.get()
                    viewModelEssayHtmlErrorGet = viewModelEssayHtmlError.get();
                }
            }
            // The boolean read here is also kept for the cardScore elevation below, not only for
            // htmlTextMaterial visibility.
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableBoolean viewModelShowContentHtml = null;
                if (viewModel != null) {
                    // read viewModel.showContentHtml
                    viewModelShowContentHtml = viewModel.getShowContentHtml();
                }
                updateRegistration(10, viewModelShowContentHtml);

                if (viewModelShowContentHtml != null) {
                    // read viewModel.showContentHtml.get()
                    viewModelShowContentHtmlGet = viewModelShowContentHtml.get();
                }
                // Records in the local copy which branch of the visibility expression applies.
                if((dirtyFlags & 0xc00400L) != 0) {
                    if(viewModelShowContentHtmlGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.showContentHtml.get() ? View.VISIBLE : View.GONE
                htmlTextMaterialVisibility = ((viewModelShowContentHtmlGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isEssayResult becomes VISIBLE or GONE for groupMaterial, and GONE with no model.
            if ((dirtyFlags & 0xc00800L) != 0) {
                ObservableBoolean viewModelIsEssayResult = null;
                boolean viewModelIsEssayResultGet = false;
                if (viewModel != null) {
                    // read viewModel.isEssayResult
                    viewModelIsEssayResult = viewModel.isEssayResult();
                }
                updateRegistration(11, viewModelIsEssayResult);

                if (viewModelIsEssayResult != null) {
                    // read viewModel.isEssayResult.get()
                    viewModelIsEssayResultGet = viewModelIsEssayResult.get();
                }
                // Records in the local copy which branch of the visibility expression applies.
                if((dirtyFlags & 0xc00800L) != 0) {
                    if(viewModelIsEssayResultGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read viewModel.isEssayResult.get() ? View.VISIBLE : View.GONE
                groupMaterialVisibility = ((viewModelIsEssayResultGet) ? (View.VISIBLE) : (View.GONE));
            }
            // iMarkImag is read as an int; it stays 0 when the model or the observable is null.
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableInt viewModelIMarkImag = null;
                if (viewModel != null) {
                    // read viewModel.iMarkImag
                    viewModelIMarkImag = viewModel.getIMarkImag();
                }
                updateRegistration(12, viewModelIMarkImag);

                if (viewModelIMarkImag != null) {
                    // read viewModel.iMarkImag.get()
                    viewModelIMarkImagGet = viewModelIMarkImag.get();
                }
            }
            // iWordStatus is read as an int for scoreImage; it stays 0 when the model or the
            // observable is null.
            if ((dirtyFlags & 0xc02000L) != 0) {
                ObservableInt viewModelIWordStatus = null;
                if (viewModel != null) {
                    // read viewModel.iWordStatus
                    viewModelIWordStatus = viewModel.getIWordStatus();
                }
                updateRegistration(13, viewModelIWordStatus);

                if (viewModelIWordStatus != null) {
                    // read viewModel.iWordStatus.get()
                    viewModelIWordStatusGet = viewModelIWordStatus.get();
                }
            }
            // iTeacherMarkImag is read as an int for imageMark, with the same 0 default.
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableInt viewModelITeacherMarkImag = null;
                if (viewModel != null) {
                    // read viewModel.iTeacherMarkImag
                    viewModelITeacherMarkImag = viewModel.getITeacherMarkImag();
                }
                updateRegistration(14, viewModelITeacherMarkImag);

                if (viewModelITeacherMarkImag != null) {
                    // read viewModel.iTeacherMarkImag.get()
                    viewModelITeacherMarkImagGet = viewModelITeacherMarkImag.get();
                }
            }
            // strContentHtml is read here and applied later with setHtml on htmlTextMaterial.
            if ((dirtyFlags & 0xc08000L) != 0) {
                ObservableField<String> viewModelStrContentHtml = null;
                if (viewModel != null) {
                    // read viewModel.strContentHtml
                    viewModelStrContentHtml = viewModel.getStrContentHtml();
                }
                updateRegistration(15, viewModelStrContentHtml);

                if (viewModelStrContentHtml != null) {
                    // read viewModel.strContentHtml.get()
                    viewModelStrContentHtmlGet = viewModelStrContentHtml.get();
                }
            }
            // isContentHtmlError is read once and used for two views below, htmlTextQuestion and
            // cardAnswer.
            if ((dirtyFlags & 0xc10000L) != 0) {
                ObservableBoolean viewModelIsContentHtmlError = null;
                if (viewModel != null) {
                    // read viewModel.isContentHtmlError
                    viewModelIsContentHtmlError = viewModel.isContentHtmlError();
                }
                updateRegistration(16, viewModelIsContentHtmlError);

                if (viewModelIsContentHtmlError != null) {
                    // read viewModel.isContentHtmlError.get()
                    viewModelIsContentHtmlErrorGet = viewModelIsContentHtmlError.get();
                }
            }
            // strReusability feeds teacherText.
            if ((dirtyFlags & 0xc20000L) != 0) {
                ObservableField<String> viewModelStrReusability = null;
                if (viewModel != null) {
                    // read viewModel.strReusability
                    viewModelStrReusability = viewModel.getStrReusability();
                }
                updateRegistration(17, viewModelStrReusability);

                if (viewModelStrReusability != null) {
                    // read viewModel.strReusability.get()
                    viewModelStrReusabilityGet = viewModelStrReusability.get();
                }
            }
            // strWordStatus feeds stateText.
            if ((dirtyFlags & 0xc40000L) != 0) {
                ObservableField<String> viewModelStrWordStatus = null;
                if (viewModel != null) {
                    // read viewModel.strWordStatus
                    viewModelStrWordStatus = viewModel.getStrWordStatus();
                }
                updateRegistration(18, viewModelStrWordStatus);

                if (viewModelStrWordStatus != null) {
                    // read viewModel.strWordStatus.get()
                    viewModelStrWordStatusGet = viewModelStrWordStatus.get();
                }
            }
            // iQuestionManage is read as an int for imageQuestion, with a 0 default.
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableInt viewModelIQuestionManage = null;
                if (viewModel != null) {
                    // read viewModel.iQuestionManage
                    viewModelIQuestionManage = viewModel.getIQuestionManage();
                }
                updateRegistration(19, viewModelIQuestionManage);

                if (viewModelIQuestionManage != null) {
                    // read viewModel.iQuestionManage.get()
                    viewModelIQuestionManageGet = viewModelIQuestionManage.get();
                }
            }
            // 0xd00000 is 0x100000 | 0x400000 | 0x800000, the same pattern as the other masks for
            // slot 20.
            if ((dirtyFlags & 0xd00000L) != 0) {
                ObservableInt viewModelIWordFlag = null;
                if (viewModel != null) {
                    // read viewModel.iWordFlag
                    viewModelIWordFlag = viewModel.getIWordFlag();
                }
                updateRegistration(20, viewModelIWordFlag);

                if (viewModelIWordFlag != null) {
                    // read viewModel.iWordFlag.get()
                    viewModelIWordFlagGet = viewModelIWordFlag.get();
                }
            }
            // 0xe00000 is 0x200000 | 0xc00000, the same pattern for slot 21.
            if ((dirtyFlags & 0xe00000L) != 0) {
                ObservableField<String> viewModelStrDate = null;
                if (viewModel != null) {
                    // read viewModel.strDate
                    viewModelStrDate = viewModel.getStrDate();
                }
                updateRegistration(21, viewModelStrDate);

                if (viewModelStrDate != null) {
                    // read viewModel.strDate.get()
                    viewModelStrDateGet = viewModelStrDate.get();
                }
            }
        }

        // Second phase. Each setter runs under the same mask as the read that produced its value,
        // so it never applies a default left by a skipped read block.
        if ((dirtyFlags & 0xc01000L) != 0) {
            GKExamFilePicture.setFileType(this.filePicture, viewModelIMarkImagGet);
        }
        // All listeners and the adapter are applied together because they were read together under
        // 0xc00000.
        if ((dirtyFlags & 0xc00000L) != 0) {
            BindingAdapters.setOnClick(this.backImage, viewModelOnBackClick);
            BindingAdapters.setOnClick(this.imageMark, viewModelOnMarkImageClick);
            BindingAdapters.setOnClick(this.imageFlag, viewModelOnFlagImageClick);
            BindingAdapters.setOnClick(this.imageQuestion, viewModelOnQuestionImageClick);
            // Swaps in the model's picture adapter, or null with no model.
            this.recyclerView.setAdapter(viewModelPictureAdapter);
            BindingAdapters.setOnClick(this.totalScoreText, viewModelOnTotalScoreClick);
            BindingAdapters.setOnClick(this.correctText, viewModelOnCorrectClick);
            BindingAdapters.setOnClick(this.wrongText, viewModelOnWrongClick);
        }
        // A 0 from a null observable still reaches setImageResourceOrDefault, with null as its
        // last argument.
        if ((dirtyFlags & 0xc02000L) != 0) {
            BindingAdapters.setImageResourceOrDefault(this.scoreImage, viewModelIWordStatusGet, null);
        }
        // groupCorrect visibility from isEssayCorrect.
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.groupCorrect.setVisibility(groupCorrectVisibility);
        }
        // imageMark image from iTeacherMarkImag; the same view also got its click listener above.
        if ((dirtyFlags & 0xc04000L) != 0) {
            BindingAdapters.setImageResourceOrDefault(this.imageMark, viewModelITeacherMarkImagGet, null);
        }
        // groupMaterial visibility from isEssayResult.
        if ((dirtyFlags & 0xc00800L) != 0) {
            this.groupMaterial.setVisibility(groupMaterialVisibility);
        }
        // imageFlag image from iWordFlag.
        if ((dirtyFlags & 0xd00000L) != 0) {
            BindingAdapters.setImageResourceOrDefault(this.imageFlag, viewModelIWordFlagGet, null);
        }
        // Both setters follow showContentHtml. For example, true with a shadowRadius of 8.0 gives
        // VISIBLE and elevation 8.0, and false gives GONE and elevation 0. 0xc00400 lies inside
        // the shadowRadius mask, so the radius was read fresh in this pass.
        if ((dirtyFlags & 0xc00400L) != 0) {
            this.htmlTextMaterial.setVisibility(htmlTextMaterialVisibility);
            this.cardScore.setElevation(viewModelShowContentHtmlGet ? viewModelShadowRadius : 0f);
        }
        // htmlTextMaterial content from strContentHtml; this is separate from its visibility,
        // which showContentHtml controls.
        if ((dirtyFlags & 0xc08000L) != 0) {
            this.htmlTextMaterial.setHtml(viewModelStrContentHtmlGet);
        }
        // imageQuestion image from iQuestionManage.
        if ((dirtyFlags & 0xc80000L) != 0) {
            BindingAdapters.setImageResourceOrDefault(this.imageQuestion, viewModelIQuestionManageGet, null);
        }
        // htmlTextQuestion content from strQuestion; its visibility comes from isContentHtmlError
        // below.
        if ((dirtyFlags & 0xc00008L) != 0) {
            this.htmlTextQuestion.setHtml(viewModelStrQuestionGet);
        }
        // isContentHtmlError toggles htmlTextQuestion and chooses cardAnswer elevation. 0xc10000
        // also lies inside the shadowRadius mask, so the radius is current here.
        if ((dirtyFlags & 0xc10000L) != 0) {
            BindingAdapters.setVisible(this.htmlTextQuestion, viewModelIsContentHtmlErrorGet);
            this.cardAnswer.setElevation(viewModelIsContentHtmlErrorGet ? viewModelShadowRadius : 0f);
        }
        // groupMyAnswer visibility from showMyquestion.
        if ((dirtyFlags & 0xc00100L) != 0) {
            this.groupMyAnswer.setVisibility(groupMyAnswerVisibility);
        }
        // recyclerView shown or hidden from aIsMyAnswerEdit.
        if ((dirtyFlags & 0xc00080L) != 0) {
            BindingAdapters.setVisible(this.recyclerView, viewModelAIsMyAnswerEditGet);
        }
        // cardScore shown or hidden from showcontent; its elevation is set separately above.
        if ((dirtyFlags & 0xc00040L) != 0) {
            BindingAdapters.setVisible(this.cardScore, viewModelShowcontentGet);
        }
        // cardAnswer shown or hidden from aIsScoreEdit; its elevation is set separately above.
        if ((dirtyFlags & 0xc00004L) != 0) {
            BindingAdapters.setVisible(this.cardAnswer, viewModelAIsScoreEditGet);
        }
        // scoreText shows strScoreRate.
        if ((dirtyFlags & 0xc00001L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, viewModelStrScoreRateGet);
        }
        // Constant shape backgrounds for totalScoreText, correctText and wrongText, all built with
        // R.dimen.x1_dp and R.color.color_theme in the same argument positions. They run only on
        // the full-refresh bit, so setViewModel alone does not reapply them.
        if ((dirtyFlags & 0x800000L) != 0) {
            BindingAdapters.setShapeBackground(this.totalScoreText, null, null, null, null, null, null, null, null, com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_theme, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.correctText, null, null, null, null, null, null, null, null, com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_theme, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.wrongText, null, null, null, null, null, null, null, null, com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_theme, null, null, null, null, null, null);
        }
        // strDate feeds both titleText and dateText, so both are updated under the one mask.
        if ((dirtyFlags & 0xe00000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStrDateGet);
            TextViewBindingAdapter.setText(this.dateText, viewModelStrDateGet);
        }
        // stateText shows strWordStatus.
        if ((dirtyFlags & 0xc40000L) != 0) {
            TextViewBindingAdapter.setText(this.stateText, viewModelStrWordStatusGet);
        }
        // nameText shows strCoreUnit.
        if ((dirtyFlags & 0xc00010L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelStrCoreUnitGet);
        }
        // contentText shown or hidden from essayHtmlError.
        if ((dirtyFlags & 0xc00200L) != 0) {
            BindingAdapters.setVisible(this.contentText, viewModelEssayHtmlErrorGet);
        }
        // commentText shows strTeacherName.
        if ((dirtyFlags & 0xc00020L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, viewModelStrTeacherNameGet);
        }
        // teacherText shows strReusability.
        if ((dirtyFlags & 0xc20000L) != 0) {
            TextViewBindingAdapter.setText(this.teacherText, viewModelStrReusabilityGet);
        }
    }
    // Listener Stub Implementations
    public static class CorrectClickAction implements Function0<Unit> {
        /**
         * Set by setValue on each pass that has a model. invoke relies on it being non-null, which
         * holds because setValue hands out the stub only for a non-null model.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel viewModel;
        /**
         * Forwards a no-argument call to onCorrectClick on the model stored by the last setValue;
         * this stub is bound to correctText.
         */
        @Override
        public Unit invoke() {
            viewModel.onCorrectClick();

            return null;
        }

        /**
         * Stores the model and returns this stub. For a null model it returns null, so the click
         * setter gets null instead of a stub whose invoke would throw NullPointerException.
         */
        public CorrectClickAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
    public static class TotalScoreClickAction implements Function0<Unit> {
        /**
         * Same forwarding pattern for onTotalScoreClick; this stub is bound to totalScoreText.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onTotalScoreClick();

            return null;
        }

        /**
         * Returns null for a null model, as in CorrectClickAction.
         */
        public TotalScoreClickAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
    public static class MarkImageClickAction implements Function0<Unit> {
        /**
         * Same forwarding pattern for onMarkImageClick; this stub is bound to imageMark.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onMarkImageClick();

            return null;
        }

        /**
         * Returns null for a null model, as in CorrectClickAction.
         */
        public MarkImageClickAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
    public static class FlagImageClickAction implements Function0<Unit> {
        /**
         * Same forwarding pattern for onFlagImageClick; this stub is bound to imageFlag.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onFlagImageClick();

            return null;
        }

        /**
         * Returns null for a null model, as in CorrectClickAction.
         */
        public FlagImageClickAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
    public static class WrongClickAction implements Function0<Unit> {
        /**
         * Same forwarding pattern for onWrongClick; this stub is bound to wrongText.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onWrongClick();

            return null;
        }

        /**
         * Returns null for a null model, as in CorrectClickAction.
         */
        public WrongClickAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
    public static class BackClickAction implements Function0<Unit> {
        /**
         * Same forwarding pattern for onBackClick; this stub is bound to backImage.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onBackClick();

            return null;
        }

        /**
         * Returns null for a null model, as in CorrectClickAction.
         */
        public BackClickAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
    public static class QuestionImageClickAction implements Function0<Unit> {
        /**
         * Same forwarding pattern for onQuestionImageClick; this stub is bound to imageQuestion.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.onQuestionImageClick();

            return null;
        }

        /**
         * Returns null for a null model, as in CorrectClickAction; the stub is otherwise reused on
         * every rebind.
         */
        public QuestionImageClickAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

}
