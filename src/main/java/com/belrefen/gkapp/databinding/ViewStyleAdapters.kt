/*
 * Gives the layouts' bindings many names, spread over several objects, for one call. Every
 * function with the shared seventeen parameters hands them, unchanged and in the same order, to
 * BindingAdapters.setShapeBackground, which is imported here as shape, so the corners, colours,
 * stroke, gradient and states are all built there. Each object repeats the list under the names
 * its layouts use, and a binding reaches a copy only through the holder it names. Two functions
 * differ: the eighteen-parameter setShape in ShapeAdapters drops its extra value, and
 * setStateBackground builds its own pressed-state drawable. Nothing is stored between calls.
 */
package com.belrefen.gkapp.databinding

import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.belrefen.gkapp.databinding.BindingAdapters.setShapeBackground as shape

/*
 * The shape background (BindingAdapters.setShapeBackground) under every holder and name the
 * bindings call it by, in the bindings' order: radius, the four corner radii (top left, top
 * right, bottom left, bottom right), solid colour, dash width and gap, stroke width and colour,
 * gradient start and end colours and orientation, pressed and disabled colours (dimension and
 * colour resources, null for unset), enabled.
 */

/** The shape background under the names the course, order, report and dialog layouts call. */
object ViewStyleAdapters {
    /**
     * The parameter order is the contract with every binding, because a binding passes its values
     * by position. Swapping two Int? parameters here, such as tl and tr, would still compile but
     * move a value into the wrong slot. Each body is an expression, so the result type is whatever
     * shape returns.
     */
    @JvmStatic fun setShapeBackground(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setViewStyle(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun applyStyle(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setBackgroundShape(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    /**
     * setStyle and setShape also appear in other objects. Which one runs depends only on the
     * holder a binding names, and all of them make the same call.
     */
    @JvmStatic fun setStyle(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setShapeStyle(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setBackground(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    /**
     * ItemVipGoodsBindingImpl calls this twice. For the name text, r is R.dimen.x4_dp and solid is
     * R.color.color_FEE9E8 or R.color.color_F3F3F3 depending on the selection, with every other
     * value null. For the original price text, r is null and the corners are x2, x2, x0 and x8 in
     * tl, tr, bl, br order. Start and end are R.color.color_EFD3CF and R.color.color_DFB3AA, o is
     * LEFT_RIGHT, and the rest are null. In both calls the colours arrive as resource ids, not
     * resolved colours.
     */
    @JvmStatic fun bindShape(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun bindStyle(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setShape(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setBackgroundStyle(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    /**
     * A name added here for a new layout must keep this parameter order and pass every value on,
     * since shape reads them by position.
     */
    @JvmStatic fun bindBackground(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
}

/** The shape background under the names the report, note and feedback layouts call. */
object ShapeBindingAdapters {
    /**
     * These three names repeat ones in ViewStyleAdapters. A binding that names
     * ShapeBindingAdapters reaches this copy and gets the same background.
     */
    @JvmStatic fun setShapeBackground(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun bindShape(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setShape(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
}

/** The shape background under the names the exam point and sign-in layouts call. */
object ShapeBindingAdapter {
    /**
     * Its single name takes the same seventeen values. ShapeBindingAdapter and
     * ShapeBindingAdapters are separate holders, and a binding names one of them.
     */
    @JvmStatic fun setShape(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
}

/** The shape background under the names the practice report layout call. */
object ShapeAdapters {
    /**
     * Two overloads share this name and differ only in length: seventeen parameters here and
     * eighteen in the next one. A binding therefore picks one by how many values it passes. Both
     * end with enabled, and both give shape the same seventeen values.
     */
    @JvmStatic fun setShape(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)

    /** The longer form one binding calls carries one more unset value before enabled. */
    @JvmStatic fun setShape(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, unset: Any?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
}

/** The shape background under the names the order, invite and report layouts call. */
object DrawableBindingAdapters {
    @JvmStatic fun setShapeBackground(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setDrawable(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun bindDrawable(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    @JvmStatic fun setBackground(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
    /**
     * These five names run the same call. None of them changes a value on the way through.
     */
    @JvmStatic fun setShapeDrawable(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)

    /** normalRes as the background, pressedRes while the view is pressed (drawable resources). */
    @JvmStatic
    fun setStateBackground(view: View, normalRes: Int, pressedRes: Int) {
        // Every call builds a new StateListDrawable that replaces the whole background, including
        // any shape background set earlier on the view. Both drawables are loaded afresh from the
        // view's context.
        view.background = StateListDrawable().apply {
            // StateListDrawable uses the first entry whose states match, and the empty state set
            // added next matches any state. The pressed entry must therefore be added first, or a
            // press would never show pressedRes.
            addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(view.context, pressedRes))
            addState(intArrayOf(), ContextCompat.getDrawable(view.context, normalRes))
        }
    }
}

/** The shape background under the names the exam point layout call. */
object DrawableBindingAdapter {
    /**
     * This object holds only setDrawable, with the same values and the same forwarding as the
     * setDrawable in DrawableBindingAdapters.
     */
    @JvmStatic fun setDrawable(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
}

/** The shape background under the names the order detail layout call. */
object BackgroundBindingAdapters {
    /**
     * One name for the order detail bindings; every value passes through to shape unchanged.
     */
    @JvmStatic fun setShapeBackground(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
}

/** The shape background under the names the answer subject layout call. */
object BackgroundBindingAdapter {
    /**
     * applyStyle here and applyStyle in ViewStyleAdapters make the same call. Only the holder a
     * binding names decides which one it reaches.
     */
    @JvmStatic fun applyStyle(v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?, start: Int?, end: Int?, o: Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?) =
        shape(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)
}
