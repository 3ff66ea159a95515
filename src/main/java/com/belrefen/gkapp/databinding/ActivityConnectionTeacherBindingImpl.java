/*
 * Binds a ConnectTeacherViewModel to the inflated views by putting the model's adapter into the
 * list and wiring the title bar's back action to the model's onBackClick. Setting the model or
 * invalidating sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings later
 * reads and clears those bits before applying the values.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.common.adapter.ConnectAdapter;
import com.belrefen.gkapp.ui.course.details.ConnectTeacherViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a ConnectTeacherViewModel (variable 18): its cards into the list, the title bar's back
 * to onBackClick. No observables.
 */
public class ActivityConnectionTeacherBindingImpl extends ActivityConnectionTeacherBinding {
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything is invalid.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept across rebinds so one action object is reused and only repointed at the current model.
     */
    private BackAction backAction;

    public ActivityConnectionTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root, 1 the toolbar and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityConnectionTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GkToolBar) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.toolBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests mask 0x3, so this bit alone is enough to trigger a full apply.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this binding does not hold it.
        if (BR.viewModel == variableId) {
            setViewModel((ConnectTeacherViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConnectTeacherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so changes inside the model appear only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setViewModel call made during binding sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectTeacherViewModel viewModel = this.viewModel;
        ConnectAdapter adapter = null;
        BackAction back = null;
        // With a null model, adapter and back stay null, so the list loses its adapter and the bar
        // gets no back action.
        if (viewModel != null) {
            adapter = viewModel.getAdapter();
            back = (backAction == null ? (backAction = new BackAction()) : backAction).setValue(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
            GkToolBar.bindToolbar(this.toolBar, R.string.course_connect_teacher, null, false, back, null, null, null, null);
        }
    }

    public static class BackAction implements Function0<Unit> {
        private ConnectTeacherViewModel value;

        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }

        public BackAction setValue(ConnectTeacherViewModel value) {
            this.value = value;
            // Returns null for a null model so the toolbar never gets an action whose invoke would
            // dereference null.
            return value == null ? null : this;
        }
    }
}
