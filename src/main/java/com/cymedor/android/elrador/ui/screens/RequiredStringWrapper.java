/*
 * Variant 0 casts its argument to j2.g_2 and returns scope.b applied to a new
 * NavTransitionLambda(0); any other variant wraps the argument, cast to String, in a new q3.g2_2.
 */
package com.cymedor.android.elrador.ui.screens;

public final class RequiredStringWrapper implements f90.l_2 {
    public final int variant;

    public RequiredStringWrapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    j2.g_2 scope = (j2.g_2) obj;
                    return scope.b(new NavTransitionLambda(0));
                }
            default:
                return new q3.g2_2((String) obj);
        }
    }
}
