package app.ui6;

import app.callbacks3.NumberFormatSpec;
import app.callbacks3.NumberParser;
import app.callbacks3.ParsedNumber;
import app.ui7.MutableState;
import core.Unit;
import functions.Function1;
import input.TextFieldValue;
import java.util.Locale;
import strings.StringUtils2;

/**
 * Filters each text change of a number field and updates shared state and a result callback. Input
 * longer than the spec's separator string, or containing any non-digit, is dropped with no state
 * change. Accepted input is stored in errorState. Input that trims to empty or shorter than that
 * length clears textState and reports null. Other input is parsed and formatted into textState,
 * and a parsed value is reported only under the condition checked below.
 */
public final class NumberInputHandler implements Function1 {
    public final NumberFormatSpec textSpec;
    public final MutableState textState;
    public final Function1 onResult;
    public final NumberParser formatter;
    public final Locale locale;
    public final TextLayoutResult alignment;
    public final MutableState errorState;

    public NumberInputHandler(NumberFormatSpec textSpec, MutableState textState, Function1 onResult, NumberParser formatter, Locale locale, TextLayoutResult alignment, MutableState errorState) {
        this.textSpec = textSpec;
        this.textState = textState;
        this.onResult = onResult;
        this.formatter = formatter;
        this.locale = locale;
        this.alignment = alignment;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        String text = textFieldValue.annotatedText.text;
        // The length of textSpec.decimalSeparator acts as the length limit. With a 3-character
        // separator, "1234" returns here unchanged.
        if (text.length() > this.textSpec.decimalSeparator.length()) {
            return Unit.INSTANCE;
        }
        int i = 0;
        // Only input made of digits is accepted.
        while (true) {
            if (i < text.length()) {
                if (!Character.isDigit(text.charAt(i))) {
                    break;
                }
                i++;
            } else {
                // Reached only when every character is a digit, including empty input.
                this.errorState.setValue(textFieldValue);
                String obj2 = StringUtils2.trim(text).toString();
                // With a 3-character separator, "12" or "" clears the text and reports null to
                // onResult.
                if (obj2.length() == 0 || obj2.length() < this.textSpec.decimalSeparator.length()) {
                    this.textState.setValue("");
                    this.onResult.invoke(null);
                } else {
                    ParsedNumber parsedNumber = this.formatter.parse(obj2, this.textSpec.decimalSeparator, this.locale);
                    MutableState mutableState = this.textState;
                    // textState receives the formatted parse of the trimmed input, e.g. "123" with
                    // a 3-character separator.
                    mutableState.setValue(this.alignment.format(parsedNumber, this.locale));
                    Function1 function1 = this.onResult;
                    Long l = null;
                    // A value is reported only when that formatted text is empty and parsing
                    // produced a result; in every other case onResult gets null.
                    if (((CharSequence) mutableState.getValue()).length() == 0 && parsedNumber != null) {
                        l = Long.valueOf(parsedNumber.value);
                    }
                    function1.invoke(l);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
