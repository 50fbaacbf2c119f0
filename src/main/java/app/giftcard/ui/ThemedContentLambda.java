/*
 * Composable body that wraps the gift card content lambda in the app theme unless the composer
 * skips it.
 */
package app.giftcard.ui;

import androidx.appcompat.widget.AppThemeKt;

import app.ui7.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) flagsObject).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Passes false as the first theme argument and GiftCardComposables2.lambda1 as the
            // content.
            AppThemeKt.AppTheme(false, GiftCardComposables2.lambda1, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
