/*
 * Shows one weekly update, picked from the view model's state by the route's weekNumber, or pops
 * the screen when none matches. Once an update is found, it wires list events to the listener and
 * reports the view once per week. It then renders the themed template to HTML with escaped names
 * and hands the HTML and remembered callbacks to WeeklyUpdateDetailScreen.
 */
package app.torlenia.nav

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.torlenia.ui.navigation.HandleListEvents
import com.cymedor.android.torlenia.ui.navigation.TorleNiaDestinations
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel
import html.HtmlUtils
import weeklyupdatesdetail.WeeklyUpdateDetailScreen

@Composable
fun DetailScreenContent(navController: NavHostController, updatesListener: TorleNiaListener, entry: NavBackStackEntry) {
	val parentRoute: String? = entry.destination.parent?.route
	// With no parent route, the view model comes from LocalViewModelStoreOwner; otherwise it is
	// scoped to the parent graph's back stack entry, which the list shares.
	val model: TorleNiaListViewModel = if (parentRoute == null) {
		hiltViewModel()
	} else {
		// remember(entry) looks the parent entry up once per entry, and getBackStackEntry throws
		// if that route is not on the back stack.
		val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
		hiltViewModel(parentEntry)
	}
	val weekNumber = entry.toRoute<TorleNiaDestinations.Detail>().weekNumber
	val state by model.state.collectAsStateWithLifecycle()
	val darkTheme = isSystemInDarkTheme()
	val lightTheme = !darkTheme
	// A null state value or updates list gives null just like a missing week, and with duplicate
	// week numbers the first match wins.
	val update = remember(state, weekNumber) {
		state.value?.updates?.firstOrNull { it.weekNumber == weekNumber }
	}
	if (update == null) {
		// No update for this week: leave the screen
		// DetailInitEffect only calls navController.popBackStack().
		LaunchedEffect(weekNumber, block = remember(navController) { DetailInitEffect(navController) })
		// Returning here skips HandleListEvents and the viewed effect while the screen pops.
		return
	}
	HandleListEvents(model, updatesListener)
	val contentKey = update.template.contentKey
	// The effect is keyed on weekNumber only, so a new contentKey rebuilds the block but does not
	// rerun the effect.
	LaunchedEffect(weekNumber, block = remember(model, contentKey) { DetailScreenViewedEffect(model, contentKey) })
	val unavailableText = stringResource(com.cymedor.android.R.string.weekly_updates_content_unavailable)
	val noContentText = stringResource(com.cymedor.android.R.string.weekly_updates_no_content)
	val defaultRecruitName = stringResource(com.cymedor.android.R.string.weekly_updates_default_recruit_name)
	// CurrentUser is read inside the block, so a change of user alone does not rebuild the HTML.
	val pageHtml = remember(update, lightTheme, unavailableText, noContentText, defaultRecruitName) {
		val user = CurrentUser.getCurrent()
		val firstName = user?.firstName
		if (!update.isAvailable) {
			HtmlUtils.wrapHtml("<p>" + HtmlUtils.escapeHtml(unavailableText) + "</p>", lightTheme)
		} else {
			// The template follows darkTheme, while wrapHtml receives its negation, lightTheme.
			val templateHtml = if (!darkTheme) update.template.androidLightHtml else update.template.androidDarkHtml
			if (templateHtml.isBlank()) {
				HtmlUtils.wrapHtml("<p>" + HtmlUtils.escapeHtml(noContentText) + "</p>", lightTheme)
			} else {
				// Fill the template placeholders with escaped names, falling back when blank
				var recruitName = defaultRecruitName
				val recruitFirstName = update.recruitFirstName
				if (recruitFirstName != null && !recruitFirstName.isBlank()) {
					recruitName = recruitFirstName
				}
				// A blank user name becomes empty, but a blank recruit name such as " " becomes
				// defaultRecruitName, and replace fills every occurrence of each placeholder.
				val userFirstName = if (firstName != null && !firstName.isBlank()) firstName else ""
				HtmlUtils.wrapHtml(
					templateHtml.replace("{{first_name}}", HtmlUtils.escapeHtml(userFirstName))
						.replace("{{recruit_first_name}}", HtmlUtils.escapeHtml(recruitName)),
					lightTheme
				)
			}
		}
	}
	val updateAction = remember(model, update) { { model.onShare(update) } }
	val modelAction = remember(model) { { model.onDetailCtaClicked() } }
	// The trailing Unit discards popBackStack's Boolean so that the lambda returns Unit.
	val navigationAction = remember(navController) { { navController.popBackStack(); Unit } }
	WeeklyUpdateDetailScreen(
		update,
		state.value?.currentWeek ?: 0,
		pageHtml,
		updateAction,
		modelAction,
		navigationAction,
		null
	)
}
