package com.belrefen.gkapp.dialog

/**
 * The pages' loading spinner: the widget library's loading dialog.
 */
typealias LoadingDialog = com.belrefen.gdwidget.dialog.LoadingDialog
