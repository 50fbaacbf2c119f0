/*
 * Names the two modes of the squad invite share screen: create and edit.
 */
package com.cymedor.android.elrador.ui.screens

enum class ShareSquadInviteMode {
    CREATE,
    EDIT
}
