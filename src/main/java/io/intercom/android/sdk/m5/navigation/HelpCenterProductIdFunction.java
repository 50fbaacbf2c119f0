/*
 * Depending on the variant chosen at construction, either passes a v_2 to
 * HelpCenterDestinationKt.c or returns a NewsletterProduct's id.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.v_2;

import com.cymedor.android.store.data.models.NewsletterProduct;

import f90.l_2;

public final class HelpCenterProductIdFunction implements l_2 {
    public final int variant;

    public HelpCenterProductIdFunction(int i) {
        this.variant = i;
    }

    @Override // f90.l_2
    public final Object invoke(Object it) {
        switch (this.variant) {
            case 0:
                return HelpCenterDestinationKt.c((v_2) it);
            // Every variant other than 0, negative ones included, expects a NewsletterProduct. Any
            // other argument type throws ClassCastException.
            default:
                NewsletterProduct product = (NewsletterProduct) it;
                return product.getId();
        }
    }
}
