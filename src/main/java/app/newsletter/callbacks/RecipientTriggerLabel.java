/*
 * Composable text label that shows the recipient-trigger string when isRecipient is true and the
 * address-trigger string otherwise, in the text's default styling. It skips when the composer
 * reports nothing changed.
 */
package app.newsletter.callbacks;

import functions.Function2;
import app.ui6.MaterialText;
import resources.StringResources;
import app.ui7.Composer;
import unit.Unit;

public final class RecipientTriggerLabel implements Function2 {
    public final boolean isRecipient;

    public RecipientTriggerLabel(boolean isRecipient) {
        this.isRecipient = isRecipient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The flag is fixed at construction, so switching the label needs a new instance of
            // this lambda.
            MaterialText.text(StringResources.stringResource(composer, this.isRecipient ? com.cymedor.android.R.string.newsletter_management_action_recipient_trigger : com.cymedor.android.R.string.newsletter_management_action_address_trigger), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
