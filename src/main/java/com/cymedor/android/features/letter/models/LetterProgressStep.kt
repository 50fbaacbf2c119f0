/*
 * Numbers the letter progress stages from 1 to 5, ending with Complete.
 */
package com.cymedor.android.features.letter.models

enum class LetterProgressStep(val step: Int) {
    Step1(step = 1),
    Step2(step = 2),
    Step3(step = 3),
    Step4(step = 4),
    Complete(step = 5)
}
