/*
 * Supplies one of five values by arity: the document category descriptor, the checklist document's
 * child serializers, the result of a top-app-bar helper, a flag built with false, or the default
 * delegate.
 */
package app.factories;

import com.cymedor.android.muster.lib.models.checklist.DocumentCategory;
import com.cymedor.android.muster.lib.models.request.ApiChecklistDocument;

import defaults.DefaultDelegate;

import flags.FlagFactory;

import functions.Function0;

import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt;

public final class FactorySupplier implements Function0 {

    public final int arity;

    public FactorySupplier(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                return DocumentCategory.initDescriptor();
            case 1:
                return ApiChecklistDocument.initChildSerializers();
            case 2:
                return ConversationTopAppBarKt.a();
            case 3:
                return FlagFactory.create(false);
            // Reached for any arity other than 0 to 3, including negative values.
            default:
                return DefaultDelegate.DEFAULT;
        }
    }
}
