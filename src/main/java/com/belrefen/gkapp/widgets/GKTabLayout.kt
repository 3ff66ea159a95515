package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * Tab bar of the paper history page, set up with its pager.
 */
open class GKTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs)
