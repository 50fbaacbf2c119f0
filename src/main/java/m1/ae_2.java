package m1;

import com.cymedor.android.elrador.data.models.ElraDorRoles;

import kotlin.jvm.functions.Function0;

public final class ae_2 implements Function0 {
    public final int a;

    public ae_2(int a) {
        this.a = a;
    }

    @Override
    public final Object invoke() {
        // An a of 0 gives a new yd_2 on each call. Any other value gives the ElraDorRoles
        // enum serializer.
        switch (a) {
            case 0:
                return new yd_2();
            default:
                return ElraDorRoles.enumSerializer();
        }
    }
}
