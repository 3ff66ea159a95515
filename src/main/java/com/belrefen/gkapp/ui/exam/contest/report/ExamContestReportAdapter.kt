/*
 * Shows a user's exam sign-ups by reshaping each ExamSignUpDetailDTO into an ExamContestData, so
 * the contest row layout and its binding can be reused. Every row gets the same button label and
 * the CONTINUE button type.
 */
package com.belrefen.gkapp.ui.exam.contest.report

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.formatDateRange
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemExamContestBinding
import com.belrefen.repository.network.exam.model.ExamContestData
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO
import com.belrefen.repository.network.exam.model.SignUpBtnType

class ExamContestReportAdapter :
    BaseQuickAdapter<ExamSignUpDetailDTO, BaseViewHolder>(R.layout.item_exam_contest) {

    /**
     * Attaching the binding here is what lets convert find it later; without it getBinding yields
     * null and the row is left unfilled.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ExamSignUpDetailDTO) {
        val binding = DataBindingUtil.getBinding<ItemExamContestBinding>(holder.itemView)
        // The subject name gets a full-width colon appended, a question total of 20 becomes 20题,
        // and an advance setting of 0 uses a fixed resource string while 15 gives 提前15分钟.
        val data = ExamContestData(
            title = item.paperName,
            dTime = TimeUtilHolder.getInstance().formatDateRange(
                item.examStartTime, item.examEndTime
            ),
            subName = item.subjectName + "：",
            examAllNum = "${item.questionTotal}题",
            advanceTimeTitle = if (item.advanceTimeSetting == 0)
                ResourceUtilHolder.getInstance().getString(R.string.gk_af8fa22a0533) else "提前${item.advanceTimeSetting}分钟",
            btnName = ResourceUtilHolder.getInstance().getString(R.string.gk_eb63c1968316),
            btnType = SignUpBtnType.CONTINUE
        )

        binding?.let {
            it.data = data
            it.executePendingBindings()
        }

    }
}
