package com.belrefen.gkapp.ui.picture

import androidx.databinding.ObservableField
import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A row of a subject's material: a header (text: the material's title) or the material itself
 * (title: its html text).
 */
class EssayMaterialHeaderItem(override val isHeader: Boolean, value: String?) : SectionEntity {
    val text = ObservableField<String>(if (isHeader) value else null)
    val title = ObservableField<String>(if (isHeader) null else value)
}
