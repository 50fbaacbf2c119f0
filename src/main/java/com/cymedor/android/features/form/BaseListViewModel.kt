/*
 * Loads the list of military base locations for the view and exposes it as a Resource holding a
 * status, the data and a message. fetchAllBases sets LOADING on the calling thread, then starts
 * the repository call in viewModelScope. The repository callback posts either SUCCESS with the
 * list or ERROR with its message, so observers of baseLocations see LOADING first.
 */
package com.cymedor.android.features.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import com.cymedor.android.core_library.model.Resource
import kotlinx.coroutines.launch
import militaryaddress.MilitaryAddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseListViewModel @Inject constructor(private val militaryAddressRepository: MilitaryAddressRepository) : ViewModel() {

    var bases = MutableLiveData<Resource<List<MilitaryBaseLocation>>>()
    val baseLocations: LiveData<Resource<List<MilitaryBaseLocation>>>
        get() = bases

    /**
     * Fetches all military bases available and returns them to the view via [MilitaryBaseLocation]
     */
    fun fetchAllBases() {
        // setValue must run on the main thread, so fetchAllBases must be called from it. The
        // callbacks below use postValue because they may run on any thread.
        bases.setValue(Resource(Resource.Status.LOADING, null, ""))
        viewModelScope.launch {
            militaryAddressRepository.getBases(object : MilitaryAddressRepository.Callback {
                override fun onBasesLoaded(basesList: ArrayList<MilitaryBaseLocation>) {
                    bases.postValue(Resource(Resource.Status.SUCCESS, basesList, ""))
                }

                override fun onBasesError(message: String) {
                    bases.postValue(Resource(Resource.Status.ERROR, null, message))
                }
            })
        }
    }

}
