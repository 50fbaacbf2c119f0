/*
 * Each invoke builds a new `PeltedorInit` from the section's ID and a freshly assembled config,
 * then passes it to `setPeltedorInit`. Nothing is cached between calls, so every run reads the
 * dimension resource and the section's layout resource again.
 */
package app.muster.ui;

import app.peltedor.animation.CustomGroupViewFactory;
import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.config.PeltedorConfig;
import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling;
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling;
import com.cymedor.android.muster.lib.screens.dashboard.components.PeltedorSection;

import java.util.Objects;
import java.util.Set;

/**
 * Sets up a PeltedorView for one section: the section's ID, group views built from its layout, the
 * bar padding and the labels.
 */
public final class PeltedorConfigurator implements f90.l_2 {

    public final PeltedorSection peltedorSection;
    public final Set labels;

    public PeltedorConfigurator(PeltedorSection peltedorSection, Set labels) {
        this.peltedorSection = peltedorSection;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object obj) {
        PeltedorView peltedorView = (PeltedorView) obj;
        // `getClass()` throws NullPointerException for a null view before any resource is read.
        peltedorView.getClass();
        // The `dp_8` resource in pixels becomes the gap between items, while the outer edges get 0
        // padding.
        int dimensionPixelSize = peltedorView.getResources().getDimensionPixelSize(com.cymedor.android.R.dimen.dp_8);
        // `Objects.requireNonNull` throws if `getContext()` returns null. The group views come
        // from `CustomGroupViewFactory` built with that context and the section's layout resource.
        peltedorView.setPeltedorInit(new PeltedorInit(peltedorSection.getPeltedorId(), 
            new PeltedorConfig.Builder()
                .setStoryGroupStyling(new PeltedorStoryGroupStyling.Builder()
                    .setCustomGroupViewFactory(new CustomGroupViewFactory(Objects.requireNonNull(peltedorView.getContext()), peltedorSection.getLayoutRes()))
                    .build())
                .setBarStyling(new PeltedorBarStyling.Builder().setHorizontalEdgePadding(0).setHorizontalPaddingBetweenItems(dimensionPixelSize).build()).setLabels(labels).build()));
        return q80.w_2.a;
    }
}
