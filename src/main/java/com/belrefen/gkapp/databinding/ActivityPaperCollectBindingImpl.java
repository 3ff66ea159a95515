/*
 * Renders a PaperCollectViewModel onto the paper-collect screen: each entry shows a formatted
 * label with its count, and taps on the entries and on the toolbar's back button go to the view
 * model. setViewModel, invalidateAll and onFieldChange (for the two observed counts) only set bits
 * in dirtyFlags. executeBindings then takes and clears those bits under the lock and redraws only
 * the views whose masks they hit.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.subject.collect.PaperCollectViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

/**
 * Binds activity_paper_collect: the title and back on the toolbar, each entry's label with its
 * count, and the entries' clicks.
 */
public class ActivityPaperCollectBindingImpl extends ActivityPaperCollectBinding {
    /**
     * Slot 0 of the bindings array is the root, so these three views fill slots 1 to 3 of the 4
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.collectEntry, 2);
        sViewsWithIds.put(R.id.wrongEntry, 3);
    }

    // 1 collectCount, 2 wrongCount, 4 view model, 8 all
    private long dirtyFlags = -1L;

    public ActivityPaperCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPaperCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed fields are local id 0 for collectCount and 1 for wrongCount, matching
        // the updateRegistration calls.
        super(bindingComponent, root, 2, (GkToolBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes in slot 0 or 1 count. Slot 0 sets bit 1 and slot 1 sets bit 2,
        // so a new collect count redraws collectEntry alone.
        if (fieldId != BR._all || localFieldId > 1) return false;
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1 : 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PaperCollectViewModel vm = viewModel;
        ObservableInt collect = vm != null ? vm.getCollectCount() : null;
        ObservableInt wrong = vm != null ? vm.getWrongCount() : null;
        // Registration runs on every pass, whatever the flags. With a null model both slots are
        // cleared, so the counts of a replaced model stop marking this binding dirty.
        updateRegistration(0, collect);
        updateRegistration(1, wrong);
        android.content.res.Resources res = getRoot().getResources();
        // 0xd is bits 1, 4 and 8. With flags 1, the collect text is redrawn; with flags 2, it is
        // not. A null model or field shows a count of 0.
        if ((flags & 0xdL) != 0L) {
            collectEntry.setText(res.getString(R.string.paper_collect_entry,
                    res.getString(R.string.collect_pager_title1), collect != null ? collect.get() : 0));
        }
        if ((flags & 0xeL) != 0L) {
            wrongEntry.setText(res.getString(R.string.paper_collect_entry,
                    res.getString(R.string.error_pager_title), wrong != null ? wrong.get() : 0));
        }
        // Only a new model or a full rebind reaches this block. A null model removes the back
        // handler and both click listeners.
        if ((flags & 0xcL) != 0L) {
            GkToolBar.bindToolBar(toolBar, R.string.paper_collect_title, null, false,
                    vm == null ? null : () -> { vm.onBackClick(); return null; }, null, null, null, null);
            collectEntry.setOnClickListener(vm == null ? null : v -> vm.openCollects());
            wrongEntry.setOnClickListener(vm == null ? null : v -> vm.openWrongs());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask above, so all three blocks run. This also replaces the
            // all-ones starting value.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // 18 is the id of the view model variable
        if (BR.viewModel == variableId) {
            setViewModel((PaperCollectViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaperCollectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
