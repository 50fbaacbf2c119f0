/*
 * Turns five text states into an updated recipient address for a callback; being a () -> Unit, it
 * can serve directly as a no-argument handler.
 */
package app.letter.ui

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.letter.model.Letter

class AddressUpdateAction(
  private val letter: Letter,
  private val onAddressChanged: (Address) -> Unit,
  private val streetState: MutableState<String>,
  private val street2State: MutableState<String>,
  private val cityState: MutableState<String>,
  private val zipCodeState: MutableState<String>,
  private val stateState: MutableState<String>,
) : () -> Unit {

  override fun invoke() {
    // Values are read at invoke time; unreplaced fields come from the current address, or a
    // default Address() when recipient or address is null.
    val oldAddress = letter.recipient?.address ?: Address()
    val street = streetState.value
    val street2 = street2State.value
    val city = cityState.value
    val zipCode = zipCodeState.value
    val state = stateState.value
    val address =
      oldAddress.copy(
        line1 = street,
        line2 = street2,
        city = city,
        state = state,
        zipcode = zipCode
      )
    onAddressChanged(address)
  }
}
