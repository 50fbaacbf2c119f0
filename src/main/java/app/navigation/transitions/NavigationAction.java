/*
 * A no-argument callback that performs one of two navigation steps, chosen by which constructor
 * built it. Kind 0 logs the onboarding-start funnel event through the stored sender, then asks the
 * navigator to open the onboarding route. Kind 1 sets a boolean state to false, then asks the
 * navigator to open the list route. The stateOrHandler field holds the sender or the state
 * depending on kind, so the two must stay in step.
 */
package app.navigation.transitions;

import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import app.navoptions.NavOptionsAction;
import app.squad.ui.SquadRouteNavigator;
import com.cymedor.android.features.startup.navigation.StartupDestinations;
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import app.navigation2.f0_2;

import app.ui7.v1_2;

public final class NavigationAction implements f90.a_2 {
    public final int kind;
    /**
     * Holds a FirebaseEventSender when kind is 0 and a v1_2 when kind is 1; invoke casts it by
     * kind, so a mismatched pair throws ClassCastException.
     */
    public final Object stateOrHandler;
    public final f0_2 navigator;

    public NavigationAction(f0_2 navigator, v1_2 state) {
        kind = 1;
        this.navigator = navigator;
        this.stateOrHandler = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The event is logged before the navigation call, so it is sent even if navigation
                // throws.
                EventRequest event = FunnelEvents.onboardingStartEvent();
                FirebaseEventSender sender = (FirebaseEventSender) stateOrHandler;
                sender.logEvent(event);
                StartupDestinations.Onboarding route = StartupDestinations.Onboarding.INSTANCE;
                NavOptionsAction builder = new NavOptionsAction(1);
                f0_2 controller = navigator;
                controller.e(builder, route);
                return q80.w_2.a;
            default:
                // The state is cleared before navigating, so it is already false by the time the
                // list route is requested.
                v1_2 state = (v1_2) stateOrHandler;
                state.setValue(Boolean.FALSE);
                ElraDorDestinations.List route2 = ElraDorDestinations.List.INSTANCE;
                SquadRouteNavigator graph = new SquadRouteNavigator(0);
                f0_2 controller2 = navigator;
                controller2.e(graph, route2);
                return q80.w_2.a;
        }
    }

    public NavigationAction(f0_2 navigator, FirebaseEventSender handler) {
        kind = 0;
        stateOrHandler = handler;
        this.navigator = navigator;
    }
}
