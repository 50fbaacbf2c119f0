/*
 * Three-argument content callback that builds a column holding the support_squad_detail_activity
 * title and, nested inside it, a row with an icon and a plural letters-sent count taken from the
 * captured detail. The icon and the count both go through OutlineStyle.styledOutline with the
 * captured enabled flag and use the TextCaption colour. A null detail is treated as a count of
 * zero. The same composer setup sequence runs once for the column and once for the row, and the
 * method ends with two composer.t calls, one per sequence.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.elrador.data.models.ElraDorDetail;

import app.ui8.Spacers;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;
import app.ui.theme.OutlineStyle;

public final class ElraDorHeaderLambda implements f90.q_2 {
  public final ElraDorDetail $detail;
  public final boolean $enabled;

  public ElraDorHeaderLambda(ElraDorDetail elraDorDetail, boolean z) {
    this.$detail = elraDorDetail;
    this.$enabled = z;
  }

  @Override
  public final Object invoke(
      Object obj, Object obj2, Object obj3) {
    invoke((l0.e_2) obj, (q1.p_2) obj2, ((Integer) obj3).intValue());
    return q80.w_2.a;
  }

  public final void invoke(l0.e_2 columnScope, q1.p_2 composer, int i) {
    // The low bit of i, and whether bits 0 and 4 (mask 17) differ from 16, go to composer.r. A
    // false result skips all content and calls only composer.H.
    if (composer.r(i & 1, (i & 17) != 16)) {
      ElraDorDetail elraDorDetail = this.$detail;
      // A null detail yields 0, so the plural string below is still looked up, with a count of 0.
      int letterCount = elraDorDetail != null
          ? elraDorDetail.getLetterCount()
          : 0;
      f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
      f2.j_2 modifierPaddingHorizontal$default = j0.k2_2.h(16.0f, 0.0f, 2, modifierCompanion);
      // Column node holding the title and the letters row
      j0.d0_2 measurePolicyMeasurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
      // The composer's m() value is reduced to an int hash here and applied to the node below
      // through b7.k_2.g.
      int hash = Long.hashCode(composer.m());
      q1.l2_2 currentCompositionLocalMap = composer.p();
      f2.j_2 modifierMaterialize = f2.i_2.c(modifierPaddingHorizontal$default, composer);
      e_2$a constructor = f3.e_2.a_2.b_4;
      // If composer.k() is null, q1.l_2.b() is called and throw null raises a
      // NullPointerException, so no node setup runs.
      if (composer.k() == null) {
        q1.l_2.b();
        throw null;
      }
      composer.G();
      // When composer.g() is true, the constructor is passed to composer.d. Otherwise composer.q()
      // runs instead.
      if (composer.g()) {
        composer.d(constructor);
      } else {
        composer.q();
      }
      // The measure policy, composition-local map, hash and materialized modifier are applied in
      // this order, each under its own f3.e_2.a_2 key.
      b7.k_2.i(f3.e_2.a_2.f_4, measurePolicyMeasurePolicy, composer);
      b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
      b7.k_2.g(composer, Integer.valueOf(hash), f3.e_2.a_2.g);
      b7.k_2.h(composer, f3.e_2.a_2.h);
      b7.k_2.i(f3.e_2.a_2.d_4, modifierMaterialize, composer);
      String string$default = l3.e_2.f(composer, com.cymedor.android.R.string.support_squad_detail_activity);
      // The title's style starts from the h field of the value read through composer.D(im_2.a),
      // with u3.a0_2.i substituted by q3.d2_2.a.
      uj_2.b(string$default, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q3.d2_2.a(((hm_2) composer.D(im_2.a)).h, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 131070);
      f2.j_2 modifierPaddingTop = j0.k2_2.j(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
      // Row node with the icon and the letters-sent count
      j0.z2_2 measurePolicyRowMeasurePolicy = j0.x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composer, 48);
      int hash2 = Long.hashCode(composer.m());
      q1.l2_2 currentCompositionLocalMap2 = composer.p();
      f2.j_2 modifierMaterialize2 = f2.i_2.c(modifierPaddingTop, composer);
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
      b7.k_2.i(f3.e_2.a_2.f_4, measurePolicyRowMeasurePolicy, composer);
      b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap2, composer);
      // For the row, the hash and the h key are applied together through a0.l3_2.b, rather than by
      // the separate g and h calls used for the column.
      a0.l3_2.b(hash2, composer, f3.e_2.a_2.g, composer, f3.e_2.a_2.h);
      b7.k_2.i(f3.e_2.a_2.d_4, modifierMaterialize2, composer);
      f2.j_2 modifierStyledOutline = OutlineStyle.styledOutline(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 18), this.$enabled, composer);
      s8_2.b(i1.t_2.a(), null, modifierStyledOutline, CymedorColor.TextCaption.getColor(composer, 6), composer, 48, 0);
      Spacers.INSTANCE.spacerHeight(8.0f, composer, 6);
      f2.j_2 modifierStyledOutline2 = OutlineStyle.styledOutline(modifierCompanion, this.$enabled, composer);
      // The count is both the plural selector and the format argument. A count of 3 picks the form
      // for 3 and inserts 3 into it.
      String pluralString = l3.e_2.c(com.cymedor.android.R.plurals.letters_sent_count, letterCount, new Object[]{Integer.valueOf(letterCount)}, composer);
      q3.d2_2 bodyStyle = ((hm_2) composer.D(im_2.a)).j;
      uj_2.b(pluralString, modifierStyledOutline2, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
      // The first t follows the row's content and the second follows the column's, matching the
      // two setup sequences above in reverse order.
      composer.t();
      composer.t();
      return;
    }
    composer.H();
  }
}
