/*
 * Suspends to read the current user through CurrentUser.getCurrent, possibly null.
 */
package app.repositories

import com.cymedor.android.core_library.model.CurrentUser

internal suspend fun getCurrentUser(): CurrentUser? = CurrentUser.getCurrent()
