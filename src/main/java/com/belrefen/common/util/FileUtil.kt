/*
 * Measures file sizes, formats byte counts for display and names new JPEG files in the public
 * Pictures directory.
 */
package com.belrefen.common.util

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat

/**
 * 功能 ：文件相关工具类
 *
 */
class FileUtil {

    /**
     * 取得文件大小
     *
     * @param file 文件
     * @return 文件的大小(字节数)
     */
    fun getFileSize(file: File): Int {
        // A missing file reports zero instead of throwing.
        var size = 0
        if (file.exists()) {
            val fis = FileInputStream(file)
            size = fis.available()
            fis.close()
        }
        return size
    }

    /**
     * 新建图片文件
     *
     * @return 公共图片目录下以当前时间命名的jpg文件
     */
    fun newImageFile(): File {
        // The name is the current time in milliseconds, so two calls within one millisecond give
        // the same path; no file is created on disk.
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            System.currentTimeMillis().toString() + ".jpg")
    }


    /**
     * 从固定值转换为展示值【MB KB】
     */
    fun formatSize(size: Int): String {
        // Example: 1536 is below 1048576, so 1536/1024 = 1.5 formats as "1.50KB"; the "#.00"
        // pattern omits a zero integer part, so 0 becomes ".00B".
        val df = DecimalFormat("#.00")
        return when {
            size < 1024 -> df.format(size.toDouble()) + "B"
            size < 1048576 -> df.format(size.toDouble() / 1024) + "KB"
            size < 1073741824 -> df.format(size.toDouble() / 1048576) + "MB"
            else -> df.format(size.toDouble() / 1073741824) + "G"
        }
    }

}
