/*
 * Takes a j0.z_2 scope and keeps one remembered state seeded with $poppingColor. It builds an
 * AutoScaleSingleLineTextEffect and passes it, with a key array, to q1.w0_2.g. It then draws the
 * title with m1.uj_2.b in $headerStyle, with the state's current value copied in. The effect
 * object is rebuilt only when a change check reports true, and the effect and the drawn text read
 * the same state object.
 */
package app.torlenia.ui;

public final class TitledCounterCard implements f90.q_2 {
    public final q3.d2_2 $headerStyle;
    public final long $poppedColor;
    public final long $poppingColor;
    public final float $shadowRadius;
    public final String $title;

    public TitledCounterCard(String $title, long $poppingColor,long $poppedColor, float $shadowRadius, q3.d2_2 $headerStyle) {
        this.$title = $title;
        this.$poppingColor = $poppingColor;
        this.$poppedColor = $poppedColor;
        this.$shadowRadius = $shadowRadius;
        this.$headerStyle = $headerStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.z_2 $this$TitledCounterCard = (j0.z_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        // When bits 1 and 2 of $changed are both clear, they are filled from composer.N on the
        // scope: 4 if N returns true, else 2.
        if ((($changed & 6) == 0)) {
            $changed =(($changed | (composer.N($this$TitledCounterCard) ? 4 : 2))) ;
        }
        // 19 covers bits 0, 1 and 4, so the test is false only for the pattern 18. For example, a
        // $changed of 0 becomes 4 or 2 above, neither matches 18, and r receives (0, true).
        if (composer.r($changed & 1, (($changed & 19) != 18))) {
            q3.a2_2 paragraphLayoutFactory = q3.b2_2.a(composer);
            Object it$iv = composer.z();
            // On the first pass z() yields the sentinel, so the state is created once around
            // $poppingColor. s keeps it for later passes.
            if (it$iv == q1.p_2.a_2.a) {

                it$iv = cf.h_2.i(new c4.t_2(this.$poppingColor));
                composer.s(it$iv);
            }
            q1.v1_2 $this$rememberState$iv = (q1.v1_2) it$iv;
            // The key array holds the title, both colors boxed in c4.t_2, and c4.b_2.h of the
            // scope's e(). The shadow radius, text style and paragraph factory feed only
            // invalid$iv.
            Object[] keys = new Object[]{this.$title, new c4.t_2(this.$poppingColor), new c4.t_2(this.$poppedColor), c4.b_2.h($this$TitledCounterCard.e())};
            // ($changed & 14) == 4 holds when bits 1 to 3 equal 4, as set above when N returned
            // true for the scope.
            boolean invalid$iv = (((($changed & 14) == 4) | composer.f(this.$poppedColor)) | composer.f(this.$poppingColor)) | composer.c(this.$shadowRadius);
            invalid$iv |= composer.N(paragraphLayoutFactory);
            String str = this.$title;
            invalid$iv |= composer.N(str);
            q3.d2_2 textStyle = this.$headerStyle;
            invalid$iv |= composer.N(textStyle);
            it$iv = composer.z();
            // A new effect object is built and stored when any check reported true or when the
            // slot still holds the sentinel. Otherwise the stored object is passed on unchanged.
            if (invalid$iv || it$iv == q1.p_2.a_2.a) {
                // The effect receives the same $this$rememberState$iv that the text reads below,
                // so whatever the effect writes there is what the text shows.
                it$iv = new AutoScaleSingleLineTextEffect($this$TitledCounterCard, this.$poppedColor, this.$poppingColor, this.$shadowRadius, paragraphLayoutFactory, str, textStyle, $this$rememberState$iv, null);
                composer.s(it$iv);
            }
            q1.w0_2.g(keys, (f90.p_2) it$iv, composer);
            // The text style is textStyle copied with its second argument taken from field a of
            // the c4.t_2 now held in the state.
            m1.uj_2.b(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    q3.d2_2.a(textStyle, 0L, ((c4.t_2) $this$rememberState$iv.getValue()).a, null, null, null, 0L, null, 0, 0L, null, null, 16777213),
                    composer, 0, 24576, 114686);

        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
