/*
 * Fills a Firebase parameter set for a screen view with the screen name and screen class, then
 * adds every extras entry as a string parameter.
 */
package app.analytics2;

import kotlin.jvm.functions.Function1;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import com.google.firebase.analytics.ParametersBuilder;

public final class ScreenViewEvent implements Function1<ParametersBuilder, Unit> {

    public final String screenName;

    public final String screenClass;

    public final Map extras;

    public ScreenViewEvent(final String screenName, final String screenClass, final Map extras) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.extras = extras;
    }

    @Override
    public final Unit invoke(final ParametersBuilder analyticsBuilder) {
        analyticsBuilder.param("screen_name", screenName);
        analyticsBuilder.param("screen_class", screenClass);
        // Keys and values are cast to String, so a non-String entry throws ClassCastException, and
        // an extras key equal to "screen_name" or "screen_class" replaces the value set above.
        for (final Map.Entry entry : (Set<Map.Entry>) this.extras.entrySet()) {
            analyticsBuilder.param((String) entry.getKey(), (String) entry.getValue());
        }
        return Unit.INSTANCE;
    }
}
