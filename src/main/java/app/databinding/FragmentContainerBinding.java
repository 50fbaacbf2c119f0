/*
 * Holds a FragmentContainerView as the root of a view binding, built either by inflate or from a
 * container the caller already has.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public FragmentContainerBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    /** Inflates the settings screen's layout, whose root is the container. */
    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root itself; a root
        // of any other type fails the cast with ClassCastException.
        return new FragmentContainerBinding(
                (FragmentContainerView) inflater.inflate(com.cymedor.android.R.layout.activity_settings, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }
}
