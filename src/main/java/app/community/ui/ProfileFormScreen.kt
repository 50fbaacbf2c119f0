/*
 * Lays out the community profile form as a Scaffold. It has a top bar with retry, a bottom card
 * shown once loading ends and fields exist, and a body that gets the fields split into required
 * and optional groups. Two pieces of remembered state are handed to ProfileFormBody: the set of
 * required-field keys that have answers, and an expanded flag.
 */
package app.community.ui

import com.cymedor.android.community.data.models.CommunityField
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Community profile form screen built on a [Scaffold].
 */
object ProfileFormScreen {
  @Composable
  @Suppress("LongParameterList")
  fun ProfileFormContent(
    fields: List<CommunityField>,
    answers: Map<String, String>,
    eligibilitySection: @Composable () -> Unit,
    isLoading: Boolean,
    isNewUser: Boolean,
    isError: Boolean,
    errorMessage: String?,
    completedCount: Int,
    totalCount: Int,
    submitEnabled: Boolean,
    onExpand: () -> Unit,
    onEdit: () -> Unit,
    onRetry: () -> Unit,
  ) {
    // Every field lands in exactly one of the two lists, and each keeps its original order.
    val requiredFields = fields.filter { it.required }
    val optionalFields = fields.filter { !it.required }
    val hasFields = fields.isNotEmpty()
    val validKeysState = remember { mutableStateOf(emptySet<String>()) }
    val expandedState = remember { mutableStateOf(false) }
    // Keyed on fields, so this reruns whenever the field list changes. Answers are read as they
    // stand at that run.
    LaunchedEffect(fields) {
      // On an empty list the previous key set is left as it was.
      if (fields.isEmpty()) return@LaunchedEffect
      // Keys of the required fields that already have a non-blank answer
      val filledFields = requiredFields.filter { field ->
        answers[field.key]?.isNotBlank() == true
      }
      val validKeys = filledFields.map { it.key }.toSet()
      validKeysState.value = validKeys
    }
    // For example, 3 fields with loading finished shows the card, while an ongoing load or an
    // empty list hides it.
    val showCard = !isLoading && hasFields
    Scaffold(
      topBar = { ProfileFormTopBar(onRetry) },
      bottomBar = {
        ConditionalCard(
          show = showCard,
          isNewUser = isNewUser,
          isError = isError,
          errorMessage = errorMessage,
          onClick = onExpand,
        )
      },
      containerColor = CymedorColor.BackgroundSecondary.getColor(),
    ) { paddingValues ->
      ProfileFormBody(
        paddingValues,
        isLoading,
        errorMessage,
        fields,
        completedCount,
        totalCount,
        requiredFields,
        optionalFields,
        submitEnabled,
        onEdit,
        answers,
        eligibilitySection,
        validKeysState,
        expandedState,
      )
    }
  }
}
