/*
 * Holds the fifteen values needed by NewsletterProductScreenKt.ProductContent and forwards them
 * unchanged, in field order, each time invoke runs. It makes no branch of its own. The composer
 * comes from the first invoke argument, and the flag value is recomputed from hm.a_2.f(1) on every
 * call.
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterProduct;
import com.cymedor.android.store.data.models.ProductFeatures;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import java.util.List;

public final class ProductDetailScreen implements f90.p_2 {

    public final NewsletterProduct product;
    public final int quantity;
    public final List images;
    public final NewsletterSharedViewModel.Pricing viewState;
    public final ProductFeatures features;
    public final String title;
    public final String subtitle;
    public final String priceText;
    public final int position;
    public final boolean isAvailable;
    public final f90.l_2 onBack;
    public final f90.a_2 onAddToCart;
    public final f90.a_2 onShare;
    public final f90.a_2 onBuyNow;
    public final f90.a_2 onImageClick;

    /**
     * The last parameter, changed, is neither stored nor read; ProductContent's flags come from
     * hm.a_2.f(1) instead.
     */
    public ProductDetailScreen(
            NewsletterProduct product,
            int quantity,
            List images,
            NewsletterSharedViewModel.Pricing viewState,
            ProductFeatures features,
            String title,
            String subtitle,
            String priceText,
            int position,
            boolean isAvailable,
            f90.l_2 onBack,
            f90.a_2 onAddToCart,
            f90.a_2 onShare,
            f90.a_2 onBuyNow,
            f90.a_2 onImageClick,
            int changed) {
        this.product = product;
        this.quantity = quantity;
        this.images = images;
        this.viewState = viewState;
        this.features = features;
        this.title = title;
        this.subtitle = subtitle;
        this.priceText = priceText;
        this.position = position;
        this.isAvailable = isAvailable;
        this.onBack = onBack;
        this.onAddToCart = onAddToCart;
        this.onShare = onShare;
        this.onBuyNow = onBuyNow;
        this.onImageClick = onImageClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read, so the caller's flags do not reach ProductContent.
        q1.p_2 composer = (q1.p_2) obj;

        int newFlags = hm.a_2.f(1);
        // Arguments follow the constructor order, and several share a type. title, subtitle and
        // priceText are all String, and four callbacks are f90.a_2. A swap among them still
        // compiles but passes values to the wrong parameter.
        NewsletterProductScreenKt.ProductContent(
                this.product,
                this.quantity,
                this.images,
                this.viewState,
                this.features,
                this.title,
                this.subtitle,
                this.priceText,
                this.position,
                this.isAvailable,
                this.onBack,
                this.onAddToCart,
                this.onShare,
                this.onBuyNow,
                this.onImageClick,
                composer,
                newFlags
        );
        return q80.w_2.a;
    }
}
