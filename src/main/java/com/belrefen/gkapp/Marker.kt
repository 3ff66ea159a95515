/*
 * Declares an empty Dagger module installed into the Hilt application component.
 */
package com.belrefen.gkapp

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent

@Module
@InstallIn(ApplicationComponent::class)
class Marker
