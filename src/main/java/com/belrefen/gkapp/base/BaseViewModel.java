package com.belrefen.gkapp.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.rxbus.RxBus;
import com.belrefen.gkapp.ui.login.LoginActivity;
import com.belrefen.gkapp.ui.login.LoginStateManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's data model. The screen hands it its arguments and its lifecycle: onCreate and
 * onDestroy follow that lifecycle, onShown and onHidden come from the screen each time it is
 * shown or hidden. Written in Java so callers may use both getX() and property syntax.
 */
public class BaseViewModel {

    @Inject
    public Launcher launcher;

    /**
     * Subscriptions made from onCreate; disposed when the lifecycle is destroyed.
     */
    public final CompositeDisposable onCreateDisposables = new CompositeDisposable();
    /**
     * Subscriptions made while shown; disposed each time the screen is hidden.
     */
    public final CompositeDisposable onShownDisposables = new CompositeDisposable();

    private Bundle arguments = new Bundle();
    private Lifecycle lifecycleOwner;
    private Function0<Boolean> visible;
    private final List<BaseViewModel> subViewModels = new ArrayList<>();

    private final LifecycleEventObserver lifecycleObserver = this::onLifecycleEvent;

    public Launcher getLauncher() {
        return launcher;
    }

    /**
     * The extras of the page (or the fragment's saved state); never null.
     */
    @NonNull
    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments == null ? new Bundle() : arguments;
        for (BaseViewModel vm : subViewModels) {
            vm.setArguments(this.arguments);
        }
    }

    /**
     * One argument as text: "" when it is missing.
     */
    @NonNull
    public String arguments(String key) {
        Object value = arguments.get(key);
        return value == null ? "" : value.toString();
    }

    public Lifecycle getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Follows this lifecycle from now on; an observer added to a lifecycle that is already created
     * gets its onCreate at once.
     */
    public void setLifecycleOwner(Lifecycle lifecycle) {
        if (lifecycleOwner == lifecycle) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.removeObserver(lifecycleObserver);
        }
        lifecycleOwner = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
        for (BaseViewModel vm : subViewModels) {
            vm.setLifecycleOwner(lifecycle);
        }
    }

    /**
     * The event bus of this screen's lifecycle; its callbacks are dropped when the screen is
     * destroyed.
     */
    public RxBus getRxBus() {
        return RxBus.Companion.getByOwner(lifecycleOwner);
    }

    /**
     * Asks the screen whether it is really visible (a fragment is not while it or a parent is
     * hidden).
     */
    public void setVisible(Function0<Boolean> visible) {
        this.visible = visible;
        for (BaseViewModel vm : subViewModels) {
            vm.setVisible(visible);
        }
    }

    public boolean isVisible() {
        return visible == null || Boolean.TRUE.equals(visible.invoke());
    }

    /**
     * A view model inside this one: it gets this one's arguments, lifecycle and visibility, and is
     * shown and hidden with it.
     */
    public void addSubViewModel(BaseViewModel vm) {
        if (subViewModels.contains(vm)) {
            return;
        }
        subViewModels.add(vm);
        vm.setArguments(arguments);
        vm.setVisible(visible);
        vm.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * True when the user is logged in; otherwise sends them to log in and returns false.
     */
    public boolean login() {
        return LoginStateManager.INSTANCE.checkLoginState(() -> {
            launcher.startActivityForResult(LoginActivity.class, 0);
            return Unit.INSTANCE;
        });
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_DESTROY:
                onShownDisposables.clear();
                onCreateDisposables.clear();
                // After the page's requests are cancelled, so what onDestroy sends (a paper's time) goes.
                onDestroy();
                source.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleOwner = null;
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onShown() {
        for (BaseViewModel vm : subViewModels) {
            vm.onShown();
        }
    }

    public void onHidden() {
        onShownDisposables.clear();
        for (BaseViewModel vm : subViewModels) {
            vm.onHidden();
        }
    }

    public void onNewIntent() {
    }

    /**
     * Results of pages this one opened; only results that carry data get here.
     */
    public void onActivityResult(int requestCode, @NonNull Intent data) {
    }

    /**
     * The system back key: false keeps the page open.
     */
    public boolean onBackPress() {
        return true;
    }

    /**
     * The title bar's back button: closes the page.
     */
    public void onBackClick() {
        launcher.finishWithResult();
    }
}
