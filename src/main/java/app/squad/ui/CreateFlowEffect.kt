/*
 * Starts the create flow once: when in a snackbar context, with navigation to create requested and
 * nothing loading, it sets the flow name and sets balde to true.
 */
package app.squad.ui

import com.cymedor.android.elrador.ui.navigation.setBooleanState
import app.ui7.v1_2

fun CreateFlowEffect(
    isInSnackBarContext: Boolean,
    shouldNavigateToCreate: v1_2<Boolean>,
    isLoading: v1_2<Boolean>,
    hasCreatedFlow: v1_2<Boolean>,
    currentFlow: v1_2<String>,
    balde: v1_2<Boolean>
) {
    if (isInSnackBarContext && shouldNavigateToCreate.value && !isLoading.value) {
        // hasCreatedFlow makes later calls no-ops while the other conditions still hold.
        if (!hasCreatedFlow.value) {
            hasCreatedFlow.value = true
            currentFlow.value = "create_flow"
            setBooleanState(balde, true)
        }
    }
}
