package com.cymedor.android.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that ignores both the response and any failure, for calls whose result is not needed.
 */
public final class SilentCallback<T> implements Callback<T> {

    /**
     * Called for every HTTP status, including error codes, so server errors are ignored too.
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
    }
}
