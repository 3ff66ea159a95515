/*
 * Groups the text of an EditText by a list of group sizes, puts a separator after each group, and
 * caps the length with an InputFilter.LengthFilter. afterTextChanged rebuilds the text, cuts it to
 * maxLength and writes it back. It then moves the cursor by the number of separators that appeared
 * or vanished before it. stringBuffer keeps the last text written, so the watcher's own setText is
 * not formatted again.
 */
package com.belrefen.gkapp.widgets

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

/**
 * Description: 分隔符输入监听器
 */

open class SeparatorTextWatcher(private val editText: EditText) : TextWatcher {

    private var separator = ' ' //分隔符
    private var rules = intArrayOf(3, 4, 4) //分隔规则
    private val stringBuffer = StringBuffer()
    private var maxLength = 0
    private var lengthFilter: InputFilter.LengthFilter? = null

    init {
        updateLengthFilter()
    }

    /**
     * 添加一个长度过滤器
     */
    private fun addLengthFilter(filters: Array<InputFilter>) {
        val inputFilters = arrayOfNulls<InputFilter>(filters.size + 1)
        System.arraycopy(filters, 0, inputFilters, 0, filters.size)
        lengthFilter = InputFilter.LengthFilter(maxLength)
        inputFilters[inputFilters.size - 1] = lengthFilter
        editText.filters = inputFilters
    }

    /**
     * 计算光标之前分隔符数量的变化
     */
    private fun countSeparatorDelta(before: CharSequence, after: CharSequence, selectionStart: Int): Int {
        val length = minOf(before.length, after.length)
        var delta = 0
        var i = 0
        // Compares the old and new text index by index up to the cursor: each place that gains a
        // separator adds one, and each place that loses one subtracts one.
        while (i < length && i < selectionStart) {
            val beforeChar = before[i]
            val afterChar = after[i]
            if (beforeChar == separator && afterChar != separator) {
                delta--
            } else if (beforeChar != separator && afterChar == separator) {
                delta++
            }
            i++
        }
        return delta
    }

    /**
     * 按照分隔规则重新插入分隔符
     */
    private fun formatWithSeparators(s: Editable, rules: IntArray?, separator: Char): String {
        val buffer = StringBuffer()
        val length = s.length
        for (i in 0 until length) {
            val c = s[i]
            if (c != separator) {
                buffer.append(c)
            }
            // Adds a separator at a group boundary unless the built text already has the input's
            // length. Example with rules 3,4,4: the input 1234 builds 123, and since 4 differs
            // from 3 a space follows, giving 123 4.
            if (length != buffer.length && isSeparatorPosition(rules, buffer.length)) {
                buffer.append(separator)
            }
        }
        return buffer.toString()
    }

    /**
     * 判断该长度处是否需要插入分隔符
     */
    private fun isSeparatorPosition(rules: IntArray?, length: Int): Boolean {
        if (rules == null) {
            return false
        }
        var sum = 0
        for (i in rules.indices) {
            sum += rules[i]
            // Boundary i comes after the first i+1 groups plus the i separators already inserted,
            // so for 3,4,4 the boundaries are lengths 3, 8 and 13.
            if (length == sum + i) {
                return true
            }
        }
        return false
    }

    /**
     * 去除文本中的分隔符
     */
    private fun stripSeparator(editText: EditText?, specialSeparator: Char): String? {
        return editText?.text?.toString()?.replace(specialSeparator.toString(), "")
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        try {
            // setText below calls this method again, and that call finds the text equal to
            // stringBuffer, so it changes nothing.
            if (!TextUtils.equals(editable, stringBuffer)) {
                stringBuffer.delete(0, stringBuffer.length)
                stringBuffer.append(formatWithSeparators(editable, rules, separator))

                if (stringBuffer.length > maxLength) {
                    stringBuffer.delete(maxLength, stringBuffer.length)
                }

                val selectionStart = editText.selectionStart
                val deltaCount = countSeparatorDelta(editable, stringBuffer, selectionStart)
                editText.setText(stringBuffer)

                val nextCursorIndex = selectionStart + deltaCount
                // Clamped to the range 0 to the length of the new text, so setSelection always
                // gets a valid index.
                editText.setSelection(
                    when {
                        nextCursorIndex < 0 -> 0
                        nextCursorIndex > stringBuffer.length -> stringBuffer.length
                        else -> nextCursorIndex
                    }
                )
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * 设置分隔规则
     *
     * @param newRules
     */
    fun setRules(newRules: IntArray) {
        rules = newRules
        updateLengthFilter()
        //去除分隔符后重新设置文本，使其按新规则格式化
        val text = stripSeparator(editText, separator)
        // Setting the stripped text runs afterTextChanged, which regroups the text under the new
        // rules. Empty text is left as it is.
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text)
            editText.setSelection(editText.text.length)
        }
    }


    /**
     * 更新长度过滤器
     */
    private fun updateLengthFilter() {
        // The maximum is the sum of the groups plus one separator between each pair, so the
        // default gives 3+4+4+2 = 13.
        maxLength = rules.size - 1
        for (count in rules) {
            maxLength += count
        }

        val filters = editText.filters
        // A filter this watcher installed earlier is replaced in the array with one that has the
        // new maximum. On the first call from init no filter is stored yet, so a new one is
        // appended.
        if (filters.isNotEmpty() && lengthFilter != null) {
            for (i in filters.indices) {
                val filter = filters[i]
                if (lengthFilter == filter) {
                    lengthFilter = InputFilter.LengthFilter(maxLength)
                    filters[i] = lengthFilter
                    return
                }
            }
        }
        addLengthFilter(filters)

    }

}
