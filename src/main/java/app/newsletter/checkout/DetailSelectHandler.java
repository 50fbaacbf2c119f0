/*
 * One-argument handler split by $switchKind. Kind 0 takes a detail type string, logs the selection
 * on the newsletter view model, then navigates to the detail destination for that type. Any other
 * kind fills a lazy list builder from a ship-grouped contact map. It emits a header item per group
 * and one item per contact, each wrapped in a ComposableBlock.
 */
package app.newsletter.checkout;

import app.compose.util.ComposableBlock;
import app.navigation.ScreenNavigator;
import app.onboarding.screens.LazyListBuilder;
import app.runtime.UnitValue;
import garrelix.ui.ContactItem;
import garrelix.ui.ShipGroupHeader;
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse;
import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel;
import com.cymedor.android.store.ui.navigation.NewsletterDestinations;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import java.util.List;
import java.util.Map;

public final class DetailSelectHandler implements app.functions.Lambda1 {
    public final int $switchKind;
    public final Object $first;
    public final Object $second;

    public DetailSelectHandler(int i, Object obj, Object obj2) {
        this.$switchKind = i;
        this.$first = obj;
        this.$second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switchKind) {
            case 0: {
                NewsletterSharedViewModel viewModel = (NewsletterSharedViewModel) this.$first;
                ScreenNavigator navigator = (ScreenNavigator) this.$second;
                String detailType = (String) obj;
                // A null detail type throws here, before anything is logged or navigated.
                detailType.getClass();
                // Logging comes before navigation, so the selection is recorded even if navigateTo
                // then fails.
                viewModel.logSelectItem(detailType);
                ScreenNavigator.navigateTo(navigator, new NewsletterDestinations.Detail(detailType), null, 6);
                return UnitValue.INSTANCE;
            }
            default: {
                MusterUpcomingGarreLixViewModel.GarreLixState state = (MusterUpcomingGarreLixViewModel.GarreLixState) this.$first;
                app.functions.Lambda1 onContactClick = (app.functions.Lambda1) this.$second;
                LazyListBuilder lazyList = (LazyListBuilder) obj;
                lazyList.getClass();
                // One header per non-empty ship group, followed by its contacts
                for (Map.Entry<MusterUpcomingGarreLixViewModel.ShipGroup, List<ApiMusterContactResponse>> entry : state.filteredData.entrySet()) {
                    MusterUpcomingGarreLixViewModel.ShipGroup key = entry.getKey();
                    List<ApiMusterContactResponse> value = entry.getValue();
                    if (!value.isEmpty()) {
                        ShipGroupHeader header = new ShipGroupHeader(key);
                        // Header blocks and contact blocks use different constant numbers, and
                        // every item is added with a null key.
                        LazyListBuilder.item(lazyList, null, new ComposableBlock(-44056913, header, true), 3);
                        for (ApiMusterContactResponse response : value) {
                            ContactItem contactItem = new ContactItem(onContactClick, response);
                            LazyListBuilder.item(lazyList, null, new ComposableBlock(1917947709, contactItem, true), 3);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
