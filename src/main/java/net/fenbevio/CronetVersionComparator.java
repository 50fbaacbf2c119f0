/*
 * Orders Cronet provider entries so that newer versions come first and the fallback provider comes
 * last, comparing dotted version strings numerically segment by segment.
 */
package net.fenbevio;

import reporting.ErrorReporter;

import checks.Log2;

import java.util.Comparator;

/**
 * Sorts providers by version, newest first; the fallback provider sorts last.
 */
public final class CronetVersionComparator implements Comparator {

    @Override
    public final int compare(Object o, Object o1) {
        CronetProviderEntry.ProviderInfo first = (CronetProviderEntry.ProviderInfo) o;
        CronetProviderEntry.ProviderInfo second = (CronetProviderEntry.ProviderInfo) o1;
        // A fallback first argument always compares as greater, which moves it to the end of an
        // ascending sort.
        if ("Fallback-Cronet-Provider".equals(first.provider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(second.provider.getName())) {
            return -1;
        }
        String version = first.provider.getVersion();
        String otherVersion = second.provider.getVersion();
        if (version != null && otherVersion != null) {
            String[] parts = version.split("\\.");
            String[] otherParts = otherVersion.split("\\.");
            int i = 0;
            while (true) {
                int signum;
                // Example: "1.2.3" vs "1.10" matches on 1, then 2 vs 10 gives signum -1, negated
                // to 1, so "1.2.3" sorts after "1.10".
                if (i < parts.length && i < otherParts.length) {
                    try {
                        int part = Integer.parseInt(parts[i]);
                        int otherPart = Integer.parseInt(otherParts[i]);
                        if (part == otherPart) {
                            i++;
                            continue;
                        }
                        signum = Integer.signum(part - otherPart);
                    } catch (NumberFormatException e) {
                        ErrorReporter.warn(androidx.media3.exoplayer.i_2.a("Unable to convert version segments into integers: ", parts[i],
                                " & ", otherParts[i]), e);
                        // A non-numeric segment makes the two providers compare as equal.
                        return 0;
                    }
                } else {
                    // When every shared segment matches, the longer version wins; for example,
                    // "1.2" vs "1.2.0" gives signum(2 - 3) = -1, which is returned as 1.
                    signum = Integer.signum(parts.length - otherParts.length);
                }
                return -signum;
            }
        }
        Log2.error("The input values cannot be null");
        return 0;
    }
}
