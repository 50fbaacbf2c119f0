/*
 * Callback with two behaviors chosen by kind. Kind 0 saves a TextStyleSpec as a fixed-order array
 * of its fields, each saved through the key that matches its type. Any other kind composes the
 * address edit form with a sample subscription and two remembered callbacks.
 */
package app.ui.lambda;

import actions.FormAction;
import app.compose.internal.SaverScope;
import app.ui.modifiers.ArrayUtils;
import app.ui7.Composer;
import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.Color;
import subscriptions.SubscriptionChangeCallback;
import units.TextUnit;

public final class SubscriptionEffect implements Function2 {
    public final int kind;

    public SubscriptionEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj2;
                // Positions in this array are fixed: color, font size, weight, style, synthesis,
                // -1, feature settings, letter spacing, line height, indent, span collection,
                // background, shadow, draw style. Font size and letter spacing share the TextUnit
                // key. Color and background share the Color key. Feature settings are stored raw.
                return ArrayUtils.pack(TimeCompletedCallback.create(new Color(textStyleSpec.color.getValue()), TimeCompletedCallback.colorKey, saverScope), TimeCompletedCallback.create(new TextUnit(textStyleSpec.fontSize), TimeCompletedCallback.textUnitKey, saverScope), TimeCompletedCallback.create(textStyleSpec.fontWeight, TimeCompletedCallback.fontWeightKey, saverScope), TimeCompletedCallback.create(textStyleSpec.fontStyle, TimeCompletedCallback.fontStyleKey, saverScope), TimeCompletedCallback.create(textStyleSpec.fontSynthesis, TimeCompletedCallback.fontSynthesisKey, saverScope), -1, textStyleSpec.fontFeatureSettings, TimeCompletedCallback.create(new TextUnit(textStyleSpec.letterSpacing), TimeCompletedCallback.textUnitKey, saverScope), TimeCompletedCallback.create(textStyleSpec.lineHeight, TimeCompletedCallback.lineHeightKey, saverScope), TimeCompletedCallback.create(textStyleSpec.textIndent, TimeCompletedCallback.textIndentKey, saverScope), TimeCompletedCallback.create(textStyleSpec.spanCollection, TimeCompletedCallback.spanCollectionKey, saverScope), TimeCompletedCallback.create(new Color(textStyleSpec.background), TimeCompletedCallback.colorKey, saverScope), TimeCompletedCallback.create(textStyleSpec.shadow, TimeCompletedCallback.shadowKey, saverScope), TimeCompletedCallback.create(textStyleSpec.drawStyle, TimeCompletedCallback.drawStyleKey, saverScope));
            default:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The skip test takes the low bit of changed and whether its low two bits differ
                // from 2. Example: changed 2 skips via skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The sample subscription is rebuilt on every execution rather than
                    // remembered.
                    Subscription sampleSubscription = NewsletterManagementKt.sampleSubscription(null);
                    // Both callbacks are created only when their slot holds
                    // Composer.Companion.Empty, then stored and reused. The two reads must keep
                    // this order across compositions.
                    Object onChange = composer.rememberedValue();
                    Object empty = Composer.Companion.Empty;
                    if (onChange == empty) {
                        onChange = new SubscriptionChangeCallback(1);
                        composer.updateRememberedValue(onChange);
                    }
                    Function1 changeCallback = (Function1) onChange;
                    Object onAction = composer.rememberedValue();
                    if (onAction == empty) {
                        onAction = new FormAction(1);
                        composer.updateRememberedValue(onAction);
                    }
                    // Subscription.$stable is ORed into a fixed changed-flags constant, and the
                    // form's boolean flag is passed as false.
                    NewsletterManagementKt.AddressEditForm(sampleSubscription, false, changeCallback, (Function0) onAction, composer, Subscription.$stable | 0xdb0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
