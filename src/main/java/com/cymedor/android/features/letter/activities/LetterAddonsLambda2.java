/*
 * Two unrelated two-argument functions share this class, chosen by the index passed in with their
 * target. Index 0 treats the target as the addons activity and, given a composer and change flags,
 * reads the loading state and the addon lists from its view model, remembers one callback object
 * per user action and hands everything to the addons screen. Any other index treats the target as
 * a list of delimiter strings and, given a character sequence and a start position, returns a pair
 * of the first matching position and the matched delimiter's length, or null when nothing matches.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.common.login.model.Addon;
import com.cymedor.android.core_library.interfaces.IViewModel;
import com.cymedor.android.data.model.ScreenMode;
import com.cymedor.android.features.letter.viewmodels.LetterAddonsViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import actions.ActivityActionLambda;
import app.letter.review.LetterAddonsScreenKt;
import collections.CollectionsKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import newsletter.NewsletterAddonGroup;
import ranges.IntProgression;
import ranges.IntRange;
import app.ui7.Composer;
import snapshots.SnapshotStateList;
import state.FlowStates;
import text.StringsKt;

public final class LetterAddonsLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 renders the screen, and every other value runs the delimiter
     * search.
     */
    public final int index;
    /**
     * Must be a LetterAddonsActivity for index 0 and a List of String for any other index, or the
     * casts in invoke fail.
     */
    public final Object target;

    public LetterAddonsLambda2(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int index = this.index;
        // Stays null unless the search branch finds a match; the screen branch returns Unit
        // instead.
        Pair result = null;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    // Renders the addons screen; each callback is remembered per activity instance.
                    LetterAddonsActivity activity = (LetterAddonsActivity) target;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    int defaultValue = LetterAddonsActivity.defaultValue;
                    // The low bit of the flags and whether their low two bits differ from 2 decide
                    // between rendering and skipping; for example, flags 2 give r(0, false).
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        // The flow state is collected as state on each pass, so a change in its
                        // loading flag updates what the screen receives.
                        boolean isLoading = ((IViewModel.FlowState) FlowStates.collectAsState(
                                ((LetterAddonsViewModel) activity.getViewModel()).getFlowState(), composer, 0)
                                .getValue()).isLoading;
                        SnapshotStateList<NewsletterAddonGroup> newsletterGroups = ((LetterAddonsViewModel) activity
                                .getViewModel()).getNewsletterGroups();
                        SnapshotStateList<Addon> nonNewsletterAddons = ((LetterAddonsViewModel) activity.getViewModel())
                                .getNonNewsletterAddons();
                        ScreenMode screenMode = activity.getViewModel().getScreenMode();
                        // Each of the next six blocks reads one remembered slot and replaces it
                        // with a fresh object when B returns true for the activity or the slot
                        // still holds Empty. Because the slots are read in sequence, reordering
                        // these blocks or skipping one would pair a read with another callback's
                        // stored value.
                        boolean actionChanged = composer.B(activity);
                        Object actionValue = composer.rememberedValue();
                        Object empty = Composer.Companion.Empty;
                        if (actionChanged || actionValue == empty) {
                            // The suspend action is built from the activity and a null second
                            // argument.
                            actionValue = new LetterAddonsActivity.SuspendAction(activity, null);
                            composer.updateRememberedValue(actionValue);
                        }
                        Function1 suspendAction = (Function1) actionValue;
                        boolean weeksChanged = composer.B(activity);
                        Object weeksValue = composer.rememberedValue();
                        if (weeksChanged || weeksValue == empty) {
                            weeksValue = new NewsletterWeeksCallback(activity);
                            composer.updateRememberedValue(weeksValue);
                        }
                        Function2 onNewsletterWeeksChanged = (Function2) weeksValue;
                        boolean groupChanged = composer.B(activity);
                        Object groupValue = composer.rememberedValue();
                        if (groupChanged || groupValue == empty) {
                            groupValue = new NewsletterGroupCallback(activity, 0);
                            composer.updateRememberedValue(groupValue);
                        }
                        Function1 onNewsletterGroup = (Function1) groupValue;
                        boolean addonChanged = composer.B(activity);
                        Object addonValue = composer.rememberedValue();
                        if (addonChanged || addonValue == empty) {
                            addonValue = new AddonCallback(activity, 0);
                            composer.updateRememberedValue(addonValue);
                        }
                        Function1 onAddon = (Function1) addonValue;
                        boolean activityActionChanged = composer.B(activity);
                        Object activityActionValue = composer.rememberedValue();
                        if (activityActionChanged || activityActionValue == empty) {
                            activityActionValue = new ActivityActionLambda(activity, 1);
                            composer.updateRememberedValue(activityActionValue);
                        }
                        Function0 activityAction = (Function0) activityActionValue;
                        boolean primaryChanged = composer.B(activity);
                        Object primaryValue = composer.rememberedValue();
                        if (primaryChanged || primaryValue == empty) {
                            primaryValue = new LetterAddonsPrimaryAction(activity, 0);
                            composer.updateRememberedValue(primaryValue);
                        }
                        Function0 primaryAction = (Function0) primaryValue;
                        boolean secondaryChanged = composer.B(activity);
                        Object secondaryValue = composer.rememberedValue();
                        if (secondaryChanged || secondaryValue == empty) {
                            secondaryValue = new LetterAddonsSecondaryAction(activity, 0);
                            composer.updateRememberedValue(secondaryValue);
                        }
                        // The arguments are positional, so the callbacks must stay in the order
                        // the screen declares; the secondary action is cast inline and passed last
                        // before the composer.
                        LetterAddonsScreenKt.LetterAddonsScreen(isLoading, newsletterGroups, nonNewsletterAddons,
                                screenMode, suspendAction, onNewsletterWeeksChanged, onNewsletterGroup, onAddon,
                                activityAction, primaryAction, (Function0) secondaryValue, composer, 0);
                    } else {
                        // Nothing is rendered on this pass when the check above returns false.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Finds the first delimiter at or after the start index; yields (index, delimiter length) or null.
                    List delimiters = (List) target;
                    CharSequence sequence = (CharSequence) arg1;
                    // A negative start is clamped to 0 only on the multi-delimiter path below.
                    int startIndex = (Integer) arg2;
                    Collection collection = (Collection) delimiters;
                    Pair match;
                    search: {
                        if (collection.size() == 1) {
                            String delimiter = (String) CollectionsKt.f0((Iterable) collection);
                            int found = StringsKt.I(sequence, delimiter, startIndex, false, 4);
                            if (found >= 0) {
                                Integer integer = found;
                                match = new Pair<>(integer, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // With zero or several delimiters, positions are stepped from the
                            // clamped start toward the sequence's length, testing every delimiter
                            // at each position. An empty list never matches, so the result is
                            // null.
                            IntProgression indices = new IntRange(startIndex = startIndex < 0 ? 0 : startIndex,
                                    sequence.length(), 1);
                            // Plain Strings are compared with regionMatches, and any other
                            // CharSequence goes through Q with false as its last argument.
                            boolean isString = sequence instanceof String;
                            int step = indices.step;
                            int last = indices.last;
                            if (isString) {
                                // An empty range, for example when the start is past the range's
                                // last value, gives no match.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        // At each position the delimiters are tried in list order
                                        // and the first hit wins, not the longest: with delimiters
                                        // "a" and "ab" at text "ab", "a" is reported with length
                                        // 1.
                                        Iterator iterator = ((Iterable) collection).iterator();
                                        Object candidate;
                                        String delimiter;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                        } while (!delimiter.regionMatches(0, (String) sequence, startIndex,
                                                delimiter.length()));
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            Integer integer = startIndex;
                                            match = new Pair<>(integer, matched);
                                            break search;
                                        }
                                        // The loop stops after testing the range's last position
                                        // without a hit.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    // Every position was tried without a hit.
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!StringsKt.Q(delimiter, 0, sequence, startIndex, delimiter.length(),
                                            false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer integer = startIndex;
                                        match = new Pair<>(integer, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The matched delimiter is replaced by its length. For example, delimiters ","
                    // and ";" searched in "a,b;c" from 0 find "," at 1, giving (1, 1).
                    if (match != null) {
                        Object first = match.first;
                        Integer length = ((String) match.second).length();
                        result = new Pair<>(first, length);
                    }
                    // Null means no delimiter occurs at or after the start.
                    return result;
                }
        }
    }
}
