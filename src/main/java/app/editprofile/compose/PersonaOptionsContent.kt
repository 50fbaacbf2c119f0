/*
 * Picks one of four renderings for a list of recruiting station options inside a padded, full-size
 * Column, based on the list, a loading flag, an optional empty message and a mode string.
 */
package app.editprofile.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse

internal class PersonaOptionsContent(
    private val options: List<DepRecruitingStationResponse>,
    private val loading: Boolean,
    private val emptyMessage: String?,
    private val mode: String,
    private val selectedId: String?,
    private val onSelect: (DepRecruitingStationResponse) -> Unit
) {
    @Composable
    fun Content(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // Branch order decides precedence: a custom empty message beats the default string,
            // and while loading an empty list falls through to the mode branches, where "BRANCH"
            // selects PersonaButtons and any other mode PersonaList.
            when {
                options.isEmpty() && !loading && emptyMessage != null -> PersonaTitle(emptyMessage)
                options.isEmpty() && !loading -> PersonaTitle(stringResource(R.string.persona_no_options))
                mode == "BRANCH" -> PersonaButtons(options, selectedId, onSelect)
                else -> PersonaList(options, selectedId, onSelect)
            }
        }
    }
}
