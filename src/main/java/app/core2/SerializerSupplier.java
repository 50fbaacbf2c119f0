/*
 * A zero-argument callback chosen by id. Id 0 turns the coordinates held in the receiver's R into
 * a c_2 position, and any other id returns the child serializers of a plugin-generated descriptor.
 */
package app.core2;

import app.core2.u1_2;
import f90.Function0;
import l2.c_2;
import sc0.KSerializer;
import wc0.GeneratedSerializer;
import wc0.PluginGeneratedSerialDescriptor;

public final class SerializerSupplier implements Function0 {
    public final int classId;
    public final Object receiver;

    public SerializerSupplier(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // When R holds coordinates, d0 is called with 0L to get the packed position;
                // otherwise the fixed constant below is used.
                d3.y_2 coordinates = (d3.y_2) ((u1_2) this.receiver).R.getValue();
                // without coordinates both packed components are unspecified (NaN)
                long position = coordinates != null ? coordinates.d0(0L) : 9205357640488583168L;
                return new c_2(position);
            default:
                GeneratedSerializer generatedSerializer = ((PluginGeneratedSerialDescriptor) this.receiver).b;
                // Falls back to wc0.y1_2.a both when the descriptor has no generated serializer
                // and when childSerializers() returns null.
                KSerializer[] childSerializers = generatedSerializer != null ? generatedSerializer.childSerializers() : null;
                if (childSerializers != null) {
                    return childSerializers;
                }
                return wc0.y1_2.a;
        }
    }
}
