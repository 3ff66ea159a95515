/*
 * Entry point in the activity component; Hilt_AddressActivity.inject() casts to it so it can fill
 * an AddressActivity's fields.
 */
package com.belrefen.gkapp.ui.address;

/*
* 由编译工具自动生成的类
* */
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = AddressActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AddressActivityComponent {
    void injectAddressActivity(AddressActivity instance);

}
