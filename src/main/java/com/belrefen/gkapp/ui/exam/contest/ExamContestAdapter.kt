/*
 * Lists exam contests and drives the start-button countdown for rows that are signed up or ready
 * to enter. A full bind hands each ExamContestData to the row's data binding. A payload bind works
 * out the seconds left and restyles the button. The binding is attached when the holder is created
 * so both bind paths can find it. At zero, the caller's listener gets the item and its position.
 */
package com.belrefen.gkapp.ui.exam.contest

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemExamContestBinding
import com.belrefen.gkapp.databinding.setShapeBackground
import com.belrefen.repository.network.exam.model.ExamContestData
import com.belrefen.repository.network.exam.model.SignUpBtnType

class ExamContestAdapter :
    BaseQuickAdapter<ExamContestData, BaseViewHolder>(R.layout.item_exam_contest) {

    private val enterRoom = ResourceUtilHolder.getInstance().getString(R.string.gk_3f12030e7a70)

    /** 根据开始时间和提前分钟数计算倒计时秒数 */
    private fun countdownSeconds(startTime: String?, advanceTime: Int?): Int {
        val startSeconds = TimeUtilHolder.getInstance().parseToSeconds(startTime, "yyyy-MM-dd HH:mm:ss")
        val advanceSeconds = (advanceTime ?: 0) * 60
        // The advance minutes are taken off the parsed start, then the current epoch second is
        // taken off that; e.g. a start of 10:00:00, advanceTime 5 and now 09:54:40 give 20, and a
        // null advanceTime counts as 0.
        return ((startSeconds - advanceSeconds) - System.currentTimeMillis() / 1000).toInt()
    }

    /** 倒计时结束回调，参数为当前数据和在列表中的位置 */
    var onCountdownFinishListener: ((ExamContestData, Int) -> Unit)? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ExamContestData) {
        DataBindingUtil.getBinding<ItemExamContestBinding>(holder.itemView)?.let { binding ->
            binding.data = item
            binding.executePendingBindings()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ExamContestData, payloads: List<Any>) {
        // Only a signed-up row counts down to its room; every other row keeps its state's label.
        if (item.type != SignUpBtnType.SIGNED_UP && item.type != SignUpBtnType.ENTER) return
        val btnStart = holder.getView<TextView>(R.id.btn_start)
        val countdown = countdownSeconds(item.examStartTime, item.advanceTime)
        // Only a row with no advance time shows seconds; e.g. 12 gives the label followed by
        // (12''), grey and disabled, while above 30, or with an advance time set, the button is
        // left as it was.
        if (countdown in 1..30 && item.advanceTime == 0) {
            btnStart.text = "$enterRoom(${countdown}'')"
            btnStart.setTextColor(ResourceUtilHolder.getInstance().getColor(R.color.color_AAADB5))
            btnStart.setShapeBackground(solidColor = R.color.color_EEEEEE)
            btnStart.isEnabled = false
        } else if (countdown <= 0) {
            btnStart.text = enterRoom
            btnStart.setTextColor(ResourceUtilHolder.getInstance().getColor(R.color.color_FFFFFF))
            btnStart.setShapeBackground(solidColor = R.color.color_theme)
            btnStart.isEnabled = true
        }
        // Fires on every payload bind whose countdown is at or below zero, not only the first one.
        if (countdown <= 0)
            onCountdownFinishListener?.invoke(item, holder.adapterPosition)
    }
}
