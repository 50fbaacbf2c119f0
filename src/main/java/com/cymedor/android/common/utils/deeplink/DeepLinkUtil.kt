/*
 * Turns a link's path segments, together with its referring parameters, into a DeepLink that
 * carries a target type and optional string extras, and maps action names or whole paths to
 * ScreenLink values. resolve first checks the two magic-link shapes, then dispatches on the first
 * segment, and finally treats any unmatched path as a referral code. The public constants are the
 * keys under which extras are stored, so code that reads DeepLink.extras has to use the same
 * names.
 */
package com.cymedor.android.common.utils.deeplink

import org.json.JSONObject

object DeepLinkUtil {
    /**
     * Second path segment that marks a magic link.
     */
    private const val magicLinkEmail = "email"

    const val extraBadgeId = "badgeId"
    const val referralCode = "referralCode"
    const val extraMailboxxOrderId = "mailboxxOrderId"
    const val extraSquadInviteCode = "squadInviteCode"
    const val extraDepLocationShortCode = "depLocationShortCode"
    const val extraWeeklyUpdateGraduationTrackCode = "graduationTrackCode"
    const val extraTorleNiaWeekNumber = "weekNumber"
    const val musterCode = "musterCode"
    const val extraNewsletterHandle = "newsletterHandle"
    /**
     * Exact length the last segment must have for isMagicLink to accept it.
     */
    private const val joinCodeSize = 8

    private fun isMagicLink(pathSegments: List<String>): Boolean {
        // Paths with fewer than two segments are rejected before segment 1 is read; for ["x",
        // "email", "ABCD1234"] segment 1 is "email" and the last segment has 8 characters, so this
        // returns true.
        if (pathSegments.size < 2) {
            return false
        }

        return pathSegments[1] == magicLinkEmail && pathSegments.last().length == joinCodeSize
    }

    fun resolve(
        pathSegments: List<String>,
        latestReferringParams: JSONObject
    ): DeepLink? {
        // An empty path yields null, which makes the later reads of index 0 safe.
        if (pathSegments.isEmpty()) {
            return null
        }

        // Magic-link checks run only when the referring params object has no keys; the final
        // segment becomes the extra under musterCode.
        if (latestReferringParams.length() == 0 && isMagicLink(pathSegments)) {
            return DeepLink(type = DeepLinkType.MAGIC_LINK, extras = hashMapOf(
                musterCode to pathSegments.last()
            ))
        }

        // For example, ["muster", "K9"] with empty params gives MAGIC_LINK with musterCode "K9";
        // any segments after index 1 are ignored.
        if (latestReferringParams.length() == 0 && pathSegments[0] == "muster" && pathSegments.size >= 2) {
            return DeepLink(type = DeepLinkType.MAGIC_LINK, extras = hashMapOf(
                musterCode to pathSegments[1]
            ))
        }

        // Each matched branch returns; a first segment with no case here falls through to the
        // referral handling below.
        when (pathSegments[0]) {
            "cymedor-gift-card" -> return DeepLink(type = DeepLinkType.WALLET)
            "letters" -> when (pathSegments.size) {
                // With exactly two segments, known sub-pages are chosen by name, and any other
                // name opens the letters dashboard.
                2 -> when (pathSegments[1]) {
                    "feed" -> return DeepLink(type = DeepLinkType.LETTERS_FEED)
                    "referral-program" -> return DeepLink(type = DeepLinkType.REFERRAL_PROGRAM)
                    "bundles" -> return DeepLink(type = DeepLinkType.BUNDLES)
                    else -> return DeepLink(type = DeepLinkType.LETTERS_DASHBOARD)
                }
                // With three segments, only "reply" is special, and it carries segment 2 as the
                // order id.
                3 -> when (pathSegments[1]) {
                    "reply" -> {
                        val orderId = pathSegments[2]
                        // An empty order id, as from a doubled slash, falls back to the dashboard.
                        if (orderId.isNotEmpty()) {
                            return DeepLink(type = DeepLinkType.REPLY_MAIL_TRACKER, extras = hashMapOf(
                                extraMailboxxOrderId to orderId
                            ))
                        }
                        return DeepLink(type = DeepLinkType.LETTERS_DASHBOARD)
                    }
                    else -> return DeepLink(type = DeepLinkType.LETTERS_DASHBOARD)
                }
                else -> return DeepLink(type = DeepLinkType.LETTERS_DASHBOARD)
            }
            "compose" -> return DeepLink(type = DeepLinkType.LETTERS_DASHBOARD)
            "leads" -> when {
                // "leads" without "upload" as its second segment returns null; the location code
                // is added only when there are exactly three segments, so the extras map may be
                // empty but is never null here.
                pathSegments.size > 1 && pathSegments[1] == "upload" -> {
                    val leadsExtra = hashMapOf<String , String>()
                    if (pathSegments.size == 3) {
                        leadsExtra[extraDepLocationShortCode] = pathSegments[2]
                    }
                    return DeepLink(type = DeepLinkType.LEAD_UPLOAD, extras = leadsExtra)
                }
                else -> return null
            }
            "news" -> return DeepLink(type = DeepLinkType.NEWS_FEED)
            "inbox" -> return DeepLink(type = DeepLinkType.INBOX)
            "profile" -> when (pathSegments.size) {
                // Only three-segment profile paths select a sub-page: "address" needs "edit" as
                // the third segment, and "badge" passes segment 2 as the badge id.
                3 -> when (pathSegments[1]) {
                    "address" -> if (pathSegments[2] == "edit") return DeepLink(DeepLinkType.PROFILE_ADDRESS_EDIT) else return DeepLink(type = DeepLinkType.PROFILE)
                    "badge" -> return DeepLink(
                        type = DeepLinkType.BADGE,
                        extras = hashMapOf(extraBadgeId to pathSegments[2])
                    )
                    else -> return DeepLink(type = DeepLinkType.PROFILE)
                }
                else -> return DeepLink(type = DeepLinkType.PROFILE)
            }
            "settings" -> return DeepLink(type = DeepLinkType.SETTINGS)
            "bundles" -> return DeepLink(type = DeepLinkType.BUNDLES)
            "shop" -> return DeepLink(type = DeepLinkType.SHOP)
            "weekly-updates" -> {
                if (pathSegments.size == 3) {
                    // For example, ["weekly-updates", "ab", "3"] gives track code "AB" and week
                    // number "3"; a path of any other length gives WEEKLY_UPDATES without extras.
                    val gradTrackCode = pathSegments[1].uppercase()
                    val weekNumber = pathSegments[2]
                    return DeepLink(DeepLinkType.WEEKLY_UPDATES, hashMapOf(
                        extraWeeklyUpdateGraduationTrackCode to gradTrackCode,
                        extraTorleNiaWeekNumber to weekNumber)
                    )
                }
                return DeepLink(type = DeepLinkType.WEEKLY_UPDATES)
            }
            "travel" -> return DeepLink(type = DeepLinkType.TRAVEL)
            "forgot-password" -> return DeepLink(type = DeepLinkType.FORGOT_PASSWORD)
            "support-squad" -> {
                // The invite code comes from the referring params, not from the path; optString
                // returns "" when the key is missing, and a blank value yields SUPPORT_SQUAD
                // without extras.
                val inviteCode = latestReferringParams.optString(extraSquadInviteCode, "")
                if (!inviteCode.isNullOrBlank()) {
                    return DeepLink(
                        type = DeepLinkType.SUPPORT_SQUAD,
                        extras = hashMapOf(extraSquadInviteCode to inviteCode)
                    )
                }
                return DeepLink(type = DeepLinkType.SUPPORT_SQUAD)
            }
            "recruit-invitation" -> return DeepLink(type = DeepLinkType.INVITE_RECRUIT)
            "book" -> return DeepLink(type = DeepLinkType.BOOK)
            "newsletters" -> {
                if (pathSegments.size >= 2) {
                    // "manage" as the second segment is reserved, so it can never be passed on as
                    // a newsletter handle; any other second segment becomes the handle.
                    if (pathSegments[1] == "manage") return DeepLink(type = DeepLinkType.NEWSLETTERS_MANAGE)
                    return DeepLink(type = DeepLinkType.NEWSLETTERS_DETAIL, extras = hashMapOf(
                        extraNewsletterHandle to pathSegments[1]
                    ))
                }
                return DeepLink(type = DeepLinkType.NEWSLETTERS)
            }
        }

        // An unmatched path returns null when the params hold exactly two keys; any other key
        // count continues to the referral fallback.
        if (latestReferringParams.length() == 2) {
            return null
        }

        // Any other path is treated as a referral code
        if (pathSegments.size >= 2) {
            // For example, ["r", "XYZ"] stores "XYZ" under referralCode.
            return DeepLink(type = DeepLinkType.REFERRAL_PROGRAM, extras = hashMapOf(
                referralCode to pathSegments[1]
            ))
        }

        // With a single segment, such as ["XYZ"], that segment itself is the referral code.
        return DeepLink(type = DeepLinkType.REFERRAL_PROGRAM, extras = hashMapOf(
            referralCode to pathSegments[0]
        ))
    }

    /**
     * Only "free-letter" is recognised; every other action gives null.
     */
    fun resolveScreenFromAction(action: String): ScreenLink? {
        return when(action) {
            "free-letter" -> ScreenLink.FREE_LETTER
            else -> null
        }
    }

    fun resolveScreenFromLink(path: String): ScreenLink? {
        // The whole path string must match exactly, including the leading slash, so "/bundles/" or
        // "bundles" return null; "/letters" and "/compose" both open LETTERS.
        return when(path) {
            "/bundles" -> ScreenLink.BUNDLES
            "/letters/referral-program" -> ScreenLink.REFERRAL_PROGRAM
            "/profile" -> ScreenLink.PROFILE
            "/letters", "/compose" -> ScreenLink.LETTERS
            "/shop" -> ScreenLink.SHOP
            "/book" -> ScreenLink.BOOK
            "/newsletters" -> ScreenLink.NEWSLETTERS
            else -> null
        }
    }
}
