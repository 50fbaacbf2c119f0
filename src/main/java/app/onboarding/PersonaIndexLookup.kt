package app.onboarding

// Looks up the item at the index; no value is produced for it
class PersonaIndexLookup(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // This read acts as a bounds check: a bad index throws. Otherwise the result is null.
        items[index]
        return null
    }
}
