/*
 * Three kinds of rank: enlisted, officer, or the delayed entry program.
 */
package com.cymedor.android.model

enum class RankType {
    ENLISTED,
    OFFICER,
    DELAYED_ENTRY_PROGRAM
}
