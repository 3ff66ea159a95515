/*
 * Lets the user collect up to six answer pictures, upload them and submit them as an essay answer,
 * keeping an unsubmitted list in shared preferences under the cache id. onCreate reads the
 * AnswerSubjectData argument and wires the adapter's child clicks, and the first onShown restores
 * the cached list or opens the album picker. Picker results, previews and deletes all work on the
 * adapter's data list, where an item with an empty path is the trailing "add" slot. submit uploads
 * the real pictures, builds the request from the returned URLs and posts it. After success the
 * cache entry is dropped; otherwise onDestroy saves the list back.
 */
package com.belrefen.gkapp.ui.essay.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.belrefen.common.DisplayUtil
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gdwidget.sudoko.ImageInfo
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.essay.adapter.PictureSelectorAdapter
import com.belrefen.gkapp.ui.picture.ImagePreviewActivity
import com.belrefen.gkapp.ui.picture.PictureItem
import com.belrefen.gkapp.ui.essay.data.AnswerSubjectData
import com.belrefen.gkapp.ui.essay.data.PictureCacheData
import com.belrefen.gkapp.widgets.DragSortCallback
import com.belrefen.repository.network.api.EssayRepository
import com.belrefen.repository.network.essay.model.AnswerFile
import com.belrefen.repository.network.essay.model.EssayRequestData
import com.belrefen.repository.network.session.FileUploader
import com.google.gson.Gson
import com.garbenor.commonsdk.widget.picture.PictureSelector
import io.reactivex.Observable
import java.io.UnsupportedEncodingException
import javax.inject.Inject

/**
 * 作业解答：upload(图片)
 */

class PictureSelectViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
    private val fileRepositoryService: FileUploader,
    private val essayRepositoryService: EssayRepository
) : CustomDialogViewModel(), OnItemChildClickListener {

    /**
     * Built by openPictureSelector; onActivityResult passes results to it, so it must outlive the
     * picker screen.
     */
    private var pictureSelector: PictureSelector? = null
    /**
     * Set only by a successful submit; onDestroy reads it to skip rewriting the cache that submit
     * just removed.
     */
    var submitSuccess = false
    /**
     * Assigned in onCreate, so restoreFromCache, submit and onDestroy all rely on onCreate having
     * run first.
     */
    private lateinit var cacheId: String
    private lateinit var answerSubjectData: AnswerSubjectData

    /**
     * Its data list holds the real pictures plus at most one empty-path placeholder, added when
     * fewer than six pictures are present.
     */
    val adapter = PictureSelectorAdapter()

    private var essayId = ""
    private var commentId = ""

    /**
     * Opens the picker when there is no stored JSON, when Gson yields null, or when the cached
     * items are null or empty; otherwise shows the cached list as saved, placeholder included.
     */
    private fun restoreFromCache() {
        val data = SpUtilHolder.spUtil.get(cacheId, "")
        if (data.isNullOrEmpty()) {
            openPictureSelector()
        } else {
            val pictureCacheData = Gson().fromJson(data, PictureCacheData::class.java) ?: return openPictureSelector()
            val list = pictureCacheData.items
            if (list.isNullOrEmpty()) {
                openPictureSelector()
            } else {
                adapter.setList(list)
            }
        }
    }

    /**
     * Prepends cacheId to the comma-joined ids under CACHE_ESSAY_SOLVE and writes a comma after
     * every entry, so stored "a," with cacheId "b" splits to ["b","a",""] and becomes "b,a,,".
     */
    private fun saveSolveCache() {
        val list = ArrayList<String>()
        list.add(cacheId)
        val originIds = SpUtilHolder.spUtil.get("CACHE_ESSAY_SOLVE", "")
        list.addAll(originIds.split(","))
        val content = StringBuffer()
        list.forEach {
            content.append("$it,")
        }
        SpUtilHolder.spUtil.put("CACHE_ESSAY_SOLVE", content.toString())
    }

    /**
     * One AnswerFile per URL, in upload order; each name is a random number from 0 to 9999 plus
     * ".jpeg", so two files can get the same name.
     */
    private fun buildRequestData(urlList: List<String>): EssayRequestData {
        val answerList = ArrayList<AnswerFile>()
        urlList.forEach {
            val filename = "${kotlin.random.Random.nextInt(10000)}.jpeg"
            answerList.add(AnswerFile(filename, FILE_TYPE, it))
        }
        val userId = SpUtilHolder.spUtil.get("USER_ID", "")
        return EssayRequestData(answerList, cacheId, essayId, commentId, userId)
    }

    private fun openPictureSelector() {
        // Only real pictures count, so with four chosen the picker allows 6 - 4 = 2 more.
        val size = adapter.data.filter { it.path != "" }.size
        pictureSelector = with(
            PictureSelector.Builder(ActivityStack.getTopActivity())
                .setMaxSelectable(MAX_PICTURE_SELECT_COUNT - size)
                .setAlbumRequestCode(PICTURE_SELECTOR_REQUEST_CODE)
                .setCaptureRequestCode(PICTURE_CAMERA_REQUEST_CODE)
        ) {
            DisplayUtil.withResultCallback(this) {
                // Rebuilds the list as existing real pictures, then newly picked paths, then one
                // placeholder if under six; 3 kept plus 2 picked gives 5 and a placeholder, 4 plus
                // 2 gives 6 and none.
                val list = ArrayList<PictureItem>()
                adapter.data.forEach { item ->
                    if (item.path != "") {
                        list.add(item)
                    }
                }
                it.forEach { path -> list.add(PictureItem(path, true)) }
                if (list.size < MAX_PICTURE_SELECT_COUNT) {
                    list.add(PictureItem("", true))
                }
                adapter.setList(list)
            }
        }.build()
        // Opens the album; the capture request code is set on the builder but this call picks from
        // the album source.
        pictureSelector?.pickFromSource(PictureSelector.PickSource.album)
    }

    private fun submitEssay(data: EssayRequestData): Observable<String> = essayRepositoryService.submitEssay(data)

    /**
     * Drag sorting is handed the adapter and its data list, so reordering changes the order later
     * used by submit.
     */
    @Suppress("UNCHECKED_CAST")
    val callback = DragSortCallback(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, adapter.data)

    fun confirm() {
        dismiss()
    }

    fun submit() {
        // The placeholder is filtered out so only real paths are uploaded.
        val validList = adapter.data.filter { it.path != "" }
        val uploadList = validList.map { it.path }
        // Submission waits for the upload, since the request is built from the URLs the upload
        // returns.
        val request = fileRepositoryService.uploadFiles(uploadList)
            .map { buildRequestData(it) }
            .flatMap { submitEssay(it) }
        request.withLoadingOrMessage()
            .subscribeOnCreate(this, {
                // Set before dismiss so that onDestroy does not save the list again under the
                // removed cache id.
                submitSuccess = true
                SpUtilHolder.spUtil.remove(cacheId)
                saveSolveCache()
                dismiss()
                // Confirming stores 0 as a sticky value under the key and calls every subscriber
                // registered for it with 0.
                launcher.showCommonDialog(
                    content = ResourceUtilHolder.resourceUtil.getString(R.string.gk_afba136691b7),
                    rightText = R.string.gk_fe033787b172,
                    confirmListener = {
                        rxBus
                        RxBusRegistry.stickyEvents.put("KEY_SET_CURRENT_INDEX_THREE", 0)
                        RxBusRegistry.subscribers.get("KEY_SET_CURRENT_INDEX_THREE")?.forEach {
                            (it as? ((Int?) -> Unit)?)?.invoke(0)
                        }
                    }
                )
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_add -> {
                // 添加
                openPictureSelector()
            }
            R.id.iv_picture -> {
                // 查看大图
                val imageInfoList = (adapter as PictureSelectorAdapter).data.map { item ->
                    ImageInfo().apply {
                        imageUrl = item.path
                        thumbnailUrl = item.path
                    }
                }
                launcher.putExtras(
                    "CURRENT_ITEM", position,
                    "IMAGE_INFO", imageInfoList
                ).startActivity(ImagePreviewActivity::class.java)
            }
            R.id.iv_del -> {
                // 删除图片
                val data = (adapter as PictureSelectorAdapter).data
                // After removal, a real picture in the last slot means the list was full with no
                // placeholder, so one is appended; six pictures minus one gives five plus the add
                // slot.
                data.removeAt(position)
                val last = data[data.size - 1]
                if (last.path != "") {
                    data.add(PictureItem("", true))
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, data: Intent) {
        super.onActivityResult(requestCode, data)
        // Request codes 100 and 101 are the ones given to the picker builder.
        pictureSelector?.handleActivityResult(data, requestCode)
    }

    @Throws(UnsupportedEncodingException::class)
    override fun onCreate() {
        super.onCreate()
        // Requires a serializable AnswerSubjectData under PAGE_SOURCE; the cast fails otherwise.
        answerSubjectData = arguments.getSerializable("PAGE_SOURCE") as AnswerSubjectData
        cacheId = answerSubjectData.cacheId
        commentId = answerSubjectData.commentId
        essayId = answerSubjectData.essayId
        adapter.run {
            addChildClickViewIds(R.id.iv_add, R.id.iv_picture, R.id.iv_del)
            setOnItemChildClickListener(this@PictureSelectViewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!submitSuccess) {
            // Saves the whole adapter list as JSON, placeholder included, which restoreFromCache
            // later shows unchanged.
            SpUtilHolder.spUtil.put(cacheId, Gson().toJson(PictureCacheData(adapter.data)))
        }
    }

    /**
     * Lets the restore run only on the first onShown, even if the dialog is shown again.
     */
    var isFirst = true
    override fun onShown() {
        super.onShown()
        if (isFirst) {
            isFirst = false
            restoreFromCache()
        }
    }

    companion object {
        /**
         * Upper bound on pictures; both the picker limit and the placeholder rule use it.
         */
        const val MAX_PICTURE_SELECT_COUNT = 6

        const val PICTURE_CAMERA_REQUEST_CODE = 100

        const val PICTURE_SELECTOR_REQUEST_CODE = 101

        const val FILE_TYPE = "pic"
    }
}

/** Hands the paths the picker picks to callback. */
private fun DisplayUtil.withResultCallback(builder: PictureSelector.Builder, callback: (List<String>) -> Unit) =
    builder.setResultCallback(callback)
