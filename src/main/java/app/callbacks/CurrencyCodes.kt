package app.callbacks

import java.util.Currency

object CurrencyCodes {
    /**
     * The ISO 4217 code at this position of the alphabetical list of codes; a position past the
     * end wraps around.
     */
    @JvmStatic
    fun codeFor(index: Int): String {
        val codes = Currency.getAvailableCurrencies().map { it.currencyCode }.sorted()
        return codes[Math.floorMod(index, codes.size)]
    }
}
