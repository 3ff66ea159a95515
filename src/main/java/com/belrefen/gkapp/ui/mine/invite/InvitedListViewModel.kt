/*
 * Loads the invited-user list when the view model is created and feeds it into InvitedListAdapter,
 * setting hasInviteData for the layout to observe.
 */
package com.belrefen.gkapp.ui.mine.invite

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.belrefen.repository.network.memberapi.UserRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InvitedListViewModel @Inject constructor(
        @ApplicationContext val context: Context,
    private val userRepoService: UserRepository,
) :
    CustomDialogViewModel() {

    val adapter = InvitedListAdapter()
    val hasInviteData = ObservableBoolean()

    override fun onCreate() {
        super.onCreate()
        // Each emitted list replaces the adapter's contents; an empty list clears them and sets
        // hasInviteData to false.
        userRepoService.getInvitedList().subscribeOnCreate(this, onNext = {
            adapter.setList(it)
            hasInviteData.set(it.isNotEmpty())
        })
    }

}
