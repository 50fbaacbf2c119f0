// Stand-in for androidx.viewbinding:viewbinding (not served here): the interface that view-binding
// classes implement. Only getRoot, the one member the app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
