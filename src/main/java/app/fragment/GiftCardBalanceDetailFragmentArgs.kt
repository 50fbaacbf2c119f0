/*
 * Reads the gift card argument of a balance detail screen back out of a Bundle and wraps it in an
 * args holder that compares by value. fromBundle needs three things: the "wallet_gift_card" key, a
 * type that is Parcelable or Serializable, and a non-null value. In every other case it reports or
 * logs an error and returns null instead of throwing.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cymedor.android.common.wallet.network.model.WalletGiftCard
import java.io.Serializable
import util.Log2
import util.TypeErrors

/**
 * Args for [GiftCardBalanceDetailFragment].
 */
@Suppress("unused")
class GiftCardBalanceDetailFragmentArgs(
        @JvmField val walletGiftCard: WalletGiftCard
) : NavArgs {

    override fun hashCode(): Int = walletGiftCard.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is GiftCardBalanceDetailFragmentArgs -> walletGiftCard == other.walletGiftCard
        else -> false
    }

    override fun toString(): String =
            "GiftCardBalanceDetailFragmentArgs(walletGiftCard=$walletGiftCard)"


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardBalanceDetailFragmentArgs? {
            // Set before any read, so the stored object is unmarshalled with this app's class
            // loader.
            bundle.classLoader = GiftCardBalanceDetailFragmentArgs::class.java.classLoader
            if (bundle.containsKey("wallet_gift_card")) {
                if (!Parcelable::class.java.isAssignableFrom(WalletGiftCard::class.java) &&
                        !Serializable::class.java.isAssignableFrom(WalletGiftCard::class.java)
                ) {
                    TypeErrors.report("${WalletGiftCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is nullable, so a stored null passes it and is caught below, while
                    // a value of another type would fail the cast.
                    val walletGiftCard = bundle.get("wallet_gift_card") as WalletGiftCard?
                    if (walletGiftCard != null) {
                        return GiftCardBalanceDetailFragmentArgs(walletGiftCard)
                    }
                    Log2.error("Argument \"wallet_gift_card\" is marked as non-null but was passed a null value.")
                }
            } else {
                Log2.error("Required argument \"wallet_gift_card\" is missing and does not have an android:defaultValue")
            }
            return null
        }
    }
}
