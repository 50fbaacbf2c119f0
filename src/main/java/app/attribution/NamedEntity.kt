/*
 * Names a navigable entity; its path defaults to the name unless overridden.
 */
package app.attribution

internal interface NamedEntity {
    val name: String
    val path: String
        get() = name
}
