/*
 * Stores title and button resources, a click callback and an enabled flag. It renders them through
 * PreviewContent as a three-argument lambda whose first argument is never read.
 */
package welnerel;

public final class DialogButtonWrapper implements f90.q_2 {
    public final int buttonRes;
    public final boolean enabled;
    public final f90.a_2 onClick;
    public final int titleRes;

    public DialogButtonWrapper(int n, int n2, f90.a_2 function0, boolean bl) {
        this.titleRes = n;
        this.buttonRes = n2;
        this.onClick = function0;
        this.enabled = bl;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        q1.p_2 composer = (q1.p_2) p2;
        int changed = (Integer) p3;
        // Mask 0x11 keeps bits 0 and 4. With changed = 16 the second test is false, so H is called
        // instead of rendering.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            WelneRelSampleSheetKt.PreviewContent(this.titleRes, this.buttonRes, this.onClick, this.enabled, null,
                    composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
