/*
 * Fills a monthly study report with video, article, learning and exam cards from a
 * MonthlyStudyStats item. Its observable text fields go into TextViews and its observable
 * durations into GKTimeView widgets. setItem, the listeners on the twelve observables and
 * invalidateAll each set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. Each observable is registered
 * under a fixed local id from 0 to 11, onFieldChange turns that id back into its bit, and the card
 * and divider backgrounds are set only on a full refresh.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyStudyStats;
import com.belrefen.gkapp.widgets.GKTimeView;

public class StudyReportBinding extends MonthlyReportOtherDataBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21 to 56 of the bindings array, for views looked up by id that
     * receive no bound values. Slots 0 to 20 hold views that carry binding tags, and the second
     * constructor clears those tags with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_video, 21);
        sViewsWithIds.put(R.id.tv_video, 22);
        sViewsWithIds.put(R.id.tv_subscribe, 23);
        sViewsWithIds.put(R.id.subscribe_count, 24);
        sViewsWithIds.put(R.id.guideline, 25);
        sViewsWithIds.put(R.id.finish_see, 26);
        sViewsWithIds.put(R.id.video_count, 27);
        sViewsWithIds.put(R.id.finish_duration, 28);
        sViewsWithIds.put(R.id.guideline1, 29);
        sViewsWithIds.put(R.id.iv_article, 30);
        sViewsWithIds.put(R.id.tv_article, 31);
        sViewsWithIds.put(R.id.read_num, 32);
        sViewsWithIds.put(R.id.read_count, 33);
        sViewsWithIds.put(R.id.guideline_article, 34);
        sViewsWithIds.put(R.id.article_num, 35);
        sViewsWithIds.put(R.id.article_count, 36);
        sViewsWithIds.put(R.id.article_duration, 37);
        sViewsWithIds.put(R.id.guideline_article1, 38);
        sViewsWithIds.put(R.id.iv_learn, 39);
        sViewsWithIds.put(R.id.tv_learn, 40);
        sViewsWithIds.put(R.id.exercise_count, 41);
        sViewsWithIds.put(R.id.exercise_count_unit, 42);
        sViewsWithIds.put(R.id.guideline_learn, 43);
        sViewsWithIds.put(R.id.learn_count, 44);
        sViewsWithIds.put(R.id.learn_count_unit, 45);
        sViewsWithIds.put(R.id.learn_rate, 46);
        sViewsWithIds.put(R.id.guideline_learn1, 47);
        sViewsWithIds.put(R.id.iv_exam, 48);
        sViewsWithIds.put(R.id.tv_exam, 49);
        sViewsWithIds.put(R.id.join_count, 50);
        sViewsWithIds.put(R.id.join_count_unit, 51);
        sViewsWithIds.put(R.id.guideline_exam, 52);
        sViewsWithIds.put(R.id.exam_count, 53);
        sViewsWithIds.put(R.id.exam_count_unit, 54);
        sViewsWithIds.put(R.id.exam_rate, 55);
        sViewsWithIds.put(R.id.guideline_exam1, 56);
    }

    /**
     * The root layout, the four card containers and the four GKTimeView duration views are held
     * only here, not in the superclass; executeBindings gives the cards background shapes and the
     * GKTimeViews durations.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout videoCard;
    @androidx.annotation.NonNull
    private final GKTimeView articleDuration;
    @androidx.annotation.NonNull
    private final ConstraintLayout articleCard;
    @androidx.annotation.NonNull
    private final GKTimeView examDuration;
    @androidx.annotation.NonNull
    private final ConstraintLayout learnCard;
    @androidx.annotation.NonNull
    private final GKTimeView learnDuration;
    @androidx.annotation.NonNull
    private final GKTimeView videoDuration;
    @androidx.annotation.NonNull
    private final ConstraintLayout examCard;
    /**
     * One bit per source of change: bits 0x1 to 0x800 are the observables at local ids 0 to 11
     * (bit = 1 << id), 0x1000 is a new item and 0x2000 a full refresh. The starting -1L is
     * replaced by invalidateAll in the constructor before any binding runs. Every read and write
     * of this field happens under synchronized(this), so a bit set while a pass is running is not
     * lost.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 57 as the bindings array size, one slot for each index up to the highest one in
     * sViewsWithIds (56); the filled array is handed to the private constructor.
     */
    public StudyReportBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the superclass 12 as the local field count, matching the twelve observables registered
     * in executeBindings, followed by views taken from fixed array slots. The order of these casts
     * has to follow the superclass constructor's parameters, and a slot holding the wrong view
     * type fails here with ClassCastException.
     */
    private StudyReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[35]
                , (TextView) bindings[53]
                , (TextView) bindings[54]
                , (TextView) bindings[55]
                , (TextView) bindings[41]
                , (TextView) bindings[42]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (Guideline) bindings[25]
                , (Guideline) bindings[29]
                , (Guideline) bindings[34]
                , (Guideline) bindings[38]
                , (Guideline) bindings[52]
                , (Guideline) bindings[56]
                , (Guideline) bindings[43]
                , (Guideline) bindings[47]
                , (ImageView) bindings[30]
                , (ImageView) bindings[48]
                , (ImageView) bindings[39]
                , (ImageView) bindings[21]
                , (TextView) bindings[50]
                , (TextView) bindings[51]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[46]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (TextView) bindings[24]
                , (TextView) bindings[31]
                , (TextView) bindings[9]
                , (TextView) bindings[49]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[40]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[4]
                , (TextView) bindings[27]
                , (View) bindings[7]
                , (View) bindings[17]
                , (View) bindings[12]
                , (View) bindings[2]
        );
        // Fields owned by this class come from the remaining slots; setTag(null) removes the
        // binding tags that mapBindings used to find these views.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        videoCard = (ConstraintLayout) bindings[1];
        videoCard.setTag(null);
        articleDuration = (GKTimeView) bindings[10];
        articleDuration.setTag(null);
        articleCard = (ConstraintLayout) bindings[11];
        articleCard.setTag(null);
        examDuration = (GKTimeView) bindings[15];
        examDuration.setTag(null);
        learnCard = (ConstraintLayout) bindings[16];
        learnCard.setTag(null);
        learnDuration = (GKTimeView) bindings[20];
        learnDuration.setTag(null);
        videoDuration = (GKTimeView) bindings[5];
        videoDuration.setTag(null);
        examCard = (ConstraintLayout) bindings[6];
        examCard.setTag(null);
        // Superclass views that receive bound values are untagged the same way.
        valueText21.setTag(null);
        valueText10.setTag(null);
        valueText14.setTag(null);
        valueText13.setTag(null);
        valueText12.setTag(null);
        valueText17.setTag(null);
        valueText19.setTag(null);
        valueText16.setTag(null);
        dividerView4.setTag(null);
        dividerView1.setTag(null);
        dividerView3.setTag(null);
        dividerView2.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first full pass once every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2000 bit, replacing any pending bits. Every field mask in executeBindings
     * includes 0x2000, so this one bit makes the next pass reread all twelve observables and also
     * apply the fixed background shapes, which nothing else triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a change that arrived during the
     * previous pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the variable id BR.data is accepted, and it goes to setItem, so the layout variable
     * data ends up in mItem. Any other id returns false to signal that this layout has no such
     * variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setItem((MonthlyStudyStats) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Receives the local id that updateRegistration gave an observable when that observable
     * changed. Ids 0 to 11 map to bits 0x1 to 0x800 in the same order executeBindings registers
     * them, so the casts here must match: ids 1, 5, 7 and 11 are ObservableLong and the rest
     * ObservableField<String>. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLearnCount((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeVideoDuration((ObservableLong) object, fieldId);
            }
            case 2: {
                return onChangeVideoCount((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeFinishSeeText((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeLearnRate((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeLearnDuration((ObservableLong) object, fieldId);
            }
            case 6: {
                return onChangeArticleNumText((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeArticleDuration((ObservableLong) object, fieldId);
            }
            case 8: {
                return onChangeArticleCountText((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeExamCount((ObservableField<String>) object, fieldId);
            }
            case 10: {
                return onChangeExamRateText((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeExamDuration((ObservableLong) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true only for BR._all, the id an ObservableField sends when its
     * value is set; the true result makes ViewDataBinding request a rebind. Any other property id
     * is ignored. The eleven handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeLearnCount(ObservableField<String> LearnCount
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 covers the video duration long, which is shown in videoDuration.
     */
    private boolean onChangeVideoDuration(ObservableLong VideoDuration
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeVideoCount(ObservableField<String> VideoCount
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeFinishSeeText(ObservableField<String> FinishSeeText
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeLearnRate(ObservableField<String> LearnRate
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeLearnDuration(ObservableLong LearnDuration
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeArticleNumText(ObservableField<String> ArticleNumText
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeArticleDuration(ObservableLong ArticleDuration
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeArticleCountText(ObservableField<String> ArticleCountText
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeExamCount(ObservableField<String> ExamCount
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeExamRateText(ObservableField<String> ExamRateText
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 0x800 is the highest observable bit. An exam duration change leaves dirtyFlags at 0x800,
     * which matches only the 0x3800 masks, so examDuration is the only view rebound.
     */
    private boolean onChangeExamDuration(ObservableLong ExamDuration
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Stores the item, then sets bit 0x1000, which every field mask includes, so the next pass
     * rereads all twelve observables from the new item and moves their registrations to it.
     * notifyPropertyChanged lets observers of this binding's data property react. The background
     * shapes are not redone, because 0x1000 lies outside the 0x2000 check. Passing null clears all
     * texts and sets every duration to 0 on the next pass.
     */
    @Override
    public void setItem(@androidx.annotation.Nullable MonthlyStudyStats Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Works in two phases. First it reads from the item every value whose bit is set, then it
     * writes those values to views using the same masks. Values whose bits are clear keep their
     * defaults and are never written, so an unrelated view keeps what it showed before.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means that a change arriving during
        // this pass sets fresh bits and triggers another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works on one object even if
        // setItem runs meanwhile.
        MonthlyStudyStats item = this.mItem;
        ObservableField<String> LearnRateValue = null;
        long LearnDurationD = 0;
        long VideoDurationD = 0;
        ObservableField<String> ExamCountValue = null;
        String ArticleNumTextValue = null;
        String ExamRateTextValue = null;
        ObservableLong ExamDurationValue = null;
        ObservableLong ArticleDurationValue = null;
        ObservableLong LearnDurationValue = null;
        long ExamDurationD = 0;
        String ArticleCountTextValue = null;
        ObservableField<String> VideoCountValue = null;
        ObservableLong VideoDurationValue = null;
        ObservableField<String> FinishSeeTextValue = null;
        ObservableField<String> ArticleCountValue = null;
        ObservableField<String> ArticleNumValue = null;
        ObservableField<String> LearnCountValue = null;
        String LearnCountTextValue = null;
        String VideoCountTextValue = null;
        String FinishSeeTextTextValue = null;
        ObservableField<String> ExamRateValue = null;
        String ExamCountTextValue = null;
        String LearnRateTextValue = null;
        long ArticleDurationD = 0;

        // 0x3fff covers all fourteen bits. When none is set, the read phase is skipped and every
        // value stays null or 0, but no write happens either, because each write is guarded by one
        // of the same masks.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // Each read block tests its own bit together with 0x1000 and 0x2000. After
                // setItem, dirtyFlags is 0x1000 and 0x1000 & 0x3001 is nonzero, so the learn count
                // is reread. After a video count change it is 0x4, and 0x4 & 0x3001 is 0, so this
                // block is skipped.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (item != null) {
                            // read observable field
                            LearnCountValue = item.getLearnCount();
                        }
                        // Moves the listener for local id 0 onto the current field object and
                        // drops the one on a previous item's field. With a null item the value is
                        // null and id 0 ends up with no listener.
                        updateRegistration(0, LearnCountValue);


                    // A null field leaves the text null, so valueText14 is cleared.
                    if (LearnCountValue != null) {
                        // read observable value
                        LearnCountTextValue = LearnCountValue.get();
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (item != null) {
                            // read observable field
                            VideoDurationValue = item.getVideoDurationV2();
                        }
                        // Registered at local id 1 as an ObservableLong; a null holder leaves the
                        // duration at 0.
                        updateRegistration(1, VideoDurationValue);


                    if (VideoDurationValue != null) {
                        // read observable value
                        VideoDurationD = VideoDurationValue.get();
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (item != null) {
                            // read observable field
                            VideoCountValue = item.getVideoCount();
                        }
                        updateRegistration(2, VideoCountValue);


                    if (VideoCountValue != null) {
                        // read observable value
                        VideoCountTextValue = VideoCountValue.get();
                    }
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (item != null) {
                            // read observable field
                            FinishSeeTextValue = item.getFinishVideoCount();
                        }
                        updateRegistration(3, FinishSeeTextValue);


                    if (FinishSeeTextValue != null) {
                        // read observable value
                        FinishSeeTextTextValue = FinishSeeTextValue.get();
                    }
                }
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (item != null) {
                            // read observable field
                            LearnRateValue = item.getLearnRate();
                        }
                        updateRegistration(4, LearnRateValue);


                    if (LearnRateValue != null) {
                        // read observable value
                        LearnRateTextValue = LearnRateValue.get();
                    }
                }
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (item != null) {
                            // read observable field
                            LearnDurationValue = item.getLearnDurationV2();
                        }
                        updateRegistration(5, LearnDurationValue);


                    if (LearnDurationValue != null) {
                        // read observable value
                        LearnDurationD = LearnDurationValue.get();
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {

                        // The text shown in valueText10 comes from getArticleAverageCost,
                        // registered at local id 6.
                        if (item != null) {
                            // read observable field
                            ArticleNumValue = item.getArticleAverageCost();
                        }
                        updateRegistration(6, ArticleNumValue);


                    if (ArticleNumValue != null) {
                        // read observable value
                        ArticleNumTextValue = ArticleNumValue.get();
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (item != null) {
                            // read observable field
                            ArticleDurationValue = item.getArticleDurationV2();
                        }
                        updateRegistration(7, ArticleDurationValue);


                    if (ArticleDurationValue != null) {
                        // read observable value
                        ArticleDurationD = ArticleDurationValue.get();
                    }
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (item != null) {
                            // read observable field
                            ArticleCountValue = item.getArticleCount();
                        }
                        updateRegistration(8, ArticleCountValue);


                    if (ArticleCountValue != null) {
                        // read observable value
                        ArticleCountTextValue = ArticleCountValue.get();
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0) {

                        if (item != null) {
                            // read observable field
                            ExamCountValue = item.getExamCount();
                        }
                        updateRegistration(9, ExamCountValue);


                    if (ExamCountValue != null) {
                        // read observable value
                        ExamCountTextValue = ExamCountValue.get();
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {

                        // valueText16 shows getExamAverageScore, registered at local id 10.
                        if (item != null) {
                            // read observable field
                            ExamRateValue = item.getExamAverageScore();
                        }
                        updateRegistration(10, ExamRateValue);


                    if (ExamRateValue != null) {
                        // read observable value
                        ExamRateTextValue = ExamRateValue.get();
                    }
                }
                if ((dirtyFlags & 0x3800L) != 0) {

                        if (item != null) {
                            // read observable field
                            ExamDurationValue = item.getExamDurationV2();
                        }
                        updateRegistration(11, ExamDurationValue);


                    if (ExamDurationValue != null) {
                        // read observable value
                        ExamDurationD = ExamDurationValue.get();
                    }
                }
        }
        // A full refresh applies fixed background shapes: the four cards get R.dimen.x12_dp with
        // R.color.color_FFFFFF, and the four dividers get R.dimen.x8_dp with R.color.color_F8F8F8.
        // These do not depend on the item, so neither setItem nor a field change repeats them.
        if ((dirtyFlags & 0x2000L) != 0) {

                ViewStyleAdapters.setBackgroundShape(this.videoCard, R.dimen.x12_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
                ViewStyleAdapters.setBackgroundShape(this.articleCard, R.dimen.x12_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
                ViewStyleAdapters.setBackgroundShape(this.learnCard, R.dimen.x12_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
                ViewStyleAdapters.setBackgroundShape(this.examCard, R.dimen.x12_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);

                ViewStyleAdapters.setBackgroundShape(this.dividerView4, R.dimen.x8_dp, null, null, null, null, R.color.color_F8F8F8, null, null, null, null, null, null, null, null, null, null);
                ViewStyleAdapters.setBackgroundShape(this.dividerView1, R.dimen.x8_dp, null, null, null, null, R.color.color_F8F8F8, null, null, null, null, null, null, null, null, null, null);
                ViewStyleAdapters.setBackgroundShape(this.dividerView3, R.dimen.x8_dp, null, null, null, null, R.color.color_F8F8F8, null, null, null, null, null, null, null, null, null, null);
                ViewStyleAdapters.setBackgroundShape(this.dividerView2, R.dimen.x8_dp, null, null, null, null, R.color.color_F8F8F8, null, null, null, null, null, null, null, null, null, null);
        }
        // Each duration is passed as the raw long from its observable, or 0 when the observable
        // was absent, and GKTimeView formats it in HOUR_MINUTE style.
        if ((dirtyFlags & 0x3080L) != 0) {
            GKTimeView.bindTime(this.articleDuration, ArticleDurationD, GKTimeView.TimeStyle.HOUR_MINUTE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            GKTimeView.bindTime(this.examDuration, ExamDurationD, GKTimeView.TimeStyle.HOUR_MINUTE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            GKTimeView.bindTime(this.learnDuration, LearnDurationD, GKTimeView.TimeStyle.HOUR_MINUTE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            GKTimeView.bindTime(this.videoDuration, VideoDurationD, GKTimeView.TimeStyle.HOUR_MINUTE);
        }
        // Each text is written only when its own bit, the item bit or the full refresh bit is set.
        // This mirrors the read masks, so no value is written without having been read in the same
        // pass.
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.valueText21, FinishSeeTextTextValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.valueText10, ArticleNumTextValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.valueText14, LearnCountTextValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.valueText13, ExamCountTextValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.valueText12, LearnRateTextValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.valueText17, ArticleCountTextValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.valueText19, VideoCountTextValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.valueText16, ExamRateTextValue);
        }
    }
}
