/*
 * Whether an adapter holds no items, under an older name.
 */
package com.belrefen.common

import com.chad.library.adapter.base.BaseQuickAdapter

object ListUtils {
    fun isEmpty(adapter: BaseQuickAdapter<*, *>) = adapter.isDataEmpty()
}
