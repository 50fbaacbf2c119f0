// Stand-in for JW Player's player configuration (not served by Maven Central); the video ad card
// builds an empty one.
package playerconfig

class PlayerConfig private constructor() {
    class Builder {
        fun build() = PlayerConfig()
    }
}
