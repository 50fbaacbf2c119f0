/*
 * Renders a squad's details through the composer. The first part is a full-width outlined banner
 * image. Below it is a padded column holding one row with three parts: a weighted text column
 * (name, member count and, for admins only, a badge row), a BackgroundSecondary element between
 * 8-unit spacers, and a created-by column. Every layout node opens with composer.G, takes its
 * settings through one shared set of setter objects, and closes later with composer.t in strict
 * nesting order, so the opens and closes must stay balanced. isCompact feeds the outline and both
 * created-by labels, and squad supplies every value shown.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.elrador.data.models.ElraDor;
import com.cymedor.android.elrador.data.models.ElraDorRoles;

import app.ui8.LabelKt;
import app.ui8.RemoteImageKt;
import app.ui8.Spacers;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$g;
import j0.f_2$k;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.o6_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui.theme.OutlineStyle;

public final class SquadDetailsContent implements f90.q_2 {
    /**
     * Passed both to OutlineStyle.styledOutline for the banner and to each showTextField call in
     * the created-by column.
     */
    public final boolean isCompact;
    /**
     * Source of the banner URL, name, member count, role and creator read during invoke.
     */
    public final ElraDor squad;

    public SquadDetailsContent(boolean isCompact, ElraDor squad) {
        this.isCompact = isCompact;
        this.squad = squad;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the column scope, the composer and an int of change flags, cast
        // from the generic three-argument callback signature.
        j0.e0_2 columnScope = (j0.e0_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // Calling getClass dereferences the scope, so a null scope fails at once with
        // NullPointerException.
        columnScope.getClass();
        // composer.r gets the low flag bit and a test of the 0x11 bits. For example, intValue 16
        // masks to 16, so the second argument is false, while 0, 1 or 17 mask to values other than
        // 16 and give true. When r returns false, nothing is emitted and the else branch calls
        // composer.H.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 fullWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            boolean compact = this.isCompact;
            f2.j_2 bannerModifier = j0.h_2.a(OutlineStyle.styledOutline(fullWidth, compact, composer), 1.0F, false);
            ElraDor squadValue = this.squad;
            String headerLargeUrl = squadValue.getHeaderLargeUrl();
            Object[] objArr = {squadValue.getSquadName()};
            // The squad name is passed as the format argument of the banner's content-description
            // string.
            String bannerDescription = l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_banner_image, objArr, composer);
            // The placeholder drawable stands in for headerLargeUrl in the banner slot.
            RemoteImageKt.RemoteImage(headerLargeUrl, bannerModifier, d3.j_2.a_2.a,
                    com.cymedor.android.R.drawable.squad_banner_placeholder, bannerDescription, composer, 384, 0);
            f2.j_2 paddedModifier = j0.k2_2.f(modifierCompanion, 16);
            f_2$k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 startAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnPolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
            // Long.hashCode folds the 64-bit key to an int by XOR-ing its two halves. For example,
            // 0x1_0000_0002 gives 1 ^ 2 = 3.
            int columnKeyHash = Long.hashCode(composer.m());
            q1.l2_2 columnLocals = composer.p();
            f2.j_2 columnModifier = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // Emits the layout node, creating it on first composition and reusing it afterwards.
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
            // These setters apply measure policy, composition locals, key hash and modifier to the
            // node just opened. The same setter objects are reused for every node below.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
            e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setCompositionLocals, columnLocals, composer);
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, columnKeyHash, setCompositeKeyHash);
            e_2$a_2$a deactivatedNodeCheck = f3.e_2.a_2.h;
            b7.k_2.h(composer, deactivatedNodeCheck);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, columnModifier, composer);
            // The row spans the full width of the padded column.
            f2.j_2 rowModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            f_2$g rowArrangement = j0.f_2.g;
            f2.f_2.b_2 rowAlignment = f2.d_2.a_2.k;
            j0.z2_2 rowPolicy = j0.x2_2.a(rowArrangement, rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.m());
            q1.l2_2 rowLocals = composer.p();
            f2.j_2 rowMaterialized = f2.i_2.c(rowModifier, composer);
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
            b7.k_2.i(setCompositionLocals, rowLocals, composer);
            // This takes the same key hash, setter and deactivation check that the outer column
            // passes to the separate b7.k_2.g and b7.k_2.h calls.
            a0.l3_2.b(rowKeyHash, composer, setCompositeKeyHash, composer, deactivatedNodeCheck);
            b7.k_2.i(setModifier, rowMaterialized, composer);
            // The literal weight 1.0F passes this greater-than-zero test. Only a weight of 0 or
            // less would reach k0.a_2.a.
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0F with true lets the text column take the row width left after the divider
            // and the created-by column.
            j0.w1_2 weightModifier = new j0.w1_2(1.0F, true);
            j0.d0_2 textColumnPolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.m());
            q1.l2_2 textColumnLocals = composer.p();
            f2.j_2 textColumnModifier = f2.i_2.c(weightModifier, composer);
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
            b7.k_2.i(setCompositionLocals, textColumnLocals, composer);
            a0.l3_2.b(textColumnKeyHash, composer, setCompositeKeyHash, composer, deactivatedNodeCheck);
            b7.k_2.i(setModifier, textColumnModifier, composer);
            String squadName = squadValue.getSquadName();
            q1.k4_2 typographyLocal = im_2.a;
            // Copies typography style g and sets size 20 through c4.u_2.e and font weight
            // u3.a0_2.j. This is the only style with an explicit size.
            q3.d2_2 titleStyle = q3.d2_2.a(((hm_2) composer.D(typographyLocal)).g, 0L, c4.u_2.e(20), u3.a0_2.j, null,
                    null, 0L, null, 0, 0L, null, null, 16777209);
            uj_2.b(squadName, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131070);
            Spacers.instance.spacerHeight(4, composer, 6);
            // The member count serves both as the plural quantity and as the format argument. For
            // example, a count of 1 picks the resource's singular form and shows "1" in it.
            uj_2.b(l3.e_2.c(com.cymedor.android.R.plurals.num_members, squadValue.getMemberCount(),
                    new Object[]{squadValue.getMemberCount()}, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((hm_2) composer.D(typographyLocal)).j, composer, 0, 0, 131070);
            // Each branch opens a group under its own constant key, so a role change between
            // compositions replaces the badge content rather than matching old slots.
            if (squadValue.getRole() == ElraDorRoles.ADMIN) {
                composer.O(2086722396);
                Spacers.instance.spacerHeight(4, composer, 6);
                // The badge row uses arrangement j0.f_2.a and the same vertical alignment as the
                // outer row.
                j0.z2_2 adminRowPolicy = j0.x2_2.a(j0.f_2.a, rowAlignment, composer, 48);
                int adminRowKeyHash = Long.hashCode(composer.m());
                q1.l2_2 adminRowLocals = composer.p();
                f2.j_2 adminRowModifier = f2.i_2.c(modifierCompanion, composer);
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
                b7.k_2.i(setMeasurePolicy, adminRowPolicy, composer);
                b7.k_2.i(setCompositionLocals, adminRowLocals, composer);
                a0.l3_2.b(adminRowKeyHash, composer, setCompositeKeyHash, composer, deactivatedNodeCheck);
                b7.k_2.i(setModifier, adminRowModifier, composer);
                // The icon is sized 20 on a modifier with no other settings.
                f2.j_2 iconModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 20);
                s2.d_2 adminIcon = j1.n0_2.a;
                // The icon vector is built once and cached.
                if (adminIcon == null) {
                    s2.d_2.a_2 iconBuilder = new s2.d_2.a_2("Outlined.LocalPolice", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int defaultFillType = s2.l_2.a;
                    m2.k1_2 solidColor = new m2.k1_2(m2.d0_2.b);
                    s2.e_2 pathBuilder = new s2.e_2();
                    pathBuilder.h(14.5F, 12.59F);
                    pathBuilder.g(0.9F, 3.88F);
                    pathBuilder.f(12.0F, 14.42F);
                    pathBuilder.g(-3.4F, 2.05F);
                    pathBuilder.g(0.9F, -3.87F);
                    pathBuilder.g(-3.0F, -2.59F);
                    pathBuilder.g(3.96F, -0.34F);
                    pathBuilder.f(12.0F, 6.02F);
                    pathBuilder.g(1.54F, 3.64F);
                    h1.g_2.a(pathBuilder, 17.5F, 10.0F, 14.5F, 12.59F);
                    pathBuilder.h(12.0F, 3.19F);
                    pathBuilder.g(7.0F, 3.11F);
                    pathBuilder.o(11.0F);
                    pathBuilder.c(0.0F, 4.52F, -2.98F, 8.69F, -7.0F, 9.93F);
                    pathBuilder.b(7.98F, 19.69F, 5.0F, 15.52F, 5.0F, 11.0F);
                    pathBuilder.o(6.3F);
                    pathBuilder.f(12.0F, 3.19F);
                    pathBuilder.h(12.0F, 1.0F);
                    pathBuilder.f(3.0F, 5.0F);
                    pathBuilder.p(6.0F);
                    pathBuilder.c(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                    pathBuilder.c(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                    pathBuilder.o(5.0F);
                    h1.g_2.a(pathBuilder, 12.0F, 1.0F, 12.0F, 1.0F);
                    s2.d_2.a_2.a(iconBuilder, pathBuilder.a, 0, solidColor, 1.0F, 2, 1.0F);
                    adminIcon = iconBuilder.b();
                    j1.n0_2.a = adminIcon;
                }
                // The icon's content description formats the localized squad_admin text into
                // cd_support_squad_icon.
                s8_2.b(adminIcon,
                        l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_icon,
                        new Object[]{l3.e_2.f(composer, com.cymedor.android.R.string.squad_admin)}, composer),
                        iconModifier, 0L, composer, 384, 8);
                Spacers.instance.spacerWidth(4, composer, 6);
                // The badge label reuses the squad_admin string and sets typography style m to
                // font weight u3.a0_2.g.
                uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.squad_admin), null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        q3.d2_2.a(((hm_2) composer.D(typographyLocal)).m, 0L, 0L, u3.a0_2.g, null, null, 0L, null, 0,
                        0L, null, null, 16777211), composer, 0, 0, 131070);
                // Closes the badge row node. This call is the fifth composer.t counted in the
                // admin branch.
                composer.t();
            } else {
                composer.O(2079977602);
            }
            // This ends the role group. The composer.t() after it closes the weighted text column,
            // so the admin badge sits under the name and count. In each branch the number of
            // composer.t() calls must equal the number of composer.G() calls: five with the admin
            // badge, four without.
            composer.I();
            composer.t();
            Spacers.instance.spacerWidth(8, composer, 6);
            // Its colour comes from CymedorColor.BackgroundSecondary. The 8-unit spacers on each
            // side keep it apart from the text column and the created-by column.
            o6_2.b(null, 1, CymedorColor.BackgroundSecondary.getColor(composer, 6), composer, 48, 1);
            Spacers.instance.spacerWidth(8, composer, 6);
            // The created-by column uses the same vertical arrangement and start alignment as the
            // text column, but with a plain modifier, so it has no weight or padding.
            j0.d0_2 createdByPolicy = j0.b0_2.a(verticalArrangement, startAlignment, composer, 0);
            int createdByKeyHash = Long.hashCode(composer.m());
            q1.l2_2 createdByLocals = composer.p();
            f2.j_2 createdByModifier = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(setMeasurePolicy, createdByPolicy, composer);
            b7.k_2.i(setCompositionLocals, createdByLocals, composer);
            a0.l3_2.b(createdByKeyHash, composer, setCompositeKeyHash, composer, deactivatedNodeCheck);
            b7.k_2.i(setModifier, createdByModifier, composer);
            // The caption label uses font weight u3.a0_2.g. The creator name below it uses
            // u3.a0_2.i, and both use typography style m.
            LabelKt.showTextField(null, compact, l3.e_2.f(composer, com.cymedor.android.R.string.created_by),
                    q3.d2_2.a(((hm_2) composer.D(typographyLocal)).m, 0L, 0L, u3.a0_2.g, null, null, 0L, null, 0, 0L,
                    null, null, 16777211), 20, composer, 24576, 1);
            LabelKt.showTextField(null, compact, squadValue.getCreatedBy(),
                    q3.d2_2.a(((hm_2) composer.D(typographyLocal)).m, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L,
                    null, null, 16777211), 25, composer, 24576, 1);
            // The first call closes the created-by column, the second the row, and the third the
            // padded outer column.
            composer.t();
            composer.t();
            composer.t();
        } else {
            // Reached when composer.r returns false: the composer skips this content and keeps
            // what it emitted before.
            composer.H();
        }
        // Both paths return q80.w_2.a as the callback result.
        return q80.w_2.a;
    }

}
