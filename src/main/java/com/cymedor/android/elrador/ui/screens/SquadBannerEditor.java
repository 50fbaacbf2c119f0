/*
 * Emits a banner editing layout inside a column with the BackgroundSecondary colour, padded by the
 * incoming padding values and then by 16. The column holds a box and then a spacer and a save
 * button. The box contains the remote banner image, an upload indicator when progress is non-null,
 * and a photo button. imageUrl feeds the image and also picks the button label. photoLauncher is
 * captured by a PhotoPickerAction cached in the composer and run when the photo button is clicked.
 */
package com.cymedor.android.elrador.ui.screens;

import actions.PhotoPickerAction;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;
import app.ui8.RemoteImageKt;
import app.ui8.SearchState;
import app.ui8.Spacers;
import app.ui8.UploadingIndicatorKt;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;

import m2.b1_2$a;

public final class SquadBannerEditor implements f90.q_2 {

    public final f90.a_2 onSaveClick;

    public final String imageUrl;

    public final Float progress;

    public final SearchState photoLauncher;

    public SquadBannerEditor(f90.a_2 onSaveClick, String imageUrl, Float progress, SearchState photoLauncher) {
        this.onSaveClick = onSaveClick;
        this.imageUrl = imageUrl;
        this.progress = progress;
        this.photoLauncher = photoLauncher;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        j0.n2_2 paddingValues = (j0.n2_2) scopeArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If the bits under mask 6 are clear, the padding values' state is folded in: 4 when
        // composer.N reports them and 2 otherwise. For example, 0 with N false becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and the second argument is false only when the result is
        // exactly 18. For example, 18 (whose 6-bits are already set) gives false, while 2 gives
        // true.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            CymedorColor cymedorColor = CymedorColor.BackgroundSecondary;
            long backgroundColor = cymedorColor.getColor(composer, 6);
            b1_2$a backgroundShape = m2.b1_2.a;
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 backgroundModifier = androidx.compose.foundation.layout.b_2.c(d0.m.b(modifierCompanion, backgroundColor, backgroundShape), 1.0f);
            // A null scope fails here with a NullPointerException before any node is opened.
            paddingValues.getClass();
            f2.j_2 modifier2 = j0.k2_2.e(backgroundModifier, paddingValues);
            f2.j_2 modifier3 = j0.k2_2.f(modifier2, 16);
            f_2$k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 verticalAlignment = f2.d_2.a_2.m;
            // The overlay column below reuses this arrangement and alignment.
            j0.d0_2 measurePolicy = j0.b0_2.a(verticalArrangement, verticalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(modifier3, composer);
            f3.e_2.v.getClass();
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // All three node openings in this method repeat this check: a null composer.k calls
            // q1.l_2.b and then throws.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            // These setters are reused in the same order for the box and for the overlay.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, measurePolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, composer);
            e_2$a_2$b setInt = f3.e_2.a_2.g;
            b7.k_2.g(composer, Integer.valueOf(hashCode), setInt);
            e_2$a_2$a setNoArg = f3.e_2.a_2.h;
            b7.k_2.h(composer, setNoArg);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materialized, composer);
            // The box aligns content with f2.d_2.a_2.a. The overlay and the photo button choose
            // their own positions through scopeInstance.j.
            f2.j_2 modifier4 = dy.b_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f), s0.f_2.b(16));
            d3.y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int hashCode2 = Long.hashCode(composer.m());
            q1.l2_2 localMap2 = composer.p();
            f2.j_2 materialized2 = f2.i_2.c(modifier4, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, localMap2, composer);
            a0.l3_2.b(hashCode2, composer, setInt, composer, setNoArg);
            b7.k_2.i(setModifier, materialized2, composer);
            String str = this.imageUrl;
            // The url is passed as is, even when it is null, and squad_banner_placeholder is given
            // as the drawable.
            RemoteImageKt.RemoteImage(str, j0.h_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f), 1.0f, false), d3.j_2.a_2.a, com.cymedor.android.R.drawable.squad_banner_placeholder, l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_banner_image, new Object[]{""}, composer), composer, 432, 0);
            final Float progressValue = this.progress;
            final j0.u_2 scopeInstance = j0.u_2.a;
            // Each branch opens a group with its own key, and the single composer.I after the if
            // closes whichever one was opened.
            if (progressValue != null) {
                composer.O(2120959931);
                // The overlay is placed with f2.d_2.a_2.e through the box scope, and its node is
                // closed by the composer.t right after the indicator.
                f2.j_2 overlayModifier = scopeInstance.j(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f), f2.d_2.a_2.e);
                j0.d0_2 measurePolicy2 = j0.b0_2.a(verticalArrangement, verticalAlignment, composer, 0);
                int hashCode3 = Long.hashCode(composer.m());
                q1.l2_2 localMap3 = composer.p();
                f2.j_2 materialized3 = f2.i_2.c(overlayModifier, composer);
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                if (composer.g()) {
                    composer.d(nodeConstructor);
                } else {
                    composer.q();
                }
                b7.k_2.i(setMeasurePolicy, measurePolicy2, composer);
                b7.k_2.i(setLocalMap, localMap3, composer);
                a0.l3_2.b(hashCode3, composer, setInt, composer, setNoArg);
                b7.k_2.i(setModifier, materialized3, composer);
                UploadingIndicatorKt.SecondaryUploadingIndicator(progressValue, 0, null, composer);
                composer.t();
            } else {
                composer.O(2117461829);
            }
            composer.I();
            // The label and group key change together. A null or K-accepted imageUrl gives
            // add_photo with key 899714303, and any other url keeps edit_photo with 899715904.
            int labelRes = com.cymedor.android.R.string.edit_photo;
            int key = 899715904;
            f2.j_2 modifier6 = j0.k2_2.f(scopeInstance.j(modifierCompanion, f2.d_2.a_2.i), 12);
            String str2 = imageUrl;
            if (str2 == null || xb0.s_2.K(str2)) {
                key = 899714303;
                labelRes = com.cymedor.android.R.string.add_photo;
            }
            // a0.g0_2.b receives the chosen key and string resource and returns the label text.
            String buttonLabel = a0.g0_2.b(composer, key, labelRes, composer);
            final SearchState launcher = this.photoLauncher;
            // The click handler is remembered and only recreated when the launcher changes
            boolean changedLauncher = composer.N(launcher);
            Object cached = composer.z();
            // The action is built when the stored value equals q1.p_2.a_2.a or when composer.N
            // flags the launcher. composer.s then stores it for later compositions.
            if (changedLauncher || cached == q1.p_2.a_2.a) {
                cached = new PhotoPickerAction(launcher, 1);
                composer.s(cached);
            }
            f90.a_2 onPhotoClick = (f90.a_2) cached;
            final ButtonComponents buttonComponents = ButtonComponents.instance;
            // The photo button passes flags 0 and 4. The save button below passes 48 and 4 and
            // uses the b_2.d modifier instead of the aligned one.
            buttonComponents.showSecondaryButton(buttonLabel, onPhotoClick, false, modifier6, composer, 0, 4);
            // This closes the box, and the column stays open for the spacer and the save button.
            composer.t();
            Spacers.instance.spacerWidth(24, composer, 6);
            buttonComponents.showSecondaryButton(
                    l3.e_2.f(composer, com.cymedor.android.R.string.button_save),
                    onSaveClick,
                    false,
                    androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f),
                    composer,
                    48,
                    4
            );
            // This closes the outer column, matching the first composer.G.
            composer.t();
        } else {
            // Reached when composer.r returns false, in which case nothing is emitted.
            composer.H();
        }
        return q80.w_2.a;
    }
}
