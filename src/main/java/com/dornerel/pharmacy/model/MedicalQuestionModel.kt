package com.dornerel.pharmacy.model

import com.dornerel.pharmacy.ui.CHOICES

/**
 * One row of the medical questionnaire: a question (itemType 0), a section header (itemType 1), or a
 * custom view whose layout is headerView.layoutRes.
 */
data class MedicalQuestionModel(
    val questionId: String? = null,
    val questionNumber: Int = 0,
    val section: String? = null,
    val question: String? = null,
    val questionDetail: String? = null,
    val itemType: Int = 0,
    val isDateField: Boolean = false,
    val showYearsView: Boolean = false,
    val showAdditionalInfoView: Boolean = false,
    val showYes: Boolean = true,
    val showNo: Boolean = true,
    val showUnSure: Boolean = false,
    val additionalInfoHint: String? = null,
    val additionalInfoLabel: String? = null,
    val checkList: ArrayList<String> = ArrayList(),
    val headerView: HeaderView = HeaderView()
) {
    var answer: String = ""
    var selectedOption: CHOICES = CHOICES.NONE
    var allergyList: MutableList<String> = mutableListOf()
    var additionalInfoValue: String? = null
    var noOfYears: String? = null

    data class HeaderView(val layoutRes: Int? = null)
}

/** One answer as the immunization form carries it. */
data class MedicalQuestionAnswer(
    val questionId: String?,
    val answer: String,
    val additionalInfo: String? = null,
    val allergies: List<String>? = null,
    val years: String? = null
)
