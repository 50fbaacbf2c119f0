package hilt.fragment;

/** Injects the members of a {@link ElraDorFragment}. */
public interface HiltFragmentInjector {
    /**
     * HiltFragment.onAttach casts s() to this type, so its component must implement it.
     */
    void injectFragment(ElraDorFragment fragment);
}
