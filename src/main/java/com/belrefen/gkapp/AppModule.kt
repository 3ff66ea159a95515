package com.belrefen.gkapp

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent

/**
 * The app's own bindings in the application component (app/injector/AppModuleDeclaration installs
 * it). Types with an @Inject constructor, the APIs and the repositories (NetworkModule) need no
 * entry here; a type that has neither gets its @Provides method here.
 */
@Module
@InstallIn(ApplicationComponent::class)
object AppModule
