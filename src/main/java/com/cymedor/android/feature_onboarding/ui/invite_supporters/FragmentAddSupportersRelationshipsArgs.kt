/*
 * Holds the contacts passed to the relationships screen as a navigation argument and rebuilds them
 * from a Bundle. fromBundle needs the selectedContacts key with a non-null array, and throws
 * IllegalArgumentException otherwise. Each Parcelable element is cast to SystemDeviceContact, so
 * an element of another type fails with ClassCastException.
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact

data class FragmentAddSupportersRelationshipsArgs(
    val selectedContacts: Array<SystemDeviceContact>
) : NavArgs {
    companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): FragmentAddSupportersRelationshipsArgs {
                // The class loader is set before reading so that the bundle can unparcel
                // SystemDeviceContact elements.
                bundle.classLoader = FragmentAddSupportersRelationshipsArgs::class.java.classLoader
                return FragmentAddSupportersRelationshipsArgs(
                    selectedContacts =
                        if (bundle.containsKey("selectedContacts")) {
                            bundle.getParcelableArray("selectedContacts")
                                ?.map { it as SystemDeviceContact }
                                ?.toTypedArray()
                                ?: throw IllegalArgumentException(
                                    "Argument \"selectedContacts\" is marked as" +
                                            " non-null but was passed a null value."
                                )
                        } else {
                            throw IllegalArgumentException(
                                "Required argument \"selectedContacts\" is missing and does" +
                                        " not have an android:defaultValue"
                            )
                        }
                )
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentAddSupportersRelationshipsArgs) return false

        // The array is compared by reference
        if (selectedContacts != other.selectedContacts) return false

        return true
    }

    /**
     * The hash uses the array's contents, so two arrays that equals treats as equal (the same
     * reference) always hash the same.
     */
    override fun hashCode(): Int = selectedContacts.contentHashCode()

    /**
     * contentToString prints the elements rather than the array's identity.
     */
    override fun toString(): String =
        "FragmentAddSupportersRelationshipsArgs(" +
                "selectedContacts=${selectedContacts.contentToString()})"
}
