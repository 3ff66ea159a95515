package com.belrefen.gkapp.ui.mine.score;

/**
 * Declares the one injection entry point that Hilt_ScoreDetailFragment.inject() calls.
 */
@h.l.e_2(h.l.f.f.d.class)
@h.l.g.a(topLevelClass = com.belrefen.gkapp.ui.mine.score.ScoreDetailFragment.class)
@h.l.h.d
public abstract interface ScoreDetailFragmentComponent {
    // INJECTOR


    public abstract void injectScoreDetailFragment(ScoreDetailFragment fragment);
}
