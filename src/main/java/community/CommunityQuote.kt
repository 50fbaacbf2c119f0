/*
 * Immutable pair of Int values with value equality, a hash that multiplies by 31, and a readable
 * toString.
 */
package community

/**
 * The constructor is internal, so only this module can create instances even though the class is
 * public.
 */
class CommunityQuote internal constructor(
    @JvmField val text: Int,
    @JvmField val author: Int
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommunityQuote) {
            return false
        }

        return text == other.text &&
                author == other.author
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // For example, text 2 and author 3 give 31*2+3 = 65, while swapped values give 95, so
        // field order matters.
        result = 31 * result + author.hashCode()
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder("CommunityQuote")
        sb.append("(text=").append(text)
        sb.append(", author=").append(author)
        sb.append(")")

        return sb.toString()
    }
}
