/*
 * Backs the edit-shipping-address screen. It reads the cart id from the navigation route, exposes
 * the current user's profile address, and sends an updated address for that cart through the
 * service. The call runs in viewModelScope, and its outcome is published through updateStatus,
 * which holds the latest result.
 */
package com.cymedor.android.valvorix.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.valvorix.data.models.ShippingAddress
import com.cymedor.android.valvorix.data.models.UpdateShippingAddressRequest
import com.cymedor.android.valvorix.ui.ValvoRixDestinations
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import services.MemoryBookService

@HiltViewModel
class EditShippingAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val valvoRixService: MemoryBookService,
) : ViewModel() {

    private val cartId: String

    private val _updateStatus = MutableStateFlow<NetRequestStatus<Unit>?>(null)

    /**
     * Status of the latest address update; null until an update has finished.
     */
    val updateStatus: StateFlow<NetRequestStatus<Unit>?> = _updateStatus.asStateFlow()

    /**
     * cartId is a non-null val without an initializer, so it must be assigned here from the typed
     * EditAddress route.
     */
    init {

        val route = savedStateHandle.toRoute<ValvoRixDestinations.EditAddress>()
        cartId = route.cartId
    }

    /**
     * Null when no current user is set; computed once when the view model is built.
     */
    val profileShippingAddress = CurrentUser.getCurrent()?.let { ShippingAddress.fromCurrentUser(it) }

    fun updateAddress(address: ShippingAddress) {
        viewModelScope.launch {
            val response = valvoRixService.updateShippingAddress(
                id = cartId,
                body = UpdateShippingAddressRequest(shippingAddress = address)
            )
            // Reduce the response to a Unit status; a failure while mapping becomes an error status
            val result = runCatching {
                // Example: an Error carrying a value keeps its error and becomes an Error with
                // Unit, while an Error without a value becomes an Error with null.
                when (response) {
                    is NetRequestStatus.Error -> NetRequestStatus.error(response.error, response.value?.let { Unit })
                    is NetRequestStatus.Success -> NetRequestStatus.success(Unit)
                }
            }.getOrElse { NetRequestStatus.error(it) }
            // Each call overwrites the previous status, so when calls overlap the last one to
            // finish wins.
            _updateStatus.value = result
        }
    }
}
