/*
 * Replays NewsletterButton.showButton with the stored index, action and modifier each time it is
 * invoked.
 */
package newsletter.ui;

// Re-invokes the newsletter button with the captured arguments.
public final class SectionWrapper implements f90.p_2 {
    public final int index;
    public final f90.a_2 $content;
    public final f2.j_2 $modifier;
    public final int $$changef;

    public SectionWrapper(int index, f90.a_2 content, f2.j_2 mod, int i) {
        this.index = index;
        $content = content;
        $modifier = mod;
        $$changef = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        // OR-ing 1 into $$changef sets its low bit, so 0 becomes 1 and 4 becomes 5.
        NewsletterButton.showButton(index, $content, $modifier, composer, hm.a_2.f($$changef | 1));
        return q80.w_2.a;
    }
}
