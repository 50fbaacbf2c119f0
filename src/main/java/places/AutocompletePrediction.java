package places;

import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.Iterator;
import java.util.List;

/**
* Represents an autocomplete prediction.
*/
public abstract class AutocompletePrediction implements Parcelable {

    /**
     * Gets the place ID.
     */
    @RecentlyNonNull
    public abstract String getPlaceId();

    /**
     * Gets the type labels associated with the result.
     */
    @RecentlyNonNull
    public abstract List<String> getTypes();

    /**
     * Gets the primary text.
     */
    public abstract String getPrimaryText();

    /**
     * Gets the secondary text.
     */
    public abstract String getSecondaryText();

    /**
     * Get the full text that includes the primary text and the secondary text.
     */
    public abstract String getFullText();

    /**
     * The matched substrings of the full text.
     */
    public abstract List getMatchedSubstrings();

    /**
     * The matched substrings of the primary text.
     */
    public abstract List getPrimaryTextMatches();

    /**
     * The matched substrings of the secondary text.
     */
    public abstract List getSecondaryTextMatches();

    /**
     * Null when the prediction carries no distance.
     */
    @RecentlyNullable
    public abstract Integer getDistanceMeters();

    /**
     * Builder for {@link AutocompletePrediction}.
     */
    public abstract static class Builder {}

    /**
     * Returns a SpannableString of the text with a copy of the style applied over each matched
     * substring.
     */
    public static final SpannableString applyStyleSpans(String fullText, List matchedSubstrings,
                                                   CharacterStyle style) {
        SpannableString highlightedString = new SpannableString(fullText);
        // If the text is empty or the style is null, the string is returned unstyled and
        // matchedSubstrings is never read.
        if (fullText.length() != 0 && style != null) {
            if (!matchedSubstrings.isEmpty()) {
                Iterator<MatchedSubstring> iterator = matchedSubstrings.iterator();
                while (iterator.hasNext()) {
                    // Each matched range gets its own wrapper. Passing the same span object to
                    // setSpan again would move it to the new range instead of adding a second one.
                    Object clone = CharacterStyle.wrap(style);
                    MatchedSubstring matchedSubstring = iterator.next();
                    // The end is exclusive, so offset 3 and length 4 style characters 3 to 6. A
                    // range that runs past fullText makes setSpan throw.
                    highlightedString.setSpan(clone, matchedSubstring.offset(), matchedSubstring.offset() + matchedSubstring.length(), 0);
                }
            }
        }
        return highlightedString;
    }
}
