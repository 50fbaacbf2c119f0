/*
 * Resolves string resources in a chosen language by building a locale-overridden copy of the
 * context's configuration and reading resources through a configuration context; until setLanguage
 * runs, the context's own resources are used.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class LocalizedStringResolver(
    @JvmField val context: Context,
) {
    @JvmField
    var language: String? = null

    @JvmField
    var configuration: Configuration? = null

    fun setLanguage(language: String?) {
        // Lowercases with the root locale, e.g. "EN" becomes "en"; a null argument returns early
        // and keeps the previous language and configuration.
        this.language = language?.lowercase(Locale.ROOT) ?: return

        configuration = Configuration(context.resources.configuration).apply {
            this@LocalizedStringResolver.language?.let { langCode ->
                setLocale(Locale(langCode))
            }
        }
    }

    fun getString(resourceId: Int, vararg formatArgs: Any?): String {
        return configuration
            ?.let { context.createConfigurationContext(it).resources.getString(resourceId, *formatArgs) }
            ?: context.resources.getString(resourceId, *formatArgs)
    }

    companion object {
        @JvmStatic
        fun getString(resolver: LocalizedStringResolver, resourceId: Int): String =
            resolver.getString(resourceId)
    }
}
