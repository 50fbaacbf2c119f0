/*
 * One-argument function with three behaviours picked by kind, and every path returns Unit. Kind 0
 * ignores its argument and refreshes the cart summary of a LetterReviewActivity2. Kind 1 fills a
 * jo.a_2 builder with the newsletter browse list id and name, plus one Bundle for each captured
 * NewsletterProduct. Any other kind calls a on the n0.a2_2 argument with the e field of a captured
 * p0.o0_2, inside a d2.h_2 scope.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import analytics.NewsletterItemBundles;

import com.cymedor.android.store.data.models.NewsletterProduct;

import java.util.ArrayList;

public final class ProductListFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ProductListFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 callback = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LetterReviewActivity2 activity = (LetterReviewActivity2) target;
                Void ignored = (Void) value;
                int index = LetterReviewActivity2.DEFAULT_INDEX;
                activity.refreshCartSummary();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Iterable products = (ArrayList) target;
                jo.a_2 builder = (jo.a_2) value;
                builder.getClass();
                builder.a("item_list_id", "newsletter_browse");
                builder.a("item_list_name", "Newsletter Browse");
                // Presized from the product count, with 10 as the fallback when the size is not
                // known; the bundles keep the products' iteration order.
                ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
                for (NewsletterProduct product : (Iterable<NewsletterProduct>) products) {
                    list.add(NewsletterItemBundles.productBundle(product, null));
                }
                // toArray with an empty array gives a Bundle[] sized to the list, so an empty
                // product list yields an empty array.
                builder.b((Bundle[]) list.toArray(new Bundle[0]));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                p0.o0_2 section = (p0.o0_2) target;
                n0.a2_2 binding = (n0.a2_2) value;
                // The current d2.h_2 is read, and its e() result is kept when present, before
                // b(outer) creates a new scope. The finally block passes outer, the new scope and
                // the saved callback to d even if binding.a throws.
                d2.h_2 outer = d2.h_2.a_2.a();
                if (outer != null) {
                    callback = outer.e();
                }
                d2.h_2 scope = d2.h_2.a_2.b(outer);
                try {
                    binding.a(section.e);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                } finally {
                    d2.h_2.a_2.d(outer, scope, callback);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
