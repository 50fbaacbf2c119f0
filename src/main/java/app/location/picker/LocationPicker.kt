/*
 * Lets the user pick a MEPS location from a list filtered by a typed query.
 * SelectMepsLocationScreen holds two pieces of local state, the query and the selected location:
 * the query feeds the remembered search results, and a tap on a LocationRow stores the selection
 * before passing it to onLocationClick, so that row turns bold and animates in a check.
 * SearchField only forwards to RegionHeader. A dimming overlay with a spinner is stacked above the
 * whole Scaffold while loading is true.
 */
package app.location.picker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.caption.RegionHeader
import app.ui.components.OnboardingHeader
import app.ui.components.ProgressSteps
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.MepsLocation
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The MEPS location screen: progress steps, a header, a search field over the locations, the
 * matching locations (or a no-results message) and a back button. A tap selects the location and
 * hands it to [onLocationClick]; [loading] dims the screen under a spinner.
 */
@Composable
fun SelectMepsLocationScreen(
    locations: List<MepsLocation>,
    loading: Boolean,
    onLocationClick: (MepsLocation) -> Unit,
    onBack: () -> Unit,
    currentStep: Int,
    totalSteps: Int,
) {
    // rememberSaveable keeps the typed query across activity recreation; the selection below uses
    // plain remember and starts out null again after recreation.
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val selectedLocation = remember { mutableStateOf<MepsLocation?>(null) }
    // A blank query keeps every location; otherwise a case-insensitive substring test on the name.
    val searchResults = remember(locations, searchQuery.value) {
        // Blankness is tested on the raw query, but matching uses the trimmed one: "  fort " keeps
        // names with "fort" anywhere. The remember keys recompute the results only when locations
        // or the query change.
        if (searchQuery.value.isBlank()) locations
        else locations.filter { it.name.contains(searchQuery.value.trim(), ignoreCase = true) }
    }
    // The Box stacks the loading overlay above the Scaffold, so it also covers the progress steps
    // and the back button.
    Box(Modifier.fillMaxSize()) {
        // Zero content insets mean the Scaffold adds no system bar padding to its content; the
        // back button takes care of the navigation bar itself with navigationBarsPadding.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ProgressSteps(currentStep, totalSteps, Modifier.padding(top = 16.dp)) },
            bottomBar = {
                ButtonComponents.TextButton(
                    text = stringResource(R.string.action_back),
                    modifier = Modifier.fillMaxWidth(1f).navigationBarsPadding().padding(bottom = 16.dp),
                    color = CymedorColor.TextCaption.getColor(),
                    onClick = onBack,
                )
            },
            containerColor = CymedorColor.BackgroundSecondary.getColor(),
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues ->
            Column(Modifier.padding(paddingValues).fillMaxSize()) {
                OnboardingHeader(
                    stringResource(R.string.onboarding_meps_location_title), "",
                    Modifier.padding(horizontal = 16.dp).padding(top = 40.dp),
                )
                // Each keystroke writes straight into searchQuery, which changes the remember key
                // and refilters on the next composition.
                SearchField(
                    searchQuery.value, { searchQuery.value = it },
                    stringResource(R.string.search_for_meps_location),
                    Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 8.dp),
                )
                // With no locations at all, neither the list nor the no-results message shows;
                // only the header and the search field remain.
                if (locations.isNotEmpty()) {
                    // An empty result here means the query filtered out every location, which
                    // shows the no-results message instead of the list.
                    if (searchResults.isNotEmpty()) {
                        LazyColumn(Modifier.fillMaxSize()) {
                            // Rows are keyed by location id so each keeps its own state, such as
                            // the check animation, when filtering shifts the indices; ids must be
                            // unique, since LazyColumn rejects duplicate keys.
                            items(searchResults.size, key = { searchResults[it].id }) { index ->
                                val location = searchResults[index]
                                // Selection is compared by id, not by object, so a selected
                                // location that drops out of the results and reappears is still
                                // marked.
                                LocationRow(location.name, selectedLocation.value?.id == location.id) {
                                    // The selection is stored first and the callback runs after
                                    // it; a later tap on another row replaces it, so at most one
                                    // row is marked.
                                    selectedLocation.value = location
                                    onLocationClick(location)
                                }
                            }
                        }
                    } else {
                        Column(
                            Modifier.fillMaxWidth(1f).padding(top = 40.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                stringResource(R.string.invite_no_results),
                                color = CymedorColor.TextDefault.getColor(),
                                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                            )
                            Text(
                                stringResource(R.string.invite_no_results_subtitle),
                                color = CymedorColor.TextCaption.getColor(),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
        // The overlay dims everything with black at 50% alpha and centers the spinner.
        if (loading) {
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = CymedorColor.Orange400.getColor())
            }
        }
    }
}

/** The search field of the location screen. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier) {
    // Forwards the value, the change callback, the placeholder and the modifier to RegionHeader in
    // that order.
    RegionHeader(value, onValueChange, placeholder, modifier)
}

/**
 * One tappable location row: isSelected bolds the name and animates in a check icon at the end.
 */
@Composable
private fun LocationRow(name: String, isSelected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row responds to taps, not only the text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the name take the space the check icon leaves; the font size is pinned
        // at 16 sp over the bodyLarge style.
        Text(
            name, Modifier.weight(1f), color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 16.sp, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            ),
        )
        // On select the check scales up from half size while fading in; on deselect the default
        // exit of AnimatedVisibility inside a Row applies, fading and shrinking horizontally.
        AnimatedVisibility(visible = isSelected, enter = scaleIn(initialScale = 0.5f) + fadeIn()) {
            Icon(Icons.Filled.CheckCircle, null, tint = CymedorColor.ButtonPrimaryActive.getColor())
        }
    }
}
