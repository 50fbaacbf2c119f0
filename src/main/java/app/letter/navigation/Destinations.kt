/*
 * Maps each letter-flow step to the screen that opens for it. Default fills a HashMap in its
 * constructor with six entries, one per LetterAction companion value. Keys match by instance, so
 * only those exact objects find a destination.
 */
package app.letter.navigation

sealed class Destinations{
    class Default : Destinations() {
        val routes: MutableMap<LetterAction, LetterDestination> = HashMap()

        init {
            routes[LetterAction.start] = LetterDestination.RecipientDestination
            routes[LetterAction.letterMessage] = LetterDestination.MessageDestination
            routes[LetterAction.letterPhoto] = LetterDestination.MultiPhotoDestination
            routes[LetterAction.letterAddons] = LetterDestination.AddonsDestination
            routes[LetterAction.reviewLetter] = LetterDestination.ReviewDestination
            routes[LetterAction.finishLetter] = LetterDestination.CompletedDestination
        }
    }
}
