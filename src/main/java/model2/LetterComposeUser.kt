/*
 * Holds one user's ID and recruit name parts; every field may be null.
 */
package model2

data class LetterComposeUser(
  val userID: String?,
  val recruitFirstName: String?,
  val recruitLastName: String?,
  val recruitFullName: String?
)
