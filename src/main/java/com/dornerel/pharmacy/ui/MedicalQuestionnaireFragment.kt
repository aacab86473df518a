/*
 * Lists the medical questions and saves the answered ones into the flow's shared customer data.
 * fetchQuestionsListData supplies the rows, which the fragment puts into the view model that
 * QuestionsListAdapter reads. On Continue it filters the rows down to real questions with some
 * input, turns each into an answer record and moves on to the review. The adapter's selection
 * callbacks do nothing here.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.adapter.QuestionsListAdapter
import com.dornerel.pharmacy.databinding.MedicalQuestionnaireFragmentBinding
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.model.MedicalQuestionAnswer
import com.dornerel.pharmacy.model.MedicalQuestionModel
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel

/** The medical questionnaire; Continue stores the answers given. */
class MedicalQuestionnaireFragment : PharmacyBaseFragment(), QuestionsListAdapter.ItemSelected {
    lateinit var viewModel: MedicalQuestionnaireViewModel
    private lateinit var binding: MedicalQuestionnaireFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.medical_questionnaire_fragment, container, false)
        viewModel = ViewModelProvider(
            this, MedicalQuestionnaireViewModel.Factory(requireContext(), Banners.getCurrentBanner(), VaccinesRepository(requireContext()))
        ).get(MedicalQuestionnaireViewModel::class.java)
        // A row holding only a header layout, set on the view model before the adapter is built
        // from it.
        viewModel.headerView = MedicalQuestionModel(headerView = MedicalQuestionModel.HeaderView(R.layout.medical_questionnaire_header))
        binding.questionnaireRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.questionnaireRecyclerView.adapter = QuestionsListAdapter(this, viewModel)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        callBackListener?.setActionBarSettings(this, null)
        viewModel.fetchQuestionsListData().observe(viewLifecycleOwner) {
            // A failed load leaves questionsList as it was; a successful one with null data sets
            // an empty list.
            if (it.status == DataWrapper.STATUS.SUCCESS) viewModel.questionsList = it.data ?: ArrayList()
        }
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            PharmacyDataHelper.customerData?.apply {
                // Keeps question rows (itemType 0, no header layout) that have an answer, an
                // allergy or extra text. For example, rows [section header, q1 answered, q2
                // untouched, q3 with an allergy only] give answers for q1 and q3. An empty allergy
                // list is stored as null.
                medicalQuestionnaireAnswers = viewModel.questionsList
                    .filter { q -> q.itemType == 0 && q.headerView.layoutRes == null && (q.answer.isNotEmpty() || q.allergyList.isNotEmpty() || !q.additionalInfoValue.isNullOrEmpty()) }
                    .map { q -> MedicalQuestionAnswer(q.questionId, q.answer, q.additionalInfoValue, q.allergyList.ifEmpty { null }, q.noOfYears) }
                // Set even when nothing was answered, leaving an empty answer list.
                medicalQuestionnaireFilled = true
            }
            // If this screen was opened from the review, openNextStep pops back instead of adding
            // a new review.
            openNextStep { listener, step -> ConfirmationFragment.newInstance(listener, stepProgressListener, step) }
        }
        return binding.root
    }

    override fun onItemCheck(medicalQuestionModel: MedicalQuestionModel, position: Int, selectView: View) {}

    override fun onItemClick(medicalQuestionModel: MedicalQuestionModel, position: Int) {}

    companion object {
        @JvmStatic
        fun newInstance(
            listener: VaccineListFragmentListener?, stepProgressListener: StepProgressListener?,
            stepViewPosition: Int, isFromConfirmation: Boolean
        ) = MedicalQuestionnaireFragment().withStep(listener, stepViewPosition, isFromConfirmation)
            .apply { this.stepProgressListener = stepProgressListener }
    }
}
