/*
 * Stores an image id, an icon size, a vertical padding and an elevation, and forwards them to
 * ActionButtonKt.showIconLabel on each invoke.
 */
package app.torlenia.ui;

public final class SizedBoxContent implements f90.p_2 {
    public final int $composeContentFlags;
    public final float $elevation;
    public final float $iconSize;
    public final int $imageId;
    public final float $verticalPadding;

    /**
     * The constructor takes the image id fourth, but showIconLabel receives it first. Keep the two
     * orders apart when adding parameters.
     */
    public SizedBoxContent(float $iconSize, float $verticalPadding, float $elevation, int $imageId, int $flags) {
        this.$imageId = $imageId;
        this.$iconSize = $iconSize;
        this.$verticalPadding = $verticalPadding;
        this.$elevation = $elevation;

        this.$composeContentFlags = $flags;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags before hm.a_2.f. For example, 2 becomes 3 and 3
        // stays 3.
        int $this$updateChangedFlags = hm.a_2.f(this.$composeContentFlags | 1);

        ActionButtonKt.showIconLabel( this.$imageId,  this.$iconSize,  this.$verticalPadding,  this.$elevation, composer,   $this$updateChangedFlags);
        return q80.w_2.a;
    }
}
