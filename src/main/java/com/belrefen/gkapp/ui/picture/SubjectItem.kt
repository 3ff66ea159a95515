package com.belrefen.gkapp.ui.picture

import com.belrefen.repository.network.essay.model.SubjectInfo

/**
 * One subject in the essay subject list: the subject, whether the user has already answered it
 * (isSelected) and the status text shown then.
 */
class SubjectItem(val data: SubjectInfo, val isSelected: Boolean, val currentStatus: String)
