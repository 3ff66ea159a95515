/*
 * Runs the invite page. load fires two independent requests: the invite info and the list of
 * invited friends. onRefreshClick runs them again. The rule text from the info is kept for the
 * rule dialog. The share button opens the poster screen. The info button fetches the share data
 * and opens a share sheet whose callback shares the link and tracks the channel.
 */
package com.belrefen.gkapp.ui.mine.invite

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.analytics.AnalyticsTracker
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.dialog.BottomShareDialog
import com.belrefen.gkapp.dialog.CustomDialogModel
import com.belrefen.gkapp.ui.web.ShareHelper
import com.belrefen.repository.network.memberapi.UserRepository
import java.io.Serializable
import javax.inject.Inject

/**
 * 邀请好友: the member's invite code, how many friends came through it and the reward steps that
 * reached, the friends who joined (banner and list dialog), the rules, and sharing: the poster
 * (InviteShareActivity) or the invitation link.
 */
class InviteNewViewModel @Inject constructor(
    private val shareHelper: ShareHelper,
    private val invitedListModel: InvitedListViewModel,
    private val repository: UserRepository,
    private val dataPointManager: AnalyticsTracker
) : BaseViewModel() {

    val adapter = InviteAdapter()
    val inviteCode = ObservableField<String>()
    /**
     * The count is stored as text, ready for the layout.
     */
    val inviteCount = ObservableField<String>()
    val labels = ObservableArrayList<String>()
    /**
     * The server's progress value is set as received, with no scaling here.
     */
    val progress = ObservableInt()
    /** The first share's reward picture, shown until that credit was given. */
    val twoWindowImg = ObservableBoolean()
    /**
     * The rule stays "" until the info arrives, so opening the rules earlier shows empty text.
     */
    private var rule = ""

    override fun onCreate() {
        super.onCreate()
        // The page view is tracked once per creation, not on each refresh.
        dataPointManager.trackInvitePage()
        load()
    }

    private fun load() {
        repository.getInviteInfo().withLoadingOrMessage().subscribeOnCreate(this, {
            inviteCode.set(it.inviteCode)
            inviteCount.set(it.invitedNum.toString())
            labels.clear()
            // Null labels clear the list rather than leaving the old ones.
            labels.addAll(it.labels.orEmpty())
            progress.set(it.progress)
            // The picture shows while firstShared is false and hides once the server reports a
            // first share.
            twoWindowImg.set(!it.firstShared)
            rule = it.rule.orEmpty()
        })
        // Each friend becomes one line: phone, the first ten characters of invitationTime (empty
        // when null), then the accepted text.
        repository.getInvitedList().subscribeOnCreate(this, { list ->
            adapter.setList(list.map { "${it.phone} ${it.invitationTime.orEmpty().take(10)} 接受了邀请" })
        })
    }

    fun onRefreshClick() = load()

    fun onRuleClick() {
        // This shows the fixed title resource and the rule text loaded last.
        launcher.showCustomDialog(R.layout.dialog_rule_layout, data = CustomDialogModel(R.string.gk_b0fae0434b73, rule))
    }

    fun onDetailClick() {
        // The injected list model serves as the dialog's model, so the dialog loads and holds the
        // friend list itself.
        launcher.showCustomDialog(R.layout.dialog_invited_user_list, invitedListModel)
    }

    fun onShareClick() {
        launcher.startActivity(InviteShareActivity::class.java)
    }

    /** Shares the invitation link (with the member's code) to the channel picked in the share sheet. */
    fun onInfoClick() {
        // Share data is fetched again on every tap, and nothing is cached.
        repository.getInviteShare().withLoadingOrMessage().subscribeOnCreate(this, { share ->
            val onChannel: (String) -> Unit = { channel ->
                if (shareHelper.shareWeb(channel, share.shareTitle, share.shareContent, share.headPic, share.shareUrl)) {
                    // The channel is tracked only when shareWeb returns true.
                    dataPointManager.trackInviteShare(channel)
                }
            }
            BottomShareDialog().apply {
                // The callback reaches the dialog through its arguments under
                // "DIALOG_SHARE_LISTENER", the same key the poster screen uses.
                arguments = Bundle().apply { putSerializable("DIALOG_SHARE_LISTENER", onChannel as Serializable) }
            }.show(ActivityStack.getTopActivity().supportFragmentManager, SHARE)
        })
    }

    companion object {
        private const val SHARE = "invite_share"
    }
}
