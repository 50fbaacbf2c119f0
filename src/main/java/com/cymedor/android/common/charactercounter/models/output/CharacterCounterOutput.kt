package com.cymedor.android.common.charactercounter.models.output

/**
 * The model which is the output of the validateLetterContent function
 *
 * @param charactersRemaining The number of characters before the max character count limit gets exceeded
 * @param hasValidCharacterCount If true the character count string is within the necessary limit
 */
data class CharacterCounterOutput(
    val charactersRemaining: Int,
    val hasValidCharacterCount: Boolean
)
