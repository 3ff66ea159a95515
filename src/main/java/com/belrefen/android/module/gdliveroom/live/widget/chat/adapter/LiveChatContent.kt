package com.belrefen.android.module.gdliveroom.live.widget.chat.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder

/**
 * An image in a chat message: the room sends it inline as "[img_<url>]". imageUrl is the first
 * image's address (null when none), newContent the text without the image tags.
 */
class LiveImage(val imageUrl: String?, val newContent: String?) {
    companion object {
        private val IMAGE = Regex("\\[img_(.+?)]")

        @JvmStatic
        fun parseMsg(content: String?): LiveImage? {
            content ?: return null
            val url = IMAGE.find(content)?.groupValues?.get(1)
            return LiveImage(url, IMAGE.replace(content, "").trim())
        }
    }
}

/**
 * The room's emoji: it sends them as "[em2_NN]" (01-20); they are shown as the matching emoji
 * characters, an unknown number as it came.
 */
object LiveEmoji {
    private val EMOJI = Regex("\\[em2_(\\d{2})]")
    private val FACES = arrayOf(
        "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE0E",
        "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE34",
        "\uD83D\uDE09", "\uD83D\uDE1C", "\uD83E\uDD14", "\uD83D\uDC4D", "\uD83D\uDC4F",
        "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF89"
    )

    @JvmStatic
    fun parseMsg(context: Context, text: SpannableString): CharSequence {
        val builder = SpannableStringBuilder(text)
        EMOJI.findAll(text).toList().asReversed().forEach { match ->
            val index = match.groupValues[1].toInt() - 1
            if (index in FACES.indices) {
                builder.replace(match.range.first, match.range.last + 1, FACES[index])
            }
        }
        return builder
    }
}
