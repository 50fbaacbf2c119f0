/*
 * A composable function. Kind 0 shows a ModalOptionList over a fixed list of three sample image
 * URLs with a remembered dismiss callback. Kind 1 shows the payment method section from
 * LetterReviewComposablesKt.
 */
package newsletter.ui;

import java.util.List;

import app.letter.review.LetterReviewComposablesKt;

// Option list with sample image URLs (kind 0), or the payment method section.
public final class ImageGalleryLambda implements f90.p_2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        switch (kind) {
            default: {
                int i = (Integer) p2;
                // The same skip test as the other composables here: for i = 2 the pair is 0 and
                // false, and a false result calls H() instead of building the list.
                if (!composer.r(i & 1, (i & 3) != 2)) {
                    composer.H();
                } else {
                    List imageList = dy.f_2.i(new String[]{"https://example.com/image1.jpg",
                            "https://example.com/image2.jpg", "https://example.com/image3.jpg"});

                    // The SwitchInvoker(0) is created once and stored with s(); later runs get the
                    // same instance back from z().
                    Object onDismiss = composer.z();
                    if (onDismiss == q1.p_2.a_2.a) {
                        onDismiss = new SwitchInvoker(0);
                        composer.s(onDismiss);
                    }

                    ModalOptionList.ModalOptionList(imageList, 0, (f90.a_2) onDismiss, composer, 0x1B6);

                }
                return q80.w_2.a;

            }

            case 1:
                LetterReviewComposablesKt.PaymentMethodSection(composer, hm.a_2.f(1));
                return q80.w_2.a;
        }

    }


    public final int kind;

    /**
     * The int is not read; this overload always selects kind 1.
     */
    public ImageGalleryLambda(int i) {
        kind = 1;
    }

    public ImageGalleryLambda() {
        kind = 0;
    }
}
