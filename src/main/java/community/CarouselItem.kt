/*
 * Value holder for three Int fields, with toString, equality and hashing all using title, message
 * and icon.
 */
package community

import app.animation.HashUtils

class CarouselItem(@JvmField val title: Int, @JvmField val message: Int, @JvmField val icon: Int) {
    override fun toString(): String =
        "CarouselItem(title=" + title + ", message=" + message + ", icon=" + icon + ")"

    /**
     * Title and message go through HashUtils.combineHash and icon's hash is added, so every field
     * that equals compares feeds the hash.
     */
    override fun hashCode(): Int =
        HashUtils.combineHash(message, title.hashCode() * 31, 31) + icon.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselItem) return false
        return title == other.title && message == other.message && icon == other.icon
    }
}
