/*
 * Draws an addon card when invoked with a composer and change flags. An outer column padded by 16
 * holds a row and a footer row. The row shows the addon image, a 12-wide spacer, a weighted column
 * with title and second line, then an info icon wired to onAction. The footer holds the addon's
 * caption text and an action button wired to onDismiss. Each of the four layout nodes goes through
 * the same steps in order: gather policy, key hash, locals and modifier, run the null check on
 * k(), call d with the shared factory or q depending on g(), apply the setters, emit children,
 * then call t().
 */
package app.newsletter.addons;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;
import app.ui8.RemoteImageKt;

import com.cymedor.android.common.login.model.Addon;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;
import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class AddonCard implements Function2 {
    /**
     * Supplies the image URL, title, subtitle, state and caption text, and is also handed whole to
     * the action button.
     */
    public final Addon addon;
    /**
     * Reaches only the info icon beside the text column.
     */
    public final Function0 onAction;
    /**
     * Reaches only AddonActionButton in the footer, never the info icon.
     */
    public final Function0 onDismiss;

    public AddonCard(Addon addon, Function0 onAction, Function0 onDismiss) {
        this.addon = addon;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        int changed = (Integer) p2;
        // The body runs only when r returns true. The second argument is false exactly when the
        // low two bits of changed equal 2: changed 2 gives false, while 0 or 3 gives true. When r
        // returns false, the else branch calls H and emits nothing.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // The footer passes this same 16 as its one non-zero padding value, so changing it
            // moves both.
            float padding = 16;
            // The row, image, spacer, footer and button modifiers are all built from this unpadded
            // base, so the 16 padding applies only to the outer column.
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 paddedModifier = k2_2.f(modifier, padding);
            // The text column reuses this arrangement and the start alignment below, so both
            // columns stack their children the same way.
            f_2$k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnPolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves.
            // Each node reads its own value just before it is set up.
            int keyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // If k() returns null, q1.l_2.b() runs, and throw null raises a NullPointerException
            // should b return, so no node is set up. Every node repeats this check.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, init, modifier.
            // The row, text column and footer reuse these same objects in that order, with l3_2.b
            // taking the key hash and init pair.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
            e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, localMap, composer);
            Integer boxedKeyHash = keyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, boxedKeyHash, setKeyHash);
            e_2$a_2$a initNode = f3.e_2.a_2.h;
            b7.k_2.h(composer, initNode);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materialized, composer);
            z2_2 rowPolicy = x2_2.a(j0.f_2.a, f2.d_2.a_2.j, composer, 0);
            int rowKeyHash = Long.hashCode(composer.m());
            l2_2 rowLocals = composer.p();
            // The row gets the bare base modifier, so it adds no padding inside the 16 already on
            // the column.
            f2.j_2 rowModifier = f2.i_2.c(modifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, rowPolicy, composer);
            b7.k_2.i(setLocals, rowLocals, composer);
            l3_2.b(rowKeyHash, composer, setKeyHash, composer, initNode);
            b7.k_2.i(setModifier, rowModifier, composer);
            Addon addon = this.addon;
            // The image is the row's first child. Its modifier is built from the base with 72,
            // then passed to dy.b_2.a together with s0.f_2.b(8).
            RemoteImageKt.RemoteImage(addon.getImageUrl(),
                    dy.b_2.a(androidx.compose.foundation.layout.b_2.m(modifier, 72), s0.f_2.b(8)), null, 0, null,
                    composer, 0, 28);
            // The footer row reuses this value as its arrangement spacing, so the gap after the
            // image and the gaps between footer items stay equal.
            float spacing = 12;
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.q(modifier, spacing), composer);
            // The weight is the constant 1.0, so this check never fails and the clamp to
            // Float.MAX_VALUE always yields 1.0. The caption repeats the same pattern.
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            w1_2 weight = new w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            j0.d0_2 textColumnPolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.m());
            l2_2 textColumnLocals = composer.p();
            // This column's modifier is built from the weight object rather than the base, so
            // among the row's children only this column carries the 1.0 weight.
            f2.j_2 textColumnModifier = f2.i_2.c(weight, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, textColumnPolicy, composer);
            b7.k_2.i(setLocals, textColumnLocals, composer);
            l3_2.b(textColumnKeyHash, composer, setKeyHash, composer, initNode);
            b7.k_2.i(setModifier, textColumnModifier, composer);
            String title = addon.getTitle();
            k4_2 localTypography = im_2.a;
            // The title style copies typography entry h, read through im_2.a, with u3.a0_2.i in
            // place of one parameter. The caption style does the same from entry l with u3.a0_2.g.
            d2_2 titleStyle = d2_2.a(((hm_2) composer.D(localTypography)).h, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0,
                    0L, null, null, 16777211);
            CymedorColor textColor = CymedorColor.TextDefault;
            uj_2.b(title, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 0, 0, 131066);
            // An Added state with a non-null description shows that description. An Added state
            // with a null description, or any other state, falls back to getSubtitle.
            Addon.State state = addon.getState();
            String description;
            if (state instanceof Addon.State.Added) {
                description = ((Addon.State.Added) state).getDescription();
                if (description == null) {
                    description = addon.getSubtitle();
                }
            } else {
                description = addon.getSubtitle();
            }
            d2_2 subtitleStyle = ((hm_2) composer.D(localTypography)).i;
            uj_2.b(description, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            // This is the first of four t() calls, one for each node set up with G(). It follows
            // the text column's last child, so the info icon comes after that column's children.
            composer.t();
            // This label comes from the newsletter_addon_info string resource and goes, with
            // onAction, to the info icon.
            String infoLabel = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_addon_info);
            long infoColor = CymedorColor.Gray600.getColor(composer, 6);
            ButtonComponents.IconButtons.instance.showInfoIcon(onAction, infoLabel, null, 24, infoColor, composer, 3072);
            composer.t();
            // The footer starts from the base with 1.0 and passes the shared 16 as the only
            // non-zero value of its four padding arguments.
            f2.j_2 footerModifier = k2_2.j(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), 0.0F, padding, 0.0F,
                    0.0F, 13);
            z2_2 footerPolicy = x2_2.a(j0.f_2.g(spacing), f2.d_2.a_2.l, composer, 54);
            int footerKeyHash = Long.hashCode(composer.m());
            l2_2 footerLocals = composer.p();
            f2.j_2 footerMaterialized = f2.i_2.c(footerModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, footerPolicy, composer);
            b7.k_2.i(setLocals, footerLocals, composer);
            l3_2.b(footerKeyHash, composer, setKeyHash, composer, initNode);
            b7.k_2.i(setModifier, footerMaterialized, composer);
            // This is the addon's own getDescription, separate from the State.Added description on
            // the second line. Its 1.0 weight shares the footer with the button built from the
            // base with 100.
            String addonDescription = addon.getDescription();
            d2_2 captionStyle = d2_2.a(((hm_2) composer.D(localTypography)).l, 0L, 0L, u3.a0_2.g, null, null, 0L, null,
                    0, 0L, null, null, 16777211);
            long captionColor = CymedorColor.TextCaption.getColor(composer, 6);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            uj_2.b(addonDescription, new w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true),
                    captionColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 0, 0, 131064);
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.q(modifier, 100);
            int buttonChanged = Addon.$stable | 0x180;
            AddonActions.AddonActionButton(addon, onDismiss, buttonModifier, composer, buttonChanged);
            // These last two t() calls bring the total to four, equal to the number of G() calls
            // above.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
