/*
 * Builds the exam-paper confirmation dialogs on top of Launcher.showCommonDialog, each public
 * method choosing a title and message from string resources, two button labels and the lambdas run
 * on tap. The private show helper maps its arguments onto the launcher's named parameters, so
 * every dialog goes through one call shape. Several buttons lead out of the exam through
 * navigateToExamScreens, while the submit and pause dialogs call launcher.finishWithResult
 * instead. Callers supply only the action for the button that continues, and this class wires in
 * the exit behaviour.
 */
package com.belrefen.gkapp.ui.exam.paper

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.launcher.DialogLauncher
import com.belrefen.gkapp.launcher.Launcher
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardActivity
import com.belrefen.gkapp.ui.exam.entrance.ExamEntranceActivity
import com.belrefen.gkapp.ui.exam.registration.ExamRegistrationActivity
import javax.inject.Inject

/**
 * Dialogs shown on the exam paper screens, all opened through [DialogLauncher].
 */
class PaperDialogs @Inject constructor(private val launcher: Launcher) {

    /**
     * A dialog with a title, a message, a left (noRes) and a right (yesRes) button; params are the
     * words of the message drawn in the highlight colour. The dialog closes on either button, so
     * autoDismiss asks for nothing more.
     */
    private fun show(
        title: String, content: String, noRes: Int? = null, yesRes: Int = R.string.gk_e83a256e4f5b,
        autoDismiss: Boolean = false, params: List<String> = emptyList(),
        leftCancel: (() -> Unit)? = null, rightCallback: (() -> Unit)? = null
    ) = launcher.showCommonDialog(
        title = title, content = content, leftText = noRes, rightText = yesRes, highLightTexts = params,
        cancelListener = leftCancel, confirmListener = rightCallback
    )

    /** Leaves the exam: each exam screen still open is finished (navigateTo starts nothing). */
    fun navigateToExamScreens() {
        // The four navigateTo calls run in this fixed order, entrance first and answer card last,
        // each with one activity class and nothing else.
        launcher.navigateTo(ExamEntranceActivity::class.java)
        launcher.navigateTo(ExamRegistrationActivity::class.java)
        launcher.navigateTo(ExamPaperActivity::class.java)
        launcher.navigateTo(ExamAnswerCardActivity::class.java)
    }

    /**
     * Shares its title, both button labels and both actions with showViewReportDialog; only the
     * message resource differs, so a change to one pair of buttons likely belongs in both.
     */
    fun showReportDialog(viewReport: () -> Unit) {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_9760fe57c039),
            ResourceUtilHolder.resource.getString(R.string.gk_56ee117dc36b),
            R.string.gk_5f411223ca5a,
            R.string.gk_25934145c6a9,
            leftCancel = { navigateToExamScreens() },
            rightCallback = viewReport
        )
    }

    /**
     * No leftCancel is passed, so the left button runs no code of its own and only the right
     * button submits.
     */
    fun showCommitPaperDialog(commitPaper: () -> Unit) {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_fe488be08d77),
            ResourceUtilHolder.resource.getString(R.string.gk_7b1396686538),
            R.string.gk_44a858f60083,
            R.string.gk_e3d78e64092c,
            rightCallback = commitPaper
        )
    }

    fun showViewReportDialog(viewReport: () -> Unit) {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_9760fe57c039),
            ResourceUtilHolder.resource.getString(R.string.gk_3375e8994876),
            R.string.gk_5f411223ca5a,
            R.string.gk_25934145c6a9,
            leftCancel = { navigateToExamScreens() },
            rightCallback = viewReport
        )
    }

    /**
     * The title resource is reused as the confirm label, and confirming leaves all exam screens
     * rather than returning to the caller.
     */
    fun showExitDialog() {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_e5087644ba87),
            ResourceUtilHolder.resource.getString(R.string.gk_a1ec783505cf),
            R.string.gk_28e0111608b6,
            R.string.gk_e5087644ba87,
            rightCallback = { navigateToExamScreens() }
        )
    }

    /**
     * Same title, labels and left button as showExitDialog; only the message differs and
     * confirming runs the caller's action instead of leaving.
     */
    fun showCommitNowDialog(commitNow: () -> Unit) {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_e5087644ba87),
            ResourceUtilHolder.resource.getString(R.string.gk_1ee8d9810936),
            R.string.gk_28e0111608b6,
            R.string.gk_e5087644ba87,
            rightCallback = commitNow
        )
    }

    /**
     * The parameter is named commitNow though this is the later variant; it is still what runs on
     * the right button.
     */
    fun showCommitLaterDialog(commitNow: () -> Unit) {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_d5f168e922c8),
            ResourceUtilHolder.resource.getString(R.string.gk_8824816d2ed1),
            R.string.gk_28e0111608b6,
            R.string.gk_c24639b948d8,
            rightCallback = commitNow
        )
    }

    /**
     * The left button calls finishWithResult on the current screen rather than leaving every exam
     * screen, and it is the one caller that sets autoDismiss to true.
     */
    fun showSubmitDialog(callback: () -> Unit) {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_14f838b2a0b0),
            ResourceUtilHolder.resource.getString(R.string.gk_4b5a44d9678c),
            R.string.gk_5f411223ca5a,
            R.string.gk_14f838b2a0b0,
            autoDismiss = true,
            leftCancel = { launcher.finishWithResult() },
            rightCallback = callback
        )
    }

    /**
     * Only yesRes is given, so noRes stays null and no left label reaches the launcher; the single
     * button leaves the exam.
     */
    fun showTimeUpDialog() {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_3f0896ee466d),
            ResourceUtilHolder.resource.getString(R.string.gk_a9e285609ed7),
            yesRes = R.string.gk_fe033787b172,
            rightCallback = { navigateToExamScreens() }
        )
    }

    /**
     * The count fills the message format and also builds the highlighted text: with unDoneNum 3
     * the message gets "3" and the highlighted text is "3道", so that part stands out.
     */
    fun showUnDoneDialog(unDoneNum: Int, callback: () -> Unit) {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_0c9af00f2a6f),
            String.format(ResourceUtilHolder.resource.getString(R.string.gk_820cd3426a31), unDoneNum.toString()),
            R.string.gk_a2aff30299bd,
            R.string.gk_c4b30f98d2e9,
            params = listOf("${unDoneNum}道"),
            rightCallback = callback
        )
    }

    /**
     * Like showTimeUpDialog it passes no left label, but its one button finishes only the current
     * screen with a result.
     */
    fun showPauseDialog() {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_611107f04fd0),
            ResourceUtilHolder.resource.getString(R.string.gk_d6eb8007358b),
            yesRes = R.string.gk_375ec8858f2e,
            rightCallback = { launcher.finishWithResult() }
        )
    }

    fun showQuitDialog() {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_a7546188f67c),
            ResourceUtilHolder.resource.getString(R.string.gk_88eb73685a65),
            R.string.gk_28e0111608b6,
            R.string.gk_96be98656e61,
            rightCallback = { navigateToExamScreens() }
        )
    }

    /**
     * The roles are swapped from the other report dialogs: the left button runs viewReport and the
     * right leaves the exam, with one extra string resource highlighted in the message.
     */
    fun showReportListDialog(viewReport: () -> Unit) {
        show(
            ResourceUtilHolder.resource.getString(R.string.gk_21ed63484d94),
            ResourceUtilHolder.resource.getString(R.string.gk_c864f86e2ad6),
            R.string.gk_25934145c6a9,
            R.string.gk_fe033787b172,
            params = listOf(ResourceUtilHolder.resource.getString(R.string.gk_58d0427dff35)),
            leftCancel = viewReport,
            rightCallback = { navigateToExamScreens() }
        )
    }
}
