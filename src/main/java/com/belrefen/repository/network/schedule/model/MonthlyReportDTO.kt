package com.belrefen.repository.network.schedule.model

/**
 * The study report of a month: days the plan was done, missed and left; minutes studied (in
 * total, on video, articles, tests and mock exams) and the share of each; how the user's study time
 * ranks among all users; counts and averages; the month's best mock exam.
 */
class MonthlyReportDTO {
    var finishDay: Int = 0
    var incompleteDay: Int = 0
    var leftDay: Int = 0
    var dayCount: Int = 0
    var totalRate: String? = null
    var totalDuration: Long = 0
    var videoDuration: Long? = null
    var articleDuration: Long? = null
    var learnDuration: Long? = null
    var examDuration: Long? = null
    var subscribeCount: Int? = null
    var finishVideoCount: Int? = null
    var articleCount: Int? = null
    var averageCost: Int? = null
    var learnRate: Int? = null
    var learnCount: Int? = null
    var examCount: Int? = null
    var averageScore: Int? = null
    var durationRate: DurationRate? = null
    var bestExam: BestExam? = null

    /** Percent of the month's study time per kind, and the percent of users who studied less. */
    class DurationRate {
        var videoRate: Int = 0
        var examRate: Int = 0
        var articleRate: Int = 0
        var learnRate: Int = 0
        var learnTimeRanking: Double = 0.0
    }

    /** The best mock exam of the month: its day, score, full marks and place (topN of totalUser). */
    class BestExam {
        var bestDay: String? = null
        var score: Int = 0
        var totalScore: Int = 0
        var topN: Int = 0
        var totalUser: Int = 0
    }
}
