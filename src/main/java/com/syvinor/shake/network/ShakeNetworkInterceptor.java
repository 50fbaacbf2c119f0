/*
 * Records each HTTP exchange that passes through the chain while ShakeSettings reports enabled.
 * intercept takes a request id and a start time and lets the chain proceed. It then builds a
 * NetworkRequest either from the request and response or, on failure, from the request plus a
 * short status and message. The record goes to the NetworkRequestHandler from ServiceLocator, and
 * the response or the original exception is passed on unchanged. When settings are missing or
 * disabled, the call is forwarded and nothing is recorded.
 */
package com.syvinor.shake.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import com.syvinor.shake.internal.AppContext;
import com.syvinor.shake.internal.ServiceLocator;
import com.syvinor.shake.internal.data.NetworkRequest;
import com.syvinor.shake.internal.ShakeSettings;
import com.syvinor.shake.internal.NetworkRequestHandler;
import com.syvinor.shake.internal.utils.RequestIds;
import com.syvinor.shake.internal.utils.Logger;
import com.syvinor.shake.internal.utils.ApplicationSetup;
import com.syvinor.shake.internal.utils.PrintableChecker;

import go.f_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import rn.b0_2;
import rn.c0_2;
import rn.d0_2;
import rn.u_2;
import rn.w_2;
import rn.x_2;

/**
 * Interceptor used by Shake SDK to capture and store network requests.
 */
@Keep
public class ShakeNetworkInterceptor implements w_2 {

    /**
     * The context argument is ignored, so the instance behaves exactly like one built with the
     * no-argument constructor.
     */
    @Deprecated
    public ShakeNetworkInterceptor(Context context) {
    }

    /**
     * Absent settings count as disabled, so every request is forwarded untouched until settings
     * are registered.
     */
    private boolean isShakeEnabled() {
        ShakeSettings shakeSettings = ServiceLocator.getShakeSettings();
        if (shakeSettings != null) {
            return shakeSettings.isEnabled();
        }
        return false;
    }

    /**
     * A missing Content-Encoding header, identity or gzip (compared case-insensitively) all count
     * as known. Any other value, for example br, makes the request body be reported by a marker
     * instead of its bytes.
     */
    private boolean bodyHasUnknownEncoding(u_2 headers) {
        String contentEncoding = headers.a("Content-Encoding");
        return contentEncoding != null &&
                !contentEncoding.equalsIgnoreCase("identity") &&
                !contentEncoding.equalsIgnoreCase("gzip");
    }

    /**
     * status and message are used only when response is null. With a 404 response, statusCode is
     * "404" and the body is read from the response. After a timeout there is no response, so
     * statusCode is "t/o" and the body is the passed message. The request id is stored through
     * setTimestamp.
     */
    private NetworkRequest generateNetworkRequest(b0_2 request, d0_2 response, String requestId, long startTime, String status, String message) throws EOFException {
        String method = request.h();
        String statusCode = (response != null) ? String.valueOf(response.i()) : status;
        String url = request.k().toString();
        String requestBody = stringifyRequestBody(request);
        Map<String, String> requestHeaders = ApplicationSetup.toHeaderMap(request.f().e());
        String responseBody = (response != null) ? stringifyResponseBody(response) : message;
        Map<String, String> responseHeaders = new HashMap<>();
        if (response != null) {
            responseHeaders = ApplicationSetup.toHeaderMap(response.r()
                    .e());
        }
        // Measured after both bodies are read, so the duration includes that reading; for example,
        // startTime 1000 and now 1350 give 350 ms.
        long duration = System.currentTimeMillis() - startTime;

        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setMethod(method);
        networkRequest.setStatusCode(statusCode);
        networkRequest.setUrl(url);
        networkRequest.setRequestBody(requestBody);
        networkRequest.setRequestHeaders(requestHeaders);
        networkRequest.setResponseBody(responseBody);
        networkRequest.setResponseHeaders(responseHeaders);
        networkRequest.setTimestamp(requestId);
        networkRequest.setDuration(duration);
        return networkRequest;
    }

    private void insertNetworkRequest(NetworkRequest networkRequest) {
        NetworkRequestHandler networkRequestHandler = ServiceLocator.getNetworkRequestHandler();
        if (networkRequestHandler != null) {
            networkRequestHandler.handle(networkRequest);
        }
    }

    /**
     * Passes the limit 5 * 1024 = 5120 to d0 and returns p() of the result. If b() is null, or
     * reading fails with an IOException (which is logged), the body is recorded as an empty
     * string.
     */
    private String stringifyResponseBody(d0_2 response) {
        if (response.b() != null) {
            try {
                return response.d0(5 * 1024).p();
            } catch (IOException e) {
                Logger.error("Failed retrieving response body", e);
            }
        }
        return "";
    }

    /**
     * Returns an empty string for no body and "UNKNOWN ENCODING" for an unrecognised
     * Content-Encoding. Otherwise it returns the decoded text when the buffered bytes pass
     * PrintableChecker, or "BINARY DATA" when they do not. The charset starts as UTF-8 and is
     * replaced by the content type's charset when one is given.
     */
    private String stringifyRequestBody(b0_2 request) throws EOFException {
        c0_2 body = request.a();
        Charset charset = Charset.forName("UTF-8");

        if (body != null) {
            if (bodyHasUnknownEncoding(request.f())) {
                return "UNKNOWN ENCODING";
            }

            f_2 buffer = new f_2();
            try {
                // A write failure only prints the stack trace, and whatever reached the buffer is
                // still checked and possibly recorded.
                body.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            //get charset from header
            x_2 contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.c(charset);
            }

            //data is printable
            if (PrintableChecker.isPrintable(buffer) && charset != null) {
                return buffer.i1(charset);
            }
            return "BINARY DATA";
        } else {
            return "";
        }
    }

    /**
     * Returns false when no application context is available. On API 23 and newer, only an active
     * network with a Wi-Fi or cellular transport counts. Older versions check the active network
     * type for Wi-Fi or mobile. Other transports, such as Ethernet, count as no connection.
     */
    private Boolean isConnectionOn() {
        if (AppContext.getContext() == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            return (networkCapabilities != null) && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        } else {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            }
            return false;
        }
    }

    private Boolean isInternetAvailable() {
        try {
            Socket socket = new Socket();
            // Opens a TCP connection to port 53 of that address with a 1500 ms timeout. This
            // blocks the calling thread for up to 1.5 seconds, and any IOException means no
            // internet.
            socket.connect(new InetSocketAddress("8.8.8.8", 53), 1500);
            socket.close();
            return true;
        } catch (IOException e) {
            Log.d("OkHttp", e.getLocalizedMessage());
            return false;
        }
    }

    @Override
    public d0_2 intercept(a_2 chain) throws IOException {
        if (!isShakeEnabled()) {
            return chain.a(chain.request());
        }

        b0_2 request = chain.request();
        String requestId = RequestIds.newRequestId();
        long startTime = System.currentTimeMillis();
        d0_2 response;

        // Catch order matters: SocketTimeoutException is a subclass of InterruptedIOException,
        // which is an IOException, so the specific cases must come first to keep their own
        // messages. Every branch records the failure and then rethrows the same exception.
        try {
            response = chain.a(request);
        } catch (NoSuchElementException ex) {
            // This exception is unchecked, so it needs its own branch; it is labelled "t/o" with a
            // no-route message.
            Logger.error("Network request error", ex);
            NetworkRequest networkRequest = generateNetworkRequest(request, null, requestId, startTime, "t/o", "No route available.");
            insertNetworkRequest(networkRequest);
            throw ex;
        } catch (SocketTimeoutException ex) {
            Logger.error("Network request error", ex);
            NetworkRequest networkRequest = generateNetworkRequest(request, null, requestId, startTime, "t/o", "The request timed out.");
            insertNetworkRequest(networkRequest);
            throw ex;
        } catch (InterruptedIOException ex) {
            Logger.error("Network request error", ex);
            NetworkRequest networkRequest = generateNetworkRequest(request, null, requestId, startTime, "t/o", "The request was interrupted.");
            insertNetworkRequest(networkRequest);
            throw ex;
        } catch (IOException ex) {
            // Takes the first matching cause: a canceled call, then no Wi-Fi or cellular
            // connection, then a failed internet probe. Otherwise it uses the exception's own
            // message, where String.valueOf turns a null message into "null".
            Logger.error("Network request error", ex);
            NetworkRequest networkRequest;
            if (chain.call().isCanceled()) {
                networkRequest = generateNetworkRequest(request, null, requestId, startTime, "err", "The request was canceled.");
            } else if (!isConnectionOn()) {
                networkRequest = generateNetworkRequest(request, null, requestId, startTime, "err", "No network connection.");
            } else if (!isInternetAvailable()) {
                networkRequest = generateNetworkRequest(request, null, requestId, startTime, "err", "No internet available.");
            } else {
                networkRequest = generateNetworkRequest(request, null, requestId, startTime, "err", String.valueOf(ex.getLocalizedMessage()));
            }
            insertNetworkRequest(networkRequest);
            throw ex;
        } catch (Exception ex) {
            // Any other exception, including runtime ones, is recorded with status "t/o" and its
            // message before it is rethrown.
            Logger.error("Network request error", ex);
            NetworkRequest networkRequest = generateNetworkRequest(request, null, requestId, startTime, "t/o", String.valueOf(ex.getLocalizedMessage()));
            insertNetworkRequest(networkRequest);
            throw ex;
        }

        // On success the status and message arguments are empty because the response supplies
        // both.
        NetworkRequest networkRequest = generateNetworkRequest(request, response, requestId, startTime, "", "");
        insertNetworkRequest(networkRequest);

        return response;
    }

    public ShakeNetworkInterceptor() {
    }

}
