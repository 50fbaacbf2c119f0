/*
 * One-argument mapper chosen by $switchKind. Kind 0 returns a Persona's requires-id value, and any
 * other kind turns a ValuePair into a string.
 */
package app.editprofile.compose;

import app.callbacks.PreferenceHelpers;
import app.runtime.ValuePair;
import com.cymedor.android.common.login.model.Persona;

public final class PersonaFieldMapper implements app.functions.Lambda1 {
    public final int $switchKind;

    public PersonaFieldMapper(int i) {
        this.$switchKind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switchKind) {
            case 0:
                return requiresId((Persona) obj);
            default:
                return formatPair((ValuePair) obj);
        }
    }

    private Object requiresId(Persona p) {
        // A null persona throws NullPointerException before the field is read.
        p.getClass();
        return p.getRequiresId();
    }

    // Formats the pair as "key=value", or just the key when there is no value
    private Object formatPair(ValuePair pair) {
        pair.getClass();
        String key = (String) pair.first;
        Object value = pair.second;
        // A non-null value of any type becomes text through String.valueOf first, so the Integer 3
        // becomes "3". A null value returns the key unchanged, cast from the pair's first slot.
        if (value != null) {
            return PreferenceHelpers.concat('=', key, String.valueOf(value));
        }
        return key;
    }
}
