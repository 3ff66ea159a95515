package com.belrefen.gkapp.ui.mine.score;

/**
 * Declares the one injection entry point that Hilt_ScoreDetailActivity.inject() calls.
 */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = com.belrefen.gkapp.ui.mine.score.ScoreDetailActivity.class)
@h.l.h.d
public abstract interface ScoreDetailActivityComponent {
    // INJECTOR


    public abstract void injectScoreDetailActivity(ScoreDetailActivity activity);
}
