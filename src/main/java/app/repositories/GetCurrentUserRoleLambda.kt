/*
 * Gives the current user's role, or null when there is no current user.
 */
package app.repositories

import com.cymedor.android.core_library.model.CurrentUser

internal suspend fun getCurrentUserRole() = CurrentUser.getCurrent()?.role
