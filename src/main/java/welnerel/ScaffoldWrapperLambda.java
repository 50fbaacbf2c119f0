/*
 * Wraps a three-argument content lambda. After the flag check, it draws d0.h1_2.a with the string
 * resource labelRes, then calls the content with the same scope and composer.
 */
package welnerel;

public final class ScaffoldWrapperLambda implements f90.q_2 {
    public final f90.q_2 content;
    public final int labelRes;

    public ScaffoldWrapperLambda(int i, f90.q_2 content) {
        this.labelRes = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.z_2 it = (j0.z_2) obj;
        q1.p_2 p1 = (q1.p_2) obj2;
        int $changed = ((Integer) obj3).intValue();
        it.getClass();
        if (($changed & 6) == 0) {
            $changed |= p1.N(it) ? 4 : 2;
        }
        if (!p1.r($changed & 1, ($changed & 19) != 18)) {
            p1.H();
        } else {
            d0.h1_2.a(l3.b_2.a(this.labelRes, p1, 0), null, androidx.compose.foundation.layout.b_2.c, null, d3.j_2.a_2.g, 0.0F,
                    null, p1, 25016, 104);
            // Only the bits under mask 14 are forwarded; for example, $changed 22 becomes 22 & 14
            // = 6.
            Integer num = $changed & 14;
            f90.q_2 function3 = this.content;
            function3.invoke(it, p1, num);
        }
        return q80.w_2.a;
    }
}
