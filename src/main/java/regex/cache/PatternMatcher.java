/*
 * Tests whether a whole input matches a source's regex, compiling through a cache of up to 100
 * patterns.
 */
package regex.cache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import patterns.PatternSource;

public final class PatternMatcher {
    public final PatternCache patternCache = new PatternCache(100);

    public final boolean matches(CharSequence input, PatternSource source) {
        String regex = source.pattern;

        // An empty pattern returns false without compiling. A true result needs both a prefix
        // match and a full match, so the result equals matches().
        if (regex.length() == 0) {
            return false;
        } else {
            Pattern pattern = patternCache.getPattern(regex);
            Matcher matcher = pattern.matcher(input);

            if (matcher.lookingAt()) {
                if (matcher.matches()) {
                    return true;
                }
            }

            return false;
        }
    }
}
