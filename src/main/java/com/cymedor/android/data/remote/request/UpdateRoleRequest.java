/*
 * Holds a single UserRole, set only through the constructor and read by no accessor.
 */
package com.cymedor.android.data.remote.request;

import com.cymedor.android.enums.military.UserRole;

public final class UpdateRoleRequest {
    private UserRole role;

    public UpdateRoleRequest(UserRole role) {
        this.role = role;
    }
}
