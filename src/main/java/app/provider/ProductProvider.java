package app.provider;

import com.cymedor.android.store.data.models.NewsletterProduct;

import kotlin.jvm.functions.Function0;

import app.ui6.hm_2;

import p1.x0_2;

public final class ProductProvider implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public ProductProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        // Id 0 returns the variants serializer; any other id builds a new hm_2 on every call.
        switch (lambdaId) {
            case 0:
                return NewsletterProduct.variantsSerializer();
            default:
                // The same fifteen styles fill both groups of constructor arguments.
                return new hm_2(x0_2.d, x0_2.e, x0_2.f, x0_2.g, x0_2.h, x0_2.i, x0_2.m, x0_2.n, x0_2.o,
                        x0_2.a, x0_2.b, x0_2.c, x0_2.j, x0_2.k, x0_2.l,
                        x0_2.d, x0_2.e, x0_2.f, x0_2.g, x0_2.h, x0_2.i, x0_2.m, x0_2.n, x0_2.o,
                        x0_2.a, x0_2.b, x0_2.c, x0_2.j, x0_2.k, x0_2.l);
        }
    }
}
