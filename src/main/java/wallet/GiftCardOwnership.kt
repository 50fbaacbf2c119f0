package wallet

/** Which of the user's gift cards the wallet asks for; [ownershipType] is the query value. */
sealed class GiftCardOwnership(val ownershipType: String) {
    class AllSpending(ownershipType: String) : GiftCardOwnership(ownershipType)
    class PurchaseNonSpending(ownershipType: String) : GiftCardOwnership(ownershipType)
}
