/*
 * Wraps a result of type T together with a status of success, error or loading. The constructor is
 * private, so instances come only from the static factories, and each status carries matching
 * fields: data only on success, a message only on error, and neither while loading.
 */
package com.cymedor.android.arch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Resource<T> {

    private Status status;
    private T data;
    private String message;

    private Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(Status.ERROR, null, message);
    }

    /**
     * Keeps only the throwable's message, which may be null, so the cause and stack trace are
     * dropped.
     */
    public static <T> Resource<T> errorFromThrowable(Throwable t) {
        return new Resource<>(Status.ERROR, null, t.getMessage());
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public T getData() {
        return data;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
