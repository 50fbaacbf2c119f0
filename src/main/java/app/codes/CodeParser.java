package app.codes;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;

import java.util.Deque;

import app.util.ErrorUtils;

/**
 * Parses nested code blocks into a map from a path key to the EmptyClickHandler constant named by
 * each segment's terminator.
 */
@GwtCompatible
public final class CodeParser {

    /**
     * Joins with no separator, both for the input pieces and for the key built from the state
     * stack.
     */
    public static final Joiner joiner = Joiner.on("");

    /**
     * Parse a segment of the given code string, reading and adding mapped enum values to the
     * given map
     *
     * @param state  a dequeue containing the state of the current parse sequence
     * @param codes  raw codeblock string to parse
     * @param start  starting index of current code segment
     * @param values variable for tracking the generated enum mappings
     * @return total number of characters which were successfully parsed
     */
    public static int parseCodeSegment(
            Deque<CharSequence> state,
            String codes,
            int start,
            ImmutableMap.Builder<String, EmptyClickHandler> values) {

        int n = codes.length();
        // Starts at 0 so that when start is at or past the end, no terminator matches and nothing
        // is mapped.
        char c = 0;

        // build a sequence of ascii chars between control symbols (&,?,!,:,,)
        int i = start;
        while (i < n) {
            c = codes.charAt(i);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
            i++;
        }

        // reverse and push the result onto the dequeue
        CharSequence reverse = new StringBuilder(codes.subSequence(start, i)).reverse();
        // push adds at the head, so a later join lists the innermost segment first, each one
        // reversed.
        state.push(reverse);

        // if c represents an enum symbol, add to output or report the unknown code
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            // Nested segments "ab" then "cd" leave state ["dc", "ba"], giving key "dcba", the full
            // path "abcd" reversed.
            String substring = joiner.join(state);
            if (substring.length() > 0) {
                boolean match = false;
                // The first constant whose code or altCode equals the terminator wins.
                for (EmptyClickHandler curation : EmptyClickHandler.values()) {
                    if (curation.code == c || curation.altCode == c) {
                        values.put(substring, curation);
                        match = true;
                        break;
                    }
                }
                if (!match) {
                    ErrorUtils.report(c, "No enum corresponding to given code: ");
                    return 0;
                }
            }
        }

        // Steps past the terminator; if the scan reached the end, i becomes n + 1 and the count
        // runs one past the string.
        i++;
        // '?' and ',' close this level at once; '&', '!' and ':' go on to parse child segments
        // until a '?' or ',' follows one.
        if (c != '?' && c != ',') {
            // for each parameter, continue to parse out code segments
            while (i < n) {
                i += parseCodeSegment(state, codes, i, values);
                if (codes.charAt(i) != '?' && codes.charAt(i) != ',') {
                    continue;
                }
                i += 1;
                break;
            }
        }

        // pop our current level from the top of the stack and continue
        state.pop();
        return i - start;
    }

    /**
     * Parse the given sequence of raw code strings, and return a map of mapped enums
     *
     * @param cbt vararg sequence of codeblock strings
     * @return final map of all retrieved codeblock to enum mappings
     */
    public static ImmutableMap<String, EmptyClickHandler> parseCodes(CharSequence... cbt) {
        // Pieces are concatenated first, so one segment may span two arguments.
        String codeBlock = joiner.join(cbt);
        ImmutableMap.Builder<String, EmptyClickHandler> builder = ImmutableMap.<String, EmptyClickHandler>builder();
        int n = codeBlock.length();
        int i = 0;
        while (i < n) {
            int d = parseCodeSegment(Queues.newArrayDeque(), codeBlock, i, builder);
            i += d;
        }
        // Throws IllegalArgumentException if two segments produce the same key.
        return builder.buildOrThrow();
    }
}
