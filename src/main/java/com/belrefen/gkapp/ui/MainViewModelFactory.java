/*
 * Builds MainViewModel for Dagger in two steps. get() pulls one value from each of eight providers
 * and passes them to newInstance in constructor order. It then takes a Launcher from the ninth
 * provider and sets it on the new object through BaseViewModelMembersInjector. The Launcher is not
 * a constructor argument, so newInstance on its own returns a view model that has not received
 * this factory's launcher.
 */
package com.belrefen.gkapp.ui;

import android.content.Context;

import com.belrefen.common.SdkInitialHelper;
import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.login.OneKeyLoginViewModel;
import com.belrefen.gkapp.ui.web.NativeJumpHelper;
import com.belrefen.repository.network.cookie.CookieStore;
import com.belrefen.repository.network.memberapi.UserRepository;
import com.belrefen.repository.network.request.ScheduleRepository;
import com.belrefen.update.UpdateVersionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CookieStore> cookieStoreProvider;

    private final Provider<ScheduleRepository> scheduleRepositoryProvider;

    private final Provider<UpdateVersionViewModel> updateVersionViewModelProvider;

    private final Provider<OneKeyLoginViewModel> oneKeyLoginViewModelProvider;

    private final Provider<SdkInitialHelper> sdkInitialHelperProvider;

    private final Provider<NativeJumpHelper> nativeJumpHelperProvider;

    /**
     * Kept apart from the others because the Launcher is set after construction rather than passed
     * in.
     */
    private final Provider<Launcher> launcherProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs, so providers may be handed
     * in before their values exist.
     */
    public MainViewModelFactory(Provider<Context> contextProvider,
                                Provider<UserRepository> userRepositoryProvider,
                                Provider<CookieStore> cookieStoreProvider,
                                Provider<ScheduleRepository> scheduleRepositoryProvider,
                                Provider<UpdateVersionViewModel> updateVersionViewModelProvider,
                                Provider<OneKeyLoginViewModel> oneKeyLoginViewModelProvider,
                                Provider<SdkInitialHelper> sdkInitialHelperProvider,
                                Provider<NativeJumpHelper> nativeJumpHelperProvider,
                                Provider<Launcher> launcherProvider) {
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.cookieStoreProvider = cookieStoreProvider;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.updateVersionViewModelProvider = updateVersionViewModelProvider;
        this.oneKeyLoginViewModelProvider = oneKeyLoginViewModelProvider;
        this.sdkInitialHelperProvider = sdkInitialHelperProvider;
        this.nativeJumpHelperProvider = nativeJumpHelperProvider;
        this.launcherProvider = launcherProvider;
    }

    /**
     * Static entry that takes the same nine providers in the same order as the constructor and
     * adds no logic.
     */
    public static MainViewModelFactory create(Provider<Context> contextProvider,
                                              Provider<UserRepository> userRepositoryProvider,
                                              Provider<CookieStore> cookieStoreProvider,
                                              Provider<ScheduleRepository> scheduleRepositoryProvider,
                                              Provider<UpdateVersionViewModel> updateVersionViewModelProvider,
                                              Provider<OneKeyLoginViewModel> oneKeyLoginViewModelProvider,
                                              Provider<SdkInitialHelper> sdkInitialHelperProvider,
                                              Provider<NativeJumpHelper> nativeJumpHelperProvider,
                                              Provider<Launcher> launcherProvider) {
        return new MainViewModelFactory(contextProvider, userRepositoryProvider, cookieStoreProvider, scheduleRepositoryProvider, updateVersionViewModelProvider, oneKeyLoginViewModelProvider, sdkInitialHelperProvider, nativeJumpHelperProvider, launcherProvider);
    }

    /**
     * Takes eight values, not nine: callers who use it directly must set the launcher themselves,
     * for example through MainViewModelLauncherInjector.
     */
    public static MainViewModel newInstance(Context context, UserRepository userRepository, CookieStore cookieStore, ScheduleRepository scheduleRepository, UpdateVersionViewModel updateVersionViewModel, OneKeyLoginViewModel oneKeyLoginViewModel, SdkInitialHelper sdkInitialHelper, NativeJumpHelper nativeJumpHelper) {
        return new MainViewModel(context, userRepository, cookieStore, scheduleRepository, updateVersionViewModel, oneKeyLoginViewModel, sdkInitialHelper, nativeJumpHelper);
    }

    @Override
    public MainViewModel get() {
        // Providers are read in argument order, context first and nativeJumpHelper last. Each
        // get() call builds a new MainViewModel, though whether its dependencies are new depends
        // on each provider.
        MainViewModel instance = newInstance(contextProvider.get(), userRepositoryProvider.get(), cookieStoreProvider.get(), scheduleRepositoryProvider.get(), updateVersionViewModelProvider.get(), oneKeyLoginViewModelProvider.get(), sdkInitialHelperProvider.get(), nativeJumpHelperProvider.get());
        // Must follow construction, because the launcher belongs to the base view model and is
        // written on the finished instance. Without this step the instance would not receive this
        // provider's Launcher.
        BaseViewModelMembersInjector.injectLauncher(instance, launcherProvider.get());
        return instance;
    }
}
