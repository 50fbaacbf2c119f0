/*
 * Fills a list scope in a fixed order. First comes one fixed entry from ContactListSingletons,
 * then one item per contact. Each item gets a key from ContactIdSelector, a content type, and
 * content that also sees selectedIds.
 */
package onboarding.contacts;

import java.util.List;

import app.ui7.v1_2;

public final class ContactsLazyListBuilder implements f90.l_2 {
    public final List contacts;
    public final v1_2 selectedIds;

    public ContactsLazyListBuilder(List contacts, v1_2 selectedIds) {
        this.contacts = contacts;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.f0_2 lazyListScope = (l0.f0_2) obj;
        l0.f0_2.b(lazyListScope, null, ContactListSingletons.lambdaInstance, 3);
        ContactIdSelector contactIdSelector = new ContactIdSelector();
        List list = this.contacts;
        // The count is taken from the list once here, and the key, type and content objects below
        // all hold this same list.
        int size = list.size();
        ContactListKt$ItemKey itemKey = new ContactListKt$ItemKey(contactIdSelector, list);
        ContactListKt$ItemContentType itemContentType = new ContactListKt$ItemContentType(list);
        ContactListKt$ItemContent itemContent = new ContactListKt$ItemContent(list, this.selectedIds);
        lazyListScope.c(size, itemKey, itemContentType, new y1.h_2(2039820996, itemContent, true));
        return q80.w_2.a;
    }
}
