/*
 * Connects an exam ranking screen's views to an ExamRankViewModel. It finds the views, watches
 * eleven observable values from the view model, and copies their current contents into text views,
 * image views, a group's visibility, a RecyclerView adapter and a toolbar. The view model and each
 * observable own one bit in dirtyFlags: change callbacks set bits, and executeBindings takes and
 * clears them under the object's lock, then refreshes only the views whose mask matches. Bit 0x800
 * means the view model was replaced and 0x1000 means a full refresh; every mask includes both, so
 * either one redraws everything. BackClickListener carries toolbar back presses to the view
 * model's onBackClick.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.repository.network.exam.model.ExamRankDTO;

/**
 * Binds the exam rank layout. The superclass holds most view fields and the viewModel field; this
 * class adds dirty-bit tracking and decides which view gets which value.
 */
public class ExamRankBinding extends ActivityExamRankBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that carry no binding expression to fixed slots 22 to 35 of the
     * 36-slot array that mapBindings fills. The constructor casts those exact indices, so an entry
     * here and its cast there must agree.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 22);
        sViewsWithIds.put(R.id.iv_bar_background, 23);
        sViewsWithIds.put(R.id.iv_core_label, 24);
        sViewsWithIds.put(R.id.view_center_line, 25);
        sViewsWithIds.put(R.id.iv_trophy_label, 26);
        sViewsWithIds.put(R.id.tv_rank, 27);
        sViewsWithIds.put(R.id.ivHead, 28);
        // This ID comes from another package's R class, so the layout's scroll view must use that
        // same ID for slot 29 to be filled.
        sViewsWithIds.put(com.lihang.R.id.scrollView, 29);
        sViewsWithIds.put(R.id.bg, 30);
        sViewsWithIds.put(R.id.iv_rank_second, 31);
        sViewsWithIds.put(R.id.iv_rank_first, 32);
        sViewsWithIds.put(R.id.iv_rank_third, 33);
        sViewsWithIds.put(R.id.bg_first_rank, 34);
        sViewsWithIds.put(R.id.ivUser, 35);
    }
    // views
    @androidx.annotation.NonNull
    private final TextView subtitleView;
    /**
     * subtitleView above and group1 here are not passed to the superclass, so this class casts and
     * keeps them itself.
     */
    @androidx.annotation.NonNull
    private final View group1;
    /**
     * Created lazily on the first rebind that has a view model and reused after that, so the
     * toolbar keeps receiving the same listener object.
     */
    private BackClickListener backClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a 36-element array with the views it finds by tag
     * or through sViewsWithIds. The array is then handed to the private constructor.
     */
    public ExamRankBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ExamRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many observable registrations to allot. It matches local
        // field ids 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on the views that carry bindings, now that they are held in fields.
        this.coordinator.setTag(null);
        this.headerGroup.setTag(null);
        this.avatar2.setTag(null);
        this.avatar1.setTag(null);
        this.icon10.setTag(null);
        this.icon3.setTag(null);
        this.avatar3.setTag(null);
        this.icon9.setTag(null);
        this.avatar4.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.group1 = (android.view.View) bindings[7];
        this.group1.setTag(null);
        this.rankList.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.infoText1.setTag(null);
        this.infoText3.setTag(null);
        this.infoText4.setTag(null);
        this.infoText5.setTag(null);
        this.infoText6.setTag(null);
        this.divider2.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks a full refresh and schedules the first pass, so the static backgrounds and toolbar
        // title appear even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x1000 is part of every mask, so it alone makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations close
        // together lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock the change handlers use. Any set bit means a pass
        // is still owed.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false and leaves the state
     * unchanged, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel ViewModel) {
        // The view model is stored before the bit is set, so the pass that follows reads the new
        // one. Because 0x800 is in every mask, all eleven observables are re-read and
        // re-registered against it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the index given
     * to updateRegistration, so case n sets bit 1 shifted left by n. Returning true asks the base
     * class to schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMyRank((androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO>) object, fieldId);
            case 4 :
                return onChangeShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRankIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeRankCount((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeUserRank((androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO>) object, fieldId);
            case 8 :
                return onChangeTopRank((androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO>) object, fieldId);
            case 9 :
                return onChangeHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeTotalCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which the observable sends when its set method changes
     * the whole value; any other field id returns false. This handler sets 0x1 for the getUserName
     * field, which feeds titleText.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> MyRankTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for the getAvatar field, which feeds avatar2's image.
     */
    private boolean onChangeViewModelTextTwo(androidx.databinding.ObservableField<java.lang.String> MyRankSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for the getScore field, which feeds subtitleView.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> TopRankTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the getSecond rank entry, which feeds avatar3, infoText3 and infoText4.
     */
    private boolean onChangeMyRank(androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO> TopRankTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for the getHideTopRank flag, which controls headerGroup's visibility.
     */
    private boolean onChangeShowEmpty(androidx.databinding.ObservableBoolean TotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for the getFirstIcon resource id, which is shown in avatar1.
     */
    private boolean onChangeRankIcon(androidx.databinding.ObservableInt MyRankImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40 for the getSecondIcon resource id, which is shown in icon9.
     */
    private boolean onChangeRankCount(androidx.databinding.ObservableInt TopRankImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80 for the getFirst rank entry, which feeds icon10, scoreText and infoText1.
     */
    private boolean onChangeUserRank(androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO> TopRankTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100 for the getThird rank entry, which feeds avatar4, infoText5 and infoText6.
     */
    private boolean onChangeTopRank(androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO> viewModelTopRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200 for the getRank field, which feeds nameText.
     */
    private boolean onChangeHeaderText(androidx.databinding.ObservableField<java.lang.String> MyRankSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400 for the getThirdIcon resource id, which is shown in icon3.
     */
    private boolean onChangeTotalCount(androidx.databinding.ObservableInt RankCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it re-reads and re-registers each observable whose bit or 0x1800
     * is set; then it writes each view under the same mask, so a view changes only when its inputs
     * were read in this pass.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A change that arrives during this pass then
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        com.belrefen.repository.network.exam.model.ExamRankDTO MyRankGet = null;
        java.lang.String viewModelHeaderTextGet = null;
        java.lang.String MyRankTitleGetGradeText = null;
        java.lang.String MyRankTitleGetUserName = null;
        com.belrefen.repository.network.exam.model.ExamRankDTO UserRankGet = null;
        java.lang.String MyRankTitleGetAvatarPath = null;
        int viewModelRankImgGet = 0;
        com.belrefen.repository.network.exam.model.ExamRankDTO viewModelTopRankGet = null;
        java.lang.String TopRankGetGradeText = null;
        java.lang.String TopRankGetUserName = null;
        java.lang.String UserRankGetUserName = null;
        int viewModelRankCountGet = 0;
        java.lang.String viewModelTextTwoGet = null;
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String UserRankGetAvatarPath = null;
        java.lang.String UserRankGetGradeText = null;
        int viewModelUserRankTitleVisibility = 0;
        int viewModelTotalCountGet = 0;
        java.lang.String TopRankGetAvatarPath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextTwo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO> viewModelMyRank = null;
        androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO> viewModelUserRank = null;
        androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.ExamRankDTO> viewModelTopRank = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText = null;
        androidx.databinding.ObservableInt viewModelRankImg = null;
        androidx.databinding.ObservableInt viewModelRankCount = null;
        androidx.databinding.ObservableInt viewModelTotalCount = null;
        boolean viewModelShowEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        com.belrefen.gkapp.ui.exam.rank.ExamRankAdapter viewModelRankAdapter = null;
        BackClickListener viewModelBackBinderListener = null;

        // Each mask below is one field bit plus 0x1800. For example, setting the getScore value
        // sets 0x4, and 0x4 & 0x1804 is nonzero, so only the score block runs; 0x4 & 0x1801 is
        // zero, so titleText is left alone.
        if ((dirtyFlags & 0x1fffL) != 0) {


                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            viewModelTitleText = viewModel.getUserName();
                        }
                        // Registers the current observable under id 0 and drops any earlier one,
                        // so a replaced view model no longer triggers this binding. With a null
                        // view model the observable is null and only the old registration is
                        // removed.
                        updateRegistration(0, viewModelTitleText);


                        // A null observable leaves the value null, and that null is what titleText
                        // receives.
                        if (viewModelTitleText != null) {
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            viewModelTextTwo = viewModel.getAvatar();
                        }
                        updateRegistration(1, viewModelTextTwo);


                        if (viewModelTextTwo != null) {
                            viewModelTextTwoGet = viewModelTextTwo.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            viewModelSubtitle = viewModel.getScore();
                        }
                        updateRegistration(2, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                // This mask has no field bit. The adapter and the back listener come from plain
                // getters, so they are refreshed only when the view model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x1800L) != 0) {

                        if (viewModel != null) {
                            if (backClickListener == null) {
                                backClickListener = new BackClickListener();
                            }

                            // Points the shared listener at this view model. Because viewModel is
                            // non-null here, setValue returns the listener itself.
                            viewModelBackBinderListener = backClickListener.setValue(viewModel);

                            viewModelRankAdapter = viewModel.getAdapter();
                        }
                }
                // The entry is unpacked once. A null observable or a null entry leaves the avatar
                // path, grade text and user name null, and avatar3, infoText3 and infoText4 then
                // receive those nulls.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            viewModelMyRank = viewModel.getSecond();
                        }
                        updateRegistration(3, viewModelMyRank);


                        if (viewModelMyRank != null) {
                            MyRankGet = viewModelMyRank.get();
                        }


                        if (MyRankGet != null) {
                            MyRankTitleGetGradeText = MyRankGet.getGradeText();
                            MyRankTitleGetAvatarPath = MyRankGet.getAvatarPath();
                            MyRankTitleGetUserName = MyRankGet.getUserName();
                        }
                }
                // The flag sets headerGroup's visibility: true gives GONE, while false or a
                // missing observable gives VISIBLE.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            viewModelShowEmpty = viewModel.getHideTopRank();
                        }
                        updateRegistration(4, viewModelShowEmpty);


                        if (viewModelShowEmpty != null) {
                            viewModelShowEmptyGet = viewModelShowEmpty.get();
                        }
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(viewModelShowEmptyGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // the group is hidden while the list is empty
                        viewModelUserRankTitleVisibility = ((viewModelShowEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Icons are int resource ids. A missing observable leaves 0, which is passed to
                // setImageResourceOrDefault as is.
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            viewModelRankImg = viewModel.getFirstIcon();
                        }
                        updateRegistration(5, viewModelRankImg);


                        if (viewModelRankImg != null) {
                            viewModelRankImgGet = viewModelRankImg.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            viewModelRankCount = viewModel.getSecondIcon();
                        }
                        updateRegistration(6, viewModelRankCount);


                        if (viewModelRankCount != null) {
                            viewModelRankCountGet = viewModelRankCount.get();
                        }
                }
                // Same unpacking as the getSecond block, but for the getFirst entry.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            viewModelUserRank = viewModel.getFirst();
                        }
                        updateRegistration(7, viewModelUserRank);


                        if (viewModelUserRank != null) {
                            UserRankGet = viewModelUserRank.get();
                        }


                        if (UserRankGet != null) {
                            UserRankGetAvatarPath = UserRankGet.getAvatarPath();
                            UserRankGetGradeText = UserRankGet.getGradeText();
                            UserRankGetUserName = UserRankGet.getUserName();
                        }
                }
                // Same unpacking again, for the getThird entry.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            viewModelTopRank = viewModel.getThird();
                        }
                        updateRegistration(8, viewModelTopRank);


                        if (viewModelTopRank != null) {
                            viewModelTopRankGet = viewModelTopRank.get();
                        }


                        if (viewModelTopRankGet != null) {
                            TopRankGetAvatarPath = viewModelTopRankGet.getAvatarPath();
                            TopRankGetUserName = viewModelTopRankGet.getUserName();
                            TopRankGetGradeText = viewModelTopRankGet.getGradeText();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            viewModelHeaderText = viewModel.getRank();
                        }
                        updateRegistration(9, viewModelHeaderText);


                        if (viewModelHeaderText != null) {
                            viewModelHeaderTextGet = viewModelHeaderText.get();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            viewModelTotalCount = viewModel.getThirdIcon();
                        }
                        updateRegistration(10, viewModelTotalCount);


                        if (viewModelTotalCount != null) {
                            viewModelTotalCountGet = viewModelTotalCount.get();
                        }
                }
        }
        // The write phase repeats the read-phase masks, so the locals used below were filled in
        // this same pass.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.headerGroup.setVisibility(viewModelUserRankTitleVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Each loadImage call passes the launcher mipmap as its third argument next to a path
            // that may be null.
            BindingAdapters.loadImage(this.avatar2, viewModelTextTwoGet, R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdapters.setImageResourceOrDefault(this.avatar1, viewModelRankImgGet, null);
        }
        // getFirst's grade text goes to scoreText and its user name to infoText1.
        if ((dirtyFlags & 0x1880L) != 0) {
            BindingAdapters.loadImage(this.icon10, UserRankGetAvatarPath, R.mipmap.ic_launcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, UserRankGetGradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText1, UserRankGetUserName);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            BindingAdapters.setImageResourceOrDefault(this.icon3, viewModelTotalCountGet, null);
        }
        // getSecond's grade text goes to infoText3 and its user name to infoText4.
        if ((dirtyFlags & 0x1808L) != 0) {
            BindingAdapters.loadImage(this.avatar3, MyRankTitleGetAvatarPath, R.mipmap.ic_launcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText3, MyRankTitleGetGradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText4, MyRankTitleGetUserName);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            BindingAdapters.setImageResourceOrDefault(this.icon9, viewModelRankCountGet, null);
        }
        // getThird's grade text goes to infoText5 and its user name to infoText6.
        if ((dirtyFlags & 0x1900L) != 0) {
            BindingAdapters.loadImage(this.avatar4, TopRankGetAvatarPath, R.mipmap.ic_launcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText5, TopRankGetGradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText6, TopRankGetUserName);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        // Only 0x1000 reaches this block. The shape backgrounds use constant resources, so they
        // are applied by invalidateAll, including the one in the constructor, and not when the
        // view model or a field changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdapters.setShapeBackground(this.group1,null,
                R.dimen.x12_dp,R.dimen.x12_dp,null,
                null,R.color.color_FFFFFF,null,
                null,null,null,null,
                null,null,null,null,
                null);
            BindingAdapters.setShapeBackground(this.scoreText,R.dimen.x12_dp,
                null,null,null,null,
                R.color.color_FFFFFF,null,null,
                null,null,null,null,
                null,null,null,null);
            BindingAdapters.setShapeBackground(this.infoText3,R.dimen.x12_dp,
                null,null,null,null,
                R.color.color_FFFFFF,null,null,
                null,null,null,null,
                null,null,null,null);
            BindingAdapters.setShapeBackground(this.infoText5,R.dimen.x12_dp,
                null,null,null,null,
                R.color.color_FFFFFF,null,null,
                null,null,null,null,
                null,null,null,null);
            BindingAdapters.setShapeBackground(this.divider2,R.dimen.x8_dp,
                null,null,null,null,
                R.color.color_FFFFFF,null,null,
                null,null,null,null,
                null,null,null,null);
        }
        // The adapter and the toolbar are applied together. With a null view model the adapter and
        // the back listener passed here are both null.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.rankList.setAdapter(viewModelRankAdapter);
            GkToolBar toolbar = this.toolbar;
            // The title is looked up from a string resource through the toolbar's own Resources
            // each time this block runs.
            GkToolBar.setParams(toolbar, toolbar.getResources().getString(R.string.gk_2dcacd3a5653), null, false, viewModelBackBinderListener, null, null, null, null);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelHeaderTextGet);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The view model that back presses are forwarded to. It is replaced on every rebind that
         * has a view model.
         */
        private com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel value;
        /**
         * Returns null for a null view model, so the caller hands the toolbar no listener at all.
         */
        public BackClickListener setValue(com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the press to onBackClick of the view model last given to setValue, and returns
         * null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackClick();
            return null;
        }
    }
}
