/*
 * Lists the kinds of squad activity as an enum that kotlinx.serialization can encode.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

/**
 * Each constant is encoded by its name, so renaming one changes its serialized value.
 */
@Serializable
enum class SquadActivityType {
    SQUAD_CREATED,
    MEMBER_JOIN,
    MEMBER_LEAVE,
    TOKEN_DONATED,
    LETTER_SENT,
    NEWSLETTER_SUBSCRIPTION_PURCHASE,
    NEWSLETTER_SUBSCRIPTION_CANCEL,
    ROLE_UPGRADE,
    INVITE,
    GIFTCARD,
    ADDRESS_UPDATE,
    GRADUATION_UPDATE,
    MEMBER_REMOVE,
    NAME_UPDATE,
    IMAGE_UPDATE,
}
