/*
 * Callback with two arguments whose mode picks one of three jobs. In mode 0 it passes the current
 * boolean of a v1_2 holder to k1_2.b, together with the "copyIcon" label and
 * EmptyClickHandler.content. In mode 1 it renders the persona title through
 * EditPersonaScreenKt.PersonaTitle. In any other mode it stores a list in a ListRepository cache
 * under a string key. source is cast by mode, so a source of the wrong type throws
 * ClassCastException.
 */
package app.compose.referrals;

import a0.k1_2;

import java.util.List;

import data.ListRepository;

import app.ui7.j4_2;
import app.ui7.v1_2;

import app.editprofile.compose.EditPersonaScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyFeedbackContent implements Function2 {
    public final int mode;
    public final Object source;

    public CopyFeedbackContent(String title, int i) {
        // A title always selects the persona title content
        this.mode = 1;
        this.source = title;
    }

    @Override
    public final Object invoke(Object ctx0, Object flags) {
        switch (this.mode) {
            case 0: {
                j4_2 flag = (v1_2) source;
                q1.p_2 composer = (q1.p_2) ctx0;
                int idx = ((Integer) flags).intValue();
                // Bit 0 of the flags is the first argument, and the second is whether the low two
                // bits differ from 2: flags 2 gives (0, false) and flags 3 gives (1, true). If r
                // returns false, H() is called and nothing is drawn.
                if (composer.r(idx & 1, (idx & 3) != 2)) {
                    Boolean value = (Boolean) flag.getValue();
                    value.booleanValue();
                    k1_2.b(
                            value,
                            null,
                            b0.n_2.d(200, 0, null, 6),
                            "copyIcon",
                            EmptyClickHandler.content,
                            composer, 28032, 2);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) source;
                q1.p_2 composer = (q1.p_2) ctx0;
                ((Integer) flags).intValue();
                // The incoming flags are only unboxed, which throws if they are not an Integer;
                // hm.a_2.f(1) is passed on in their place.
                int changedFlags = hm.a_2.f(1);
                EditPersonaScreenKt.PersonaTitle(title, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ListRepository repository = (ListRepository) source;
                String key = (String) ctx0;
                List items = (List) flags;
                // These getClass() calls throw NullPointerException on a null key or list, before
                // the cache is touched.
                key.getClass();
                items.getClass();
                repository.cache.put(key, (Iterable) items);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A call whose argument is statically a String resolves to the String constructor, so this one
     * runs only for other static types; it stores mode and source as given.
     */
    public CopyFeedbackContent(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }
}
