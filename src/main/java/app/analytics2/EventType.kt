/*
 * Lists twenty-five standard commerce, content and engagement event names as constants. Their
 * declaration order sets each constant's ordinal and the order in which values() returns them.
 */
package app.analytics2

/**
 * The standard event names that FirebaseEventSender recognises for fallback events.
 */
enum class EventType {
    ADD_TO_CART,
    ADD_TO_WISHLIST,
    VIEW_CART,
    INITIATE_PURCHASE,
    ADD_PAYMENT_INFO,
    PURCHASE,
    SPEND_CREDITS,
    SEARCH,
    VIEW_ITEM,
    VIEW_ITEMS,
    RATE,
    SHARE,
    INITIATE_STREAM,
    COMPLETE_STREAM,
    COMPLETE_REGISTRATION,
    COMPLETE_TUTORIAL,
    ACHIEVE_LEVEL,
    UNLOCK_ACHIEVEMENT,
    INVITE,
    LOGIN,
    RESERVE,
    SUBSCRIBE,
    START_TRIAL,
    CLICK_AD,
    VIEW_AD
}
