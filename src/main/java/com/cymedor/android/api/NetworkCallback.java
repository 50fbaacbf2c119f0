/*
 * Base Retrofit callback that reduces every outcome to either onSuccess with the response body or
 * onError with an Error. A transport failure becomes an Error with no HTTP code. A non-2xx
 * response has its error body parsed by the shared Retrofit converter and is tagged with the
 * status code. The Retrofit entry points are final, so subclasses implement only onSuccess and
 * onError.
 */
package com.cymedor.android.api;

import androidx.annotation.Keep;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import okhttp3.ResponseBody;

@Keep
public abstract class NetworkCallback<T> implements Callback<T> {

    /**
     * Parses the error body with the converter that the shared Retrofit instance provides for
     * Error, keeps only the parsed message, and sets the HTTP status as the code; for example, a
     * 401 body yields an Error whose isUnauthorized is true. A null parse result is passed on as
     * null, and a read failure yields an Error whose errorCode stays -1.
     */
    private Error convertErrorBody(ResponseBody errorBody, int code) {
        Converter<ResponseBody, Error> converter =
                CymedorHttpClient.getRetrofit().responseBodyConverter(Error.class, new Annotation[0]);
        try {
            Error convertResult = converter.convert(errorBody);
            if (convertResult != null) {
                convertResult = new Error(convertResult.getMessage(), code);
            }
            return convertResult;
        } catch (IOException e) {
            return new Error(e);
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        // An unknown host is reported with a fixed connectivity message, and any other throwable
        // keeps its own message; in both cases errorCode stays -1.
        if (t instanceof UnknownHostException) {
            onError(new Error("No network available, please check your WiFi or Data connection."));
        } else {
            onError(new Error(t));
        }
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful covers 2xx codes. The body can still be null, as Retrofit returns for 204
        // and 205 responses.
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(
                    convertErrorBody(response.errorBody(), response.code())
            );
        }

    }

    public static class Error {
        private String message;
        /**
         * -1 marks an error with no HTTP status, such as a connection failure.
         */
        private int errorCode = -1;

        Error(String message) {
            this.message = message;
        }

        Error(String message, int errorCode) {
            this.message = message;
            this.errorCode = errorCode;
        }

        Error(Throwable t) {
            this.message = t.getMessage();
        }

        Error(Throwable t, int errorCode) {
            this.message = t.getMessage();
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }

        /**
         * True only for errors built from a 401 response in onResponse.
         */
        public boolean isUnauthorized() {

            return errorCode == 401;
        }
    }


    protected abstract void onSuccess(T object);
    protected abstract void onError(Error error);
}
