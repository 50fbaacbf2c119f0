/*
 * Depending on kind, delegates a field reader to a transition helper, accepts a graduation value
 * with no effect beyond its type check, or installs retry handling on a plugin builder by
 * registering a retry lambda for the request hook.
 */
package io.intercom.android.sdk.m5.navigation

import com.cymedor.android.common.login.model.Graduation
import plugin.PluginBuilder
import plugin.RequestHook
import reader.FieldReader
import retry.RetryConfig
import retry.RetryPlugin

// Runs one of several callbacks, chosen by [kind].
class NavigationResultCallback(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> return conversationTransition(argument as FieldReader)
            1 -> {
                // Only the cast runs; a non-Graduation argument throws, otherwise the result is
                // Unit.
                argument as Graduation
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val builder = argument as PluginBuilder<RetryConfig>
                // Each retry setting is read from the builder's config at the moment this runs and
                // passed to the lambda together with the builder.
                val config = builder.pluginConfig
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val requestModifier = config.requestModifier
                val maxRetries = config.maxRetries
                val delayStrategy = config.delayStrategy
                builder.on(
                    RequestHook,
                    RetryPlugin.RetryLambda(
                        shouldRetry,
                        shouldRetryOnException,
                        maxRetries,
                        delayMillis,
                        delayStrategy,
                        builder,
                        requestModifier,
                        null,
                    ),
                )
                return Unit
            }
        }
    }
}
