/*
 * Decides whether a candidate should replace the current best. Anything beats no best, and a
 * Preferred beats a Fallback but never the reverse. Otherwise the candidate wins unless both keys
 * match and the current best's rank for the use case is no greater.
 */
package app.address.form;

import selection.Candidate;
import selection.UseCase;

public final class PriorityUtils {
    public static final int NO_PRIORITY = 0;

    public static final boolean shouldReplace(Candidate candidate, Candidate currentBest, UseCase useCase) {
        candidate.getClass();
        if (currentBest == null) {
            return true;
        }
        if (currentBest instanceof Candidate.Fallback && candidate instanceof Candidate.Preferred) {
            return true;
        }
        if (candidate instanceof Candidate.Fallback && currentBest instanceof Candidate.Preferred) {
            return false;
        }
        if (candidate.primaryKey == currentBest.primaryKey && candidate.secondaryKey == currentBest.secondaryKey && currentBest.rank(useCase) <= candidate.rank(useCase)) {
            return false;
        }
        return true;
    }
}
