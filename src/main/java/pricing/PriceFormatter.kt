package pricing

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/** An amount in US dollars, as the store shows prices: "$11.11"; no amount shows as $0.00. */
fun BigDecimal?.toCurrencyString(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this ?: BigDecimal.ZERO)
