/*
 * Builds CreateOrderViewModel instances. get() takes a CourseRepository and an OrderRepository
 * from their providers, constructs the view model through newInstance, and then sets its launcher
 * through BaseViewModelMembersInjector. The constructor and create() only store the three
 * providers, so no dependency is resolved until get() runs, and each get() resolves all three
 * again.
 */
package com.belrefen.gkapp.ui.course.order;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.course.api.CourseRepository;
import com.belrefen.repository.network.service.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new CreateOrderViewModel from the current courseApiProvider values.
 */
public final class CreateOrderViewModelFactory implements Factory<CreateOrderViewModel> {
    private final Provider<CourseRepository> courseApiProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<OrderRepository> orderApiProvider;

    /**
     * Parameters come in the order course, order, launcher, which differs from the field order.
     * Callers of create() must pass the providers in this order.
     */
    public CreateOrderViewModelFactory(Provider<CourseRepository> courseApiProvider, Provider<OrderRepository> orderApiProvider, Provider<Launcher> launcherProvider) {
        this.courseApiProvider = courseApiProvider;
        this.orderApiProvider = orderApiProvider;
        this.launcherProvider = launcherProvider;
    }

    public static CreateOrderViewModelFactory create(Provider<CourseRepository> courseApiProvider, Provider<OrderRepository> orderApiProvider, Provider<Launcher> launcherProvider) {
        return new CreateOrderViewModelFactory(courseApiProvider, orderApiProvider, launcherProvider);
    }

    public static CreateOrderViewModel newInstance(CourseRepository courseRepository, OrderRepository orderRepository) {
        return new CreateOrderViewModel(courseRepository, orderRepository);
    }

    @Override
    public CreateOrderViewModel get() {
        CreateOrderViewModel instance = newInstance(this.courseApiProvider.get(), this.orderApiProvider.get());
        // The launcher is set only after the constructor returns, so it is not yet available while
        // the CreateOrderViewModel constructor runs.
        BaseViewModelMembersInjector.injectLauncher(instance, this.launcherProvider.get());
        return instance;
    }
}
