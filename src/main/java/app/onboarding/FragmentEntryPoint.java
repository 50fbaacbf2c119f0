/*
 * Marker interface with no members, to which HiltFragmentBase casts its component.
 */
package app.onboarding;

public interface FragmentEntryPoint {
}
