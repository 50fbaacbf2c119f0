package app.wallet3;

import com.cymedor.android.common.wallet.network.model.WalletGiftCard;

/**
 * Builds a list key from an index and a WalletGiftCard. Both casts throw ClassCastException for
 * arguments of any other type.
 */
public final class GiftCardRowLabel implements f90.p_2 {
    @Override
    public final Object invoke(Object indexObject, Object cardObject) {
        int index = (Integer) indexObject;
        String giftCardNumber = ((WalletGiftCard) cardObject).getGiftCardNumber();
        // Cards without a number get a key built from their position
        if (giftCardNumber == null) {
            return android.support.v4.media.session.f_2.a(index, "row-");
        }
        return giftCardNumber;
    }
}
