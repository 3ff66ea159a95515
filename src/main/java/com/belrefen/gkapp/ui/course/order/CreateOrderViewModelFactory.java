package com.belrefen.gkapp.ui.course.order;

import com.belrefen.gkapp.base.BaseViewModelMembersInjector;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.course.api.CourseRepository;
import com.belrefen.repository.network.service.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new CreateOrderViewModel from the current provider values.
 */
public final class CreateOrderViewModelFactory implements Factory<CreateOrderViewModel> {
    private final Provider<CourseRepository> courseApiProvider;
    private final Provider<Launcher> launcherProvider;
    private final Provider<OrderRepository> orderApiProvider;

    /**
     * Parameter order is course, order, launcher, which differs from the field order. Callers must
     * pass providers in this order.
     */
    public CreateOrderViewModelFactory(Provider<CourseRepository> provider, Provider<OrderRepository> provider2, Provider<Launcher> provider3) {
        this.courseApiProvider = provider;
        this.orderApiProvider = provider2;
        this.launcherProvider = provider3;
    }

    public static CreateOrderViewModelFactory create(Provider<CourseRepository> provider, Provider<OrderRepository> provider2, Provider<Launcher> provider3) {
        return new CreateOrderViewModelFactory(provider, provider2, provider3);
    }

    /**
     * Does not set the launcher. Direct callers must inject it themselves.
     */
    public static CreateOrderViewModel newInstance(CourseRepository courseRepository, OrderRepository orderRepository) {
        return new CreateOrderViewModel(courseRepository, orderRepository);
    }

    @Override
    public CreateOrderViewModel get() {
        CreateOrderViewModel newInstance = newInstance(this.courseApiProvider.get(), this.orderApiProvider.get());
        // The launcher is set after construction because it is a base view model member, not a
        // constructor argument.
        BaseViewModelMembersInjector.injectLauncher(newInstance, this.launcherProvider.get());
        return newInstance;
    }
}
