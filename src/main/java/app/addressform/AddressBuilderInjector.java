/*
 * Declares the one hook that receives an AddressBuilderActivity for member injection.
 */
package app.addressform;

import com.cymedor.android.features.form.AddressBuilderActivity;

public interface AddressBuilderInjector {

    void inject(AddressBuilderActivity addressBuilderActivity);

}
