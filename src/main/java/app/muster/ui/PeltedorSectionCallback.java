package app.muster.ui;

import com.cymedor.android.muster.lib.screens.dashboard.components.PeltedorSection;

import java.util.Set;

/**
 * Runs configurator.renderSection again for the captured section and labels. flags gets its low bit set,
 * and the Integer from invoke is ignored.
 */
public final class PeltedorSectionCallback implements f90.p_2 {
    public final int flags;
    public final Set labels;
    public final PeltedorSectionsContent configurator;
    public final PeltedorSection section;

    public PeltedorSectionCallback(PeltedorSectionsContent peltedorSectionsContent, PeltedorSection section, Set labels, int flags) {
        this.configurator = peltedorSectionsContent;
        this.section = section;
        this.labels = labels;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(flags | 1);
        configurator.renderSection(section, labels, composer, changed);
        return q80.w_2.a;
    }
}
