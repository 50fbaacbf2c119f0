/*
 * Composable for the reply-sheet preview. Variant 0 draws the section's title and subtitle. Any
 * other variant draws g3_2.a with a pager state and a three-entry list of sample image strings.
 */
package welnerel;

import com.cymedor.android.R;

import app.ui8.g3_2;

public final class ReplySheetLambda implements f90.p_2 {
    public final int variant;

    public ReplySheetLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is special; every other value reaches default.
        switch (this.variant) {
            case 0: {
                q1.p_2 sheetComposer = (q1.p_2) obj;
                int $changed = ((Integer) obj2).intValue();
                int xor$iv3 = $changed & 1;
                if (!sheetComposer.r(xor$iv3, ($changed & 3) != 2)) {
                    sheetComposer.H();
                } else {
                    WelneRelSampleSheetKt.TitleAndSubtitle(null, R.string.letter_preview_section_reply_sheet, R.string.letter_preview_section_reply_sheet_desc, sheetComposer, 0);
                }
                return q80.w_2.a;
            }
            default: {
                q1.p_2 composer = (q1.p_2) obj;
                int $changed2 = ((Integer) obj2).intValue();
                int xor$iv6 = $changed2 & 1;
                if (!composer.r(xor$iv6, ($changed2 & 3) != 2)) {
                    composer.H();
                } else {
                    // pageCount is created and passed to s() only when z() yields the marker;
                    // otherwise the object z() returned is used as the page-count provider.
                    Object pageCount = composer.z();
                    if (pageCount == q1.p_2.a_2.a) {
                        pageCount = new io.intercom.android.sdk.m5.conversation.ui.u0_2(3);
                        composer.s(pageCount);
                    }
                    // The pager state starts from 0 and takes pageCount as its provider; it is
                    // then handed to g3_2.a together with the list.
                    p0.b_2 pagerState = p0.s0_2.b(0, (f90.a_2) pageCount, composer, 390, 2);
                    String n3$iv = "https://example.com/1.jpg";
                    // The modifier chains b_2.d(…, 1.0F) and then b_2.e(…, 220); the string list
                    // is built by dy.f_2.i from a three-element array.
                    g3_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F), 220), pagerState,
                            dy.f_2.i(new String[]{n3$iv, "https://example.com/2.jpg", "https://example.com/3.jpg"}), 0, composer, 390, 8);
                }
                return q80.w_2.a;
            }
        }
    }
}
