/*
 * Composable body whose variant picks what it draws. Variant 0 shows a four-page gift-card pager
 * with the previewContent sample data. Any other variant calls kz.d0_2.b with back and save
 * handlers that are created only when z() yields the empty marker.
 */
package welnerel;

import q1.p_2$a_2$a;

public final class PreviewSaveLambda implements f90.p_2 {
    public final int variant;

    public PreviewSaveLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 has its own case; every other value falls to default.
        switch (variant) {
            case 0: {
                q1.p_2 composer = (q1.p_2) obj;
                int $changed = ((Integer) obj2).intValue();
                if (!composer.r($changed & 1, ($changed & 3) != 2)) {
                    composer.H();
                } else {
                    WelneRelSampleSheetKt.GiftCardPager(4, new DismissHandler(), null, ProductGroups.previewContent, composer, 3078);
                }
                return q80.w_2.a;
            }
            default: {
                q1.p_2 $composer = (q1.p_2) obj;
                int $changed2 = ((Integer) obj2).intValue();
                int xor$iv5 = $changed2 & 1;
                if (!$composer.r(xor$iv5, ($changed2 & 3) != 2)) {
                    $composer.H();
                } else {
                    // When z() returns the emptyMarker object, a new handler is built and passed
                    // to s(); otherwise the object z() returned is cast and used as onBack.
                    Object rememberedBack = $composer.z();
                    p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
                    if (rememberedBack == emptyMarker) {
                        rememberedBack = new d80.x_2(1);
                        $composer.s(rememberedBack);
                    }
                    f90.a_2 onBack = (f90.a_2) rememberedBack;
                    // This is the same marker test as above, here for the save handler that is
                    // passed as the third argument of kz.d0_2.b.
                    Object rememberedSave = $composer.z();
                    if (rememberedSave == emptyMarker) {
                        rememberedSave = new com.cymedor.android.data.database.firestore.g_2(3);
                        $composer.s(rememberedSave);
                    }
                    kz.d0_2.b(false, onBack, (f90.a_2) rememberedSave, $composer, 438);
                }
                return q80.w_2.a;
            }
        }
    }
}
