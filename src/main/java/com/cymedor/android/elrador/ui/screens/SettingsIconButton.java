/*
 * Unless the composer skips it, emits a settings icon, using the same skip check as the close and
 * create-squad content in this package. The image is kept in the static field j1.p1_2.a, which is
 * filled the first time any instance runs the non-skipped branch. Later runs reuse that object and
 * skip all path building. The description joins two localized strings, and the third argument
 * follows the close icon's pattern: ai.g_2.j of m2.d0_2.f, the default text colour and the stored
 * fraction.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class SettingsIconButton implements f90.p_2 {
    /**
     * Forwarded to ai.g_2.j on each non-skipped invocation. It plays no part in the cached image,
     * so one cached icon serves instances with different fractions.
     */
    public final float fraction;

    public SettingsIconButton(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // Example: changed = 3 gives r(1, true) and changed = 2 gives r(0, false). When r returns
        // false, the code only calls composer.H() and leaves the cache as it is.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // The shared field is read once into a local, so the null test and the later use see
            // the same reference within this call.
            s2.d_2 icon = j1.p1_2.a;
            // Builds the settings icon once and caches it
            if (icon == null) {
                // The builder is named "Outlined.Settings"; its numeric arguments are literals and
                // are not taken from any field of this class.
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = s2.l_2.a;
                m2.k1_2 fill = new m2.k1_2(m2.d0_2.b);
                // The path starts from i1.d_2.a with its first point, and each following call runs
                // on this same object in the order written.
                s2.e_2 path = i1.d_2.a(19.43F, 12.98F);
                path.c(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                path.c(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                path.g(2.11F, -1.65F);
                path.c(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                path.g(-2.0F, -3.46F);
                path.c(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                path.c(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                path.g(-2.49F, 1.0F);
                path.c(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                path.g(-0.38F, -2.65F);
                path.b(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                path.e(-4.0F);
                path.c(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                path.g(-0.38F, 2.65F);
                path.c(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                path.g(-2.49F, -1.0F);
                path.c(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                path.c(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                path.g(-2.0F, 3.46F);
                path.c(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                path.g(2.11F, 1.65F);
                path.c(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                path.c(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                path.g(-2.11F, 1.65F);
                path.c(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                path.g(2.0F, 3.46F);
                path.c(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                path.c(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                path.g(2.49F, -1.0F);
                path.c(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                path.g(0.38F, 2.65F);
                path.c(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                path.e(4.0F);
                path.c(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                path.g(0.38F, -2.65F);
                path.c(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                path.g(2.49F, 1.0F);
                path.c(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                path.c(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                path.g(2.0F, -3.46F);
                path.c(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                path.g(-2.11F, -1.65F);
                // path.a() ends the first of four runs of calls; each of the next three runs opens
                // with path.h and also ends with path.a().
                path.a();
                path.h(17.45F, 11.27F);
                path.c(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                path.c(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                path.g(-0.14F, 1.13F);
                path.g(0.89F, 0.7F);
                path.g(1.08F, 0.84F);
                path.g(-0.7F, 1.21F);
                path.g(-1.27F, -0.51F);
                path.g(-1.04F, -0.42F);
                path.g(-0.9F, 0.68F);
                path.c(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                path.g(-1.06F, 0.43F);
                path.g(-0.16F, 1.13F);
                path.g(-0.2F, 1.35F);
                path.e(-1.4F);
                path.g(-0.19F, -1.35F);
                path.g(-0.16F, -1.13F);
                path.g(-1.06F, -0.43F);
                path.c(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                path.g(-0.91F, -0.7F);
                path.g(-1.06F, 0.43F);
                path.g(-1.27F, 0.51F);
                path.g(-0.7F, -1.21F);
                path.g(1.08F, -0.84F);
                path.g(0.89F, -0.7F);
                path.g(-0.14F, -1.13F);
                path.c(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                path.l(0.02F, -0.43F, 0.05F, -0.73F);
                path.g(0.14F, -1.13F);
                path.g(-0.89F, -0.7F);
                path.g(-1.08F, -0.84F);
                path.g(0.7F, -1.21F);
                path.g(1.27F, 0.51F);
                path.g(1.04F, 0.42F);
                path.g(0.9F, -0.68F);
                path.c(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                path.g(1.06F, -0.43F);
                path.g(0.16F, -1.13F);
                path.g(0.2F, -1.35F);
                path.e(1.39F);
                path.g(0.19F, 1.35F);
                path.g(0.16F, 1.13F);
                path.g(1.06F, 0.43F);
                path.c(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                path.g(0.91F, 0.7F);
                path.g(1.06F, -0.43F);
                path.g(1.27F, -0.51F);
                path.g(0.7F, 1.21F);
                path.g(-1.07F, 0.85F);
                path.g(-0.89F, 0.7F);
                path.g(0.14F, 1.13F);
                path.a();
                // The third and fourth runs both open at an x of 12.0F, and each uses one c call
                // followed by three l calls.
                path.h(12.0F, 8.0F);
                path.c(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.l(1.79F, 4.0F, 4.0F, 4.0F);
                path.l(4.0F, -1.79F, 4.0F, -4.0F);
                path.l(-1.79F, -4.0F, -4.0F, -4.0F);
                path.a();
                path.h(12.0F, 14.0F);
                path.c(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.l(0.9F, -2.0F, 2.0F, -2.0F);
                path.l(2.0F, 0.9F, 2.0F, 2.0F);
                path.l(-0.9F, 2.0F, -2.0F, 2.0F);
                path.a();
                // path.a and fill are handed to the builder only after all four runs have been
                // added, together with the literals 0, 1.0F, 2 and 1.0F.
                s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                // builder.b() produces the image that this call draws. Storing it in j1.p1_2.a
                // means every later non-skipped call, from this or any other instance, skips
                // construction.
                icon = builder.b();
                j1.p1_2.a = icon;
            }
            // The localized squad_settings string goes, inside a one-element Object array, as the
            // argument for the cd_support_squad_action resource, resolved through composer; null,
            // 0 and 4 match the close icon's call.
            s8_2.b(icon,
                    l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_action,
                    new Object[]{l3.e_2.f(composer, com.cymedor.android.R.string.squad_settings)}, composer), null,
                    ai.g_2.j(m2.d0_2.f, CymedorColor.TextDefault.getColor(composer, 6), this.fraction), composer, 0, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
