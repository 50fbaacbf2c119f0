package state

/**
 * What the squad-create flow has gathered so far: the supportee (an address-book contact or an app
 * user), the squad name and the uploaded header photo.
 */
data class SupportSquadCreateState(
    val abContactId: String? = null,
    val facUserId: String? = null,
    val name: String = "",
    val imageUrl: String? = null
)
