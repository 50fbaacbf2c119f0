package app.ui6;

import app.callbacks3.NumberFormatSpec;
import app.callbacks3.NumberParser;
import app.callbacks3.ParsedNumber;
import app.ui7.ColorState;
import app.ui7.MutableState;
import display.TextHolder;
import functions.Function0;
import input.TextFieldValue;
import java.util.Locale;

/**
 * Builds the display text for a number field from the current text state. Non-empty input is
 * parsed with the spec's decimal separator and the locale, then formatted back through the stored
 * TextLayoutResult. Empty input yields an empty string. Either way the result is wrapped by
 * TextHolder.of.
 */
public final class LocalizedTextProvider implements Function0 {
    public final TextLayoutResult alignment;
    public final NumberParser parser;
    public final NumberFormatSpec spec;
    public final Locale locale;
    public final MutableState textState;

    public LocalizedTextProvider(TextLayoutResult alignment, NumberParser parser, NumberFormatSpec spec, Locale locale, MutableState textState) {
        this.alignment = alignment;
        this.parser = parser;
        this.spec = spec;
        this.locale = locale;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // The MutableState is used through its ColorState type and read twice, once for the
        // emptiness check and once for the text.
        ColorState textState = this.textState;
        String format;
        if (((TextFieldValue) textState.getValue()).annotatedText.text.length() > 0) {
            String text2 = ((TextFieldValue) textState.getValue()).annotatedText.text;
            String separator = spec.decimalSeparator;
            NumberParser numberParser = parser;
            Locale locale = this.locale;
            // The separator and locale are passed to the parser as given; the same locale is used
            // again when formatting.
            ParsedNumber parsedNumber = numberParser.parse(text2, separator, locale);
            format = this.alignment.format(parsedNumber, locale);
        } else {
            format = "";
        }
        return TextHolder.of(format);
    }
}
