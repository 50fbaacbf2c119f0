package places

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * The Places client and the autocomplete session token that the sender address searches share.
 */
object PlacesHolder {
    var client: PlacesClient? = null
    var sessionToken: AutocompleteSessionToken? = null
}
