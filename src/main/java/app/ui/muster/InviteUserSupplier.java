/*
 * Returns ApiMusterInviteUserRequest.createChildSerializers() from invoke() when kind is 0. Every
 * other kind, negative ones included, falls to the default branch and returns e_2.b.
 */
package app.ui.muster;

import com.cymedor.android.muster.lib.models.request.ApiMusterInviteUserRequest;

import xc0.e_2;

public final class InviteUserSupplier implements f90.a_2 {
    public final int kind;

    public InviteUserSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ApiMusterInviteUserRequest.createChildSerializers();
            default:
                return e_2.b;
        }
    }
}
