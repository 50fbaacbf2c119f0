/*
 * Tests DeepLinkUtil.resolve, which turns a link's path segments and a JSON object of referring
 * params into either null or a result with a DeepLinkType and an extras map. Each test goes
 * through the resolve helper and checks the type or the extras under DeepLinkUtil's key names.
 */
package com.cymedor.android.features.home

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.utils.deeplink.DeepLinkType
import com.cymedor.android.common.utils.deeplink.DeepLinkUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The rules home's link handling rests on: which screen a link's path segments name. */
@RunWith(AndroidJUnit4::class)
class DeepLinkRulesTest {
    /**
     * Params come after the vararg, so they must be named. The default builds a new empty
     * JSONObject on each call.
     */
    private fun resolve(vararg segments: String, params: JSONObject = JSONObject()) =
        DeepLinkUtil.resolve(segments.toList(), params)

    @Test
    fun pathsNameTheirScreensWithTheirExtras() {
        assertEquals(DeepLinkType.WALLET, resolve("cymedor-gift-card")?.type)
        assertEquals(DeepLinkType.LETTERS_FEED, resolve("letters", "feed")?.type)
        // An unknown second segment under letters is expected to give the dashboard, not null.
        assertEquals(DeepLinkType.LETTERS_DASHBOARD, resolve("letters", "whatever")?.type)
        val reply = resolve("letters", "reply", "MB-77")
        assertEquals(DeepLinkType.REPLY_MAIL_TRACKER, reply?.type)
        assertEquals("MB-77", reply?.extras?.get(DeepLinkUtil.extraMailboxxOrderId))
        val newsletter = resolve("newsletters", "weekly-digest")
        assertEquals(DeepLinkType.NEWSLETTERS_DETAIL, newsletter?.type)
        assertEquals("weekly-digest", newsletter?.extras?.get(DeepLinkUtil.extraNewsletterHandle))
        assertEquals(DeepLinkType.NEWSLETTERS_MANAGE, resolve("newsletters", "manage")?.type)
        val weekly = resolve("weekly-updates", "abc", "4")
        // The track code is expected in upper case ("abc" becomes "ABC"). The trailing "4" is not
        // checked.
        assertEquals("ABC", weekly?.extras?.get(DeepLinkUtil.extraWeeklyUpdateGraduationTrackCode))
    }

    @Test
    fun magicLinksAndReferralCodesComeFromThePathOnlyWithoutReferringParams() {
        val magic = resolve("join", "email", "AB12CD34")
        assertEquals(DeepLinkType.MAGIC_LINK, magic?.type)
        assertEquals("AB12CD34", magic?.extras?.get(DeepLinkUtil.musterCode))
        // An unmatched path is a referral code, unless exactly two referring params came with it.
        assertEquals("FRIEND5", resolve("r", "FRIEND5")?.extras?.get(DeepLinkUtil.referralCode))
        // This is the same path as the line above with only the two params added, and the whole
        // result is null.
        assertNull(resolve("r", "FRIEND5", params = JSONObject(mapOf("a" to 1, "b" to 2))))
        // The squad invite code is read from the referring params, not the path.
        val squad = resolve("support-squad", params = JSONObject(mapOf(DeepLinkUtil.extraSquadInviteCode to "SQ9")))
        assertEquals("SQ9", squad?.extras?.get(DeepLinkUtil.extraSquadInviteCode))
        // No segments and no params give null.
        assertNull(resolve())
    }

    @Test
    fun aMusterLinkWithoutItsCodeIsNoMagicLink() {
        // This only checks that the type differs. A null result also passes, since null?.type is
        // not MAGIC_LINK.
        assertNotEquals(DeepLinkType.MAGIC_LINK, resolve("muster")?.type)
    }
}
