package com.belrefen.gkapp.liveroom

import com.belrefen.android.module.gdliveroom.replay.service.LivePlayBackDelegate
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils
import com.belrefen.commonlib.commonutil.mainutil.Utils
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.view.BundleWrapper
import com.sankuai.waimai.router.annotation.RouterService
import io.reactivex.Observable
import java.io.Serializable

/**
 * What the replay screen asks of the app, found by the LivePlayBackDelegate interface and this key.
 */
@RouterService(interfaces = [LivePlayBackDelegate::class], key = ["/liveroom/replays/service"])
class LivePlayBackDelegateImpl : LivePlayBackDelegate {

    /** The app keeps no downloaded replays: the address is always empty, so the replay plays from the network. */
    override fun downloadedURL(bundle: BundleWrapper?): Observable<String> = Observable.just("")

    /**
     * The Q&A record: the replay the bundle names, opened again where it is (the bundle's position,
     * seconds) with its Q&A list shown.
     */
    override fun didClickQA(bundle: BundleWrapper?) {
        val action = Router.navigateTo("/liveroom/replays/detail")
        bundle?.keys?.forEach { key -> (bundle.get(key) as? Serializable)?.let { action.putExtra(key, it) } }
        action.putExtra("showQAView", true).start(ActivityUtils.getTopActivity() ?: Utils.getApp())
    }
}
