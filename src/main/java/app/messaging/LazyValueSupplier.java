/*
 * Produces one of several lazily created values, chosen by the kind passed to the constructor.
 * Kind 0 gives a state holding true, kind 1 gives a list of content builders, and other kinds give
 * the results of two static factory calls.
 */
package app.messaging;

import io.intercom.android.sdk.ui.theme.IntercomTypographyKt;
import io.evdadex.android.models.network.TokenResponse;

import comparators.ItemComparator;
import content.Content;
import functions.Function0;
import items.Item;
import items.ItemRepository;
import iterables.IterableUtils;
import state.StateFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LazyValueSupplier implements Function0 {
    public final int kind;

    public LazyValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return StateFactory.create(Boolean.TRUE);
            }
            case 1: {
                // Sorts the repository's current items with ItemComparator, then collects each
                // item's builder in that order. Items whose toBuilder returns null are skipped,
                // and an empty repository gives an empty list.
                List qualifyingCampaignItems = IterableUtils.sortedWith(
                        (Iterable) (List) ItemRepository.items.getValue(),
                        new ItemComparator<>()
                );
                ArrayList contents = new ArrayList<>();
                int sz = ((Collection) qualifyingCampaignItems).size();
                for (int i = 0; i < sz; i++) {
                    Content.Builder emitMe = ((Item) qualifyingCampaignItems.get(i)).toBuilder();
                    if (emitMe != null) {
                        contents.add(emitMe);
                    }
                }
                return contents;
            }
            case 2: {
                return IntercomTypographyKt.a();
            }
            default: {
                return TokenResponse.b();
            }
        }
    }
}
