package com.belrefen.gkapp.ui.home

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.exam.contest.ExamContestActivity
import com.belrefen.gkapp.ui.home.history.PaperHistoryActivity
import com.belrefen.gkapp.ui.sign.SignDialogViewModel
import com.belrefen.gkapp.ui.subject.collect.PaperCollectActivity
import com.belrefen.gkapp.ui.web.NativeJumpHelper
import com.belrefen.gkapp.ui.web.WebViewActivity
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperActivity
import com.belrefen.repository.network.account.model.BannerDTO
import com.belrefen.repository.network.login.AccountRepository
import com.belrefen.repository.network.response.ExamRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 首页 (题库): the chosen exam as title, the banners, four entries (mock contests, paper history,
 * collected papers, past papers) and the exam-point list (PointListViewModel); pulling down
 * reloads them. The sign-in state comes from SignDialogViewModel.
 */
class HomeViewModel @Inject constructor(
    val pointListViewModel: PointListViewModel,
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val signDialogViewModel: SignDialogViewModel,
    private val examRepository: ExamRepository,
    private val accountRepository: AccountRepository,
    private val nativeJumpHelper: NativeJumpHelper
) : BaseViewModel() {

    // 下拉刷新中
    val loading = ObservableBoolean(false)

    // 数据已是最新 (false: 加载失败, 点击刷新)
    val statusFlag = ObservableBoolean(false)

    // 当前考试
    val title = ObservableField<String>("")

    // 海报
    val banners = ObservableField<List<BannerDTO>>(emptyList())
    val bannerAdapter = BannerAdapter(this)

    override fun onCreate() {
        super.onCreate()
        addSubViewModel(pointListViewModel)
        addSubViewModel(signDialogViewModel)
        title.set(SpUtilHolder.spUtil.get<String>(EXAM_OBJECT))
        rxBus.registerSticky<String>(EXAM_OBJECT) { title.set(it) }
        refresh()
    }

    // 刷新: exams and banners, then the point list
    fun refresh() {
        loading.set(true)
        onCreateDisposables.add(
            examRepository.queryTestPoints().take(1)
                .flatMap { accountRepository.getBanners(BANNER_POSITION).defaultIfEmpty(emptyList()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    banners.set(it)
                    bannerAdapter.setList(it)
                    statusFlag.set(true)
                    loading.set(false)
                }, {
                    statusFlag.set(false)
                    loading.set(false)
                })
        )
        pointListViewModel.refresh()
    }

    // 签到
    fun exit() {
        if (login()) {
            signDialogViewModel.showSignDialog()
        }
    }

    // 海报跳转; a banner that needs a login asks for it first. A web banner opens its page in the
    // app's web page screen, any other its native link.
    fun onBannerClick(banner: BannerDTO?) {
        val link = banner?.bannerLink
        if (link.isNullOrEmpty() || banner.needLogin() && !login()) {
            return
        }
        if (banner.urlType == "web") {
            launcher.withData(
                "PAGE_TILE", ResourceUtilHolder.resource.getString(R.string.app_name),
                "PAGE_HTML_URL", link
            ).startActivity(WebViewActivity::class.java)
        } else {
            nativeJumpHelper.jump(link)
        }
    }

    // 模考大赛
    fun onFirstAction() {
        launcher.startActivity(ExamContestActivity::class.java)
    }

    // 做题记录
    fun onSecondAction() {
        launcher.startActivity(PaperHistoryActivity::class.java)
    }

    // 试卷收藏
    fun onThirdAction() {
        launcher.startActivity(PaperCollectActivity::class.java)
    }

    // 历年真题, 需要登录
    fun onFourthAction() {
        if (login()) {
            launcher.startActivity(YearsListPaperActivity::class.java)
        }
    }

    companion object {
        private const val EXAM_OBJECT = "EXAM_OBJECT"
        private const val BANNER_POSITION = "brush"
    }
}
