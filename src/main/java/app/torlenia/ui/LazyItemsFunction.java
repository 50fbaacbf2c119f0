/*
 * Fills a list scope from the captured list. Method c on the scope receives the list size, a
 * NewsArticleIndexCallback over the list, and a y1.h_2 wrapping NewsArticleItemContent built from
 * the same list and the click callback. The list is read fresh on each invoke.
 */
package app.torlenia.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsFunction implements kotlin.jvm.functions.Function1 {
	public final List items;
	public final Function1 onItemClick;

	public LazyItemsFunction(List items, Function1 onItemClick) {
		this.items = items;
		this.onItemClick = onItemClick;
	}

	@Override
	public final Object invoke(Object obj) {
		l0.f0_2 listScope = (l0.f0_2) obj;
		List list = this.items;
		int size = list.size();
		NewsArticleIndexCallback newsArticleIndexCallback = new NewsArticleIndexCallback(list);
		NewsArticleItemContent newsArticleItemContent = new NewsArticleItemContent(list, this.onItemClick);
		listScope.c(size, null, newsArticleIndexCallback, new y1.h_2(802480018, newsArticleItemContent, true));
		return Unit.INSTANCE;
	}
}
