/*
 * A zero-argument callback chosen by kind. Kind 0 reads the product's handle and passes it to
 * onClick only when it is not null. Every other kind builds an o0.l_2 from the state, the holder's
 * current value, and an n0.z1_2 made from $state's size value and that current value.
 */
package newsletter.ui;

import com.cymedor.android.store.data.models.NewsletterProduct;

// Either forwards a product's handle to a click callback, or builds a lazy layout item state.
public final class HandleClickLambda implements f90.a_2 {
    public final int kind;
    public final Object callback;
    public final Object target;

    public HandleClickLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.callback = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NewsletterProduct originalElement = (NewsletterProduct) callback;
                f90.l_2 onClick = (f90.l_2) target;
                String handle = originalElement.getHandle();
                // A product with a null handle leads to no call; the result is q80.w_2.a either
                // way.
                if (handle != null) {
                    onClick.invoke(handle);
                }
                return q80.w_2.a;
            default:
                q1.o0_2 holder = (q1.o0_2) callback;
                o0.m0_2 $state = (o0.m0_2) target;

                o0.g_2 currentInfo = (o0.g_2) holder.getValue();
                l90.g_2 size;
                n0.z1_2 delta;
                // Both values are read on every invoke, so each result reflects the holder and
                // state at that moment.
                size = (l90.g_2) $state.c.h.getValue();
                delta = new n0.z1_2(size, currentInfo);

                return new o0.l_2($state, currentInfo, delta);
        }
    }
}
