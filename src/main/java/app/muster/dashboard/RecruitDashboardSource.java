/*
 * Serializer source picked by $switchKind. Kind 0 returns the recruit-dashboard response's child
 * serializer, and any other kind returns the current user's second child serializer, so one class
 * serves two distinct lookups.
 */
package app.muster.dashboard;

import com.cymedor.android.common.data.models.CurrentUser;
import com.cymedor.android.muster.lib.models.response.MusterRecruitDashboardResponse;

public final class RecruitDashboardSource implements app.functions.Lambda0 {
    public final int $switchKind;

    public RecruitDashboardSource(int i) {
        this.$switchKind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchKind) {
            case 0:
                return MusterRecruitDashboardResponse.createChildSerializer();
            default:
                return CurrentUser.createSecondChildSerializer();
        }
    }
}
