/*
 * Serializer source picked by $switchKind. Kind 0 returns the document-checklist response's child
 * serializer, and any other kind returns the current user's child serializer; each comes straight
 * from a static factory on the model class.
 */
package app.muster.dashboard;

import com.cymedor.android.common.data.models.CurrentUser;
import com.cymedor.android.muster.lib.models.response.DocumentChecklistResponse;

public final class DashboardSource implements app.functions.Lambda0 {
    public final int $switchKind;

    public DashboardSource(int i) {
        this.$switchKind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchKind) {
            case 0:
                return DocumentChecklistResponse.createChildSerializer();
            default:
                return CurrentUser.createChildSerializer();
        }
    }
}
