/*
 * Wires an address row holder to its views and later detaches them. The constructor looks up each
 * of the row's five text views by id inside source and stores it in the matching holder field.
 * unbind reverses that by nulling every field, so the holder stops referencing the views.
 */
package com.cymedor.android.adapters.letter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import binding.ButterKnifeFinder;

public class ExampleAddressAdapter$ExampleAddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it. A null value marks the bindings as already cleared.
   */
  private ExampleAddressAdapter.ExampleAddressViewHolder target;

  public ExampleAddressAdapter$ExampleAddressViewHolder_ViewBinding(
      ExampleAddressAdapter.ExampleAddressViewHolder target, View source) {
    this.target = target;

    target.addressType = ButterKnifeFinder.findRequiredViewAsType(source, R.id.sample_address_type, "field 'addressType'", TextView.class);
    target.name = ButterKnifeFinder.findRequiredViewAsType(source, R.id.sample_address_name, "field 'name'", TextView.class);
    target.line1 = ButterKnifeFinder.findRequiredViewAsType(source, R.id.sample_address_line1, "field 'line1'", TextView.class);
    target.line2 = ButterKnifeFinder.findRequiredViewAsType(source, R.id.sample_address_line2, "field 'line2'", TextView.class);
    target.cityStateZip = ButterKnifeFinder.findRequiredViewAsType(source, R.id.sample_address_city_state_zip, "field 'cityStateZip'", TextView.class);
  }

  @Override
  public void unbind() {
    ExampleAddressAdapter.ExampleAddressViewHolder target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressType = null;
    target.name = null;
    target.line1 = null;
    target.line2 = null;
    target.cityStateZip = null;
  }
}
