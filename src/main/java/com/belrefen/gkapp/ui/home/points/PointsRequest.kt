/*
 * Packages one point request as a no-argument function: invoking it requests the point's data for
 * the view model's pages, and the result handler then updates the view model.
 */
package com.belrefen.gkapp.ui.home.points

import com.belrefen.common.ObservableUtils
import com.belrefen.gkapp.widgets.exampoint.ExamPoint

internal class PointsRequest(
    private val viewModel: PointsListViewModel,
    private val point: ExamPoint,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // The error handler is left at its default.
        ObservableUtils.bindRequest(
            viewModel.api().requestPoint(point.pointId, viewModel.pages),
            viewModel,
            { data ->
                callback.invoke()
                viewModel.addItem(point)
                viewModel.setLoaded(true)
                viewModel.refresh()
            }
        )
    }
}
