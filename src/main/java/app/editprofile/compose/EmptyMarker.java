/*
 * Interface with no members; implementing it adds only a type.
 */
package app.editprofile.compose;

public interface EmptyMarker { }
