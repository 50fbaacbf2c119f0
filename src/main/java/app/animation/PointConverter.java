/*
 * A stateless one-argument function chosen by kind. Kind 0 rounds an Offset into a PackedIntSize
 * with no negative parts. Kind 1 combines a proto string field with a string read from field 4.
 * Kind 2 returns a Metrics width. Other kinds map a character through EagerSharingStrategy.
 */
package app.animation;

import addressbook.ui.EagerSharingStrategy;
import app.proto.FieldReader;
import app.proto.ProtoFields;
import app.proto.ProtoStringEncoding;
import app.theme.Metrics;
import app.units.PackedIntSize;

public final class PointConverter implements app.functions.Function1 {
    public final int kind;

    public PointConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Offset offset = (Offset) obj;
                // negative components are clamped to zero
                int roundedX = Math.round(offset.x);
                int width = roundedX < 0 ? 0 : roundedX;
                int roundedY = Math.round(offset.y);
                int height = roundedY >= 0 ? roundedY : 0;
                // The width goes in the high 32 bits and the height in the low 32. Example:
                // Offset(2.6, -1.2) rounds to 3 and -1, the height is clamped to 0, and the packed
                // value is 0x0000000300000000.
                return new PackedIntSize(height & 0xffffffffL | (long) width << 32);
            }
            case 1: {
                FieldReader reader = (FieldReader) obj;
                return ProtoFields.stringField(SystemIdInfo.create(300, 0, null, 6), 2)
                        .combine(reader.readString(4, SystemIdInfo.create(300, 0, LayerUpdateRef.SECONDARY, 2), ProtoStringEncoding.INSTANCE));
            }
            case 2:
                return ((Metrics) obj).width;
            default:
                return EagerSharingStrategy.mapCharacter((Character) obj);
        }
    }
}
