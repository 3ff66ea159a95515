package com.belrefen.gkapp.ui.mine;

@h.l.e_2(h.l.f.f.d.class)
@h.l.g.a(
        topLevelClass = MineFragment.class
)
@h.l.h.d
public interface MineFragmentComponent {
    /**
     * Takes MineFragment; HiltMineFragment.inject casts generatedComponent() to this type.
     */
    void inject(MineFragment mineFragment);
}
