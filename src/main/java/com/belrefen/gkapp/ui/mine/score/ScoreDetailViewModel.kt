package com.belrefen.gkapp.ui.mine.score

import androidx.databinding.ObservableField
import com.belrefen.gkapp.base.BaseViewModel
import javax.inject.Inject

/** 积分明细: the credit left (extra SCORE_NUMBER, from the exchange centre) over the record's tabs. */
class ScoreDetailViewModel @Inject constructor() : BaseViewModel() {

    val scoreTitle = ObservableField<String>()

    override fun onCreate() {
        super.onCreate()
        scoreTitle.set(arguments(ScoreDetailActivity.SCORE_NUMBER).ifEmpty { "0" })
    }
}
