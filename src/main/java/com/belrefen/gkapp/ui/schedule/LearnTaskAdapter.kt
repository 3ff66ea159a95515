/*
 * Fills each item_learn_task row from a LearnTaskDTO through data binding. Each row's binding is
 * created once, when its view holder is created. convert then fetches that binding and maps the
 * DTO's status strings and credit into a LearnTaskData (button type and label, subtitle, score
 * line, finished flag). Finally it pushes the result into the binding.
 */
package com.belrefen.gkapp.ui.schedule

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemLearnTaskBinding
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType
import com.belrefen.repository.network.schedule.model.LearnTaskDTO
import com.belrefen.repository.network.schedule.model.LearnTaskData

/**
 * 学习任务adapter
 */
class LearnTaskAdapter :
    BaseQuickAdapter<LearnTaskDTO, BaseViewHolder>(R.layout.item_learn_task) {

    /**
     * The three labels are read once per adapter instance and reused for every row.
     */
    private val scoreLabel: String = ResourceUtilHolder.getInstance().getString(R.string.gk_9f68a8079815)
    private val noWrongLabel: String = ResourceUtilHolder.getInstance().getString(R.string.gk_db8c87751621)
    private val correctedWrongLabel: String = ResourceUtilHolder.getInstance().getString(R.string.gk_60cca3135912)

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This attaches a binding to the inflated row, so that DataBindingUtil.getBinding in
        // convert can find it; without this step the binding there is null and the row is never
        // filled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: LearnTaskDTO) {
        val itemScheduleBinding: ItemLearnTaskBinding? =
            DataBindingUtil.getBinding<ItemLearnTaskBinding>(holder.itemView)
        // Draw, continue, again, report and init statuses all enable the button. Finished, off and
        // end statuses disable it, and so does any other value, including a null status.
        val btnType = when (item.btnStatus) {
            "TEST_DRAW", "DOCUMENT_DRAW" -> ItemScheduleBtnType.START
            "TEST_CONTINUE", "DOCUMENT_CONTINUE", "DOCUMENT_AGAIN", "TEST_REPORT", "DOCUMENT_INIT", "TEST_INIT" -> {
                ItemScheduleBtnType.START
            }
            "TEST_FINISHED", "DOCUMENT_OFF", "TEST_END" -> ItemScheduleBtnType.NOT_ENABLE
            else -> ItemScheduleBtnType.NOT_ENABLE
        }

        //错题类型题目底部提示：-1 无错题，0 订正错题，其他不展示
        val wrongText =
            when (item.otherId) {
                "-1" -> {
                    // The credit is substituted into the label's format placeholder.
                    String.format(noWrongLabel, (item.credit))
                }
                "0" -> {
                    String.format(correctedWrongLabel, (item.credit))
                }
                else -> {
                    ""
                }
            }
        // showScoreInfo is true only when the status is "TEST_DRAW" and otherId is "0" or "-1". A
        // null btnStatus is looked up under the key "", and a missing key gives an empty button
        // name.
        val data = LearnTaskData(
            taskName = item.taskName,
            scoreInfoTxt = scoreLabel + "+" + item.credit,
            subTitle = wrongText,
            progressInfo = "(${item.taskProgress})",
            itemTypeIcon = LearnTaskDTO.IMAGE[item.type],
            showScoreInfo = item.btnStatus == "TEST_DRAW" && (item.otherId == "0" || item.otherId == "-1"),
            isFinished = item.taskStatus == "Y",
            btnName = LearnTaskDTO.LEARN_TASK[item.btnStatus ?: ""] ?: "",
            btnType = btnType
        )
        // Both calls are skipped if no binding was found. executePendingBindings applies the new
        // data at once, so a recycled row does not briefly show the previous item's values.
        itemScheduleBinding?.data = data
        itemScheduleBinding?.executePendingBindings()
    }

}
