/*
 * Shows a medical questionnaire in a RecyclerView, with one row per MedicalQuestionModel. Each
 * model picks its view type: a header layout resource if it has one, otherwise its itemType, where
 * 0 means a question row, 1 means a section header, and any other value is inflated as a layout
 * id. Question rows write user input straight into the model (selectedOption, answer, allergyList,
 * additionalInfoValue), then call viewModel.validateForm and the ItemSelected listener. New data
 * arrives through setData, which replaces questionsList and so starts autoNotify.
 */
package com.dornerel.pharmacy.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.QuestionHeaderBinding
import com.dornerel.pharmacy.databinding.QuestionViewBinding
import com.dornerel.pharmacy.model.MedicalQuestionModel
import com.dornerel.pharmacy.ui.CHOICES
import com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel
import kotlin.properties.Delegates

class QuestionsListAdapter(
    private val listener: QuestionsListAdapter.ItemSelected,
    private val viewModel: MedicalQuestionnaireViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<MedicalQuestionModel>> {
    /**
     * Each assignment passes the old and new lists to autoNotify, with a matcher that counts two
     * items as the same only when questionId, answer, section and questionNumber all match, so an
     * item whose answer changed does not match its old entry.
     */
    var questionsList: List<MedicalQuestionModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n ->
            o.questionId == n.questionId && o.answer == n.answer
                    && o.section == n.section && o.questionNumber == n.questionNumber
        }
    }

    class QuestionViewHolder(val binding: QuestionViewBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds the whole row from the model on every call: data-binding variables, input type,
         * checkboxes and click handlers. The position is captured in the closures and reported
         * back to the listener.
         */
        fun bind(medicalQuestionModel: MedicalQuestionModel, position: Int, viewModel: MedicalQuestionnaireViewModel, listener: QuestionsListAdapter.ItemSelected) {
            binding.position = position
            binding.viewModel = viewModel
            binding.medicalQuestionModel = medicalQuestionModel



            // A date field gets a datetime keyboard and a "##/##/####" mask. A years field gets
            // the phone keypad. All other fields get plain text. The two non-date branches set an
            // empty mask so a date mask does not stay on the field.
            if (medicalQuestionModel.isDateField){
                binding.additionalInfoEditText.inputType = InputType.TYPE_CLASS_DATETIME
                binding.additionalInfoEditText.setMask("##/##/####")
            }else if(medicalQuestionModel.showYearsView) {
                binding.additionalInfoEditText.inputType = InputType.TYPE_CLASS_PHONE
                binding.additionalInfoEditText.setMask("")
            }else{
                binding.additionalInfoEditText.inputType = InputType.TYPE_CLASS_TEXT
                binding.additionalInfoEditText.setMask("")
            }
            // Each edit in the years field is copied into additionalInfoValue, and the form is
            // revalidated at once.
            binding.yearsInfoEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    medicalQuestionModel.additionalInfoValue = s.toString()
                    viewModel.validateForm()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable) {

                }

            })
            // Old checkboxes are removed so a rebind does not add them twice, and the field is
            // reset to enabled so the loop below can decide its state again.
            binding.checkboxParentLayout.removeAllViews()
            binding.additionalInfoEditText.isEnabled = true
            binding.additionalInfoEditText.alpha = 1.0f

            // Adds one CheckBox per checkList entry, checked if its text is in allergyList. For
            // example, with checkList ["Penicillin", "Other:"] and allergyList ["Penicillin"],
            // "Other:" stays unchecked, so the field ends up disabled at alpha 0.5.
            for (checkBoxText in medicalQuestionModel.checkList){
                val checkbox = CheckBox(binding.checkboxParentLayout.context)
                checkbox.text = checkBoxText
                checkbox.isChecked = medicalQuestionModel.allergyList.contains(checkBoxText)
                // The field starts enabled before the loop. An unchecked "Other:" checkbox,
                // matched ignoring case, disables it and dims it to half alpha.
                if(!checkbox.isChecked){
                    binding.additionalInfoEditText.isEnabled = binding.additionalInfoEditText.isEnabled &&
                        !checkbox.text.toString().equals("Other:", true)

                    binding.additionalInfoEditText.alpha = if (binding.additionalInfoEditText.isEnabled) 1.0f else 0.5f
                }

                // The isPressed check limits this handler to changes the user makes by touch, so
                // setting isChecked in code does not edit allergyList.
                checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        // The contains check keeps allergyList free of duplicates. Checking any
                        // box enables the field. Unchecking disables it only when the box is
                        // "Other:"; for any other box the field stays enabled.
                        if (isChecked && !medicalQuestionModel.allergyList.contains(buttonView.text.toString())) {
                            medicalQuestionModel.allergyList.add(buttonView.text.toString())
                            binding.additionalInfoEditText.isEnabled = true
                            binding.additionalInfoEditText.alpha = 1.0f
                        } else if (!isChecked) {
                            medicalQuestionModel.allergyList.remove(buttonView.text.toString())

                            binding.additionalInfoEditText.isEnabled =
                                !checkbox.text.toString().equals("Other:", true)
                            binding.additionalInfoEditText.alpha = if (binding.additionalInfoEditText.isEnabled) 1.0f else 0.5f
                        }

                        // Revalidates the form first, then reports the checkbox to the listener as
                        // the selected view.
                        viewModel.validateForm()
                        listener.onItemCheck(medicalQuestionModel, position, checkbox)
                    }

                }
                binding.checkboxParentLayout.addView(checkbox);
            }


            // All three buttons go to updateModelData, which reads the radio group's checked id
            // when the button is clicked, not the id of the clicked view.
            binding.yesButton.setOnClickListener {

                updateModelData(medicalQuestionModel, listener, position, viewModel, binding.yesButton)
            }
            binding.noButton.setOnClickListener {
                updateModelData(medicalQuestionModel, listener, position, viewModel, binding.noButton)
            }
            binding.unsureButton.setOnClickListener {
                updateModelData(medicalQuestionModel, listener, position, viewModel, binding.unsureButton)
            }
            binding.executePendingBindings()
        }
        /**
         * Sets selectedOption and answer from the radio group, then notifies the listener and
         * revalidates the form, in that order.
         */
        private fun updateModelData(
            medicalQuestionModel: MedicalQuestionModel,
            listener: QuestionsListAdapter.ItemSelected,
            position: Int,
            viewModel: MedicalQuestionnaireViewModel,
            selectView: View
        ) {
            // Map the checked radio button to the selected choice
            medicalQuestionModel.selectedOption = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.yes_Button -> CHOICES.YES
                R.id.no_Button -> CHOICES.NO
                R.id.unsure_Button -> CHOICES.UNSURE
                else -> CHOICES.NONE
            }
            //Setting up the Answer based on the selectedOption
            medicalQuestionModel.answer =
                if (medicalQuestionModel.selectedOption == CHOICES.NONE) ""
                else  medicalQuestionModel.selectedOption.name

            listener.onItemCheck(medicalQuestionModel, position, selectView)


            viewModel.validateForm()
        }


    }
    /**
     * Holds rows whose view type is a layout resource id. It is marked not recyclable, and bind
     * only flushes pending bindings without setting any model on them.
     */
    class CustomViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            setIsRecyclable(false)
        }
        fun bind(medicalQuestionModel: MedicalQuestionModel) {
            binding.executePendingBindings()
        }
    }
    class HeaderViewHolder(private val binding: QuestionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(medicalQuestionModel: MedicalQuestionModel) {
            binding.headerName.text = medicalQuestionModel.section
            // For screen readers, a section named "Allergies" is read as "Allergies heading".
            binding.headerName.contentDescription = medicalQuestionModel.section + " heading"
            binding.executePendingBindings()
        }
    }

    /**
     * A viewType other than 0 or 1 is passed to DataBindingUtil.inflate as a layout resource id,
     * matching the value that getItemViewType returns from headerView.layoutRes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val questionView = QuestionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuestionViewHolder(questionView)
            }
            1 -> {
                val headerView = QuestionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(headerView)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
                CustomViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is marked not recyclable when bound, so rows keep their own views and
        // listeners instead of being reused.
        holder.setIsRecyclable(false)
        when (getItemViewType(position)) {
            0 -> (holder as QuestionViewHolder).bind(questionsList[position], position, viewModel, listener)
            1 -> (holder as HeaderViewHolder).bind(questionsList[position])
            else -> (holder as CustomViewHolder).bind(questionsList[position])
        }
    }

    override fun getItemCount(): Int = questionsList.size

    /**
     * Copies the input into a new MutableList. Assigning it runs the observable delegate, and
     * later changes to the caller's list do not reach the adapter.
     */
    override fun setData(data: List<MedicalQuestionModel>) {
        this.questionsList = mutableListOf<MedicalQuestionModel>().apply {
            addAll(data)
        }

    }
    /**
     * A non-null headerView.layoutRes takes priority over itemType. A model with itemType 1 and no
     * header layout becomes a header row, while one with a header layout goes to CustomViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (questionsList[position].headerView.layoutRes != null)
            questionsList[position].headerView.layoutRes!!
        else
            questionsList[position].itemType
    }


    /**
     * Callback to the host. onItemCheck receives the model, its position and the view that changed
     * (a checkbox or an answer button).
     */
    interface ItemSelected{
        fun onItemCheck(medicalQuestionModel: MedicalQuestionModel, position: Int, selectView: View)
        fun onItemClick(medicalQuestionModel: MedicalQuestionModel, position: Int)

    }

}
