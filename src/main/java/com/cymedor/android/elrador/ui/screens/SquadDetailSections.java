/*
 * Single-argument block that fills a list scope with the squad detail screen in a fixed order.
 * First come the address, member count, token count and header sections. Then, for owners with no
 * activity, an empty-state item follows. Each time period gets a header and a run of item rows,
 * and a donate item comes last. Each section's content is built from the captured detail and owner
 * flag and wrapped in y1.h_2 under its own key.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDorDetail;

import java.util.List;
import java.util.Map;

public final class SquadDetailSections implements f90.l_2 {
    public final boolean isOwner;
    public final List activityGroups;
    public final ElraDorDetail squadDetail;
    public final f90.l_2 onAddressClick;
    public final boolean canInvite;
    public final f90.a_2 onMembersClick;
    public final f90.a_2 onInviteClick;
    public final f90.a_2 onTokensClick;
    public final Object periodLabels;
    public final f90.l_2 onItemClick;

    public SquadDetailSections(ElraDorDetail squadDetail, f90.a_2 onMembersClick, f90.a_2 onInviteClick, f90.a_2 onTokensClick, f90.l_2 onAddressClick, f90.l_2 onItemClick, List activityGroups, Map periodLabels, boolean isOwner, boolean canInvite) {
        this.isOwner = isOwner;
        this.activityGroups = activityGroups;
        this.squadDetail = squadDetail;
        this.onAddressClick = onAddressClick;
        this.canInvite = canInvite;
        this.onMembersClick = onMembersClick;
        this.onInviteClick = onInviteClick;
        this.onTokensClick = onTokensClick;
        this.periodLabels = periodLabels;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object value) {
        l0.f0_2 listScope = (l0.f0_2) value;
        listScope.getClass();
        ElraDorDetail detail = this.squadDetail;
        boolean owner = this.isOwner;
        // These four single items pass a null key and 3 to l0.f0_2.b. The period headers below
        // pass a string key and 2.
        l0.f0_2.b(listScope, null, new y1.h_2(2048821769, new SupporteeAddressSection(detail, owner, this.onAddressClick), true), 3);
        l0.f0_2.b(listScope, null, new y1.h_2(-338538496, new MemberCountSection(detail, this.canInvite, owner, this.onMembersClick, this.onInviteClick), true), 3);
        l0.f0_2.b(listScope, null, new y1.h_2(-1575396543, new TokenCountLambda(detail, owner, this.onTokensClick), true), 3);
        l0.f0_2.b(listScope, null, new y1.h_2(1482712706, new ElraDorHeaderLambda(detail, owner), true), 3);
        List groups = this.activityGroups;
        // Shown when there are no activity groups
        if (owner && groups.isEmpty()) {
            listScope.c(3, null, l0.e0_2.a, ScreenLambdas.emptyStateLambda);
        }
        // One header plus its items per time period
        for (q80.j_2 group : (List<q80.j_2>) groups) {
            TimePeriod timePeriod = (TimePeriod) group.a;
            List items = (List) group.b;
            // The key is header_ followed by the period's string form. Two groups with the same
            // period would therefore produce the same key.
            l0.f0_2.b(listScope, "header_" + timePeriod, new y1.h_2(592926720, new PeriodHeaderContent((Map) this.periodLabels, timePeriod), true), 2);
            SquadItemRenderer renderer = new SquadItemRenderer(0);
            int size = items.size();
            // Row keys come from SquadItemKeyProvider over a fresh SquadItemRenderer, and content
            // types come from SquadItemContentTypeProvider. Each row receives onItemClick, the
            // whole item list and the owner flag.
            listScope.c(size, new SquadItemKeyProvider(renderer, items), new SquadItemContentTypeProvider(items), new y1.h_2(2039820996, new ActivityFeedItemRow(this.onItemClick, items, owner), true));
        }
        // Added after the loop, so it is the last item whatever the groups hold.
        l0.f0_2.b(listScope, null, ScreenLambdas.donateLambda, 3);
        return q80.w_2.a;
    }
}
