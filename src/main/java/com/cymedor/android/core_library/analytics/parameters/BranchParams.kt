/*
 * Holds the link parameters from a Branch session and turns them into analytics properties.
 * fromJson reads each field from the session's JSON object by its key, defaulting absent strings
 * to empty. The has-checks treat a blank field as absent. toMap then emits a property group only
 * when that group's key field is non-blank, so the map holds only the groups the data actually
 * carries.
 */
package com.cymedor.android.core_library.analytics.parameters

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

import org.json.JSONObject

/**
 * state of Branch URL Params
 */
@Keep
@Serializable
data class BranchParams(
    val name: String,
    val campaign: String,
    val source: String,
    val medium: String,
    val referringId: String,
    val referralCode: String,
    val recruitBase: String,
    val referringRecruitId: String,
    val delayedEntryProgramShortCode: String,
    val deepLink: String,
    val firstSession: Boolean,
    val facCardUser: String,
    val squadInviteCode: String = ""
) {
    companion object {
        /**
         * Reads each key with an empty-string fallback, so missing keys never yield null. The keys
         * differ from the field names, e.g. "$marketing_title" fills name, "~channel" fills source
         * and "~feature" fills medium.
         */
        fun fromJson(data: JSONObject): BranchParams {
            val title = data.optString("\$marketing_title", "")
            val campaign = data.optString("~campaign", "")
            val source = data.optString("~channel", "")
            val feature = data.optString("~feature", "")

            val referringId = data.optString("referring_id", "")
            val recruitBase = data.optString("recruit_base", "")
            val referringRecruitId = data.optString("referring_recruit_id", "")

            val referralCode = data.optString("referralCode", "")
            val delayedEntryProgramShortCode = data.optString("deps_short_code", "")
            val deepLink = data.optString("\$android_deeplink_path", "")
            // A missing flag is read as true, treating the session as a first one.
            val isFirstSession = data.optBoolean("+is_first_session", true)
            val facCardUser = data.optString("fac_card_user", "")
            val squadInviteCode = data.optString("squadInviteCode", "")

            // Arguments are positional and must follow the constructor's parameter order.
            return BranchParams(title, campaign, source, feature, referringId, referralCode, recruitBase, referringRecruitId, delayedEntryProgramShortCode, deepLink, isFirstSession, facCardUser, squadInviteCode)
        }
    }

    /**
     * Blank means empty or whitespace only, so " " counts as no recruit base; the other has-checks
     * follow the same rule.
     */
    private fun hasEsacParams(): Boolean {
        return !recruitBase.isBlank()
    }

    /**
     * whether the instance has marketing params
     */
    private fun hasMarketingParams(): Boolean {
        return !name.isBlank()
    }

    /**
     * whether the instance has user referral params
     */
    private fun hasUserReferralParams(): Boolean {
        return !referringId.isBlank()
    }

    fun hasDeepLink(): Boolean {
        return !deepLink.isBlank()
    }

    fun hasDelayedEntryProgramParams(): Boolean {
        return !this.delayedEntryProgramShortCode.isBlank()
    }

    fun hasFacCardUser(): Boolean {
        return !this.facCardUser.isBlank()
    }

    fun hasReferralCodeParams(): Boolean {
        return !this.referralCode.isBlank()
    }

    fun hasSquadInviteCode(): Boolean {
        return !this.squadInviteCode.isBlank()
    }

    /**
     * returns the available Branch URL Params
     *
     * @return the available Branch URL Params
     */
    fun toMap(): Map<String, String> {
        // Example: name "Spring", campaign "" and referringId "" give Referral Source, Marketing
        // Title, Campaign (empty) and Channel, since only name gates that group.
        val params = HashMap<String, String>()

        if (this.hasMarketingParams()) {
            params["Referral Source"] = "Branch"
            params["Referral Marketing Title"] = this.name
            params["Referral Campaign"] = this.campaign
            params["Referral Channel"] = this.source
        }

        // Shares the Referral Source and Referral Channel keys with the marketing group. Both
        // groups write the same values, so the order of the two blocks does not change the result.
        if (this.hasUserReferralParams()) {
            params["Referral Source"] = "Branch"
            params["Referral Feature"] = this.medium
            params["Referral Channel"] = this.source
            params["Referral User ID"] = this.referringId
        }

        if (this.hasEsacParams()) {
            params["esac Recruit Base"] = this.recruitBase
        }

        if (this.hasDelayedEntryProgramParams()) {
            params["DEPS Short Code"] = this.delayedEntryProgramShortCode
        }

        if (this.hasDeepLink()) {
            params["Deep Link"] = this.deepLink
        }

        if (this.hasFacCardUser()) {
            params["FAC Card User"] = this.facCardUser
        }

        return params
    }

    /**
     * Labels name as title, source as channel and medium as feature, matching the JSON keys
     * fromJson reads them from.
     */
    override fun toString(): String {
        return "BranchParams{" +
                "title='" + name + '\''.toString() +
                ", campaign='" + campaign + '\''.toString() +
                ", channel='" + source + '\''.toString() +
                ", feature='" + medium + '\''.toString() +
                ", referringId='" + referringId + '\''.toString() +
                ", recruitBase='" + recruitBase + '\''.toString() +
                ", referringRecruitId='" + referringRecruitId + '\''.toString() +
                ", delayedEntryProgramShortCode='" + delayedEntryProgramShortCode + '\''.toString() +
                '}'.toString()
    }
}
