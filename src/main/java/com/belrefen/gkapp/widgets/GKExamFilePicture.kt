/*
 * Shows a file type label on an exam file thumbnail. Data binding passes a string resource id, and
 * its text becomes the label. The label's background takes one color when that text is exactly
 * "PDF" and another color for every other type. A null type leaves the label untouched.
 */
package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class GKExamFilePicture : ConstraintLayout {

    constructor(context:
                Context, attrs: AttributeSet?) : super(context, attrs)
    {
        LayoutInflater.from(context).inflate(R.layout.view_exam_file_picture, this)
    }


    companion object {
        @JvmStatic
        @BindingAdapter(
            value = [
                "app:fileType",
            ],
            requireAll = false
        )
        fun GKExamFilePicture.setFileType(
            fileType: Int?,
        ) {
            if (fileType != null) {
                val tvText = findViewById<TextView>(R.id.tv_text)!!
                tvText.text = ResourceUtilHolder.resource.getString(
                    fileType
                )
                // The string is looked up again for this check, and the match is case sensitive,
                // so "pdf" gets the other color.
                if (ResourceUtilHolder.resource.getString(fileType) == "PDF") {
                    tvText.setBackgroundColor(
                        ResourceUtilHolder.resource.getColor(R.color.color_F7685B)
                    )
                } else {
                    tvText.setBackgroundColor(
                        ResourceUtilHolder.resource.getColor(R.color.color_45B3FE)
                    )
                }
            }
        }
    }
}
