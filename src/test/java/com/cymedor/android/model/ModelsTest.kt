package com.cymedor.android.model

import android.os.Parcel
import com.cymedor.android.muster.lib.models.request.ApiMusterAddressResponse
import com.cymedor.android.torlenia.data.models.WeeklyUpdate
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
        assertEquals(3, update.weekNumber)

        val parcel = Parcel.obtain()
        update.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(update, WeeklyUpdate.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun musterAddressJoinsOnlyTheNonBlankCityAndState() {
        assertEquals("Austin,TX", ApiMusterAddressResponse(city = "Austin", state = "TX").fullAddress)
        assertEquals("TX", ApiMusterAddressResponse(city = " ", state = "TX").fullAddress)
        assertEquals("", ApiMusterAddressResponse().fullAddress)
    }
}
