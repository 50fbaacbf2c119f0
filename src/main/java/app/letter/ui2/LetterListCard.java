/*
 * Lays out the letter list inside a card: builds a modifier from 16 and the BackgroundSecondary
 * color, then passes listState and a LetterListBuilder to l0.d_2.a. The builder is cached between
 * calls and rebuilt when any of its five inputs changes.
 */
package app.letter.ui2;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import java.util.List;

public final class LetterListCard implements f90.q_2 {

    public final l0.o0_2 listState;
    public final NetRequestStatus status;
    public final List letters;
    public final boolean isLoadingMore;
    public final f90.l_2 onLoadMore;
    public final f90.l_2 onRefresh;

    public LetterListCard(l0.o0_2 listState, NetRequestStatus netRequestStatus, List list, boolean z, f90.l_2 function1, f90.l_2 function12) {
        this.listState = listState;
        this.status = netRequestStatus;
        this.letters = list;
        this.isLoadingMore = z;
        this.onLoadMore = function1;
        this.onRefresh = function12;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // Only a masked value of exactly 16 fails the test, e.g. changed = 16; changed = 0 or 17
        // renders.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            f2.j_2 listModifier = k2_2.h(16, 0.0f, 2,
                    d0.m.b(androidx.compose.foundation.layout.b_2.c, CymedorColor.BackgroundSecondary.getColor(composer, 6),
                    m2.b1_2.a));
            NetRequestStatus netRequestStatus = this.status;
            // The non-short-circuit | calls every comparison on each pass. isLoadingMore becomes
            // the builder's refreshing flag and onRefresh its retry callback.
            boolean inputsChanged = composer.B(netRequestStatus) | composer.B(this.letters) | composer.a(this.isLoadingMore) | composer.N(this.onLoadMore) | composer.N(this.onRefresh);
            Object remembered = composer.z();
            if (inputsChanged || remembered == q1.p_2.a_2.a) {
                remembered = new LetterListBuilder(netRequestStatus, this.letters, this.isLoadingMore, this.onLoadMore, this.onRefresh);
                composer.s(remembered);
            }
            l0.d_2.a(listModifier, this.listState, null, null, null, null, false, null, (f90.l_2) remembered, composer, 0, 508);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }

}
