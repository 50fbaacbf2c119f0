/*
 * Picks one of three behaviours by kind. Kind 0 adds two promotion parameters to a jo.a_2 builder.
 * Kind 1 writes serialized work data into the output column of one workspec row. Any other kind
 * dispatches on the type of an f3.s1_2 node. The two-argument constructor always sets kind 1,
 * while the three-argument one lets the caller choose. Any throwable raised in a branch leaves
 * invoke through rethrow unchanged.
 */
package app.analytics;

import com.cymedor.android.features.letter.activities.ContextMenuItemHandler;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsletterActionLambda implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object context;

    /**
     * Sets kind to 1, storing the data to write in context and the row id in payload, which is how
     * the casts in case 1 read them.
     */
    public NewsletterActionLambda(androidx.work.b_2 inputData, String workSpecId) {
        this.kind = 1;
        this.context = inputData;
        this.payload = workSpecId;
    }

    public NewsletterActionLambda(int kind, Serializable context, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Casting to the type variable T lets a checked Throwable leave invoke without being declared
     * or wrapped; the method never returns, and its return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // kind 0: promotion analytics parameters, 1: stores a work spec's output, otherwise: text context menu traversal
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
            case 0: {
                jo.a_2 params = (jo.a_2) obj;
                params.getClass();
                params.a("promotion_id", (String) payload);
                params.a("promotion_name", (String) context);
                return Unit.INSTANCE;
            }
            case 1: {
                ja.b_2 database = (ja.b_2) obj;
                database.getClass();
                // Placeholder 1 is the output value and placeholder 2 the id, so the bindings
                // below must keep this order.
                ja.d_2 statement = database.B2("UPDATE workspec SET output=? WHERE id=?");
                try {
                    androidx.work.b_2 empty = androidx.work.b_2.b;
                    statement.z(1, androidx.work.b_2.b_3.c((androidx.work.b_2) context));
                    statement.f0(2, (String) payload);
                    statement.u2();
                } finally {
                    // Closing in finally releases the statement even when binding or executing
                    // throws.
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                f3.s1_2 node = (f3.s1_2) obj;
                // Only these two node types are handled; any other node reports the message below
                // and makes invoke return null instead of true.
                if (node instanceof z0.a_2) {
                    ((ContextMenuItemHandler) payload).invoke(((z0.a_2) node).p);
                } else if (node instanceof z0.d_2) {
                    ((DeleteSquadCoroutine) context).invoke(null);
                } else {
                    cd0.h_2.c("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }

                return true;
            }
            }
        } catch (Throwable error) {
            throw NewsletterActionLambda.rethrow(error);
        }
    }
}
