/*
 * One Function1 class serves two lambdas. For lambdaId 0 it fills a builder with a "title" element
 * and an "items" element. For any other id it passes the argument to TicketDetailDestinationKt.k.
 */
package app.provider;

import a0.v_2;

import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wc0.c2_2;
import wc0.e_2;
import wc0.l2_2;

public final class ItemsSchemaBuilder implements Function1 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public ItemsSchemaBuilder(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (lambdaId) {
            case 0:
                {
                    uc0.a_2 builder = (uc0.a_2) argument;
                    l2_2 stringSerializer = l2_2.a;
                    c2_2 stringDescriptor = l2_2.b;
                    builder.a("title", stringDescriptor);
                    // Both elements use the same descriptor; "items" wraps it in e_2 so that it
                    // describes a collection of those values.
                    builder.a("items", new e_2(stringDescriptor));
                    return Unit.INSTANCE;
                }
            default:
                // An argument that is not a v_2 makes this cast throw ClassCastException.
                return TicketDetailDestinationKt.k((v_2) argument);
        }
    }
}
