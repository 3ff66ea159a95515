package com.belrefen.gkapp.ui.address;

/*
* 由编译工具自动生成的类
* */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(
        topLevelClass = AddressActivity.class
)
@h.l.h.d
public interface AddressActivityComponent {
    /**
     * Hilt_AddressActivity.inject calls this after casting its component to this interface.
     */
    void injectAddressActivity(AddressActivity instance);

}
