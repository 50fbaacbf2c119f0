/*
 * Navigates to the picked section through the navigator with a ModeFunction(0) options block,
 * which sets both flags b and c; ChecklistScreenContent supplies it as the section callback.
 */
package app.checklist;

import app.attribution.NamedEntity;
import app.letter.LetterNavigationProvider;

import functions.Function1;

import kotlin.Unit;

public final class SectionSelectHandler implements Function1 {
    public final LetterNavigationProvider navigator;

    public SectionSelectHandler(LetterNavigationProvider navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p) {
        NamedEntity section = (NamedEntity) p;
        // A null section fails here before navigation.
        section.getClass();

        ModeFunction optionsBlock = new ModeFunction(0);
        this.navigator.navigate(section, optionsBlock);
        return Unit.a;
    }
}
