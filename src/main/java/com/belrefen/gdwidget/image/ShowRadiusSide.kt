/*
 * Integer codes that select which corner of an image gets rounded.
 */
package com.belrefen.gdwidget.image

/**
 * des: 圆角属性控制方式
 *
 */
public const val SHOW_RADIUS_SIDE_LEFT_TOP = 1
public const val SHOW_RADIUS_SIDE_RIGHT_TOP = 2
public const val SHOW_RADIUS_SIDE_LEFT_BOTTOM = 3
public const val SHOW_RADIUS_SIDE_RIGHT_BOTTOM = 4
