package com.garbenor.commonsdk.widget.picture

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.garbenor.commonsdk.utils.FileUriUtils
import java.io.File

/**
 * Picks pictures through the system's pickers (album: any number of images up to maxSelectable;
 * camera: one photo) and hands their file paths to the result callback; a picked content address
 * is copied into the app's cache first. The picker's result comes back to the page, which passes
 * it on to handleActivityResult.
 */
class PictureSelector private constructor(builder: Builder) {
    private val activity = builder.activity
    private val maxSelectable = builder.maxSelectable
    private val albumRequestCode = builder.albumRequestCode
    private val captureRequestCode = builder.captureRequestCode
    private val callback = builder.callback
    private var capturePath: String? = null

    enum class PickSource { album, camera }

    fun pickFromSource(source: PickSource) {
        if (source == PickSource.camera) {
            val file = File(activity.cacheDir, "capture-${System.currentTimeMillis()}.jpeg")
            capturePath = file.path
            activity.startActivityForResult(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileUriUtils.getFileUri(activity, file)),
                captureRequestCode
            )
        } else {
            activity.startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1),
                albumRequestCode
            )
        }
    }

    /** Results of other requests, and pickers closed without a picture, are left alone. */
    fun handleActivityResult(data: Intent?, requestCode: Int) {
        val paths = when (requestCode) {
            albumRequestCode -> uris(data).mapNotNull { path(it) }.take(maxSelectable)
            captureRequestCode -> listOfNotNull(capturePath?.takeIf { File(it).length() > 0 })
            else -> return
        }
        if (paths.isNotEmpty()) callback?.invoke(paths)
    }

    private fun uris(data: Intent?): List<Uri> {
        val clip = data?.clipData ?: return listOfNotNull(data?.data)
        return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    }

    private fun path(uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        val file = File(activity.cacheDir, "picked-${System.nanoTime()}.jpeg")
        val input = activity.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }

    class Builder(val activity: Activity) {
        var maxSelectable = 9
        var albumRequestCode = 0
        var captureRequestCode = 0
        var callback: ((List<String>) -> Unit)? = null

        fun setMaxSelectable(max: Int) = apply { maxSelectable = if (max <= 0) 9 else max }

        fun setAlbumRequestCode(code: Int) = apply { albumRequestCode = code }

        fun setCaptureRequestCode(code: Int) = apply { captureRequestCode = code }

        fun setResultCallback(callback: (List<String>) -> Unit) = apply { this.callback = callback }

        fun build() = PictureSelector(this)
    }
}
