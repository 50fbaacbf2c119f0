/*
 * Carries a promo code with an optional value and item, both defaulting to null.
 */
package model2

data class PromoCodeEvent(
  val promoCode: String?,
  val promoCodeValue: String? = null,
  val item: String? = null
)
