package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.ui.course.details.ConnectTeacherViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

/**
 * Holds the views of activity_connection_teacher: the title bar and the list of what the
 * teacher's group offers. The subclass applies viewModel to them.
 */
public abstract class ActivityConnectionTeacherBinding extends ViewDataBinding {
  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ConnectTeacherViewModel viewModel;

  protected ActivityConnectionTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkToolBar toolBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ConnectTeacherViewModel viewModel);

  @Nullable
  public ConnectTeacherViewModel getViewModel() {
    return viewModel;
  }
}
