/*
 * Binds one answer-option row, made of a container, a title, a divider and an HTML answer text, to
 * an AnswerOptionViewModel set through setVariable or setViewModel. executeBindings reads the view
 * model's observable ints, strings and boolean, registers each under a local field id from 0 to 7,
 * and writes colours, text, shape backgrounds and divider visibility into the views. One long of
 * dirty bits carries every change: bits 0x1 to 0x80 mark a changed observable, 0x100 a new view
 * model and 0x200 a full rebind. Each view write runs only when its mask shares a bit with what is
 * dirty. The container's click and long-click listeners are objects built on this binding, which
 * implements their callbacks; those callbacks call onOptionClick or toggleExclude when a view
 * model is set.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel;
import com.belrefen.gkapp.util.bind.IndexedProvideFunction;
import com.belrefen.gkapp.util.bind.PositionClickListener;

public class ActivityPaperBinding extends ItemQuestionAnswerBinding implements IndexedProvideFunction.IndexedProvider, PositionClickListener.ClickAction {

    /**
     * No included layouts and no id-only views, so mapBindings finds every bound view by its
     * binding tag.
     */
    private @androidx.annotation.Nullable
    static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private @androidx.annotation.Nullable
    static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 0x200.
     */
    private long dirtyFlags = -1L;
    private @androidx.annotation.NonNull
    final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private @androidx.annotation.NonNull
    final android.view.View divider;
    /**
     * Long-click target; the lambda attached in executeBindings invokes it.
     */
    private @androidx.annotation.Nullable
    final kotlin.jvm.functions.Function0 kotlinClickCallback;
    /**
     * Click listener, attached to the container on a full rebind.
     */
    private @androidx.annotation.Nullable
    final android.view.View.OnClickListener clickListener;

    public ActivityPaperBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings is asked for four entries, and the private constructor below reads indexes 0
        // to 3 from the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPaperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields match the eight observables registered in executeBindings under ids 0
        // to 7; bindings index 1 becomes titleText and index 3 becomes answerText in the parent
        // class.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[1]
                , (com.belrefen.gkapp.widgets.html.GkHtmlTextView) bindings[3]
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find this view.
        this.containerLayout.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.answerText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        kotlinClickCallback = new IndexedProvideFunction(this, 2);
        clickListener = new PositionClickListener(this, 1);
        // Must come after both listeners are created, since the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((AnswerOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AnswerOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndexValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeScoreValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTotalValue((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTextValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeColorValue((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeFlagValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeHintValue((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexValue(androidx.databinding.ObservableInt IndexValue, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false, so no rebind is requested. Every handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreValue(androidx.databinding.ObservableInt ScoreValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalValue(androidx.databinding.ObservableInt TotalValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextValue(androidx.databinding.ObservableField<String> TextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountValue(androidx.databinding.ObservableInt CountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorValue(androidx.databinding.ObservableInt ColorValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagValue(androidx.databinding.ObservableBoolean FlagValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintValue(androidx.databinding.ObservableField<String> HintValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final kotlin.Unit provide(int callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AnswerOptionViewModel viewModel = null;

        viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleExclude();
        }
        return null;
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AnswerOptionViewModel viewModel = null;

        viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onOptionClick();
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a change arriving while the views
        // update sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field ViewModel
        AnswerOptionViewModel ViewModel = this.mViewModel;
        // field ViewModelAnswerTextValue
        java.lang.String ViewModelAnswerTextValue = null;
        int ViewModelCornerRadius;
        int ViewModelAnswerBgStrokeColorValue;
        int ViewModelAnswerBgColorValue;
        int ViewModelContentTextColorValue;
        int ViewModelItemBgValue;
        java.lang.String ViewModelAnswerValue;
        int ViewModelAnswerTextColorValue;
        int ViewModelExcludeVisibility;
        // 0x3ff covers all ten bits; when none is set, the else branch below gives every value its
        // default.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x312 groups the stroke colour (registration 1, bit 0x2), the fill colour
            // (registration 4, bit 0x10), the view model and the full rebind, because all of them
            // feed the one setShapeBackground call on titleText. Example: a stroke-colour change
            // sets only 0x2, yet it still reruns this block and that call.
            if ((dirtyFlags & 0x312L) != 0) {
                boolean ViewModelIsSingleChoice;
                androidx.databinding.ObservableInt ViewModelAnswerBgStrokeColor;
                androidx.databinding.ObservableInt ViewModelAnswerBgColor;
                if (ViewModel != null) {
                    // read ViewModel.isSingleChoice
                    ViewModelIsSingleChoice = ViewModel.getSingleChoice();
                    // read ViewModel.answerBgStrokeColor
                    ViewModelAnswerBgStrokeColor = ViewModel.getAnswerBgStrokeColor();
                    // read ViewModel.answerBgColor
                    ViewModelAnswerBgColor = ViewModel.getAnswerBgColor();
                } else {
                    ViewModelAnswerBgStrokeColor = null;
                    ViewModelAnswerBgColor = null;
                    // Without a view model the option counts as not single choice, so the corner
                    // radius falls back to R.dimen.x10_dp.
                    ViewModelIsSingleChoice = false;
                }
                // Registering null drops the listener left from an earlier view model, so that
                // model's changes stop reaching this row.
                updateRegistration(1, ViewModelAnswerBgStrokeColor);
                updateRegistration(4, ViewModelAnswerBgColor);
                if ((dirtyFlags & 0x312L) != 0) {
                    dirtyFlags |= ViewModelIsSingleChoice ? 0x2000L : 0x1000L;
                }
                // A resource id, not a pixel size: single choice gets R.dimen.x45_dp, otherwise
                // R.dimen.x10_dp.
                ViewModelCornerRadius = ViewModelIsSingleChoice ? R.dimen.x45_dp : R.dimen.x10_dp;
                // read ViewModel.answerBgStrokeColor.get()
                ViewModelAnswerBgStrokeColorValue = ViewModelAnswerBgStrokeColor != null ? ViewModelAnswerBgStrokeColor.get() : 0;
                if (ViewModelAnswerBgColor != null) {
                    // read ViewModel.answerBgColor.get()
                    ViewModelAnswerBgColorValue = ViewModelAnswerBgColor.get();
                } else {
                    ViewModelAnswerBgColorValue = 0;
                }
            } else {
                ViewModelCornerRadius = 0;
                ViewModelAnswerBgStrokeColorValue = 0;
                ViewModelAnswerBgColorValue = 0;
            }
            // Bit 0x1 is registration 0, the observable returned by getAnswerTextColor, which
            // colours answerText.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableInt ViewModelContentTextColor;
                if (ViewModel != null) {
                    // read ViewModel.contentTextColor
                    ViewModelContentTextColor = ViewModel.getAnswerTextColor();
                } else {
                    ViewModelContentTextColor = null;
                }
                updateRegistration(0, ViewModelContentTextColor);
                if (ViewModelContentTextColor != null) {
                    // read ViewModel.contentTextColor.get()
                    ViewModelContentTextColorValue = ViewModelContentTextColor.get();
                } else {
                    ViewModelContentTextColorValue = 0;
                }
            } else {
                ViewModelContentTextColorValue = 0;
            }
            // Bit 0x4 is registration 2, the item background used for the container's shape.
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableInt ViewModelItemBg;
                if (ViewModel != null) {
                    // read ViewModel.itemBg
                    ViewModelItemBg = ViewModel.getItemBg();
                } else {
                    ViewModelItemBg = null;
                }
                updateRegistration(2, ViewModelItemBg);
                if (ViewModelItemBg != null) {
                    // read ViewModel.itemBg.get()
                    ViewModelItemBgValue = ViewModelItemBg.get();
                } else {
                    ViewModelItemBgValue = 0;
                }
            } else {
                ViewModelItemBgValue = 0;
            }
            // Bit 0x8 is registration 3, the string shown in titleText.
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelAnswer;
                if (ViewModel != null) {
                    // read ViewModel.answer
                    ViewModelAnswer = ViewModel.getAnswer();
                } else {
                    ViewModelAnswer = null;
                }
                updateRegistration(3, ViewModelAnswer);
                if (ViewModelAnswer != null) {
                    // read ViewModel.answer.get()
                    ViewModelAnswerValue = ViewModelAnswer.get();
                } else {
                    ViewModelAnswerValue = null;
                }
            } else {
                ViewModelAnswerValue = null;
            }
            // Bit 0x20 is registration 5, the observable from getAnswerColor, which colours
            // titleText.
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableInt ViewModelAnswerTextColor;
                if (ViewModel != null) {
                    // read ViewModel.answerTextColor
                    ViewModelAnswerTextColor = ViewModel.getAnswerColor();
                } else {
                    ViewModelAnswerTextColor = null;
                }
                updateRegistration(5, ViewModelAnswerTextColor);
                if (ViewModelAnswerTextColor != null) {
                    // read ViewModel.answerTextColor.get()
                    ViewModelAnswerTextColorValue = ViewModelAnswerTextColor.get();
                } else {
                    ViewModelAnswerTextColorValue = 0;
                }
            } else {
                ViewModelAnswerTextColorValue = 0;
            }
            // Bit 0x40 is registration 6; true maps to VISIBLE, while false or a missing view
            // model maps to GONE, so the divider is hidden by default.
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelIsExclude;
                if (ViewModel != null) {
                    // read ViewModel.isExclude
                    ViewModelIsExclude = ViewModel.isExclude();
                } else {
                    ViewModelIsExclude = null;
                }
                updateRegistration(6, ViewModelIsExclude);
                boolean ViewModelIsExcludeValue;
                if (ViewModelIsExclude != null) {
                    // read ViewModel.isExclude.get()
                    ViewModelIsExcludeValue = ViewModelIsExclude.get();
                } else {
                    ViewModelIsExcludeValue = false;
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= ViewModelIsExcludeValue ? 0x800L : 0x400L;
                }
                // read ViewModel.isExclude.get() ? View.VISIBLE : View.GONE
                ViewModelExcludeVisibility = ViewModelIsExcludeValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                ViewModelExcludeVisibility = 0;
            }
            // Bit 0x80 is registration 7; the HTML string stays null when the view model or its
            // observable is missing.
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<String> ViewModelAnswerText;
                if (ViewModel != null) {
                    // read ViewModel.answerText
                    ViewModelAnswerText = ViewModel.getAnswerText();
                } else {
                    ViewModelAnswerText = null;
                }
                updateRegistration(7, ViewModelAnswerText);
                if (ViewModelAnswerText != null) {
                    // read ViewModel.answerText.get()
                    ViewModelAnswerTextValue = ViewModelAnswerText.get();
                }
            }
        } else {
            // Reached only when no bit is set; these defaults satisfy Java's definite-assignment
            // rule, and none of the view writes below runs in that case.
            ViewModelAnswerTextValue = null;
            ViewModelAnswerValue = null;
            ViewModelCornerRadius = 0;
            ViewModelAnswerBgStrokeColorValue = 0;
            ViewModelItemBgValue = 0;
            ViewModelAnswerBgColorValue = 0;
            ViewModelExcludeVisibility = 0;
            ViewModelAnswerTextColorValue = 0;
            ViewModelContentTextColorValue = 0;
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener objects never change, so they are attached only on a full rebind. The
            // container's click chooses the option and its long click strikes it out.
            this.containerLayout.setOnClickListener(clickListener);
            // Returning true marks the long click as handled, so Android does not also deliver a
            // normal click for the same press.
            this.containerLayout.setOnLongClickListener(v -> {
                kotlinClickCallback.invoke();
                return true;
            });
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Passes the item background colour, with R.dimen.x0_dp in the slot where the
            // titleText call passes its corner radius, and leaves every other option null.
            BindingAdapters.setShapeBackground(this.containerLayout, R.dimen.x0_dp, null, null, null, null,
                    ViewModelItemBgValue, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Example: isExclude becoming true sets 0x40, which reruns only the 0x340 block and
            // this line, and that shows the divider.
            this.divider.setVisibility(ViewModelExcludeVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelAnswerValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.titleText.setTextColor(ViewModelAnswerTextColorValue);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // The only write that uses both colours and the radius; R.dimen.x1_dp goes just before
            // the stroke colour.
            BindingAdapters.setShapeBackground(this.titleText, ViewModelCornerRadius, null, null, null, null,
                    ViewModelAnswerBgColorValue, null, null, R.dimen.x1_dp, ViewModelAnswerBgStrokeColorValue, null,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.answerText.setTextColor(ViewModelContentTextColorValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // answerText receives its HTML through BindingAdapters.setHtmlText; a null string is
            // passed on unchanged.
            BindingAdapters.setHtmlText(this.answerText, ViewModelAnswerTextValue);
        }
    }
}
