/*
 * Composes one add-on card: an image, title and subtitle row with an info icon, then a
 * description, a duration picker and an add or remove button. The card's text and image come from
 * $addon, while $bundleChoices decides the subtitle, the picker values and which button shows.
 * Before calling NewsletterAddons.DurationPicker, it derives three figures from the variant that
 * findAddonForWeeks returns: a price per week, a total price and a VolumeDiscount measured against
 * the shortest variant. Each figure falls back to 0.0 or null when details, price or week count
 * are missing. The three captured callbacks are not called here; they are handed to the info icon,
 * the picker and the button.
 */
package app.newsletter.addons;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.letter.model.VolumeDiscount;
import com.cymedor.android.common.login.model.Addon;
import com.cymedor.android.common.login.model.ProductDetails;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.IconButtons;
import app.ui8.RemoteImageKt;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$j;
import j0.f_2$k;
import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import newsletter.NewsletterAddonGroup;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

/**
 * All five fields are final and are set only by the constructor, so every call to invoke renders
 * from the same captured inputs.
 */
public final class AddonCardContent2 implements f90.p_2 {
    /**
     * Supplies the image URL, the title, the default subtitle and the description; pricing is
     * taken from the variants in $bundleChoices, not from this addon.
     */
    public final Addon $addon;
    /**
     * Provides isAdded, selectedWeeks, the variants list and findAddonForWeeks; isAdded chooses
     * both the subtitle text and whether the remove or the add button is shown.
     */
    public final NewsletterAddonGroup $bundleChoices;
    /**
     * Passed unchanged to DurationPicker as its week selection callback.
     */
    public final f90.l_2 $onWeekSelected;
    /**
     * Handed to showInfoIcon as the info button's action.
     */
    public final f90.a_2 $onAddonAction;
    /**
     * Wired to whichever of the remove or add buttons is shown, so one callback serves both
     * states.
     */
    public final f90.a_2 $onToggleAddon;

    public AddonCardContent2(Addon addon, NewsletterAddonGroup bundleChoices, f90.l_2 onWeekSelected,
            f90.a_2 onAddonAction, f90.a_2 onToggleAddon) {
        this.$addon = addon;
        this.$bundleChoices = bundleChoices;
        this.$onWeekSelected = onWeekSelected;
        this.$onAddonAction = onAddonAction;
        this.$onToggleAddon = onToggleAddon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // The card is drawn only when composer.r returns true; otherwise composer.H runs and
        // nothing is emitted. The second argument is false only when the low two bits of changed
        // equal 2: changed = 2 or 6 gives false, while 0, 1 or 3 gives true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 companion = f2.j_2.a_2.b;
            f2.j_2 cardModifier = k2_2.f(companion, 16);
            f_2$k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnPolicy = j0.b0_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // The key hash, the local map from composer.p and the modifier from f2.i_2.c are read
            // before composer.G and applied after it through the f3.e_2.a_2 setters; each nested
            // block below repeats this same sequence in this order.
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 columnModifier = f2.i_2.c(cardModifier, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null composer.k() stops the card here: q1.l_2.b() runs, and if it returns, throw
            // null raises a NullPointerException.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // composer.g() chooses between composer.d with the shared constructor and composer.q;
            // the setter calls that follow run in either case.
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            // These setter references are kept in locals and reused for the row and text column
            // blocks; the button row reads them again straight from f3.e_2.a_2.
            e_2$a_2$c measurePolicyUpdate = f3.e_2.a_2.f_4;
            b7.k_2.i(measurePolicyUpdate, columnPolicy, composer);
            e_2$a_2$e localMapUpdate = f3.e_2.a_2.e_4;
            b7.k_2.i(localMapUpdate, localMap, composer);
            Integer keyHash = compositeKeyHash;
            e_2$a_2$b keyHashUpdate = f3.e_2.a_2.g;
            b7.k_2.g(composer, keyHash, keyHashUpdate);
            e_2$a_2$a reconcileUpdate = f3.e_2.a_2.h;
            b7.k_2.h(composer, reconcileUpdate);
            e_2$a_2$d modifierUpdate = f3.e_2.a_2.d_4;
            b7.k_2.i(modifierUpdate, columnModifier, composer);
            f_2$j horizontalArrangement = j0.f_2.a;
            f2.f_2.b_2 verticalAlignment = f2.d_2.a_2.j;
            z2_2 rowPolicy = x2_2.a(horizontalArrangement, verticalAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.m());
            l2_2 rowLocalMap = composer.p();
            f2.j_2 rowModifier = f2.i_2.c(companion, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(measurePolicyUpdate, rowPolicy, composer);
            b7.k_2.i(localMapUpdate, rowLocalMap, composer);
            // l3_2.b receives the key hash together with the key hash and reconcile setters, which
            // the outer block passes separately to b7.k_2.g and b7.k_2.h.
            l3_2.b(rowKeyHash, composer, keyHashUpdate, composer, reconcileUpdate);
            b7.k_2.i(modifierUpdate, rowModifier, composer);
            Addon addon = this.$addon;
            String imageUrl = addon.getImageUrl();
            f2.j_2 imageModifier = androidx.compose.foundation.layout.b_2.m(companion, 72);
            // smallSpacing feeds both the image's s0.f_2.b shape and the description's k2_2.h
            // call, so changing it changes both.
            float smallSpacing = 8;
            RemoteImageKt.RemoteImage(imageUrl, dy.b_2.a(imageModifier, s0.f_2.b(smallSpacing)), null, 0, null,
                    composer, 0, 28);
            // mediumSpacing is shared by the spacer after the image and by the picker's k2_2.j
            // modifier further down.
            float mediumSpacing = 12;
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.q(companion, mediumSpacing),
                    composer);
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            w1_2 weight = new w1_2(1.0F, true);
            j0.d0_2 textColumnPolicy = j0.b0_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.m());
            l2_2 textColumnLocalMap = composer.p();
            // The text column's modifier is built from weight rather than from companion, unlike
            // the row that contains it.
            f2.j_2 textColumnModifier = f2.i_2.c(weight, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(measurePolicyUpdate, textColumnPolicy, composer);
            b7.k_2.i(localMapUpdate, textColumnLocalMap, composer);
            l3_2.b(textColumnKeyHash, composer, keyHashUpdate, composer, reconcileUpdate);
            b7.k_2.i(modifierUpdate, textColumnModifier, composer);
            String title = addon.getTitle();
            k4_2 localTypography = im_2.a;
            // The title copies the h style read through im_2.a, overriding only the argument given
            // u3.a0_2.i; the subtitle copies the i style the same way with u3.a0_2.g.
            d2_2 titleStyle = d2_2.a(((hm_2) composer.D(localTypography)).h, 0L, 0L, u3.a0_2.i, null, null, 0L, null,
                    0, 0L, null, null, 16777211);
            CymedorColor textColor = CymedorColor.TextDefault;
            uj_2.b(title, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 0, 0, 131066);
            NewsletterAddonGroup bundleChoices = this.$bundleChoices;
            boolean isAdded = bundleChoices.isAdded;
            List<Addon> variants = bundleChoices.variants;
            String subtitle;
            // When the group is added, the subtitle comes from the newsletter_management_weeks
            // plural with selectedWeeks as both the quantity and the single format argument;
            // selectedWeeks = 4 passes 4 to both. Otherwise the addon's own subtitle is used. Each
            // branch opens composer.O with its own constant and closes it with composer.I, so the
            // calls stay matched whichever branch runs.
            if (isAdded) {
                composer.O(1524260542);
                Object[] formatArgs = new Object[1];
                int addedWeeks = bundleChoices.selectedWeeks;
                formatArgs[0] = addedWeeks;
                subtitle = l3.e_2.c(com.cymedor.android.R.plurals.newsletter_management_weeks, addedWeeks, formatArgs,
                        composer);
                composer.I();
            } else {
                composer.O(1524393749);
                composer.I();
                subtitle = addon.getSubtitle();
            }
            d2_2 subtitleBase = ((hm_2) composer.D(localTypography)).i;
            u3.a0_2 regularWeight = u3.a0_2.g;
            d2_2 subtitleStyle = d2_2.a(subtitleBase, 0L, 0L, regularWeight, null, null, 0L, null, 0, 0L, null, null,
                    16777211);
            uj_2.b(subtitle, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            // Closes the text column, so the info icon joins the row after it; the next composer.t
            // closes the row, and the description then goes into the outer column.
            composer.t();
            String infoLabel = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_addon_info);
            long infoColor = CymedorColor.Gray600.getColor(composer, 6);
            // The icon gets $onAddonAction, the localized newsletter_addon_info label, size 24 and
            // the Gray600 color.
            IconButtons.Info.INSTANCE.showInfoIcon(this.$onAddonAction, infoLabel, null, 24, infoColor, composer, 3072);
            composer.t();
            String description = addon.getDescription();
            // Unlike the title and subtitle, the description puts its TextCaption color inside the
            // style and passes 0L as uj_2.b's color argument, using mask 16777210 instead of
            // 16777211.
            d2_2 descriptionStyle = d2_2.a(((hm_2) composer.D(localTypography)).l,
                    CymedorColor.TextCaption.getColor(composer, 6), 0L, regularWeight, null, null, 0L, null, 0, 0L,
                    null, null, 16777210);
            uj_2.b(description, k2_2.h(0.0F, smallSpacing, 1, companion), 0L, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131068);
            int selectedWeeks = bundleChoices.selectedWeeks;
            Iterable<Addon> iterable = variants;
            // Collects the week counts of variants that have product details; variants without
            // details add nothing, so durations can hold fewer entries than variants.
            ArrayList<Integer> durations = new ArrayList<>();
            for (Addon variant : iterable) {
                ProductDetails productDetails = variant.getProductDetails();
                Integer duration;
                if (productDetails != null) {
                    duration = productDetails.getTotalDurationWeeks();
                } else {
                    duration = null;
                }
                if (duration != null) {
                    durations.add(duration);
                }
            }
            // distinctWeeks is what r80.t_2.k0 returns after r80.t_2.y0 and u0 are applied to
            // durations; an empty variants list hands them an empty list.
            List distinctWeeks = r80.t_2.k0((Iterable) r80.t_2.u0(r80.t_2.y0(durations)));
            // findAddonForWeeks is called separately for the per-week price, the total price and
            // the discount, and each block handles a null result on its own.
            Addon selectedAddon = bundleChoices.findAddonForWeeks();
            double pricePerWeek;
            // pricePerWeek is the selected variant's price divided by its totalDurationWeeks: a
            // price yielding 30.0 over 6 weeks gives 5.0. Missing details, a null price string, a
            // null from xb0.o_2.m or zero weeks all leave 0.0, so the division never runs with a
            // zero divisor.
            if (selectedAddon != null) {
                ProductDetails productDetails = selectedAddon.getProductDetails();
                if (productDetails != null) {
                    int totalDurationWeeks = productDetails.getTotalDurationWeeks();
                    ProductDetails priceDetails = selectedAddon.getProductDetails();
                    if (priceDetails != null) {
                        String price = priceDetails.getPrice();
                        if (price != null) {
                            Double parsedPrice = xb0.o_2.m(price);
                            if (parsedPrice != null) {
                                double priceValue = parsedPrice;
                                if (totalDurationWeeks != 0) {
                                    pricePerWeek = priceValue / totalDurationWeeks;
                                } else {
                                    pricePerWeek = 0.0;
                                }
                            } else {
                                pricePerWeek = 0.0;
                            }
                        } else {
                            pricePerWeek = 0.0;
                        }
                    } else {
                        pricePerWeek = 0.0;
                    }
                } else {
                    pricePerWeek = 0.0;
                }
            } else {
                pricePerWeek = 0.0;
            }
            Addon pricedAddon = bundleChoices.findAddonForWeeks();
            double totalPrice;
            ProductDetails totalDetails;
            String totalPriceText;
            Double parsedTotal;
            // totalPrice is the same variant's price with no division, and any null along the
            // chain gives 0.0; the 30.0 over 6 weeks case gives 30.0 here beside 5.0 per week.
            if (pricedAddon != null && (totalDetails = pricedAddon.getProductDetails()) != null
                    && (totalPriceText = totalDetails.getPrice()) != null
                    && (parsedTotal = xb0.o_2.m(totalPriceText)) != null) {
                totalPrice = parsedTotal;
            } else {
                totalPrice = 0.0;
            }
            // Savings of the selected duration compared with paying the shortest duration's weekly price.
            Addon discountAddon = bundleChoices.findAddonForWeeks();
            VolumeDiscount discount;
            // discount stays null unless the selected variant has details, a nonzero week count
            // and a price for which xb0.o_2.m returns non-null.
            if (discountAddon != null) {
                ProductDetails discountDetails = discountAddon.getProductDetails();
                if (discountDetails != null) {
                    int totalDurationWeeks = discountDetails.getTotalDurationWeeks();
                    if (totalDurationWeeks == 0) {
                        discount = null;
                    } else {
                        ProductDetails discountPriceDetails = discountAddon.getProductDetails();
                        if (discountPriceDetails != null) {
                            String discountPrice = discountPriceDetails.getPrice();
                            if (discountPrice != null) {
                                Double parsedDiscountPrice = xb0.o_2.m(discountPrice);
                                if (parsedDiscountPrice != null) {
                                    double discountPriceValue = parsedDiscountPrice;
                                    double weeksCount = totalDurationWeeks;
                                    // The divisor is the selected variant's week count, which the
                                    // zero check above has already ruled out.
                                    double selectedPerWeek = discountPriceValue / weeksCount;
                                    // A single pass keeps the variant with the fewest
                                    // totalDurationWeeks. Variants without details count as
                                    // Integer.MAX_VALUE, and the strict comparison keeps the
                                    // earliest one on ties. When there is only one variant, it is
                                    // taken without any comparison, even if it has no details.
                                    Iterator<Addon> iterator = iterable.iterator();
                                    Addon shortest;
                                    if (!iterator.hasNext()) {
                                        shortest = null;
                                    } else {
                                        shortest = iterator.next();
                                        if (iterator.hasNext()) {
                                            ProductDetails shortestDetails = shortest.getProductDetails();
                                            int minWeeks = shortestDetails != null
                                                    ? shortestDetails.getTotalDurationWeeks()
                                                    : Integer.MAX_VALUE;
                                            do {
                                                Addon candidate = iterator.next();
                                                ProductDetails candidateDetails = candidate.getProductDetails();
                                                int candidateWeeks;
                                                if (candidateDetails != null) {
                                                    candidateWeeks = candidateDetails.getTotalDurationWeeks();
                                                } else {
                                                    candidateWeeks = Integer.MAX_VALUE;
                                                }
                                                if (minWeeks > candidateWeeks) {
                                                    minWeeks = candidateWeeks;
                                                    shortest = candidate;
                                                }
                                            } while (iterator.hasNext());
                                        }
                                    }
                                    // An empty variants list leaves shortest null; missing
                                    // details, zero shortest weeks or no usable shortest price
                                    // also give a null discount.
                                    if (shortest == null) {
                                        discount = null;
                                    } else {
                                        ProductDetails shortestDetails = shortest.getProductDetails();
                                        if (shortestDetails != null) {
                                            int shortestWeeks = shortestDetails.getTotalDurationWeeks();
                                            if (shortestWeeks == 0) {
                                                discount = null;
                                            } else {
                                                ProductDetails shortestPriceDetails = shortest.getProductDetails();
                                                String shortestPrice;
                                                Double parsedShortestPrice;
                                                if (shortestPriceDetails != null
                                                        && (shortestPrice = shortestPriceDetails.getPrice()) != null
                                                        && (parsedShortestPrice = xb0.o_2.m(shortestPrice)) != null) {
                                                    // Example: with the shortest variant at 10.0 for 1
                                                    // week and the selected one at 32.0 for 4 weeks,
                                                    // shortestPerWeek is 10.0 and selectedPerWeek is
                                                    // 8.0. (10.0 − 8.0) × 4 × 100 = 800.0 goes to
                                                    // h90.a_2.a, and its result divided by 100.0 becomes
                                                    // savings.
                                                    double shortestPerWeek = parsedShortestPrice / shortestWeeks;
                                                    double savings = h90.a_2.a(
                                                            (shortestPerWeek - selectedPerWeek) * weeksCount * 100)
                                                            / 100.0;
                                                    // The flag is true only for positive savings, and a
                                                    // negative figure is stored as 0.0, so a dearer
                                                    // per-week choice never reports a negative amount.
                                                    // When the selected variant is also the shortest,
                                                    // the difference is 0.0 before it reaches h90.a_2.a.
                                                    discount = new VolumeDiscount(savings > 0.0, shortestPerWeek,
                                                            savings < 0.0 ? 0.0 : savings);
                                                } else {
                                                    discount = null;
                                                }
                                            }
                                        } else {
                                            discount = null;
                                        }
                                    }
                                } else {
                                    discount = null;
                                }
                            } else {
                                discount = null;
                            }
                        } else {
                            discount = null;
                        }
                    }
                } else {
                    discount = null;
                }
            } else {
                discount = null;
            }
            // The picker is placed with mediumSpacing through k2_2.j. It receives selectedWeeks,
            // distinctWeeks, both prices, the possibly null discount and $onWeekSelected, with
            // pickerFlags built from VolumeDiscount.$stable shifted left by 12 bits.
            f2.j_2 pickerModifier = k2_2.j(companion, 0.0F, mediumSpacing, 0.0F, 0.0F, 13);
            int pickerFlags = VolumeDiscount.$stable << 12 | 0x180000;
            NewsletterAddons.DurationPicker(selectedWeeks, distinctWeeks, pricePerWeek, totalPrice, discount,
                    this.$onWeekSelected, pickerModifier, composer, pickerFlags);
            // The button row fills the width through b_2.d with 1.0F and gets k2_2.j with 32.
            // Unlike the blocks above, it uses j0.f_2.b and passes 6 rather than 0 to x2_2.a.
            f2.j_2 buttonRowModifier = k2_2.j(androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 0.0F, 32,
                    0.0F, 0.0F, 13);
            z2_2 buttonRowPolicy = x2_2.a(j0.f_2.b, verticalAlignment, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.m());
            l2_2 buttonRowLocalMap = composer.p();
            f2.j_2 buttonRowMaterialized = f2.i_2.c(buttonRowModifier, composer);
            e_2$a buttonRowConstructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(buttonRowConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, buttonRowPolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, buttonRowLocalMap, composer);
            b7.k_2.g(composer, buttonRowKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, buttonRowMaterialized, composer);
            boolean added = bundleChoices.isAdded;
            f90.a_2 onToggleAddon = this.$onToggleAddon;
            IconButtons buttons = IconButtons.INSTANCE;
            // isAdded is read again here. True shows the remove label as a secondary button, and
            // false shows the add label as an outlined button. Both are 100 wide through b_2.q,
            // both call $onToggleAddon, and each branch uses its own composer.O key.
            if (added) {
                composer.O(270585037);
                buttons.showSecondaryButton(l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_addon_remove),
                        onToggleAddon, false, androidx.compose.foundation.layout.b_2.q(companion, 100), composer, 48, 4);
                composer.I();
            } else {
                composer.O(270802564);
                buttons.showOutlinedButton(l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_addon_add),
                        androidx.compose.foundation.layout.b_2.q(companion, 100), null, onToggleAddon, 0L, false,
                        composer, 48, 52);
                composer.I();
            }
            // Closes the button row and then the outer column, so the four composer.G calls in
            // this method are matched by four composer.t calls.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
