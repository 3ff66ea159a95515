/*
 * Binds the score detail layout to a ScoreDetailViewModel: a back-click handler for the back
 * image, the score text from the observable scoreTitle, and a fixed shape background on the tab
 * layout. Setters and the observable callback set dirty bits and request a rebind. executeBindings
 * then takes the bits and updates only the views whose masks match. scoreTitle is watched in
 * registration slot 0.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.score.ScoreDetailViewModel;
import com.google.android.material.tabs.TabLayout;

public class ScoreDetailBinding extends ActivityScoreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 hold views found by id; slots 1 to 3 are the views with binding tags, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.mind_map_display_shadow, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tv_available_score, 7);
        sViewsWithIds.put(R.id.viewPager2, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    private ScoreDetailClickHandler mTitleListener;

    public ScoreDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three tagged views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (TabLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ViewPager2) bindings[8]
            );
        this.backImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both 0x6 and 0x7, so a full rebind refreshes the click
                // handler, the text and the tab background.
                mDirtyFlags = 0x4L;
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
        // A value of another type fails the cast; any other id is left unset and reported with
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ScoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoreDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both 0x7 and 0x6, so the handler and the score text are both
            // recomputed from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScoreTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreTitle(ObservableField<String> ViewModelScoreTitle, int fieldId) {
        // Only a whole-value change marks scoreTitle dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during this pass trigger a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScoreTitleGet = null;
        ObservableField<String> viewModelScoreTitle = null;
        ScoreDetailViewModel viewModel = this.viewModel;
        ScoreDetailClickHandler viewModelOnBackClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a scoreTitle change sets only 0x1, and 0x1 & 0x6 is zero, so the
                // handler is neither rebuilt nor reapplied.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onBackClick
                    viewModelOnBackClick = (((mTitleListener == null) ? (mTitleListener = new ScoreDetailClickHandler()) : mTitleListener)).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel.scoreTitle
                    viewModelScoreTitle = viewModel.getScoreTitle();
                }
                // Moves the observer to the current scoreTitle, or drops it when the model or
                // field is null.
                updateRegistration(0, viewModelScoreTitle);


                if (viewModelScoreTitle != null) {
                    // read viewModel.scoreTitle.get()
                    viewModelScoreTitleGet = viewModelScoreTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setOnClick(this.backImage, viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Fixed shape values, applied only on a full rebind.
            ViewStyleAdapters.setShapeBackground(this.tabLayout, null, R.dimen.x16_dp, R.dimen.x16_dp, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelScoreTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class ScoreDetailClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ScoreDetailViewModel value;
        /**
         * Forwards a click to the view model's onBackClick; setValue must first be given a
         * non-null model.
         */
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackClick();
            return null;
        }
        public ScoreDetailClickHandler setValue(ScoreDetailViewModel value) {
            this.value = value; 
            // Null for a null model, so no click handler is set on the view.
            return (this.value == null ? null : this);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scoreTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
