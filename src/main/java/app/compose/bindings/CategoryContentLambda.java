/*
 * A callback class with two behaviours, chosen by kind, which each constructor fixes. Kind 1 calls
 * NewsletterDashboardUi.Thumbnail with a domain and a category. Kind 0 resolves a holder's key to
 * an index in the j0_2 returned by factory.b, passes that index to cc0.b_2.a, and registers an
 * o4_2 callback keyed on the key. The source and category fields are untyped and are cast back
 * according to kind.
 */
package app.compose.bindings;

import com.cymedor.android.store.data.models.NewsletterCategory;

import app.ui6.o4_2;

import app.compose.bindings.h0_2;
import app.compose.bindings.j0_2;

import app.torlenia.ui.NewsletterDashboardUi;

public final class CategoryContentLambda implements f90.p_2 {
    public final int kind;
    public final Object source;
    public final Object category;

    public CategoryContentLambda(String domain, NewsletterCategory category, int i) {
        this.kind = 1;
        this.source = domain;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 has its own case; kind 1, set by the domain constructor, falls to default.
        switch (kind) {
            case 0: {
                h0_2 factory = (h0_2) source;
                h0_2.a_2 holder = (h0_2.a_2) category;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    j0_2 provider = (j0_2) factory.b.invoke();
                    int index = holder.c;
                    Object key = holder.a;
                    // Look the key up again when the cached index no longer points at it
                    if (index >= provider.b() || !provider.h(index).equals(key)) {
                        // Example: holder.c is 5 but the provider now reports b() = 3, so c(key)
                        // is called; if it returns 2, holder.c becomes 2 for the next call, while
                        // a result of -1 leaves holder.c as it was.
                        index = provider.c(key);
                        if (index != -1) {
                            holder.c = index;
                        }
                    }
                    // -1 from c(key) means the key is gone, so cc0.b_2.a is skipped and only the
                    // other O group is opened before the shared I().
                    if (index != -1) {
                        composer.O(-1664741271);
                        cc0.b_2.a(provider, factory.a, index, holder.a, composer, 0);
                    } else {
                        composer.O(-1668376610);
                    }
                    composer.I();
                    // The o4_2 callback is rebuilt and stored only when B(holder) reports true or
                    // the read slot holds the empty marker, so one holder keeps reusing the same
                    // callback object.
                    boolean changed = composer.B(holder);
                    Object effect = composer.z();
                    if (changed || effect == q1.p_2.a_2.a) {
                        effect = new o4_2(holder, 1);
                        composer.s(effect);
                    }
                    q1.w0_2.a(key, (f90.l_2) effect, composer);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            }
            default: {
                String domain = (String) source;
                NewsletterCategory category = (NewsletterCategory) this.category;
                q1.p_2 composer = (q1.p_2) obj;
                // This branch ignores the incoming flags and passes hm.a_2.f(1) instead.
                NewsletterDashboardUi.Thumbnail(domain, category, composer, hm.a_2.f(1));
                return q80.w_2.a;
            }
        }
    }

    public CategoryContentLambda(h0_2 factory, h0_2.a_2 holder) {
        this.kind = 0;
        this.source = factory;
        this.category = holder;
    }
}
