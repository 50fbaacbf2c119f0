/*
 * One-argument callback split by $switchKind. Kind 0 asks the captured newsletter view model for a
 * cart line item's recipient name and returns it. Any other kind places the captured PlaceableItem
 * through the supplied placer.
 */
package app.newsletter.checkout;

import app.layout.PlaceableItem;
import app.runtime.UnitValue;
import com.cymedor.android.store.data.models.NewsletterCartItem;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

public final class RecipientNameHandler implements app.functions.Lambda1 {
    public final int $switchKind;
    public final Object $target;

    public RecipientNameHandler(Object obj, int i) {
        this.$switchKind = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switchKind) {
            case 0:
                return recipientName((NewsletterCartItem) obj);
            default:
                return placeItem((PlaceableItem.Placer) obj);
        }
    }

    private Object recipientName(NewsletterCartItem lineItem) {
        NewsletterSharedViewModel viewModel = (NewsletterSharedViewModel) this.$target;
        // A null line item throws before the view model is asked.
        lineItem.getClass();
        return viewModel.recipientName(lineItem);
    }

    private Object placeItem(PlaceableItem.Placer placer) {
        PlaceableItem item = (PlaceableItem) this.$target;
        // Both offsets are zero, so the item sits at the placer's origin.
        PlaceableItem.Placer.place(placer, item, 0, 0);
        return UnitValue.INSTANCE;
    }
}
