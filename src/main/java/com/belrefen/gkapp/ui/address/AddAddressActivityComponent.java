package com.belrefen.gkapp.ui.address;

@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(
        topLevelClass = AddAddressActivity.class
)
@h.l.h.d
public interface AddAddressActivityComponent {
    /**
     * Hilt_AddAddressActivity.inject calls this after casting its component to this interface.
     */
    void injectAddAddressActivity(AddAddressActivity instance);

}
