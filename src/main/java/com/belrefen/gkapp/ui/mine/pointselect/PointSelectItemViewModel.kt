package com.belrefen.gkapp.ui.mine.pointselect

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.belrefen.repository.network.test.model.TestPointDTO

/**
 * One exam of the chooser: its name, and whether it is the chosen one (the row's colours follow).
 */
class PointSelectItemViewModel(val point: TestPointDTO, selected: Boolean) {
    val name: String? = point.displayName
    val selectedFlag = ObservableBoolean()
    val textColor = ObservableInt()

    init {
        select(selected)
    }

    fun select(selected: Boolean) {
        selectedFlag.set(selected)
        textColor.set(Color.parseColor(if (selected) "#FF9F15" else "#343434"))
    }
}
