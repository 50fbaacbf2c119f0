package com.cymedor.android.elrador.ui.screens

/**
 * Represents the type of admin action being performed on a member.
 */
sealed class AdminAction {
    /**
     * None lets an AdminAction value exist when no action applies.
     */
    data object None : AdminAction()
    data object AddAdmin : AdminAction()
    data object RemoveAdmin : AdminAction()
    data object RemoveMember : AdminAction()
}
