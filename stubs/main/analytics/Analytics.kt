// Stand-in for the product-analytics SDK the app identifies its users to (analytics.Analytics), which
// Maven Central does not serve. Nothing is sent anywhere: the identified user and traits are kept.
package analytics

object Analytics {
    var userId: String? = null
        private set
    var traits: Map<String, Any> = emptyMap()
        private set

    fun identify(userId: String, traits: Map<String, Any>) {
        this.userId = userId
        this.traits = traits
    }
}
