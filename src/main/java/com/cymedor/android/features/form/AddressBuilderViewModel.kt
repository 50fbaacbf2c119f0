/*
 * Holds the state of the multi-step address form. fetchInitialForm loads the first form for a
 * base, and field edits collect in inputMap, keyed by field position. submitForm checks required
 * fields, then sends the previous step's input together with this step's entries. It either
 * publishes the finished Address or pushes the current form and submission onto two stacks and
 * makes the returned form current. previousForm pops both stacks, and every result reaches the
 * activity through the three LiveData getters.
 */
package com.cymedor.android.features.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.FieldInput
import com.cymedor.android.common.address.model.Form
import com.cymedor.android.common.address.model.FormInput
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.model.Resource.Status.LOADING
import com.cymedor.android.core_library.model.Resource.Status.SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressBuilderViewModel @Inject constructor(private val addressBookRepository: AddressBookRepository): ViewModel() {

    /**
     * This is the form being filled in. It drives validation and supplies the formId of each
     * submission.
     */
    private var currentForm: Form? = null

    private val currentFormResource = MutableLiveData<Resource<Form>>()
    fun getCurrentForm(): LiveData<Resource<Form>> = currentFormResource

    private val completedAddress = MutableLiveData<Address>()
    fun getCompletedAddress(): LiveData<Address> = completedAddress

    private val errorMessage: MutableLiveData<String> = MutableLiveData<String>()
    fun getErrorMessage(): LiveData<String> = errorMessage

    /**
     * The two lists move together. Each unfinished submit appends one entry to both, and
     * previousForm removes one from both, so the same index in each describes the same step.
     */
    private val formBackstack = ArrayList<Form>()
    private val previousSubmissions = ArrayList<FormInput>()
    /**
     * Insertion order is kept, so submitted values follow the order in which positions were first
     * set since the last clear, not field order. Setting an existing position again keeps its
     * original place.
     */
    private val inputMap = LinkedHashMap<Int, FieldInput>()

    fun fetchInitialForm(baseId: String) {
        // The value is set synchronously so the activity shows progress before the coroutine
        // starts.
        currentFormResource.value = Resource(LOADING, null, "")
        viewModelScope.launch {
            when(val response = addressBookRepository.getFormForBase(baseId)) {
                is Result.Success -> {
                    currentForm = response.data
                    currentFormResource.postValue(Resource(SUCCESS, currentForm , ""))
                }
                is Result.Failure -> {
                    errorMessage.postValue(response.error.message)
                    currentFormResource.postValue(Resource(SUCCESS, null, ""))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Surrounding spaces are removed, so " Main St " is stored as "Main St". An earlier entry for
     * the same position is replaced.
     */
    fun setInputField(position: Int, fieldName: String, fieldValue: String) {
        val newInput = FieldInput(fieldName.trim(), fieldValue.trim())
        inputMap[position] = newInput
        Timber.e("%d input changed %s", position, newInput.toString())
    }

    fun clearInputField(position: Int) {
        Timber.e("%d input cleared", position)
        inputMap.remove(position)
    }

    /**
     * With no form loaded this returns false. Otherwise any required field whose index has no
     * entry fails the check. Example: fields [A required, B optional] with only position 1 set
     * returns false. An entry that trimmed to "" still counts as filled.
     */
    private fun inputFieldsAreValid(): Boolean {
        currentForm?.let {
            val fieldSize = it.fields.size
            for (i in 0 until fieldSize) {
                if (it.fields[i].required && inputMap[i] == null) {
                    return false
                }
            }
        } ?: return false

        return true
    }

    fun canGoBack(): Boolean = formBackstack.size > 0

    fun previousForm() {
        if (canGoBack()) {
            // Entries made on the later form are dropped and are not restored for the earlier
            // form.
            inputMap.clear()
            // The most recently pushed form becomes current again. Its submission, the last one in
            // previousSubmissions, is popped alongside it.
            val form = formBackstack.takeLast(1)[0]
            currentForm = form
            currentFormResource.value = Resource(SUCCESS, form , "")
            formBackstack.remove(form)
            previousSubmissions.removeAt(previousSubmissions.size.minus(1))
        }
    }

    fun submitForm() {
        if (!inputFieldsAreValid()) {
            errorMessage.value = "Please fill out all required fields."
            return
        }

        currentFormResource.value = Resource(LOADING, null, "")
        val inputFields = ArrayList<FieldInput>()

        // Only the last submission is carried forward, because it already contains every earlier
        // step's input. Example: step 1 sends [a], step 2 sends [a, b], step 3 sends [a, b, c].
        if (previousSubmissions.size > 0) {
            inputFields.addAll(previousSubmissions.takeLast(1)[0].input.toList())
        }

        inputFields.addAll(inputMap.values.toList())

        // The validation above already returns false when there is no form, so this block runs
        // whenever submission gets this far.
        currentForm?.let { currentForm ->

            val submittedForm = FormInput(currentForm.formId, inputFields.toTypedArray())

            viewModelScope.launch {
                // The repository call runs on the IO dispatcher. The when then continues in
                // viewModelScope.
                when(val response = withContext(Dispatchers.IO) { addressBookRepository.submitFormForAddress(submittedForm) }) {
                    is Result.Success -> {
                        if (response.data.completed) {
                            // On completion the stacks are left as they are, and the activity
                            // finishes on this value.
                            completedAddress.postValue(response.data.address)
                        } else {
                            // For an unfinished result, this step's form and submission are pushed
                            // and the returned form becomes current. This runs on the main
                            // thread.
                            inputMap.clear()
                            previousSubmissions.add(submittedForm)
                            formBackstack.add(currentForm)
                            // The label is needed because the lambda parameter named currentForm
                            // hides the property.
                            this@AddressBuilderViewModel.currentForm = response.data.form
                            currentFormResource.postValue(Resource(SUCCESS, this@AddressBuilderViewModel.currentForm , ""))
                        }
                    }

                    is Result.Failure -> {
                        errorMessage.postValue(response.error.message)
                        currentFormResource.postValue(Resource(SUCCESS, null, ""))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

}
