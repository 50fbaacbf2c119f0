// Stand-in for the Places SDK's matched substring (see stubs/main/com/google/android/libraries/places/api):
// where a prediction's text matched the query, as AutocompletePrediction.applyStyleSpans reads it.
package places;

public final class MatchedSubstring {
    private final int offset;
    private final int length;

    public MatchedSubstring(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int offset() {
        return offset;
    }

    public int length() {
        return length;
    }
}
