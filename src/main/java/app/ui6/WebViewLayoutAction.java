/*
 * Handles two jobs by kind. Kind 0 places two placeables side by side and overlays a third across
 * their seam. Any other kind prepares a WebView before use. That preparation allows third-party
 * cookies, logs the URL with its access token masked and sets a user agent built from the app
 * version and device details. It also turns on JavaScript and DOM storage and turns off file
 * access. The payload and context fields change type with kind, so a wrong pairing fails at the
 * casts.
 */
package app.ui6;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.layout.bounds.LazyListScope;
import app.session.UserAgentProvider;
import core.Unit;
import functions.Function1;
import text.ConcatHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public final class WebViewLayoutAction implements Function1 {
    public final int kind;
    public final Serializable payload;
    public final Object context;

    public WebViewLayoutAction(int kind, Serializable payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ArrayList items = (ArrayList) payload;
                LazyListScope centerPlaceable = (LazyListScope) context;
                LazyListScope.PlacementScope scope = (LazyListScope.PlacementScope) obj;
                LazyListScope.PlacementScope.placeAtOrigin(scope, (LazyListScope) items.get(0), 0, 0);
                // The second placeable starts right after the first one's width.
                scope.place((LazyListScope) items.get(1), ((LazyListScope) items.get(0)).width, 0, 0.0f);
                // The center straddles the seam horizontally. For a first item 300 wide and a
                // center 40 wide, x = 300 - 20 = 280.
                scope.place(centerPlaceable, ((LazyListScope) items.get(0)).width - (centerPlaceable.width / 2), 0, 0.0f);
                return Unit.INSTANCE;
            default:
                String url = (String) payload;
                Context context = (Context) this.context;
                WebView view = (WebView) obj;
                view.getClass();
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
                // Mask the access token before the URL is logged.
                String text = Pattern.compile("access_token=[^&]*").matcher(url).replaceAll("access_token=[REDACTED]");
                text.getClass();
                Log.d("CommunityWebView", "Loading: ".concat(text));
                WebSettings settings = view.getSettings();
                // A new UserAgentProvider is created on every call, and its lazy version value is
                // read once here.
                String versionLazy = (String) new UserAgentProvider(context).versionLazy.getValue();
                String str = Build.VERSION.RELEASE;
                Locale locale = Locale.getDefault();
                String str2 = Build.MODEL;
                String str3 = Build.ID;
                // Combines the app version, Android release, default locale, device model and
                // build id into the user agent string.
                settings.setUserAgentString(ConcatHelper.startBuilder("ExampleApp/", versionLazy, " (Chrome ", str, "; ").append(locale).append("; ").append(str2).append("; Build/").append(str3).append(")").toString());
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                view.getSettings().setAllowFileAccess(false);
                return Unit.INSTANCE;
        }
    }
}
