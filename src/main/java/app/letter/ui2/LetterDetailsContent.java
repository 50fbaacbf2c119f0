/*
 * Builds the lazy-list items for a letter's detail view: a history item first, then up to three
 * optional rows chosen from the letter's fields, and a shared footer last. The order of the item
 * calls is the on-screen order.
 */
package app.letter.ui2;

import com.cymedor.android.common.letter.model.Letter;

import app.lang.Unit;
import app.lazy.LazyListScope;
import app.ui7.MutableState;

import app.compose.util.ComposableHost;

import app.functions.Function1;

public final class LetterDetailsContent implements Function1 {
    public final Letter letter;
    public final MutableState postageState;
    public final Function1 onNewsletterClick;

    public LetterDetailsContent(Letter letter2, MutableState mutableState, Function1 function1) {
        this.letter = letter2;
        this.postageState = mutableState;
        this.onNewsletterClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        LazyListScope.item(scope, null, new ComposableHost(963142419, new LetterHistoryItemContent(this.letter), true), 3);
        // The retry row is added only when getPostagePaid() is true; it receives the boolean state
        // that LetterCardContent reads to show its scaffold.
        if (this.letter.getPostagePaid()) {
            LazyListScope.item(scope, null, new ComposableHost(273999534, new RetryButtonContent(this.postageState), true), 3);
        }
        String message = this.letter.getMessage();
        // A null message skips the row; an empty string still adds one.
        if (message != null) {
            LazyListScope.item(scope, null, new ComposableHost(1945243123, new TitledTextContent(message), true), 3);
        }
        String newsletter = this.letter.getNewsletter();
        // A non-null newsletter adds an OpenLinkButton row that calls onNewsletterClick with that
        // value.
        if (newsletter != null) {
            LazyListScope.item(scope, null, new ComposableHost(1572052074, new OpenLinkButton(this.onNewsletterClick, newsletter), true), 3);
        }
        // The footer is a shared constant item and is added on every path.
        LazyListScope.item(scope, null, LetterLambdasOne.FOOTER_ITEM, 3);
        return Unit.INSTANCE;
    }
}
