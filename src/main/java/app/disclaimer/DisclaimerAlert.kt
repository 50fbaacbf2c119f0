/*
 * Holds one alert: an id, an optional title and body text.
 */
package app.disclaimer

data class DisclaimerAlert(val id: String, val title: String?, val body: String)
