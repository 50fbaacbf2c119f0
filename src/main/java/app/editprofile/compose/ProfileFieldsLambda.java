/*
 * Composable callback that forwards the captured names, branches, enabled flag, email, phone, zip
 * code and the change, clear and done callbacks to EditPersonaScreenKt.EditPersonaScreen.
 */
package app.editprofile.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileFieldsLambda implements Function2 {
    public final String firstName;
    public final String lastName;
    public final List branches;
    public final boolean enabled;
    public final String email;
    public final String phone;
    public final Function1 onChange;
    public final Function0 onClear;
    public final String zipCode;
    public final Function0 onDone;

    /**
     * The final int parameter is not kept.
     */
    public ProfileFieldsLambda(String str, String str2, List list, boolean z, String str3, String str4, Function1 function1, Function0 function0, String str5, Function0 function02, int i) {
        this.firstName = str;
        this.lastName = str2;
        this.branches = list;
        this.enabled = z;
        this.email = str3;
        this.phone = str4;
        this.onChange = function1;
        this.onClear = function0;
        this.zipCode = str5;
        this.onDone = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer;
        composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        // Argument order must match EditPersonaScreen: onChange and onClear sit between phone and
        // zipCode, and onDone comes last. The flags come from hm.a_2.f(805306369); the incoming
        // int is only unboxed.
        int changed = hm.a_2.f(805306369);
        EditPersonaScreenKt.EditPersonaScreen(this.firstName, this.lastName, this.branches, this.enabled, this.email, this.phone, this.onChange, this.onClear, this.zipCode, this.onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
