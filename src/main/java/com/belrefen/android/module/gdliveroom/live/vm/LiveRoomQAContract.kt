/*
 * Declares the Q&A contract: the View refreshes a nullable QABean list and scrolls to a position.
 */
package com.belrefen.android.module.gdliveroom.live.vm

import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.garbenor.commonsdk.vm.Attachable

interface LiveRoomQAContract {
    interface View {

        fun refreshQAData(list: MutableList<QABean>?)

        fun scrollQA2Latest(position: Int)

    }

    /**
     * The Presenter adds no members beyond Attachable on this View.
     */
    interface Presenter : Attachable<View>
}
