/*
 * Draws the body of a dialog that names a document, in add or update mode chosen by isUpdate. That
 * flag picks the title, subtitle and button strings. The text field reads and writes the shared
 * nameState through a TextStateSetter, and the button gets a ValueChangeAction built from onSubmit
 * and that same state. The button is enabled only while the current name is non-empty. When the
 * composer check returns false, only composer.H() runs.
 */
package app.checklist.compose;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.elrador.ui.screens.ValueChangeAction;

import app.ui8.ButtonComponents;

import app.ui6.cd_2;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

public final class DocumentFormContent implements f90.q_2 {
   public final boolean isUpdate;
   public final v1_2 nameState;
   public final f90.l_2 onSubmit;

   public DocumentFormContent(f90.l_2 onSubmit, v1_2 nameState, boolean isUpdate) {
      this.isUpdate = isUpdate;
      this.nameState = nameState;
      this.onSubmit = onSubmit;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      int changed = (Integer) changedArg;
      // Skips the content when the composer reports nothing changed
      if (composer.r(changed & 1, (changed & 0x11) != 16)) {
         boolean update = this.isUpdate;
         int titleGroupKey;
         int titleRes;
         if (update) {
            // Each string choice comes with its own integer key for a0.g0_2.b, so the update and
            // add branches never pass the same key.
            titleGroupKey = 646576642;
            titleRes = R.string.update_doc;
         } else {
            titleGroupKey = 646577951;
            titleRes = R.string.new_doc;
         }

         String title = a0.g0_2.b(composer, titleGroupKey, titleRes, composer);
         k4_2 typographyLocal = im_2.a;
         d2_2 titleStyle = ((hm_2) composer.D(typographyLocal)).g;
         CymedorColor textColor = ChecklistComponents.titleColor;
         uj_2.b(title, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
         int subtitleGroupKey;
         int subtitleRes;
         if (update) {
            subtitleGroupKey = 646583335;
            subtitleRes = R.string.update_subtitle;
         } else {
            subtitleGroupKey = 646584808;
            subtitleRes = R.string.add_doc_subtitle;
         }

         String subtitle = a0.g0_2.b(composer, subtitleGroupKey, subtitleRes, composer);
         d2_2 bodyStyle = ((hm_2) composer.D(typographyLocal)).l;
         uj_2.b(subtitle, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
         v1_2 state = this.nameState;
         String name = (String) state.getValue();
         s0.e_2 shape = s0.f_2.b(l3.c_2.b(composer, R.dimen.dp_8));
         f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
         // The field is full width and as tall as the dp_100 dimension, and its corner shape is
         // built from dp_8.
         f2.j_2 fieldModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), l3.c_2.b(composer, R.dimen.dp_100));
         Object textSetter = composer.z();
         Object empty = q1.p_2.a_2.a;
         // Unlike the submit action, the setter is rebuilt only when composer.z() returns the
         // q1.p_2.a_2.a marker; there is no check on state here.
         if (textSetter == empty) {
            // Mode 0 writes each new text straight into nameState, which the field reads back on
            // the next pass.
            textSetter = new TextStateSetter(state, 0);
            composer.s(textSetter);
         }

         cd_2.a(name, (f90.l_2) textSetter, fieldModifier, false, false, null, null, RotatingIconList.textFieldPlaceholder, null, null, null, false, null, null, null, false, 0, 0, shape, null, composer, 12582960, 0, 0, 6291320);
         int buttonGroupKey;
         int buttonRes;
         if (update) {
            buttonGroupKey = 646604544;
            buttonRes = R.string.save_doc;
         } else {
            buttonGroupKey = 646605791;
            buttonRes = R.string.add_doc;
         }

         String buttonLabel = a0.g0_2.b(composer, buttonGroupKey, buttonRes, composer);
         // Empty text disables the button. The cast assumes nameState holds a non-null
         // CharSequence; otherwise length() throws.
         boolean hasName = ((CharSequence) state.getValue()).length() > 0;
         f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
         f90.l_2 submit = this.onSubmit;
         boolean submitChanged = composer.N(submit);
         Object submitAction = composer.z();
         // A new ValueChangeAction is made when the check on onSubmit reports a change or the
         // marker is returned. Otherwise the stored action is reused, so the button keeps the same
         // click object.
         if (submitChanged || submitAction == empty) {
            submitAction = new ValueChangeAction(submit, state);
            composer.s(submitAction);
         }

         f90.a_2 onClick = (f90.a_2) submitAction;
         ButtonComponents.INSTANCE.showSecondaryButton(buttonLabel, onClick, hasName, buttonModifier, composer, 48, 0);
      } else {
         composer.H();
      }

      return q80.w_2.a;
   }
}
