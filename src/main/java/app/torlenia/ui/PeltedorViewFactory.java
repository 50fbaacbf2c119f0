/*
 * Takes a Context and returns the PeltedorView it builds. The view gets a PeltedorInit whose
 * config uses the stored int for both seen and unseen title colours. It also gets a
 * ColumnWithTextColor.PeltedorActionListener created from the same context.
 */
package app.torlenia.ui;

import android.content.Context;

import com.fentavio.peltedor.StoryGroupSize;
import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.config.PeltedorConfig;
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling;
import com.cymedor.android.muster.lib.screens.dashboard.components.PeltedorSection;

import kotlin.jvm.functions.Function1;

/**
 * Builds a new PeltedorView on every call, set up with the ElraDor Peltedor id and small story
 * groups.
 */
public final class PeltedorViewFactory implements Function1 {
    public final int $titleColor;

    public PeltedorViewFactory(final int n) {
        this.$titleColor = n;
    }

    @Override
    public final Object invoke(Object o) {
        final Context context = (Context) o;
        // getClass throws a NullPointerException for a null context, before any view is created.
        context.getClass();
        final PeltedorView peltedorView = new PeltedorView(context, null, 6);

        // The same value goes to setTitleNotSeenColor and setTitleSeenColor, so the title colour
        // does not differ between the two states.
        int titleColor0 = this.$titleColor;
        final PeltedorInit init = new PeltedorInit(
                PeltedorSection.ElraDor.getPeltedorId(),
                new PeltedorConfig.Builder()
                        .setStoryGroupStyling(
                                new PeltedorStoryGroupStyling.Builder()
                                        .setSize(StoryGroupSize.Small)
                                        .setTitleNotSeenColor(titleColor0)
                                        .setTitleSeenColor(titleColor0)
                                        .build()
                        ).build()
        );
        // The init is set before the listener, and both are set before the view is returned.
        peltedorView.setPeltedorInit(init);
        final ColumnWithTextColor.PeltedorActionListener peltedorActionListener =
                new ColumnWithTextColor.PeltedorActionListener(context);
        peltedorView.setPeltedorListener(peltedorActionListener);
        return peltedorView;
    }
}
