/*
 * Supplies sample input to RecipientFormScreen.RecipientForm. It copies
 * RecipientFormScreen.defaultState with the text "100 Congress" and a list of three address
 * suggestions, then gathers eight Function1 callbacks and passes them with fixed flag values. When
 * the composer check on the incoming int fails, it calls composer.H() instead and draws nothing.
 */
package app.compose4;

import com.cymedor.android.common.data.network.MultiActionFunction;

import app.callbacks.FieldCallback;
import app.callbacks.FieldListener;

import app.ui4.k0_2;

import io.intercom.android.sdk.m5.conversation.ui.h0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        q1.p_2 composer = (q1.p_2)o;
        final int intValue = (Integer)o2;
        // The int is split before the check. For 2 the check gets 0 and false, for 3 it gets 1 and
        // true, and for 0 it gets 0 and true.
        if (composer.r(intValue & 1, (intValue & 0x3) != 0x2)) {
            // The mask 1915 and the null and zero arguments are passed to copy$default as written.
            // The string and the three-entry list are the sample values.
            final SenderAddressUiState copy = SenderAddressUiState.copy$default(RecipientFormScreen.defaultState, null, null, "100 Congress", null, null, 0, null, CollectionsKt.listOf(new String[]{"100 Congress Ave, Austin, TX, USA", "100 Congress Pkwy, Chicago, IL, USA", "1000 Congress Ave, Austin, TX, USA"}), null, null, null, 1915);
            final Object empty = q1.p_2.a_2.a;
            // Every callback slot uses the same step. If composer.z() returns the sentinel, a new
            // instance is created and handed to composer.s. Otherwise the object that composer.z()
            // returned is cast and used.
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new io.intercom.android.sdk.m5.conversation.ui.e0_2(1));
            }
            final Function1 function2 = (Function1) o2;
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new EmptyStringConsumer());
            }
            final Function1 function4 = (Function1) o2;
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new FieldCallback(3));
            }
            final Function1 function6 = (Function1) o2;
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new FieldListener(3));
            }
            final Function1 function8 = (Function1) o2;
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new k0_2(3));
            }
            final Function1 function10 = (Function1)o2;
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new MultiActionFunction(2));
            }
            final Function1 function11 = (Function1)o2;
            if ((o2 = composer.z()) == empty) {
                // Mode 0 of NullIfBlankMapper only unboxes an Integer argument and returns Unit.
                composer.s(o2 = new NullIfBlankMapper(0));
            }
            final Function1 function12 = (Function1)o2;
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new h0_2(1));
            }
            // The eight callbacks follow the state in the order they were created. null fills the
            // tenth parameter, and 115043760 and 512 are passed as written.
            RecipientFormScreen.RecipientForm(copy, function2, function4, function6, function8, function10, function11, function12, (Function1)o2, null, composer, 115043760, 512);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
