/*
 * Deprecated enum with one constant that can build its own adapter.
 */
package com.cymedor.android.enums.main;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import td.ModularAdapter;

@Deprecated
public enum EmptyFeedType {

    SEARCH_NO_RESULTS;

    /**
     * Creates a new ModularAdapter on each call from the context and a fresh one-element list
     * holding this constant.
     */
    public ModularAdapter getModularAdapter(Context context) {
        List<EmptyFeedType> types = new ArrayList<>();
        types.add(this);
        return new ModularAdapter(context, types);
    }
}
