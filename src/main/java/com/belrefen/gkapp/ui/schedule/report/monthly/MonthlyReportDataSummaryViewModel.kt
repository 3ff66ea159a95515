/*
 * Turns a nullable monthly report into observable fields for data binding: the report's rate text,
 * the month's study duration, the best exam's date, rank and score, the study-time percentile, and
 * pie chart slices. bindReport is the only entry point and writes every field. The best exam's
 * score is split into decimal digits, and toNumberIcon maps each digit to an image resource. The
 * pie slices are built by pairing pieColors, pieTexts and the four duration rates by index.
 */
package com.belrefen.gkapp.ui.schedule.report.monthly

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import com.belrefen.common.util.NumberUtilHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.roundValue
import com.belrefen.gkapp.R
import com.belrefen.gkapp.widgets.piechart.GkPieChart
import com.belrefen.repository.network.schedule.model.MonthlyReportDTO

class MonthlyReportDataSummaryViewModel() {

    /**月学习统计*/
    val monthlyStudyDuration = ObservableLong()

    /**月学习统计的百分比*/
    val rankText = ObservableField("")

    /**饼图数据*/
    val chartData = ObservableArrayList<GkPieChart.Slice>()

    /**学习时长 视频 真题 资讯 练习*/
    private val pieTexts = listOf(
        ResourceUtilHolder.resource.getString(R.string.gk_715332a1fde5),
        ResourceUtilHolder.resource.getString(R.string.gk_7746fb87c607),
        ResourceUtilHolder.resource.getString(R.string.gk_0147dc73c2cb),
        ResourceUtilHolder.resource.getString(R.string.gk_39fbbbb69eae)
    )
    /**
     * Kept index-aligned with pieTexts; bindReport uses both lists with the same index to build
     * one slice each.
     */
    private val pieColors = listOf(
        R.color.color_A5CAFF,
        R.color.color_FF9F2F,
        R.color.color_92DAB6,
        R.color.color_FFE638
    )

    /**
     * Holds at most the single formatted percentile, e.g. "85%".
     */
    val percentileTexts = ObservableArrayList<String>()
    val percentileText = ObservableField<String>()

    /**获得最好成绩的日期的集合*/
    val bestTimes = ObservableArrayList<String>()
    val bestTimeText = ObservableField<String>()

    /**最好成绩排名的集合 仅用于一个*/
    val bestRanks = ObservableArrayList<String>()

    /**最好成绩排名 例：1/3500*/
    val bestRankText = ObservableField<String>()

    /** 获得最好成绩 例满分110*/
    val fullMarksText = ObservableField<String>()

    /** 本月最好成绩*/
    val showBest = ObservableBoolean(false)

    /** 是否显示排名*/
    val showBestRank = ObservableBoolean(false)

    /** 分数是否为三位数*/
    val isThreeNum = ObservableBoolean(false)

    /** 分数是否为二位数*/
    val isTwoNum = ObservableBoolean(false)

    /** 百位数*/
    val fractionHundredsPlace = ObservableInt()

    /** 十位数*/
    val fractionTensPlace = ObservableInt()

    /** 个位数*/
    val fractionOnesPlace = ObservableInt()


    /**
     * With a null report, rankText is set to null, duration to 0 and showBest to false. Fields in
     * the bestExam and durationRate branches keep their earlier values when that part is absent.
     */
    fun bindReport(report: MonthlyReportDTO?) {
        rankText.set(report?.totalRate)

        /**本月学习统计*/
        monthlyStudyDuration.set(report?.totalDuration ?: 0)

        /**获得最好成绩的数据*/
        val bestExam = report?.bestExam
        showBest.set(bestExam != null)
        if (bestExam != null) {
            /**获得最好成绩*/

            val rank = (bestExam.topN == 0 || bestExam.totalUser == 0)

            // Rank is hidden when topN or totalUser is 0, since a "0/N" or "N/0" rank would be
            // shown otherwise.
            if (rank) {
                showBestRank.set(false)
            } else {
                showBestRank.set(true)
            }

            // These lists are cleared before each add, so they hold only the current report's
            // entries.
            bestTimes.clear()
            bestTimes.add(bestExam.bestDay.toString())
            // The date string's format resource depends on whether a rank is shown.
            bestTimeText.set(
                String.format(
                    ResourceUtilHolder.resource.getString(
                        if (rank) R.string.gk_d25a507c4fb0 else R.string.gk_b893def989ed
                    ), bestExam.bestDay
                )
            )

            bestRanks.clear()
            // The rank is written even when showBestRank is false; only its visibility changes.
            bestRanks.add("${bestExam.topN}/${bestExam.totalUser}")
            bestRankText.set(
                String.format(
                    ResourceUtilHolder.resource.getString(R.string.gk_33a3cff415a6), "${bestExam.topN}/${bestExam.totalUser}"
                )
            )

            isThreeNum.set(bestExam.score >= 100)
            // Both flags are true for three-digit scores, so 110 sets both, 45 sets only isTwoNum,
            // and 7 sets neither.
            isTwoNum.set(bestExam.score >= 10)

            if (bestExam.score >= 100) {
                // Score 110 gives hundreds 1, tens (110 % 100) / 10 = 1, and ones 10 % 10 = 0.
                val hundreds = bestExam.score / 100
                fractionHundredsPlace.set(toNumberIcon(hundreds))
                val tens = (bestExam.score % 100) / 10
                fractionTensPlace.set(toNumberIcon(tens))
                val ones = (bestExam.score % 100) % 10
                fractionOnesPlace.set(toNumberIcon(ones))
            } else if (bestExam.score < 10) {
                // Only the ones place is set here, so the tens and hundreds fields keep values
                // from any earlier bind.
                fractionOnesPlace.set(toNumberIcon(bestExam.score))
            } else {
                // Score 45 gives tens 4 and ones 5; the hundreds field is left as it was.
                val tens = bestExam.score / 10
                fractionTensPlace.set(toNumberIcon(tens))
                val ones = bestExam.score % 10
                fractionOnesPlace.set(toNumberIcon(ones))

            }

            fullMarksText.set("满分" + bestExam.totalScore + "分")
        }

        /**比多少考生好*/
        val durationRate = report?.durationRate
        if (durationRate != null) {

            // The rounded ranking is used both for the list entry with a "%" suffix and for the
            // formatted sentence.
            val rate = NumberUtilHolder.numberUtil.roundValue(durationRate.learnTimeRanking)
            percentileTexts.clear()
            percentileTexts.add("${rate}%")
            percentileText.set(
                String.format(
                    ResourceUtilHolder.resource.getString(R.string.gk_d02a50b0e861), rate
                )
            )

            chartData.clear()
            // When all four rates sum to zero, a single grey slice with an empty label replaces
            // the four coloured ones.
            if (durationRate.videoRate + durationRate.examRate + durationRate.articleRate + durationRate.learnRate == 0) {
                chartData.add(
                    GkPieChart.Slice(
                        R.color.color_D7D9DB, "", 0, 100
                    )
                )
            } else {

                val listValue = listOf(
                    durationRate.videoRate,
                    durationRate.examRate,
                    durationRate.articleRate,
                    durationRate.learnRate
                )

                // Slice i takes pieColors[i], pieTexts[i] and listValue[i], giving the order
                // video, exam, article, learn.
                val data = ArrayList<GkPieChart.Slice>(pieColors.size).apply {
                    pieColors.forEachIndexed { i, color ->
                        add(
                            GkPieChart.Slice(color, pieTexts[i], listValue[i])
                        )
                    }
                }
                chartData.addAll(data)
            }
        }
    }


    /**
     * Digits 1 to 9 map to their icons; every other value, including 0, negatives and numbers
     * above 9, maps to the zero icon.
     */
    private fun toNumberIcon(score: Int): Int {
        return when (score) {
            1 -> R.mipmap.ic_num_one
            2 -> R.mipmap.ic_num_two
            3 -> R.mipmap.ic_num_three
            4 -> R.mipmap.ic_num_four
            5 -> R.mipmap.ic_num_five
            6 -> R.mipmap.ic_num_six
            7 -> R.mipmap.ic_num_seven
            8 -> R.mipmap.ic_num_eight
            9 -> R.mipmap.ic_num_nine
            else -> R.mipmap.ic_num_zero
        }
    }
}
