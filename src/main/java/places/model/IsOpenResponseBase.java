/*
 * Abstract is-open answer whose getter may return null rather than true or false.
 */
package places.model;

import androidx.annotation.RecentlyNullable;

public abstract class IsOpenResponseBase {
    @RecentlyNullable
    public abstract Boolean getIsOpen();
}
