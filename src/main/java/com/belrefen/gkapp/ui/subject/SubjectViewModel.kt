/*
 * Drives a subject home screen: it loads banners and exam points from network services, keeps the
 * chosen exam object name in an observable field, and sends clicks on to other screens through
 * launcher. onCreate has to run first, because it attaches the list child view model, starts the
 * exam point load and registers two listeners. Each listener goes into this instance's rxBus map
 * and also into the shared RxBusRegistry lists. The fetched examPlaceDTO list is shared by the
 * loader, the selection dialog and the logout handler. Banners reload every time the screen is
 * shown.
 */
package com.belrefen.gkapp.ui.subject

import android.content.Context
import androidx.databinding.ObservableField
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.launcher.showOptionsDialog
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.exam.contest.ExamContestActivity
import com.belrefen.gkapp.ui.login.ExamSelectHelper
import com.belrefen.gkapp.ui.subject.collect.PaperCollectActivity
import com.belrefen.gkapp.ui.home.history.PaperHistoryActivity
import com.belrefen.gkapp.ui.subject.list.BannerAdapter
import com.belrefen.gkapp.ui.subject.list.SubjectListViewModel
import com.belrefen.gkapp.ui.vip.VipActivity
import com.belrefen.gkapp.ui.web.NativeJumpHelper
import com.belrefen.gkapp.ui.web.WebViewActivity
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperActivity
import com.belrefen.repository.network.account.model.BannerDTO
import com.belrefen.repository.network.accountapi.AccountApiService
import com.belrefen.repository.network.test.model.TestPointDTO
import com.belrefen.repository.network.testapi.TestApiService
import com.belrefen.common.subscribeOnCreate as safeSub
import com.belrefen.common.util.resource
import com.belrefen.common.util.spUtil
import javax.inject.Inject

class SubjectViewModel @Inject constructor(
    val listVm: SubjectListViewModel,
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val testService: TestApiService,
    private val accountService: AccountApiService,
    private val bannerNativeJumpHelper: NativeJumpHelper
) : BaseViewModel() {
    // Banner适配器
    val bannerAdapter = BannerAdapter(this)
    // 当前考试对象名称
    val examPoint: ObservableField<String> = ObservableField("")

    // 考试点列表
    private var examPlaceDTO: List<TestPointDTO> = emptyList()

    override fun onCreate() {
        super.onCreate()
        // 增加子VM
        addSubViewModel(listVm)
        // 加载考试点
        loadExamPoints()
        // 监听登录状态变化，退出登录时重新确定考试点
        val loginStateListener = { it: Boolean ->
            if (!it) {
                onExamEntryClick()
            }
        }
        // The same listener is stored under this key in rxBus.listeners, replacing any earlier
        // entry. It is then added to the shared registry list only if that exact instance is not
        // already there. The list itself is created on first registration.
        rxBus.listeners["LOGIN_STATE"] = loginStateListener as (Any) -> Unit
        if(RxBusRegistry.subscribers.containsKey("LOGIN_STATE")) {
            if(RxBusRegistry.subscribers["LOGIN_STATE"]?.indexOf(loginStateListener) == -1){
                RxBusRegistry.subscribers["LOGIN_STATE"]?.add(loginStateListener)
            }
        }else{
            RxBusRegistry.subscribers["LOGIN_STATE"] = mutableListOf(loginStateListener as (Any) -> Unit)
        }
        // 考试对象更新时更新考试对象
        val examObjectListener = { it: String ->
            examPoint.set(it)
        }
        // 没有SharedPreferences时无法取得考试对象
        examPoint.set(spUtil.sharedPreferences?.getString("EXAM_OBJECT", "")
            ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String"))
        // A String sticky event takes priority over the stored preference. For example, stored "A"
        // and sticky "B" leave examPoint showing "B".
        if (RxBusRegistry.stickyEvents["EXAM_OBJECT"] is String) {
            examPoint.set(RxBusRegistry.stickyEvents["EXAM_OBJECT"] as String)
        }

        rxBus.listeners["EXAM_OBJECT"] = examObjectListener as (Any) -> Unit
        if(RxBusRegistry.subscribers.containsKey("EXAM_OBJECT")) {
            if(RxBusRegistry.subscribers["EXAM_OBJECT"]?.indexOf(examObjectListener) == -1){
                RxBusRegistry.subscribers["EXAM_OBJECT"]?.add(examObjectListener)
            }
        }else{
            RxBusRegistry.subscribers["EXAM_OBJECT"] = mutableListOf(examObjectListener as (Any) -> Unit)
        }
    }

    override fun onShown() {
        super.onShown()
        // 进入页面时重新加载海报
        loadBanners()
    }

    // 海报无需登录或已登录时返回true
    private fun checkBannerLogin(banner: BannerDTO): Boolean {
        // Because && binds tighter than ||, this is true when the banner needs no login, or when
        // it needs one and login() returns true.
        return !banner.needLogin() || banner.needLogin() && login()
    }

    // 加载海报，数据有变化时才更新
    private fun loadBanners() {
        accountService.queryBanner(BANNER_BRUSH)
            .filter { return@filter bannerAdapter.data != it }
            .safeSub(this, {
                bannerAdapter.updateBanners(it)
            })
    }

    // 加载考试点，如果本地没有保存考试ID，自动选择第一个考试点
    private fun loadExamPoints(callback: (() -> Unit)? = null) {
        // An empty result is dropped, so examPlaceDTO keeps its old value and any callback is
        // skipped.
        testService.queryExamObjects().filter {
            return@filter it.isNotEmpty()
        }.safeSub(this, {
            this.examPlaceDTO = it
            // The callback runs only after the new list is stored, so the dialog it opens sees
            // fresh options.
            callback?.invoke()
            val examId = spUtil.sharedPreferences?.getString("EXAM_ID", "")
                ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String")
            // The first point is picked automatically only when no exam ID is stored. Missing
            // preferences throw a TypeCastException instead.
            if (examId.isEmpty()) {
                ExamSelectHelper.selectExam(it[0].examId, it[0].displayName)
            }
        })
    }

    // 展示考试点选择对话框
    private fun showExamPlaceDialog(): Unit {
        // Options come from examPlaceDTO as it is when the dialog opens. Choosing the exam that is
        // already stored changes nothing.
        launcher.showOptionsDialog(
            this.examPlaceDTO,
            onSelect = { dto, _, _ ->
                val existingId = spUtil.sharedPreferences?.getString("EXAM_ID", "")
                // 选择的考试ID与已保存的不同时切换考试
                if (dto?.examId != existingId) {
                    ExamSelectHelper.selectExam(dto?.examId, dto?.displayName)
                }
            })
        }

    // 没有考试点时加载考试点，否则选择第一个考试点
    private fun onExamEntryClick() {
        // On logout with no points loaded, this only reloads them. That reload picks the first
        // point only if EXAM_ID is empty, whereas a loaded list picks its first entry straight
        // away.
        if ((this.examPlaceDTO.isEmpty())) {
            this.loadExamPoints()
        } else {
            ExamSelectHelper.selectExam(this.examPlaceDTO[0].examId, this.examPlaceDTO[0].displayName)
        }
    }

    // 处理海报跳转
    fun onBannerClick(banner: BannerDTO) {
        // A null or empty link ends handling here. A urlType other than "native" or "web" also
        // does nothing.
        if (banner.bannerLink.isNullOrEmpty()) {
            return
        }

        when (banner.urlType) {
            "native" -> if (checkBannerLogin(banner)) {
                bannerNativeJumpHelper.jump(banner.bannerLink)
            }
            "web" -> if (checkBannerLogin(banner)) {
                // Web banners open WebViewActivity with the app name as page title and the banner
                // link as the URL.
                launcher.withExtras(
                    "PAGE_TILE", resource.getString(R.string.app_name),
                    "PAGE_HTML_URL", banner.bannerLink
                ).launch(WebViewActivity::class.java)
            }
        }
    }

    // 进入考试竞赛页
    fun openExamContest() {
        launcher.launch(ExamContestActivity::class.java)
    }
    // 进入试卷记录
    fun openPaperHistory() {
        launcher.launch(PaperHistoryActivity::class.java)
    }
    // 考试点选择按钮点击, 已有考试点时展示对话框选择，否则先加载考试点再展示
    fun onUnitTitleClick() {
        if(this.examPlaceDTO.isNotEmpty()){
            showExamPlaceDialog()
        }else{
            // The dialog opens only after a non-empty list arrives. If the server returns nothing,
            // no dialog appears.
            loadExamPoints { showExamPlaceDialog() }
        }
    }
    // 进入试卷收藏
    fun openPaperCollect(){
        launcher.launch(PaperCollectActivity::class.java)
    }

    // 打开会员页
    fun openVip() {
        launcher.launch(VipActivity::class.java)
    }

    // 已登录时进入历年真题
    fun openYearsPaper() {
        // The screen is launched only when login() returns true.
        if (login()) {
            launcher.launch(YearsListPaperActivity::class.java)
        }
    }

    companion object {
        // 海报
        private const val BANNER_BRUSH = "brush"
    }
}
