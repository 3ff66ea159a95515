package com.belrefen.gkapp.ui.player.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseVideoPlayerActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.internal.meta.c_2;
import dagger.hilt.internal.meta.f_2;

public abstract class Hilt_VideoPlayerActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseVideoPlayerActivity<VM, VDB> implements c_2<Object> {
  private volatile h.l.f.g.c.a componentManagerInstance;

  private final Object lock = new Object();

  /**
   * Creates and or gets a cached version of the component manager.
   */
  protected final h.l.f.g.c.a componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second null check under the lock stops two threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. This will only be called once by {@link #componentManager()}.
   */
  protected h.l.f.g.c.a createComponentManager() {
    return new h.l.f.g.c.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Falls back to the inherited default factory only when the call below returns null.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefer the injection framework's factory when one is available.
    ViewModelProvider.Factory factory = h.l.f.g.b.c_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  protected void inject() {
    ((VideoPlayerActivity_GeneratedInjector)generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity) f_2.a(this));
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that injected fields are already set when the base
    // class's onCreate uses them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
