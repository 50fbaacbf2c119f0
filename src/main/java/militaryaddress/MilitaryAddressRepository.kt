package militaryaddress

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import javax.inject.Inject

/**
 * The military bases from the backend, handed to a callback: the list, or the error's message.
 */
class MilitaryAddressRepository @Inject constructor(private val userRepository: UserRepository) {

    interface Callback {
        fun onBasesLoaded(basesList: ArrayList<MilitaryBaseLocation>)
        fun onBasesError(message: String)
    }

    suspend fun getBases(callback: Callback) {
        when (val result = userRepository.getAllBaseLocations()) {
            is Result.Success -> callback.onBasesLoaded(ArrayList(result.data))
            is Result.Failure -> callback.onBasesError(result.error.message)
        }
    }

    private var bases: List<MilitaryBaseLocation> = emptyList()

    /** Loads the bases again, keeping them for getAddressForBase; a failure goes to the callback. */
    suspend fun refreshAddresses(callback: Callback?) {
        when (val result = userRepository.getAllBaseLocations()) {
            is Result.Success -> {
                bases = result.data
                callback?.onBasesLoaded(ArrayList(result.data))
            }
            is Result.Failure -> callback?.onBasesError(result.error.message)
        }
    }

    /** The loaded base whose ZIP code gives this base code (e.g. "FJ"), if any. */
    fun getAddressForBase(baseCode: String): MilitaryBaseLocation? = bases.firstOrNull { base ->
        base.zipcodes.any { MilitaryBaseLocation.militaryBaseLocationCodeFromZipCode(it).equals(baseCode, ignoreCase = true) }
    }

    /** The name of the loaded base that this base code names, or the code itself when none is loaded. */
    fun resolveBaseName(code: String): String = getAddressForBase(code)?.name ?: code
}
