package com.cymedor.android.features.addressbook

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.session.SessionPreferences
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.data.TestGraph
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import com.cymedor.android.features.form.AddressBuilderViewModel
import com.cymedor.android.features.form.BaseListViewModel
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import java.time.Duration
import kotlinx.coroutines.runBlocking
import militaryaddress.MilitaryAddressRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AddressBookTest {
    private val backend = BackendServer()
    private val phone = "+15550002222"
    private lateinit var app: Application
    private lateinit var repository: AddressBookRepository

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        backend.start()
        Evdadex.signIn(phone)
        val retrofit = TestGraph(app).retrofit
        repository = AddressBookRepository(CommonModule.providesAddressBookApiService(retrofit))
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
        backend.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun contact(first: String, last: String, line1: String) = AddressBookContact(
        null, null, null, null, first, last, "$first $last", false,
        Address(line1 = line1, city = "Austin", state = "TX", zipcode = "78701"),
    )

    @Test
    fun theAddressBookListsTheSavedContactsAndDeletesOne() = runBlocking<Unit> {
        repository.saveNewContact(contact("Ann", "Lee", "12 Oak St"))
        repository.saveNewContact(contact("Bob", "Ray", "3 Elm Rd"))
        val viewModel = AddressBookViewModel(repository, SessionPreferences(app))

        viewModel.downloadAddressBook()
        idleUntil { viewModel.addressBookState.value.contacts.size == 2 }
        assertEquals(listOf("Ann Lee", "Bob Ray"), viewModel.addressBookState.value.contacts.map { it.fullName })

        viewModel.deleteContact(viewModel.addressBookState.value.contacts.first())
        idleUntil { viewModel.addressBookState.value.contactDeleted }
        assertEquals(listOf("Bob Ray"), viewModel.addressBookState.value.contacts.map { it.fullName })
        assertEquals(listOf("Bob"), backend.user(phone).contacts.map { it["firstName"].toString().trim('"') })
        // The deletion is reported once.
        assertTrue(viewModel.consumeDeleted())
        assertFalse(viewModel.consumeDeleted())
    }
}
