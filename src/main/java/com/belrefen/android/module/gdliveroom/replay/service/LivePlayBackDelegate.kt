package com.belrefen.android.module.gdliveroom.replay.service

import com.garbenor.commonsdk.view.BundleWrapper
import io.reactivex.Observable

/**
 * What the replay screen asks of the app ("/liveroom/replays/service"): the file of a replay the
 * user downloaded, and what a tap on the Q&A record opens. Without one registered the replay plays
 * from the network and the tap does nothing.
 */
interface LivePlayBackDelegate {

    /** The local file of the replay the bundle names; the address is empty when none. */
    fun downloadedURL(bundle: BundleWrapper?): Observable<String>

    /** The bundle of the replay, with the position and duration (seconds) it is at. */
    fun didClickQA(bundle: BundleWrapper?)
}
