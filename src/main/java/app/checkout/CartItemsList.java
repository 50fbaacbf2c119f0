/*
 * Renders the cart body inside the supplied padding values. With a null title it builds a node on
 * a BackgroundSecondary background holding a PageIndicator fed by the images of the first cart
 * item that has any, an AutoScrollCoroutine effect keyed on those images, and a list whose content
 * comes from CartItemsContentBuilder. With a non-null title it shows
 * CartComposables.UnavailableContent with that text instead. Each object handed to the composer is
 * cached through composer.z() and composer.s(), and is rebuilt only when its key calls return true
 * or the slot still holds q1.p_2.a_2.a.
 */
package app.checkout;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.valvorix.data.models.CartItem;
import com.cymedor.android.valvorix.data.models.ItemVariant;
import com.cymedor.android.valvorix.data.models.Product;
import com.cymedor.android.valvorix.data.models.ProductImage;

import app.ui8.PageIndicatorKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m2.b1_2$a;

import q1.p_2$a_2$a;

public final class CartItemsList implements f90.q_2 {
    /**
     * A non-null title switches invoke to the UnavailableContent branch and becomes the text
     * passed to it; none of the other fields are used then.
     */
    public final String title;

    /**
     * Raw list whose elements the image search casts to CartItem, so an element of another type
     * throws ClassCastException.
     */
    public final List items;

    public final boolean isExpanded;

    public final f90.l_2 onItemClick;

    public CartItemsList(String title, List items, boolean isExpanded, f90.l_2 onItemClick) {
        this.title = title;
        this.items = items;
        this.isExpanded = isExpanded;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.n2_2 paddingValues = (j0.n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        // When bits 1 and 2 are both zero, the padding bits come from composer.N(paddingValues) as
        // 4 or 2. For example, changed = 1 becomes 5 or 3.
        if ((changed & 6) == 0) {
            changed |= composer.N(paddingValues) ? 4 : 2;
        }
        // 0x13 masks bits 0, 1 and 4. A masked value of 18 (16 + 2) is the only case that goes to
        // composer.H().
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            String str = this.title;
            if (str == null) {
                // Each branch opens with composer.O using its own constant and ends with
                // composer.I(), so the calls stay paired whichever branch runs.
                composer.O(441226747);
                long color = CymedorColor.BackgroundSecondary.getColor(composer, 6);
                b1_2$a shape = m2.b1_2.a;
                f2.j_2.a_2 companion = f2.j_2.a_2.b;
                f2.j_2 paddedModifier = j0.k2_2.e(androidx.compose.foundation.layout.b_2.d(d0.m.b(companion, color, shape), 1.0f), paddingValues);
                j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
                int hashCode = Long.hashCode(composer.m());
                q1.l2_2 localMap = composer.p();
                f2.j_2 materialized = f2.i_2.c(paddedModifier, composer);
                f3.e_2.v.getClass();
                e_2$a composeNodeCompanion = f3.e_2.a_2.b_4;
                // A null composer.k() ends in q1.l_2.b() and throw null, so nothing below runs.
                // Everything emitted between the node setup here and composer.t() after the list
                // belongs to this node.
                if (composer.k() != null) {
                    composer.G();
                    if (composer.g()) {
                        composer.d(composeNodeCompanion);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                    b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                    b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                    b7.k_2.h(composer, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                    List list = this.items;
                    // Finds the first cart item whose product has images.
                    Iterator it = ((Iterable) list).iterator();
                    Object firstWithImages;
                    // An item is skipped when its variant, product or image list is null, or when
                    // the list is empty. If no item qualifies, firstWithImages ends as null.
                    while (true) {
                        if (!it.hasNext()) {
                            firstWithImages = null;
                            break;
                        } else {
                            firstWithImages = it.next();
                            ItemVariant variant = ((CartItem) firstWithImages).getVariant();
                            Product product = variant != null ? variant.getProduct() : null;
                            List<ProductImage> candidateImages = product != null ? product.getImages() : null;
                            if (candidateImages != null) {
                                if (!candidateImages.isEmpty()) {
                                    break;
                                }
                            }
                        }
                    }
                    // The chosen item's images are fetched again through the same null checks.
                    // With no match, images falls back to r80.v_2.a, so the code below never works
                    // on a null reference.
                    CartItem cartItem = (CartItem) firstWithImages;
                    List images = null;
                    if (cartItem != null) {
                        ItemVariant variant2 = cartItem.getVariant();
                        if (variant2 != null) {
                            Product product2 = variant2.getProduct();
                            if (product2 != null) {
                                images = product2.getImages();
                            }
                        }
                    }
                    if (images == null) {
                        images = r80.v_2.a;
                    }
                    // A new SelectorFunction(images, 0) is built only when composer.B(images)
                    // returns true or the slot from composer.z() still holds the empty marker;
                    // otherwise the cached one is reused.
                    boolean imagesChanged = composer.B(images);
                    Object pageCount = composer.z();
                    p_2$a_2$a empty = q1.p_2.a_2.a;
                    if (imagesChanged || pageCount == empty) {
                        pageCount = new SelectorFunction(images, 0);
                        composer.s(pageCount);
                    }
                    p0.b_2 pagerState = p0.s0_2.b(0, (f90.a_2) pageCount, composer, 6, 2);
                    f2.j_2 imageModifier = androidx.compose.foundation.layout.b_2.c(companion, 0.4f);
                    Iterable<ProductImage> iterable = images;
                    // One URL is added per image in iteration order, so URL i belongs to image i.
                    // This is why images.size() passed to PageIndicator equals the URL list size.
                    ArrayList<String> arrayList = new ArrayList<>(r80.p_2.p(iterable, 10));
                    Iterator<ProductImage> it2 = iterable.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        arrayList.add(it2.next().getUrl());
                    }
                    PageIndicatorKt.PageIndicator(imageModifier, pagerState, arrayList, images.size(), composer, 6, 0);
                    // The non-short-circuit | makes both composer calls run on every pass,
                    // whatever the first returns. The same applies to the list content key below.
                    boolean effectChanged = composer.B(images) | composer.N(pagerState);
                    Object autoScroll = composer.z();
                    if (effectChanged || autoScroll == empty) {
                        autoScroll = new AutoScrollCoroutine(images, pagerState, null);
                        composer.s(autoScroll);
                    }
                    q1.w0_2.d((f90.p_2) autoScroll, images, composer);
                    // The same 16 is used for the list modifier's j0.k2_2.f call and for the
                    // spacing between list items.
                    float spacing = 16;
                    f2.j_2 listModifier = j0.k2_2.f(androidx.compose.foundation.layout.b_2.d(companion, 1.0f), spacing);
                    // isExpanded is captured by value in CartItemsContentBuilder, so it has to be
                    // part of the cache key; without it, a changed flag would keep the old content
                    // lambda.
                    boolean listChanged = composer.B(list) | composer.a(this.isExpanded);
                    f90.l_2 function1 = this.onItemClick;
                    boolean contentChanged = listChanged | composer.N(function1);
                    Object content = composer.z();
                    if (contentChanged || content == empty) {
                        content = new CartItemsContentBuilder(function1, list, this.isExpanded);
                        composer.s(content);
                    }
                    l0.d_2.a(listModifier, null, null, j0.f_2.g(spacing), null, null, false, null, (f90.l_2) content, composer, 24582, 494);
                    composer.t();
                    composer.I();
                } else {
                    q1.l_2.b();
                    throw null;
                }
            } else {
                composer.O(441019946);
                // Only the title text is used here; the item list, images and padding values are
                // ignored in this branch.
                CartComposables.UnavailableContent(str, composer, 0);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
