/*
 * One-argument callback with two modes. Kind 0 sets the type of an ImeSession to 0 and returns
 * Unit. Any other kind configures a ConverterInput through KotlinXConvertorFactory and returns
 * that result.
 */
package com.cymedor.android.torlenia.ui.composables;

import converter.ConverterInput;
import functions.Function1;
import io.intercom.android.sdk.api.KotlinXConvertorFactory;
import lang.Unit;
import app.comparators.ImeSession;
import app.comparators.ProductTitleUtil;

public final class SerializerLambda implements Function1 {
    public final int kind;

    public SerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ProductTitleUtil.setType((ImeSession) obj, 0);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, and the argument must be a ConverterInput.
                return KotlinXConvertorFactory.configure((ConverterInput) obj);
        }
    }
}
