// Stand-in for JW Player's player configuration (the SDK is not served by Maven Central): the news
// feed's video ad card builds an empty one for its PlayerView.
package config

class PlayerConfig private constructor() {
    class Builder {
        fun build() = PlayerConfig()
    }
}
