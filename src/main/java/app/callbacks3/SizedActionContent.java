/*
 * Re-runs x2_2.c with the stored size and content, the composer argument and the flag value
 * hm.a_2.f(1).
 */
package app.callbacks3;

import app.callbacks3.x2_2;

public final class SizedActionContent implements f90.p_2 {
    public final f90.p_2 content;
    /**
     * Passed first to x2_2.c on every invocation.
     */
    public final long size;

    public SizedActionContent(long size, f90.p_2 function2, int i) {
        this.size = size;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        x2_2.c(this.size, this.content, (q1.p_2) obj, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
