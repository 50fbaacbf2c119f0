/*
 * When invoked with a composer, draws OrderCompletedScreen.OrderStepItem for the captured step
 * number, title and description, passing the fixed value 1 through hm.a_2.f.
 */
package app.newsletter.addons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledSection implements Function2 {
    public final int stepNumber;
    public final String title;
    public final String description;

    /**
     * The int argument sits between stepNumber and title, so callers must keep this order when
     * building an instance.
     */
    public LabelledSection(int stepNumber, int changed, String title, String description) {
        this.stepNumber = stepNumber;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        OrderCompletedScreen.OrderStepItem(stepNumber, title, description, composer, hm.a_2.f(1));
        return Unit.INSTANCE;
    }
}
