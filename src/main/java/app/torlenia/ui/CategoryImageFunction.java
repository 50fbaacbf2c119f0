/*
 * Image slot content for a newsletter category. It reads the painter state from the image scope.
 * On success it draws the loaded image through coil3.compose.f_2.b; in any other state it draws
 * the category placeholder. The third argument is a flag word, which may be updated from the scope
 * before the draw-or-H decision.
 */
package app.torlenia.ui;

import coil3.compose.AsyncImagePainter;

import com.cymedor.android.store.data.models.NewsletterCategory;

import kotlin.Unit;

public final class CategoryImageFunction implements kotlin.jvm.functions.Function3 {
	public final NewsletterCategory category;

	public CategoryImageFunction(NewsletterCategory category) {
		this.category = category;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ic.s_2 imageScope = (ic.s_2) obj;
		q1.p_2 composer = (q1.p_2) obj2;
		int intValue = (Integer) obj3;
		// When bits 2 and 1 (mask 6) are both clear, 4 or 2 is added depending on composer.N for
		// the scope; for example, flags 0 become 4 if N returns true.
		if ((intValue & 6) == 0) {
			intValue |= composer.N(imageScope) ? 4 : 2;
		}
		// Flags whose bits under 0x13 equal 18 give r a false second argument; the else branch
		// then calls H instead of drawing.
		if (composer.r(intValue & 1, (intValue & 0x13) != 18)) {
			AsyncImagePainter.State state = (AsyncImagePainter.State) cf.h_2.b(imageScope.c().M, composer, 0).getValue();
			if (state instanceof AsyncImagePainter.State.Success) {
				composer.O(-396079043);
				coil3.compose.f_2.b(imageScope, null, null, null, null, null, 0.0F, null, false, composer, intValue & 0xe);
				composer.I();
			} else {
				boolean isError = state instanceof AsyncImagePainter.State.Error;
				NewsletterCategory newsletterCategory = this.category;
				// Loading and error both fall back to the category placeholder
				if (isError) {
					composer.O(-396076728);
					NewsletterDashboardUi.CategoryPlaceholder(newsletterCategory, composer, 0);
					composer.I();
				} else {
					composer.O(-396074968);
					NewsletterDashboardUi.CategoryPlaceholder(newsletterCategory, composer, 0);
					composer.I();
				}
			}
		} else {
			composer.H();
		}
		return Unit.INSTANCE;
	}
}
