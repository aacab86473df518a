/*
 * Backs a medical questionnaire screen by loading its questions from the repository as LiveData,
 * with an optional header item placed first. It exposes bindable state to data binding. Assigning
 * a new questionsList re-validates the form, which updates enableContinueButton and notifies
 * bindings. Navigation is signalled through a SingleLiveEvent.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.model.MedicalQuestionModel
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.SingleLiveEvent

class MedicalQuestionnaireViewModel(
    val context: Context,
    val banner: Banners,
    private val vaccinesRepository: VaccinesRepository
) : BaseObservableViewModel() {
    var headerView: MedicalQuestionModel? = null
    @get:Bindable
    var questionsList = ArrayList<MedicalQuestionModel>()
        set(value) {
            // The field is stored before validateForm runs so the check reads the new list.
            field = value
            validateForm()
            notifyPropertyChanged(BR.questionsList)
        }

    val navigateToNextScreen: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }

    @get:Bindable
    var enableContinueButton = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableContinueButton)
        }

    /**
     * headerView is read as each result arrives, so set it before observing to have it prepended.
     */
    fun fetchQuestionsListData(): LiveData<DataWrapper<ArrayList<MedicalQuestionModel>>> {

        return liveData {
            // Puts the header item, if any, at the top of the loaded questions
            emitSource(vaccinesRepository.getMedicalQuestionnaire(banner).map { dataWrapper ->
                headerView?.let { header ->
                    dataWrapper.data?.add(0, header)
                }
                dataWrapper
            })
        }
    }

    fun validateForm() {
        // Only assigning a new list re-runs this check; editing answers in place does not. An
        // empty list disables the button.
        enableContinueButton = questionsList.filter { it.answer.isNotEmpty() || it.allergyList.isNotEmpty() }.isNotEmpty()
    }

    fun navigateToNextScreen() = navigateToNextScreen.call()

    class Factory(var context: Context,
                  private val banner: Banners,
                  private val vaccinesRepository: VaccinesRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MedicalQuestionnaireViewModel(
                context,
                banner, vaccinesRepository
            ) as T
        }
    }


}
