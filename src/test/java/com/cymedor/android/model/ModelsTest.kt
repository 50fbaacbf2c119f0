/*
 * Checks three models against JSON shaped like the backend's. A WeeklyUpdate must decode and
 * survive a Parcel round trip, ApiMusterAddressResponse.fullAddress must join only a non-blank
 * city and state, and GiftCardPurchaseOption must price the selected denomination from its fee
 * totals.
 */
package com.cymedor.android.model

import android.os.Parcel
import com.cymedor.android.common.data.network.APIClient
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.muster.lib.models.request.ApiMusterAddressResponse
import com.cymedor.android.torlenia.data.models.WeeklyUpdate
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    @Test
    fun weeklyUpdateAsTheBackendSendsItSurvivesAParcel() {
        val json = """{"template":{"slug":"week-3","title":"Week 3","week":3,"url":"https://x/3"},
            "isAvailable":true,"isRead":false,"recruitFirstName":"Ann"}"""
        val update = Json { ignoreUnknownKeys = true }.decodeFromString(WeeklyUpdate.serializer(), json)
        // weekNumber has to come from inside the nested template object, the only part of the JSON
        // that carries the week.
        assertEquals(3, update.weekNumber)

        val parcel = Parcel.obtain()
        update.writeToParcel(parcel, 0)
        // Rewinding to 0 lets CREATOR read from the start what writeToParcel wrote.
        parcel.setDataPosition(0)
        assertEquals(update, WeeklyUpdate.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun musterAddressJoinsOnlyTheNonBlankCityAndState() {
        assertEquals("Austin,TX", ApiMusterAddressResponse(city = "Austin", state = "TX").fullAddress)
        // A blank city is dropped along with its comma, and with neither part given the result is
        // the empty string.
        assertEquals("TX", ApiMusterAddressResponse(city = " ", state = "TX").fullAddress)
        assertEquals("", ApiMusterAddressResponse().fullAddress)
    }

    @Test
    fun giftCardOptionsArePricedAndDescribedByTheirFees() {
        // A flat fee with its totals, and an option the backend sends without fee totals.
        val json = """[{"id":"gc-px","fee":"3","fee_type":"FLAT","provider":"PX","denominations":[25,50],"fee_totals":[3.0,3.0],"feeTotals":null},
            {"id":"gc-nex","fee":"5","fee_type":"PERCENT","provider":"NEX","denominations":[25,50],"fee_totals":null,"feeTotals":null}]"""
        val (flat, untotalled) = APIClient.jsonConfig.decodeFromString(ListSerializer(GiftCardPurchaseOption.serializer()), json)
            .onEach { it.setSelection(0) }
        assertEquals("\$25 Gift Card + \$3 Processing Fee", flat.purchaseDescription)
        assertEquals(28.0, flat.purchaseCost, 0.0)
        // The flat option costs 25 plus its fee of 3, giving 28.0. The percent option, with
        // fee_totals null, adds nothing and costs the bare 25.0.
        assertEquals(25.0, untotalled.purchaseCost, 0.0)
    }
}
