/*
 * Navigates to a squad's detail graph: it takes a long id and a string, builds a DetailGraph with
 * them, and hands it to the navigator through e9.f0_2.g.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;
import f90.Function2;

public final class NavigateToDetailAction implements Function2
{
    public final e9.f0_2 navigator;

    public NavigateToDetailAction(final e9.f0_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final long l = (Long)o;
        final String s = (String)o2;
        // A null string throws here, before any navigation.
        s.getClass();
        final ElraDorDestinations.DetailGraph detailGraph = new ElraDorDestinations.DetailGraph(l, false, false, s, false, 22, null);
        e9.f0_2.g(this.navigator, detailGraph, null, 6);
        return q80.Unit.a;
    }
}
