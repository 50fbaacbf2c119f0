package notifications

/**
 * The id of the last notification posted; FcmMessagingService keeps it in step with its stored
 * counter.
 */
var sCounter = 0
