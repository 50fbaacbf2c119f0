/*
 * Zero-argument callback that calls InboxScreenViewModel.createShortDateFormatter afresh on every
 * invoke and returns its result.
 */
package app.inbox;

import com.cymedor.android.features.home.letterDashboard.InboxScreenViewModel;

public final class InboxStateProvider implements f90.a_2 {

    @Override
    public final Object invoke() {
        return InboxScreenViewModel.createShortDateFormatter();
    }
}
