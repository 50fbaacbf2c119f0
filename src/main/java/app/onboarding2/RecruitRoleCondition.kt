package app.onboarding2

import androidx.compose.runtime.MutableState

// Kind 0 maps the selected persona id to 10 or 6; any other kind resets the state to false.
class RecruitRoleCondition(
    val selectedState: MutableState<Any?>,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // A non-String value throws ClassCastException; null compares unequal and yields 6.
            0 -> if (selectedState.value as String? == "RECRUIT") 10 else 6
            else -> {
                selectedState.value = false
                Unit
            }
        }
}
