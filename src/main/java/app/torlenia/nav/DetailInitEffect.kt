package app.torlenia.nav

/**
 * Ignores p1 and only calls navigator.i() when no matching update exists.
 */
class DetailInitEffect(val navigator: e9.f0_2) : suspend (dc0.h0_2) -> Unit {
	override suspend fun invoke(p1: dc0.h0_2) { navigator.i() }
}
