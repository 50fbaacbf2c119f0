/*
 * Displays a list of addresses in a RecyclerView, one row per item. onCreateViewHolder inflates
 * the row layout and wraps it in a holder whose constructor binds its text views. onBindViewHolder
 * then takes the item for the position from the base list adapter and copies its five text fields
 * into that holder.
 */
package com.cymedor.android.adapters.letter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cymedor.android.R;
import com.cymedor.android.adapters.AddonsListAdapter;
import com.cymedor.android.model.ExampleAddress;

public final class ExampleAddressAdapter extends AddonsListAdapter<ExampleAddress> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ExampleAddressViewHolder) holder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_item_example_address, parent, false);

        return new ExampleAddressViewHolder(view);
    }

    static class ExampleAddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sample_address_type) TextView addressType;
        @BindView(R.id.sample_address_name) TextView name;
        @BindView(R.id.sample_address_line1) TextView line1;
        @BindView(R.id.sample_address_line2) TextView line2;
        @BindView(R.id.sample_address_city_state_zip) TextView cityStateZip;

        ExampleAddressViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the _ViewBinding class that matches this holder and runs its
            // constructor, which fills the @BindView fields; bind below relies on them being set.
            ButterKnife.bind(this, itemView);
        }

        void bind(ExampleAddress address) {
            this.addressType.setText(address.getAddressType());
            this.name.setText(address.getName());
            this.line1.setText(address.getLine1());
            this.line2.setText(address.getLine2());
            this.cityStateZip.setText(address.getCityStateZip());
        }
    }
}
