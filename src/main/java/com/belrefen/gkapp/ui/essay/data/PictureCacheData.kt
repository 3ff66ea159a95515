package com.belrefen.gkapp.ui.essay.data

import com.belrefen.gkapp.ui.picture.PictureItem

/** The pictures of an unsent answer, kept (as json) under the question's id. */
class PictureCacheData(val items: List<PictureItem>?)
