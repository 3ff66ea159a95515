/*
 * Holds one picture path with observable flags: the picture shows for a non-empty path, and its
 * delete control shows only when delete is also requested.
 */
package com.belrefen.gkapp.ui.picture

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class PictureItem(val path: String, val delete: Boolean) {
    val picture = ObservableField<String>()
    val showPicture = ObservableBoolean()
    val showDelete = ObservableBoolean()

    init {
        showPicture.set(path != "")
        showDelete.set(delete && showPicture.get())
        picture.set(path)
    }
}
