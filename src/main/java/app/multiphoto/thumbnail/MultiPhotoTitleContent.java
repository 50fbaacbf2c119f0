/*
 * Emits the title area of the multi-photo screen inside the scope passed as the first argument. An
 * outer box fills the available size; inside it, a framed box shows the image at the selected
 * index through RemoteImage. When that index yields an image, a white icon button is added whose
 * click runs a ShowNoticeAction, setting noticeVisible to true. Each box is opened and filled with
 * the same sequence as MultiPhotoBodyContent: G(), g() choosing d or q, the four setters, and one
 * closing t().
 */
package app.multiphoto.thumbnail;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import app.layout.bounds.y0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.n2_2;

import java.util.List;

import modifiers.ShapeModifiers;

import app.ui7.j4_2;
import app.ui7.l2_2;
import app.ui7.v1_2;

import q80.w_2;

import app.typography.ColorPalette;

import app.ui8.ButtonComponents;
import app.ui8.RemoteImageKt;

public final class MultiPhotoTitleContent implements f90.q_2 {
    /**
     * Read twice per run, once for userImages and once for selectedIndex.
     */
    public final j4_2 uiState;
    public final v1_2 noticeVisible;

    public MultiPhotoTitleContent(
            j4_2 uiState,
            v1_2 noticeVisible
    ) {
        this.uiState = uiState;
        this.noticeVisible = noticeVisible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        n2_2 topAppBarActionScope = (n2_2) scopeArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // If the bits for 2 and 4 are both clear, 4 or 2 is set depending on whether composer.N
        // reports the scope changed. For changed = 0 with a change, the value becomes 4, and 4 &
        // 0x13 = 0 differs from 18, so content is built.
        if ((changed & 6) == 0) {
            changed |= composer.N(topAppBarActionScope) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when the bits for 16 and 2 are set and the bit for
        // 1 is clear, as in changed = 18; then composer.H() runs instead.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            // k2_2.e combines the base modifier with the scope, and fillMaxSize is then chained on
            // with i.
            f2.j_2 paddedModifier = k2_2.e(modifier, topAppBarActionScope);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            f2.j_2 outerModifier = paddedModifier.i(fillMaxSize);
            f2.f_2 boxAlignment = f2.d_2.a_2.a;
            // Both boxes use boxAlignment with false; only their modifiers differ.
            y0_2 outerPolicy = j0.o_2.d(boxAlignment, false);
            int outerKeyHash = Long.hashCode(composer.m());
            l2_2 outerLocalMap = composer.p();
            f2.j_2 outerMaterialized = f2.i_2.c(outerModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // As in the body content, a null composer.k() ends the run with q1.l_2.b() and then
            // throw null.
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
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, outerPolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, outerLocalMap, composer);
            Integer keyHash = outerKeyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, keyHash, setKeyHash);
            e_2$a_2$a applyKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyKeyHash);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, outerMaterialized, composer);
            // Selected photo in a bordered, rounded frame with an icon button in its top-end corner
            float padding = 16;
            s0.e_2 shape = s0.f_2.b(padding);
            f2.f_2 frameAlignment = f2.d_2.a_2.e;
            j0.u_2 boxScope = j0.u_2.a;
            // The frame modifier aligns with frameAlignment in boxScope, applies 1.0F and 16,
            // passes 2, ColorPalette.border and the shape to d0.s_2.a, then gives 1.0F and false
            // to j0.h_2.a.
            f2.j_2 frameModifier = j0.h_2.a(d0.s_2.a(k2_2.f(androidx.compose.foundation.layout.b_2.d(boxScope.j(modifier, frameAlignment), 1.0F), padding), 2,
                    ColorPalette.border, shape), 1.0F, false);
            y0_2 framePolicy = j0.o_2.d(boxAlignment, false);
            int frameKeyHash = Long.hashCode(composer.m());
            l2_2 frameLocalMap = composer.p();
            f2.j_2 frameMaterialized = f2.i_2.c(frameModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, framePolicy, composer);
            b7.k_2.i(setLocalMap, frameLocalMap, composer);
            l3_2.b(frameKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, frameMaterialized, composer);
            j4_2 state = uiState;
            List<String> images = ((LetterMultiPhotoViewModel.UiState) state.getValue()).userImages;
            // r80.t_2.O receives selectedIndex and images, and its result can be null, as the
            // check below handles.
            String selectedImage = (String) r80.t_2.O(((LetterMultiPhotoViewModel.UiState) state.getValue()).selectedIndex, images);
            // RemoteImage is called whether or not an image was found, clipped to the same shape
            // and given ThumbnailComposables.placeholder.
            RemoteImageKt.RemoteImage(selectedImage, ShapeModifiers.clip(fillMaxSize, shape), d3.j_2.a_2.g, ThumbnailComposables.placeholder, null, composer, 3456, 16);
            if (selectedImage != null) {
                // Both branches open a group with their own key via O and share the single I()
                // after the if.
                composer.O(625935290);
                Object showAction = composer.z();
                // This action has no change key: it is created only when the slot holds the empty
                // sentinel, so the first ShowNoticeAction is kept even if noticeVisible later
                // refers to another state.
                if (showAction == q1.p_2.a_2.a) {
                    showAction = new ShowNoticeAction(noticeVisible);
                    composer.s(showAction);
                }
                f90.a_2 onButtonClick = (f90.a_2) showAction;
                // The button is aligned with f2.d_2.a_2.i inside the frame, then given 0, 0, 16
                // and 16 via k2_2.j and 32 via b_2.m.
                f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.m(k2_2.j(boxScope.j(modifier, f2.d_2.a_2.i), 0.0F, 0.0F, padding, padding,
                        3), 32);
                long color = CymedorColor.White.getColor(composer, 6);
                ButtonComponents.IconButtons.instance.showIconButton(onButtonClick, buttonModifier, 0.0F, color, composer, 54);
            } else {
                composer.O(617114426);
            }
            // I() closes whichever group was opened; the two t() calls then close the frame box
            // and the outer box, matching the two G() calls.
            composer.I();
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
