/*
 * A stateless one-argument function chosen by kind. It reads a ProductGroup's items, returns Unit,
 * combines a proto int field with field 5 of a reader, passes an ImeSession to
 * MessageMetadataKt.b, or reads a Metrics padding. Kind 5 sets up a navigation builder to pop back
 * to the create destination.
 */
package app.animation;

import app.comparators.ImeSession;
import app.navigation2.NavBuilder;
import app.navigation2.StateOptions;
import app.proto.FieldReader;
import app.proto.ProtoFields;
import app.proto.ProtoIntEncoding;
import app.runtime.Unit;
import app.theme.Metrics;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;

public final class ValueSelector implements app.functions.Function1 {
    public final int kind;

    public ValueSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ((ProductGroup) obj).items;
            case 1:
                return Unit.INSTANCE;
            case 2: {
                FieldReader reader = (FieldReader) obj;
                return ProtoFields.intField(SystemIdInfo.create(300, 0, null, 6), 2)
                        .combine(reader.readInt(5, SystemIdInfo.create(300, 0, LayerUpdateRef.PRIMARY, 2), ProtoIntEncoding.INSTANCE));
            }
            case 3:
                return MessageMetadataKt.b((ImeSession) obj);
            case 4:
                return ((Metrics) obj).padding;
            case 5: {
                // pop up to the create destination, including it
                NavBuilder navBuilder = (NavBuilder) obj;
                ElraDorDestinations.Create create = ElraDorDestinations.Create.INSTANCE;
                navBuilder.popUpToRoute = create;
                navBuilder.inclusive = false;
                navBuilder.setPopUpToId(-1);
                StateOptions options = new StateOptions();
                options.inclusive = true;
                Unit unit = Unit.INSTANCE;
                navBuilder.inclusive = true;
                // saveState is copied from the new StateOptions. This branch sets only inclusive
                // on those options and never sets saveState.
                navBuilder.saveState = options.saveState;
                return Unit.INSTANCE;
            }
            // Kinds above 5 ignore their argument and return Unit, the same as kind 1.
            default:
                return Unit.INSTANCE;
        }
    }
}
