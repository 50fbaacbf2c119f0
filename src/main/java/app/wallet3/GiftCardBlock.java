/*
 * Draws the gift card overview surface by handing every stored field to
 * GiftCardOverviewScreenKt.GiftCardOverviewSurface each time it is invoked with a q1.p_2 composer.
 * The object only holds those arguments, and all drawing happens in that function.
 */
package app.wallet3;

public final class GiftCardBlock implements f90.p_2 {
    public final f90.a_2 header;
    public final f90.a_2 content;
    public final f90.a_2 footer;
    public final f2.j_2 modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int extraFlags;

    public GiftCardBlock(f90.a_2 header, f90.a_2 content, f90.a_2 footer, f2.j_2 modifier, boolean enabled, int changedFlags, int extraFlags) {
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        // Bit 0 is always set before the value goes through hm.a_2.f, so stored flags of 4 become
        // 5 and stored flags of 5 stay 5.
        int flags = hm.a_2.f(this.changedFlags | 1);
        GiftCardOverviewScreenKt.GiftCardOverviewSurface(header, content, this.footer, modifier, enabled, composer, flags, extraFlags);
        return q80.w_2.a;
    }
}
