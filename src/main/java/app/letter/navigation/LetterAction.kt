/*
 * Names each letter-flow step by a route string. Without an equals override, lookups compare
 * instances, so only these companion values match.
 */
package app.letter.navigation

class LetterAction(val route: String) {
    companion object {
        val start = LetterAction("start")
        val letterMessage = LetterAction("letter_message")
        val letterPhoto = LetterAction("letter_photo")
        val letterAddons = LetterAction("letter_addons")
        val reviewLetter = LetterAction("review_letter")
        val finishLetter = LetterAction("finish_letter")
    }
}
