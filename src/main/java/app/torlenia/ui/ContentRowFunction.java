/*
 * Adapter that forwards the captured title, three counts, selection and click callbacks, and date
 * to WeeklyUpdateComposablesKt.ContentRow, together with the composer from its first argument and
 * hm.a_2.f(196609). All its fields are final, so every invoke passes the same values.
 */
package app.torlenia.ui;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentRowFunction implements kotlin.jvm.functions.Function2 {
	public final String title;
	public final int primaryCount;
	public final int secondaryCount;
	public final int tertiaryCount;
	public final Function1 onSelect;
	public final Function0 onClick;
	public final LocalDate date;

	public ContentRowFunction(String title, int primaryCount, int secondaryCount, int tertiaryCount, Function1 onSelect, Function0 onClick, LocalDate date, int mask) {
		this.title = title;
		this.primaryCount = primaryCount;
		this.secondaryCount = secondaryCount;
		this.tertiaryCount = tertiaryCount;
		this.onSelect = onSelect;
		this.onClick = onClick;
		this.date = date;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		q1.p_2 composer = (q1.p_2) obj;
		WeeklyUpdateComposablesKt.ContentRow(this.title, this.primaryCount, this.secondaryCount, this.tertiaryCount, this.onSelect, this.onClick, this.date, composer, hm.a_2.f(196609));
		return Unit.INSTANCE;
	}
}
