/*
 * Names the two contexts the donate screen distinguishes: squad detail and create flow.
 */
package com.cymedor.android.elrador.ui.screens

enum class DonateScreenMode {
    SQUAD_DETAIL,
    CREATE_FLOW
}
