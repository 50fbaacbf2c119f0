package com.cymedor.android.common.charactercounter

import com.cymedor.android.common.charactercounter.models.output.CharacterCounterOutput
import com.cymedor.android.common.extensions.removeLineBreaks

/**
 * A class which checks for the validity of the text content length by appending to it the number of line breaks
 * multiplied by a line break character count.
 */
class CharacterCounter {

    /**
     * Each line break is charged as this many characters rather than as its actual length.
     */
    val lineBreakCharacters = 45
    val maxCharacters = 6000

    /**
     * Calculates the number of line breaks in the content string
     *
     * @param content The string which gets checked for line ending characters
     * @return The number of line breaks multiplied by the line break character count
     */
    private fun calculateLineBreakCharacterCount(content: String): Int {
        var count = countSubstringMatches(content, "\r\n")
        count += countSubstringMatches(content, "\n")
        // For example, two "\n" breaks cost 90.
        return count * lineBreakCharacters
    }

    /**
     * Finds all occurrences of the pattern variable in the string
     *
     * @param content The string which gets checked for a specific substring
     * @param pattern The substring to search for
     * @return The number of pattern occurrences in a given string, never less than zero
     */
    private fun countSubstringMatches(content: String, pattern: String): Int {
        // Trailing empty pieces are dropped, so matches at the very end add nothing: "a\nb\n"
        // gives 1. Empty content splits to one empty piece, so the count is -1, raised to 0.
        return (content.split(pattern).dropLastWhile { it.isEmpty() }.size - 1).coerceAtLeast(0)
    }

    /**
     * Calculates the character length of the given content
     *
     * @param content The text value being checked and counted
     * @return The total number of characters
     */
    fun countCharacters(content: String): Int {
        val lineBreakCharacterCount = calculateLineBreakCharacterCount(content)
        // The line-break charge is added to the length of the text once its line breaks are
        // removed.
        return content.removeLineBreaks().length + lineBreakCharacterCount
    }

    /**
     * Takes in the text value and returns the character info describing the result of several checks
     *
     * @param content The text value being checked and validated against a max character limit
     * @return The [CharacterCounterOutput] containing character remaining count and whether the content has a valid character count
     */
    fun validateLetterContent(content: String): CharacterCounterOutput {
        val totalCharacterCount = countCharacters(content)
        // This is negative once over the limit.
        val charactersRemaining = maxCharacters - totalCharacterCount
        // The content is still valid at exactly zero remaining, for example 5955 characters plus
        // one break.
        return CharacterCounterOutput(charactersRemaining, charactersRemaining >= 0)
    }

}
