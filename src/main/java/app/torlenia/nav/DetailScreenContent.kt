package app.torlenia.nav

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.torlenia.data.models.WeeklyUpdate
import com.cymedor.android.torlenia.ui.navigation.TorleNiaDestinations
import com.cymedor.android.torlenia.ui.navigation.TorleNiaListenerBridge
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel
import html.HtmlUtils
import lambdas.ViewModelAction
import weeklyupdatesdata.TorleNiaData
import weeklyupdatesdetail.WeeklyUpdateDetailScreen

class DetailScreenContent(val navController: e9.f0_2, val updatesListener: TorleNiaListener) :
	(Any?, Any?, Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		p1 as a0.r_2
		val entry = p2 as e9.y_2
		val composer = p3 as q1.p_2
		p4 as Int
		composer.O(-1168780252)
		val parentGraph = entry.b.c
		val parentRoute: String? = if (parentGraph != null) parentGraph.b.f else null
		val empty = q1.p_2.a_2.a
		val viewModel: b7.b0_2
		// With no parent route, the view model comes from LocalViewModelStoreOwner. If none is
		// provided, cd0.h_2.c is called and null is returned.
		if (parentRoute == null) {
			composer.O(167547688)
			val owner = f7.b_2.a(composer)
			if (owner == null) {
				cd0.h_2.c("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
				return null
			}
			val factory = w6.a_2.a(owner, composer)
			val extras = if (owner is androidx.lifecycle.f_2) owner.defaultViewModelCreationExtras else e7.a_2.a_3.b
			viewModel = f7.c_2.a(TorleNiaListViewModel::class, owner, null, factory, extras, composer)
			composer.I()
			composer.I()
		} else {
			// Scope the view model to the parent graph's back stack entry
			val entryChanged = cd0.h_2.f(composer, 2083613847, entry)
			// Slot pattern used throughout: z() reads the remembered value, which is rebuilt and
			// stored with s() when an input changed or the slot holds the empty sentinel.
			var parentEntry = composer.z()
			if (entryChanged || parentEntry === empty) {
				parentEntry = navController.a(parentRoute)
				composer.s(parentEntry)
			}
			val graphEntry = parentEntry as e9.y_2?
			val factory = w6.a_2.a(graphEntry, composer)
			val extras = if (graphEntry != null) graphEntry.defaultViewModelCreationExtras else e7.a_2.a_3.b
			viewModel = f7.c_2.a(TorleNiaListViewModel::class, graphEntry, null, factory, extras, composer)
			composer.I()
		}
		val model = viewModel as TorleNiaListViewModel
		// weekNumber comes from this entry's Detail route arguments.
		val weekNumber = (e9.z_2.a(entry, TorleNiaDestinations.Detail::class) as TorleNiaDestinations.Detail).weekNumber
		val state = c7.b_2.a(model.state, composer)
		val darkTheme = d0.k0_2.b(composer)
		val lightTheme = !darkTheme
		val statusChanged = composer.N(state.value as NetRequestStatus<*>) or composer.e(weekNumber)
		var found = composer.z()
		// Picks the first update whose weekNumber matches. Missing data or no match gives null.
		if (statusChanged || found === empty) {
			val data = (state.value as NetRequestStatus<*>).value as TorleNiaData?
			found = if (data != null) {
				(data.updates as Iterable<*>).firstOrNull { (it as WeeklyUpdate).weekNumber == weekNumber } as WeeklyUpdate?
			} else {
				null
			}
			composer.s(found)
		}
		val update = found as WeeklyUpdate?
		if (update == null) {
			// No update for this week: leave the screen
			composer.O(356774626)
			// DetailInitEffect only calls navController.i().
			val navChanged = composer.B(navController)
			var popEffect = composer.z()
			if (navChanged || popEffect === empty) {
				popEffect = DetailInitEffect(navController)
				composer.s(popEffect)
			}
			q1.w0_2.d(popEffect as suspend (dc0.h0_2) -> Unit, weekNumber, composer)
			composer.I()
			return Unit
		}
		composer.O(353092973)
		composer.I()
		// The listener is connected only once an update exists, because the empty case returns
		// earlier.
		TorleNiaListenerBridge.connect(model, updatesListener, composer, 0)
		val contentKey = update.template.contentKey
		val keyChanged = composer.B(model) or composer.N(contentKey)
		var viewedEffect = composer.z()
		if (keyChanged || viewedEffect === empty) {
			viewedEffect = DetailScreenViewedEffect(model, contentKey)
			composer.s(viewedEffect)
		}
		q1.w0_2.d(viewedEffect as suspend (dc0.h0_2) -> Unit, weekNumber, composer)
		val unavailableText = l3.e_2.f(composer, com.cymedor.android.R.string.weekly_updates_content_unavailable)
		val noContentText = l3.e_2.f(composer, com.cymedor.android.R.string.weekly_updates_no_content)
		val defaultRecruitName = l3.e_2.f(composer, com.cymedor.android.R.string.weekly_updates_default_recruit_name)
		// A change to the update, the theme, or any of the three localized strings rebuilds the
		// HTML.
		val contentChanged = composer.N(update) or composer.a(lightTheme) or composer.N(unavailableText) or
			composer.N(noContentText) or composer.N(defaultRecruitName)
		var content = composer.z()
		if (contentChanged || content === empty) {
			val user = CurrentUser.current()
			val firstName = user?.firstName
			// Fallback order is unavailable update, then blank template, then filled template.
			// Each message is escaped and wrapped with the current theme.
			content = if (!update.isAvailable) {
				HtmlUtils.wrapHtml("<p>" + HtmlUtils.escapeHtml(unavailableText) + "</p>", lightTheme)
			} else {
				// darkTheme selects androidDarkHtml, otherwise androidLightHtml.
				val templateHtml = if (!darkTheme) update.template.androidLightHtml else update.template.androidDarkHtml
				if (xb0.s_2.K(templateHtml)) {
					HtmlUtils.wrapHtml("<p>" + HtmlUtils.escapeHtml(noContentText) + "</p>", lightTheme)
				} else {
					// Fill the template placeholders with escaped names, falling back when blank
					var recruitName = defaultRecruitName
					val recruitFirstName = update.recruitFirstName
					if (recruitFirstName != null && !xb0.s_2.K(recruitFirstName)) {
						recruitName = recruitFirstName
					}
					// A null or blank user first name becomes an empty string, not a default name.
					val userFirstName = if (firstName != null && !xb0.s_2.K(firstName)) firstName else ""
					// Names are escaped before substitution. {{first_name}} is replaced first,
					// then {{recruit_first_name}}.
					HtmlUtils.wrapHtml(
						xb0.p_2.x(
							xb0.p_2.x(templateHtml, "{{first_name}}", HtmlUtils.escapeHtml(userFirstName)),
							"{{recruit_first_name}}",
							HtmlUtils.escapeHtml(recruitName)
						),
						lightTheme
					)
				}
			}
			composer.s(content)
		}
		val pageHtml = content as String
		// The screen keeps receiving the same lambda instances until model, update or
		// navController changes.
		val updateChanged = composer.B(model) or composer.B(update)
		var updateAction = composer.z()
		if (updateChanged || updateAction === empty) {
			updateAction = UpdateAction(0, model, update)
			composer.s(updateAction)
		}
		val modelChanged = composer.B(model)
		var modelAction = composer.z()
		if (modelChanged || modelAction === empty) {
			modelAction = ViewModelAction(model, 1)
			composer.s(modelAction)
		}
		val navChanged = composer.B(navController)
		var navigationAction = composer.z()
		if (navChanged || navigationAction === empty) {
			navigationAction = NavigationAction(navController, 0)
			composer.s(navigationAction)
		}
		WeeklyUpdateDetailScreen.show(
			update,
			pageHtml,
			updateAction as () -> Unit,
			modelAction as () -> Unit,
			navigationAction as () -> Unit,
			null,
			composer,
			0
		)
		return Unit
	}
}
