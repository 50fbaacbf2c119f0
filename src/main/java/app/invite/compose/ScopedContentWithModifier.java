/*
 * Unpacks five arguments and forwards them to ProductGroups.ContextMenu after completing the flag
 * slots the caller left at zero. The slots are 2 and 4 for the scope, 16 and 32 for the converter,
 * and 128 and 256 for the request.
 */
package app.invite.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ScopedContentWithModifier implements Function5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        w0.g_2 scope = (w0.g_2) obj;
        a1.l_2 converter = (a1.l_2) obj2;
        Function0 contextMenuRequest = (Function0) obj3;
        q1.p_2 composer = (q1.p_2) obj4;
        int intValue = (Integer) obj5;
        // Records for each parameter whether it changed, unless the caller already did.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.N(scope) : composer.B(scope)) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            // The converter is tested with composer.N when bit 64 is clear and with composer.B
            // otherwise. True sets 32 and false sets 16, so flags 64 with B returning true become
            // 96.
            intValue |= ((intValue & 64) == 0 ? composer.N(converter) : composer.B(converter)) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.B(contextMenuRequest) ? 256 : 128;
        }
        // The masked value 1170 means bits 2, 16, 128 and 1024 are all set with bit 1 clear;
        // composer.r receives that comparison and bit 1.
        if (composer.r(intValue & 1, (intValue & 1171) != 1170)) {
            // The & 1022 keeps only bits 2 through 512, so bit 1 and bit 1024 never reach
            // ContextMenu.
            ProductGroups.ContextMenu(scope, converter, contextMenuRequest, composer, intValue & 1022);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
