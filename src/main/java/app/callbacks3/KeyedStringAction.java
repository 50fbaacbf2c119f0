/*
 * Writes the stored key string into the n3.i0_2 receiver under n3.b0_2.L by calling receiver.a.
 */
package app.callbacks3;

public final class KeyedStringAction implements f90.l_2 {
    public final String key;

    public KeyedStringAction(String str) {
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        n3.i0_2 receiver = (n3.i0_2) obj;
        m90.l_2<Object>[] properties = n3.f0_2.a;
        receiver.a(n3.b0_2.L, this.key);
        return q80.w_2.a;
    }
}
