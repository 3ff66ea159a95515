/*
 * Binds a question analysis panel to a QuestionAnalysisViewModel that arrives through the data
 * variable. Five observables on the view model are watched as local fields 0 to 4. Note,
 * AnswerTime, UserAnswer and Difficulty each fill one TextView, and SingleChoice, inverted, sets
 * the visibility of three views. The question record from getData() fills the resolution HTML and
 * four more text views, and getOnEditClick() becomes the click handler of two views. These are
 * re-read only when the view model is replaced or everything is invalidated. executeBindings
 * snapshots the dirty bits and runs only the blocks whose mask they hit.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel;

public class QuestionDetailBinding extends IncludeAnalyticsBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider_top, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv11, 16);
        sViewsWithIds.put(2131297469, 17);
        sViewsWithIds.put(R.id.tv5, 18);
        sViewsWithIds.put(R.id.tv6, 19);
        sViewsWithIds.put(R.id.tv7, 20);
        sViewsWithIds.put(R.id.tv8, 21);
        sViewsWithIds.put(R.id.tv10, 22);
    }

    private final ConstraintLayout  rootLayout;
    private final View  dividerView;

    
    
    public QuestionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots: 0 to 13 for the views whose tags the constructor clears, plus 14
        // to 22 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    
    private QuestionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields and matches the five cases of onFieldChange.
        // Views are passed to the base class by slot, including the id-only slots 14 to 22.
        super(bindingComponent, root, 5
            , (com.belrefen.gkapp.widgets.html.GkHtmlTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerBottom.setTag(null);
        // rootLayout and dividerView are the only views held in this class; every other view is an
        // inherited field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3] ;
        this.dividerView.setTag(null);
        this.rankText.setTag(null);
        this.wrongText.setTag(null);
        this.skippedText.setTag(null);
        this.hintText.setTag(null);
        this.noteText.setTag(null);
        this.labelText.setTag(null);
        this.tipText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask tested in executeBindings, so the other pending
                // bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is registered under the BR.data id; any other id returns false.
        if (BR.data == variableId) {
            setAnalyticsCallback((QuestionAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnalyticsCallback(@Nullable QuestionAnalysisViewModel ItemModel) {
        this.analyticsCallback = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered observable maps to one dirty bit: 0 Note sets 0x1, 1 AnswerTime sets
        // 0x2, 2 UserAnswer sets 0x4, 3 Difficulty sets 0x8, and 4 SingleChoice sets 0x10. The
        // handler names do not say which field they track; the mapping follows the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        // Only BR._all, which ObservableField and ObservableBoolean send when set() changes the
        // value, marks the bit and asks for a rebind. The same rule holds for the four handlers
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthTextChanged(androidx.databinding.ObservableField<java.lang.String> FourthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so changes that land during this pass set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String analyticsCallbackFourthTextGet = null;
        boolean analyticsCallbackFlagGet = false;
        com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel analyticsCallback = this.analyticsCallback;
        java.lang.String question$QuestionResolution = null;
        java.lang.String question$SourcePaperName = null;
        java.lang.String question$SiteRight = null;
        java.lang.String analyticsCallbackFirstTextGet = null;
        java.lang.String analyticsCallbackSecondTextGet = null;
        java.lang.String analyticsCallbackThirdTextGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> analyticsCallbackOnEditClick = null;
        java.lang.String question$PointName = null;
        com.belrefen.repository.network.test.model.QuestionsDTO analyticsCallbackQuestion = null;
        java.lang.String question$EasyWrongItem = null;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The Note block runs on 0x1, 0x20 or 0x40. Example: with dirty bits 0x1 only, 0x1
            // masked with 0x62, 0x64, 0x68, 0x70 and 0x60 gives 0 each time, so Note is the only
            // value re-read and noteText the only text set.
            if ((dirtyFlags & 0x61L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> analyticsCallbackNote = null;
                    if (analyticsCallback != null) {
                        // read analyticsCallback.getNote()
                        analyticsCallbackNote = analyticsCallback.getNote();
                    }
                    // Registering the current field, or null without a view model, moves the
                    // slot-0 listener off any field watched before. After that, edits to an old
                    // view model's Note no longer reach these views.
                    updateRegistration(0, analyticsCallbackNote);


                    if (analyticsCallbackNote != null) {
                        // read analyticsCallback.getNote().get()
                        analyticsCallbackFirstTextGet = analyticsCallbackNote.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> analyticsCallbackAnswerTime = null;
                    if (analyticsCallback != null) {
                        // read analyticsCallback.getAnswerTime()
                        analyticsCallbackAnswerTime = analyticsCallback.getAnswerTime();
                    }
                    updateRegistration(1, analyticsCallbackAnswerTime);


                    if (analyticsCallbackAnswerTime != null) {
                        // read analyticsCallback.getAnswerTime().get()
                        analyticsCallbackSecondTextGet = analyticsCallbackAnswerTime.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> analyticsCallbackUserAnswer = null;
                    if (analyticsCallback != null) {
                        // read analyticsCallback.getUserAnswer()
                        analyticsCallbackUserAnswer = analyticsCallback.getUserAnswer();
                    }
                    updateRegistration(2, analyticsCallbackUserAnswer);


                    if (analyticsCallbackUserAnswer != null) {
                        // read analyticsCallback.getUserAnswer().get()
                        analyticsCallbackThirdTextGet = analyticsCallbackUserAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> analyticsCallbackDifficulty = null;
                    if (analyticsCallback != null) {
                        // read analyticsCallback.getDifficulty()
                        analyticsCallbackDifficulty = analyticsCallback.getDifficulty();
                    }
                    updateRegistration(3, analyticsCallbackDifficulty);


                    if (analyticsCallbackDifficulty != null) {
                        // read analyticsCallback.getDifficulty().get()
                        analyticsCallbackFourthTextGet = analyticsCallbackDifficulty.get();
                    }
            }
            // A missing view model or SingleChoice field leaves the value false, and the negation
            // turns it into true. A SingleChoice of true gives false.
            if ((dirtyFlags & 0x70L) != 0) {

                    androidx.databinding.ObservableBoolean analyticsCallbackSingleChoice = null;
                    if (analyticsCallback != null) {
                        // read analyticsCallback.getSingleChoice()
                        analyticsCallbackSingleChoice = analyticsCallback.getSingleChoice();
                    }
                    updateRegistration(4, analyticsCallbackSingleChoice);


                    if (analyticsCallbackSingleChoice != null) {
                        // read analyticsCallback.getSingleChoice().get()
                        analyticsCallbackFlagGet = analyticsCallbackSingleChoice.get();
                    }
                    // read !analyticsCallback.getSingleChoice().get()
                    analyticsCallbackFlagGet = !analyticsCallbackFlagGet;
            }
            // getData() and getOnEditClick() are not registered as observables. Changes inside
            // them show only after the variable is set again or the binding is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (analyticsCallback != null) {
                        // read analyticsCallback.getData()
                        analyticsCallbackQuestion = analyticsCallback.getData();
                        // read analyticsCallback.getOnEditClick()
                        analyticsCallbackOnEditClick = analyticsCallback.getOnEditClick();
                    }


                    // A null question leaves all five strings null, and their views then receive
                    // null text.
                    if (analyticsCallbackQuestion != null) {
                        // read analyticsCallback.question.PointName
                        question$PointName = analyticsCallbackQuestion.getPointName();
                        // read analyticsCallback.question.QuestionResolution
                        question$QuestionResolution = analyticsCallbackQuestion.getQuestionResolution();
                        // read analyticsCallback.question.SiteRight
                        question$SiteRight = analyticsCallbackQuestion.getSiteRight();
                        // read analyticsCallback.question.SourcePaperName
                        question$SourcePaperName = analyticsCallbackQuestion.getSourcePaperName();
                        // read analyticsCallback.question.EasyWrongItem
                        question$EasyWrongItem = analyticsCallbackQuestion.getEasyWrongItem();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.setHtmlText(this.contentText, question$QuestionResolution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, question$SiteRight);
            // The same edit-click handler is attached to skippedText here and to noteText two
            // lines below.
            BindingAdapters.setOnClick(this.skippedText, analyticsCallbackOnEditClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, question$PointName);
            BindingAdapters.setOnClick(this.noteText, analyticsCallbackOnEditClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, question$SourcePaperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, question$EasyWrongItem);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, analyticsCallbackSecondTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The arguments are constants, so dividerBottom's shape background is applied only on
            // a full invalidate.
            BindingAdapters.setShapeBackground(this.dividerBottom, R.dimen.x45_dp, null, null, null, null, R.color.color_F66D09, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // One value drives all three views, so they are always shown or hidden together.
            BindingAdapters.setVisible(this.dividerView, analyticsCallbackFlagGet);
            BindingAdapters.setVisible(this.rankText, analyticsCallbackFlagGet);
            BindingAdapters.setVisible(this.tipText, analyticsCallbackFlagGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongText, analyticsCallbackFourthTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // noteText takes its text from Note here, while its click handler comes from the 0x60
            // block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, analyticsCallbackFirstTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tipText shows UserAnswer, while its visibility follows the inverted SingleChoice
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, analyticsCallbackThirdTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): analyticsCallback.Note
        flag 1 (0x2L): analyticsCallback.AnswerTime
        flag 2 (0x4L): analyticsCallback.UserAnswer
        flag 3 (0x8L): analyticsCallback.Difficulty
        flag 4 (0x10L): analyticsCallback.SingleChoice
        flag 5 (0x20L): analyticsCallback
        flag 6 (0x40L): null
    flag mapping end*/
}
