/*
 * Two fixed roles, serialized by their names and also Parcelable.
 */
package com.cymedor.android.common.elraDor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class ElraDorRoles : Parcelable {
    ADMIN,
    MEMBER;
}
