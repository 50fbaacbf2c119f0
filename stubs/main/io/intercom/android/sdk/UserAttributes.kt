// Stand-in for Intercom's user attributes (see Intercom.kt): the custom attributes the app sends.
package io.intercom.android.sdk

class UserAttributes private constructor(val customAttributes: Map<String, Any?>) {
    class Builder {
        private val custom = LinkedHashMap<String, Any?>()

        fun withCustomAttributes(attributes: Map<String, Any?>): Builder = apply { custom.putAll(attributes) }

        fun build(): UserAttributes = UserAttributes(LinkedHashMap(custom))
    }
}
