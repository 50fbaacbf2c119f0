/*
 * Captures the arguments of a primary button and, when invoked with a composer, calls
 * showPrimaryButton on the captured ButtonComponents with them.
 */
package app.ui8;

public final class ContainerTextLambda implements f90.p_2 {
    /**
     * The receiver on which showPrimaryButton is called every time this runs.
     */
    public final ButtonComponents host;
    public final String $buttonText;
    public final String $contentDescription;
    public final f2.j_2 $containerModifier;
    public final boolean $isEnabled;
    public final f90.a_2 $onClick;

    public ContainerTextLambda(ButtonComponents buttonComponents, String buttonText, String contentDescription, f2.j_2 containerModifier, boolean isEnabled, f90.a_2 onClick, int changed) {
        host = buttonComponents;
        $buttonText = buttonText;
        $contentDescription = contentDescription;
        $containerModifier = containerModifier;
        $isEnabled = isEnabled;
        $onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((q1.p_2) p1, ((Integer) p2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // The captured values go in the order they were stored, followed by the composer and
        // hm.a_2.f(1) as the flag argument.
        host.showPrimaryButton($buttonText, $contentDescription, $containerModifier, $isEnabled, $onClick, composer, hm.a_2.f(1));
    }
}
