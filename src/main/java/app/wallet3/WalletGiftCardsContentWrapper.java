/*
 * Calls `MyWalletScreenKt.MyWalletScreen` again with every captured argument. It passes `flags`
 * with bit 0 set through `hm.a_2.f`, and `changedBits` unchanged. The composer is taken from the
 * first argument, and the second argument's value is ignored.
 */
package app.wallet3;

public final class WalletGiftCardsContentWrapper implements f90.p_2 {
    public final WalletState uiState;
    public final f90.l_2 onCardClick;
    public final f90.a_2 onManageClick;
    public final f90.l_2 onSectionChange;
    public final f90.a_2 onWalletActionClick;
    public final f2.j_2 modifier;
    /**
     * Only used with bit 0 forced on. For example, 6 becomes `hm.a_2.f(7)`, and 7 stays
     * `hm.a_2.f(7)`.
     */
    public final int flags;
    /**
     * Passed through unchanged as the final argument to `MyWalletScreen`.
     */
    public final int changedBits;

    public WalletGiftCardsContentWrapper(WalletState walletState, f90.l_2 function1, f90.a_2 function0, f90.l_2 function12, f90.a_2 function02, f2.j_2 modifier, int flags, int changedBits) {
        this.uiState = walletState;
        this.onCardClick = function1;
        this.onManageClick = function0;
        this.onSectionChange = function12;
        this.onWalletActionClick = function02;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets bit 0 whatever was stored, so the inner skip check receives an odd
        // value.
        int changed = hm.a_2.f(this.flags | 1);
        f2.j_2 modifier = this.modifier;
        MyWalletScreenKt.MyWalletScreen(this.uiState, this.onCardClick, this.onManageClick, this.onSectionChange, this.onWalletActionClick, modifier, composer, changed, this.changedBits);
        return q80.w_2.a;
    }
}
