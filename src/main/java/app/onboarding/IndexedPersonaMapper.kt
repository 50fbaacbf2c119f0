package app.onboarding

import com.cymedor.android.common.login.model.Persona

// Maps a list index to the value computed for the persona at that index
class IndexedPersonaMapper(
    private val onItemClick: (Persona) -> Any?,
    private val personas: List<Persona>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside personas throws IndexOutOfBoundsException. The callback's result is
        // returned unchanged.
        val persona = personas[index]
        return onItemClick(persona)
    }
}
