/*
 * Declares the one hook that receives a BaseListActivity for member injection.
 */
package app.addressform;

import com.cymedor.android.features.form.BaseListActivity;

public interface BaseListInjector {

    void inject(BaseListActivity baseListActivity);
}
