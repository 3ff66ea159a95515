package com.belrefen.gkapp.ui.exam.answercard;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

/**
 * Activity base that creates its component lazily and injects the activity at the start of
 * onCreate.
 */
public abstract class Hilt_ExamAnswerCardActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends
    BaseActivity<VM,VDB> implements h.l.h.c_2<Object> {
  private volatile h.l.f.g.c.a componentManagerCache;

  private final Object componentManagerLock = new Object();

  /** Returns the component manager, creating it lazily. */
  protected final h.l.f.g.c.a componentManager() {
    // The volatile read avoids locking once the manager exists; the re-check under the lock keeps
    // creation to a single instance.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager. Override to return something else, as
   * necessary.
   */
  protected h.l.f.g.c.a createComponentManager() {
    return new h.l.f.g.c.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = h.l.f.g.b.c_2.a(this);
    // Without a factory from the component, the inherited default is used.
    if (hiltFactory != null) {
      return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  protected void inject() {
    ((ExamAnswerCardActivityComponent)generatedComponent()).injectActivity(((ExamAnswerCardActivity)
        h.l.h.f_2.a(this)));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Must run before super.onCreate, or the base onCreate would see fields that are not yet
    // injected.
    inject();
    super.onCreate(savedInstanceState);
  }
}
