/*
 * Returns ApiMusterInvitesRequest.createChildSerializers() on each invoke(); it has no state and
 * takes no arguments.
 */
package app.ui.muster;

import com.cymedor.android.muster.lib.models.request.ApiMusterInvitesRequest;

public final class MusterInvitesSupplier implements f90.a_2 {
    @Override
    public final Object invoke() {
        return ApiMusterInvitesRequest.createChildSerializers();
    }
}
