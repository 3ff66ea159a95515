/*
 * Entry point in the activity component; Hilt_AddAddressActivity.inject() casts to it to fill an
 * AddAddressActivity's fields.
 */
package com.belrefen.gkapp.ui.address;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = AddAddressActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AddAddressActivityComponent {
    void injectAddAddressActivity(AddAddressActivity instance);

}
