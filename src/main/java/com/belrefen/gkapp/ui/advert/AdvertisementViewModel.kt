/*
 * Runs two subscriptions side by side from onCreate: one picks the advert to draw, the other
 * counts the skip label down. A failed load, a load with no pictured advert, the end of the
 * countdown and a tap all lead to clear(). Both subscriptions sit in onCreateDisposables, so
 * clear() stops whichever is still running, and the done flag lets only the first caller start the
 * main screen.
 */
package com.belrefen.gkapp.ui.advert

import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.MainActivity
import com.belrefen.gkapp.ui.web.NativeJumpHelper
import com.belrefen.repository.network.account.model.AdvertDTO
import com.belrefen.repository.network.login.AccountRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 启动广告: the first advert with a picture (loaded by the splash, kept by AccountRepository),
 * shown for a few seconds with a skip button counting down; then the main screen. Tapping the
 * advert opens its link over the main screen.
 */
class AdvertisementViewModel @Inject constructor(
    private val advJumpHelper: NativeJumpHelper,
    private val advRepository: AccountRepository
) : BaseViewModel() {

    // 跳过按钮上的文字
    val titleText = ObservableField<String>()

    // 广告图片地址
    val imageUrl = ObservableField<String>()

    private var advert: AdvertDTO? = null
    private var left = SHOW_SECONDS
    private var done = false

    override fun onCreate() {
        super.onCreate()
        showSkip()
        onCreateDisposables.add(
            advRepository.getAdverts()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adverts ->
                    advert = adverts.firstOrNull { !it.picUrl.isNullOrEmpty() }
                    if (advert == null) clear() else imageUrl.set(advert?.picUrl)
                }, { clear() })
        )
        onCreateDisposables.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .take(SHOW_SECONDS.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // interval emits 0, 1 and 2 one second apart, giving left 2, 1 and 0, so the
                    // third tick, three seconds in, leaves the page.
                    left = SHOW_SECONDS - 1 - it.toInt()
                    if (left <= 0) clear() else showSkip()
                }
        )
    }

    private fun showSkip() {
        titleText.set(ResourceUtilHolder.resource.getString(R.string.advert_skip).format(left))
    }

    // 点击广告: 打开主页, 再打开广告链接
    fun reload() {
        // The link is read first, so its page is opened after the main screen has started, on top
        // of it.
        val link = advert?.linkUrl
        clear()
        if (!link.isNullOrEmpty()) {
            advJumpHelper.jump(link)
        }
    }

    // 跳过广告
    fun clear() {
        // A tap and the timer may both arrive; later calls return here, so the main screen is
        // started only once.
        if (done) {
            return
        }
        done = true
        onCreateDisposables.clear()
        launcher.startActivityAndFinish(MainActivity::class.java)
    }

    // 广告页不能返回
    override fun onBackPress(): Boolean = false

    companion object {
        private const val SHOW_SECONDS = 3
    }
}
