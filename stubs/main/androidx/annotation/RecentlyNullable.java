// Stand-in for the platform SDK's hidden annotation androidx.annotation.RecentlyNullable (in the SDK's
// android.jar, not in Robolectric's android-all), which the Places SDK's classes in places/ carry.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
