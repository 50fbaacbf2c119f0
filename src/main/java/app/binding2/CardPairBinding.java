/*
 * Holds two CardView references and reports the first card as its root. It has no inflate or bind,
 * so a caller supplies every view to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Layout containing a pair of cards.
 */
public final class CardPairBinding implements ViewBinding {
    public final CardView firstCard;
    public final CardView secondCard;

    public CardPairBinding(TextView titleView, CardView firstCard, CardView secondCard) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @Override
    public View getRoot() {
        return firstCard;
    }
}
