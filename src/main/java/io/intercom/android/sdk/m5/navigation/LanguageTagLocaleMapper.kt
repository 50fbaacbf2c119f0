/*
 * Depending on kind, delegates a field reader to a transition helper, sets a flag property to
 * true, or turns a language tag into a locale holder.
 */
package io.intercom.android.sdk.m5.navigation

import io.sentry.android.core.t1_2
import java.util.Locale
import locale.LocaleHolder
import properties.PropertyKeys
import properties.PropertyReceiver
import reader.FieldReader

// Runs one of several callbacks, chosen by [kind].
class LanguageTagLocaleMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> return helpCenterEnterTransition(argument as FieldReader)
            1 -> {
                (argument as PropertyReceiver).set(PropertyKeys.flagKey, true)
                return Unit
            }
            else -> {
                val languageTag = argument as String
                val locale = Locale.forLanguageTag(languageTag)
                // Locale.forLanguageTag yields the undetermined tag "und" for ill-formed input
                // such as "en_US"; the warning is only logged and that undetermined locale is
                // still returned.
                if (locale.toLanguageTag() == "und") {
                    t1_2.c(
                        "Locale",
                        "The language tag " + languageTag +
                            " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                    )
                }
                return LocaleHolder(locale)
            }
        }
    }
}
