/*
 * Copies one TeacherDTO's photo, name, title and introduction into fields for
 * item_teacher_synopsis when it is made. A null becomes an empty string, so each field starts
 * non-null.
 */
package com.belrefen.gkapp.ui.course.details.model

import androidx.databinding.ObservableField
import com.belrefen.repository.network.course.model.TeacherDTO

/**
 * One teacher of a course on its teacher tab (item_teacher_synopsis).
 */
class TeacherSynopsisViewModel(teacher: TeacherDTO) {
    val avatar = ObservableField<String>(teacher.profile_photo ?: "")
    val name = ObservableField<String>(teacher.name ?: "")
    val title = ObservableField<String>(teacher.title ?: "")
    val synopsis = ObservableField<String>(teacher.introduction ?: "")
}
