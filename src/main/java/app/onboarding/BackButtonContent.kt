package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cymedor.android.common.login.model.Persona

/** Bottom bar of the branch screen: continue (once a branch is selected) and back, as the persona screens have it. */
@Composable
fun BackButtonContent(
    onBackClick: () -> Unit,
    selectedId: MutableState<String?>,
    personas: List<Persona>,
    onItemClick: (Persona) -> Unit,
) = ChildPersonasToolbarContent(onBackClick, selectedId, personas, onItemClick)
