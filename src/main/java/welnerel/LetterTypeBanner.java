/*
 * Renders one preview page for a page index. It takes the image id and the amount label at that
 * same index from giftCardImageIds and amountLabels. These go with the stored PreviewAddress's
 * name to PlaceholderLines.drawPreviewPage.
 */
package welnerel;

import j0.k2_2;

public final class LetterTypeBanner implements f90.q_2 {
    public final PreviewAddress letterType;

    public LetterTypeBanner(PreviewAddress previewAddress) {
        this.letterType = previewAddress;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int page = (Integer) p1;
        q1.p_2 composer = (q1.p_2) p2;
        int changed = (Integer) p3;
        if ((changed & 6) == 0) {
            // When bits 1 and 2 are clear, composer.e(page) decides whether 4 or 2 is ORed in.
            changed |= composer.e(page) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. A masked value of 18 sends control to H.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            int imageId = ((Number) WelneRelSampleSheetKt.giftCardImageIds.get(page)).intValue();
            String amount = WelneRelSampleSheetKt.amountLabels.get(page);
            String name = this.letterType.name;
            PlaceholderLines.drawPreviewPage(k2_2.h(4, 0.0F, 2, f2.j_2.a_2.b), amount, name, composer, imageId, 3456);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
