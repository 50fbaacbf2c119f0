/*
 * Holds an address as display lines; line2 is optional.
 */
package app.profile.form

data class UserAddressInfo(
    val fullName: String,
    val line1: String,
    val line2: String?,
    val cityStateZip: String,
)
