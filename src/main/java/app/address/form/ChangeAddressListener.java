/*
 * Callback contract that receives the ChangeAddressActivity through its single method.
 */
package app.address.form;

import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity;

public interface ChangeAddressListener {
  void onChangeAddress(ChangeAddressActivity changeAddressActivity);
}
