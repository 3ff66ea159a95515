/*
 * Drives the test paper screen's bindings, mirroring a TestPaperViewModel onto a view pager, a
 * pause-time include and a bottom bar include. Changes come either through setTestPaperViewModel
 * or through observable fields of the view model, which onFieldChange routes to small handlers
 * that OR a bit into mDirtyFlags under a lock. executeBindings snapshots and clears those bits
 * and, by masking them, refreshes only the views whose inputs changed, then runs the included
 * bindings. invalidateAll, setLifecycleOwner and hasPendingBindings extend to both includes so
 * they stay in step with this binding.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;
import com.belrefen.gkapp.widgets.NormalSpeedViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TestPaperBinding extends ActivityTestPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Four binding slots in all: slot 0 is the root, and the two includes declared on it fill
        // slots 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[]{"include_question_title", "include_question_pause_time"},
                new int[]{2, 3},
                new int[]{R.layout.include_question_title, R.layout.include_question_pause_time});
        // Null means no extra views are looked up by id; slot 1, the view pager, is still filled
        // by mapBindings.
        viewsWithIds = null;
    }

    /**
     * Created once on first need and reused, so rebinding does not allocate a new click callback.
     */
    private TestPaperItemCallback paperCallback;

    // Dirty-flag bits: 0x1 current item, 0x2 title binding, 0x4 smooth scroll, 0x8 layer visibility,
    // 0x10 view model, 0x20 invalidate all.
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout constraintRoot;
    @Nullable
    private final QuestionPauseTimeBinding pauseTimeBinding;

    public TestPaperBinding(@Nullable final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        // mapBindings walks the root and returns four objects, one per slot, which the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                TestPaperBinding.includes, TestPaperBinding.viewsWithIds));
    }

    private TestPaperBinding(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        // Slot 1 must be the NormalSpeedViewPager and slot 2 the question title include; the
        // superclass receives them in that order.
        super(bindingComponent, root, 4, (NormalSpeedViewPager) bindings[1],
                (IncludeQuestionTitleBinding) bindings[2]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the pager drops the markers used while mapping the
        // layout.
        this.constraintRoot.setTag(null);
        this.pauseTimeBinding = (QuestionPauseTimeBinding) bindings[3];
        // Registering the includes as contained bindings lets this binding drive their lifecycle
        // and pending state.
        this.setContainedBinding(this.pauseTimeBinding);
        this.viewPager.setTag(null);
        this.setContainedBinding(this.bottomBar);
        this.setRootTag(root);
        // Sets every dirty bit so the first pass binds all views.
        this.invalidateAll();
    }

    /**
     * Marks bit 0x2 only when the whole object changed (BR._all); any narrower field id is ignored
     * and reported as unhandled.
     */
    private boolean onChangeTitleBinding(final IncludeQuestionTitleBinding TitleBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered in slot 0 as the view model's current item field; a full change sets bit 0x1 so
     * only the pager block reruns.
     */
    private boolean onChangeSpeedField(final ObservableInt speedField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered in slot 3 as the show-layer flag; a full change sets 0x8, which refreshes the
     * pause layer's visibility.
     */
    private boolean onChangePauseVisible(final ObservableBoolean pauseVisible, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered in slot 2 as the smooth-scroll flag; a full change sets 0x4, which reruns the
     * pager update.
     */
    private boolean onChangeFlagField(final ObservableBoolean flagField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableInt currentItemField;
        int currentItem = 0;
        ObservableBoolean pauseVisible;
        int pauseVisibility = 0;
        TestPaperItemCallback testPaperItemCallback = null;
        ObservableBoolean smoothScrollField;
        boolean smoothScroll = false;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so all blocks below use the same model even if it is replaced during the pass.
        final TestPaperViewModel vm = this.testPaperViewModel;
        // 0x3d covers bits 0x1, 0x4, 0x8, 0x10 and 0x20; a change only to the title include (0x2)
        // skips all this reading.
        if ((0x3dL & dirtyFlags) != 0L) {
            // 0x35 means current item, smooth scroll, view model or invalidate-all; for example
            // dirtyFlags 0x4 enters here but not the 0x38 block, so only the pager moves.
            if ((dirtyFlags & 0x35L) != 0L) {
                if (vm != null) {
                    currentItemField = vm.getCurrentItem();
                    smoothScrollField = vm.getSmoothScroll();
                } else {
                    currentItemField = null;
                    smoothScrollField = null;
                }
                // updateRegistration moves the observers to the current model's fields; with a
                // null model both slots are cleared and the defaults 0 and false are used.
                this.updateRegistration(0, currentItemField);
                this.updateRegistration(2, smoothScrollField);
                if (currentItemField != null) {
                    currentItem = currentItemField.get();
                }
                if (smoothScrollField != null) {
                    smoothScroll = smoothScrollField.get();
                }
            }
            // Entered when the layer flag, the view model or invalidate-all changed.
            if ((dirtyFlags & 0x38L) != 0L) {
                if (vm != null) {
                    pauseVisible = vm.getShowLayer();
                } else {
                    pauseVisible = null;
                }
                this.updateRegistration(3, pauseVisible);
                boolean pauseVisibleBoolean = false;
                if (pauseVisible != null) {
                    pauseVisibleBoolean = pauseVisible.get();
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    dirtyFlags |= pauseVisibleBoolean ? 0x80L : 0x40L;
                }
                // A missing or false flag hides the layer.
                pauseVisibility = (pauseVisibleBoolean ? View.VISIBLE : View.GONE);
            }
            // Only a new view model or invalidate-all (0x30) rebuilds the click callback; with a
            // null model it stays null.
            if ((dirtyFlags & 0x30L) != 0L) {
                if (vm != null) {
                    testPaperItemCallback = this.paperCallback;
                    if (testPaperItemCallback == null) {
                        testPaperItemCallback = (this.paperCallback = new TestPaperItemCallback());
                    }
                    // Returns the cached callback pointed at vm, or null when vm is null.
                    testPaperItemCallback = testPaperItemCallback.withViewModel(vm);
                }
            }
        }
        // Applies the visibility computed above; a null model or a false flag gives GONE.
        if ((dirtyFlags & 0x38L) != 0L) {
            this.pauseTimeBinding.getRoot().setVisibility(pauseVisibility);
        }
        // The click handler and the bottom bar's model both depend only on the view model, so they
        // share the 0x30 test.
        if ((0x30L & dirtyFlags) != 0L) {
            BindingAdapters.setOnClick(this.pauseTimeBinding.getRoot(), testPaperItemCallback);
            this.bottomBar.setViewModel(vm);
        }
        // Passes both values together so the pager moves to currentItem, animated only when
        // smoothScroll is true.
        if ((dirtyFlags & 0x35L) != 0L) {
            BindingAdapters.setCurrentItem(this.viewPager, currentItem, smoothScroll);
        }
        // The includes are bound after this binding's own views, each handling its own dirty
        // state.
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.pauseTimeBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if either include has work of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.bottomBar.hasPendingBindings() || this.pauseTimeBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x20 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 0x20L;
        }
        this.bottomBar.invalidateAll();
        this.pauseTimeBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case casts the object to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0:
                return this.onChangeSpeedField((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeTitleBinding((IncludeQuestionTitleBinding) object, fieldId);
            case 2:
                return this.onChangeFlagField((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangePauseVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.pauseTimeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            this.setTestPaperViewModel((TestPaperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestPaperViewModel(@Nullable final TestPaperViewModel TestPaperViewModel) {
        // Sets bit 0x10, which every mask except 0x2 includes, so all dependent views refresh on
        // the next pass.
        this.testPaperViewModel = TestPaperViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // The rebind is requested, not run now; views change when executeBindings next runs.
        super.requestRebind();
    }

    /**
     * Adapts the model's hideLayer to a Kotlin Function0 for the click adapter; invoke returns
     * null in place of Unit.
     */
    public static class TestPaperItemCallback implements Function0<Unit> {
        private TestPaperViewModel viewModel;

        public TestPaperItemCallback withViewModel(final TestPaperViewModel viewModel) {
            // Stores the model and returns this, or null when the model is null so no click
            // handler is installed.
            return (this.viewModel = viewModel) == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Assumes withViewModel was given a non-null model; invoke is only reachable through
            // the callback returned in that case.
            this.viewModel.hideLayer();
            return null;
        }
    }
}
