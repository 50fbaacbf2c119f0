package app.caption

class IndexIgnoreCallback(
    private val items: ArrayList<StationDisplayItem>
) : Function1<Any, Any?> {

    /**
     * Every row gets a null content type; the lookup still throws for an index outside items.
     */
    override fun invoke(p1: Any): Any? {
        items[(p1 as Number).toInt()]
        return null
    }
}
