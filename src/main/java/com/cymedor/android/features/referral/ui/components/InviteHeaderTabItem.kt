/*
 * Names the two tabs of the invite screen header, Share and Rewards.
 */
package com.cymedor.android.features.referral.ui.components

enum class InviteHeaderTabItem {
    Share,
    Rewards,
}
