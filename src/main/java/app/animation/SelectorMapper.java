/*
 * A stateless one-argument function chosen by kind. Kind 0 copies a Rect2's four edges into a
 * Rect. Kind 1 combines a proto int field with an int read from field 4. Kind 2 returns a Metrics
 * scale. Other kinds convert a character through EagerSharingStrategy.
 */
package app.animation;

import addressbook.ui.EagerSharingStrategy;
import app.geometry.Rect2;
import app.proto.FieldReader;
import app.proto.ProtoFields;
import app.proto.ProtoIntEncoding;
import app.theme.Metrics;

public final class SelectorMapper implements app.functions.Function1 {
    public final int kind;

    public SelectorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Rect2 rect = (Rect2) obj;
                return new Rect(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 1: {
                FieldReader reader = (FieldReader) obj;
                // Same shape as PointConverter kind 1, but it reads an int and uses the PRIMARY
                // update ref.
                return ProtoFields.intField(SystemIdInfo.create(300, 0, null, 6), 2)
                        .combine(reader.readInt(4, SystemIdInfo.create(300, 0, LayerUpdateRef.PRIMARY, 2), ProtoIntEncoding.INSTANCE));
            }
            case 2:
                return ((Metrics) obj).scale;
            default:
                return EagerSharingStrategy.convertCharacter((Character) obj);
        }
    }
}
