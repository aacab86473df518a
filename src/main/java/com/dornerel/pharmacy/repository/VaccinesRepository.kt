/*
 * Supplies the vaccine list from the appointment service and the medical questionnaire from a JSON
 * file bundled as a raw resource. fetchVaccinesList re-emits each network result with the
 * service's response envelope removed. getMedicalQuestionnaire reads and parses the file on the
 * calling thread and returns a LiveData whose value is already set.
 */
package com.dornerel.pharmacy.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.MedicalQuestionModel
import com.dornerel.pharmacy.model.VaccineModel
import com.dornerel.pharmacy.repository.api.HandleGetVaccines
import com.dornerel.pharmacy.util.PharmacyDataHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The vaccines offered (the appointment service's services) and the medical questionnaire, which
 * ships with the module (res/raw/medical_questionnaire.json).
 */
class VaccinesRepository(private val context: Context? = null) {

    fun fetchVaccinesList(): Flow<DataWrapper<ArrayList<VaccineModel?>>> = flow {
        networkFlow(PharmacyDataHelper.appointmentNWConfig, "Rx-AP-Svc") { config, delegate ->
            HandleGetVaccines(config, delegate)
        }.collect {
            // Keeps status, message and error code but replaces the data with the response's inner
            // list; a result without a response gives null data.
            emit(DataWrapper(it.data?.data, it.status, it.message, it.errorCode))
        }
    }

    /** The questions, each section's header before its first question; the banner's questionnaire is the common one. */
    fun getMedicalQuestionnaire(banner: Banners): LiveData<DataWrapper<ArrayList<MedicalQuestionModel>>> {
        val result = MutableLiveData<DataWrapper<ArrayList<MedicalQuestionModel>>>()
        val json = context?.resources?.openRawResource(R.raw.medical_questionnaire)?.bufferedReader()?.use { it.readText() }
        // json is null whenever the repository was built without a context, as with the default
        // argument, and that case reports FAILED.
        if (json == null) {
            result.value = DataWrapper(null, DataWrapper.STATUS.FAILED, "", "Rx-MQ")
            return result
        }
        val questions: List<MedicalQuestionModel> =
            Gson().fromJson(json, object : TypeToken<List<MedicalQuestionModel>>() {}.type)
        val rows = ArrayList<MedicalQuestionModel>()
        questions.forEach { question ->
            if (rows.lastOrNull()?.section != question.section) {
                // A header row (itemType 1, same section) goes before a question whose section
                // differs from the last row's. For example, sections A, A, B give header A, q1,
                // q2, header B, q3.
                rows.add(MedicalQuestionModel(section = question.section, itemType = 1))
            }
            rows.add(question)
        }
        result.value = DataWrapper(rows, DataWrapper.STATUS.SUCCESS)
        return result
    }
}
