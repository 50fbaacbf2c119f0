package serialization

import com.cymedor.android.common.data.network.APIClient
import kotlinx.serialization.json.Json

/**
 * The app's one Json configuration, shared with the network layer.
 */
val lazyInstance: Json get() = APIClient.jsonConfig
