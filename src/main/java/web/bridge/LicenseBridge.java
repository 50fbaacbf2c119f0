/*
 * License bridge exposed to page script. The constructor posts an InterfaceRegistrar, so the
 * bridge is registered on the WebView after the constructor returns. storeKeyInformation parses
 * the edition name and logs any mismatch with the setup tier or the expiration rules. It then
 * stores the wrapped edition in playerState.f, replays at most one queued license request, and
 * logs a notice for three named editions. storeWebplayerVersion accepts a version string and does
 * nothing with it.
 */
package web.bridge;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.license.z_2;
import com.cymedor.android.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import license.LicenseCategory;
import license.LicenseEdition;
import app.license.LicenseTierMap;
import app.web.JsBridgeCaller;
import licensequeue.PendingLicenseRequest;
import licensequeue.PendingRequest;
import web.WebView2;

public final class LicenseBridge {
    public final Context context;
    public final z_2 playerState;

    public LicenseBridge(Context context, WebView2 webView2, Handler handler, z_2 playerState) {
        this.context = context;
        this.playerState = playerState;
        // Script cannot reach this object until the handler runs the posted registration.
        handler.post(new InterfaceRegistrar(this, webView2));
    }

    @JavascriptInterface
    public final void storeKeyInformation(String rawEdition, String key, long expiration) {
        // 1. Process edition string (handle "ADS" legacy and uppercase)
        Locale us = Locale.US;
        // Locale.US keeps the upper-casing independent of the device locale. For example, "ads" in
        // any case becomes LEGACY_ADS.
        if (rawEdition.toUpperCase(us).equals("ADS")) {
            rawEdition = "LEGACY_ADS";
        }
        // valueOf throws IllegalArgumentException for a name that is not in the enum, so nothing
        // below runs in that case.
        LicenseEdition edition = LicenseEdition.valueOf(rawEdition.toUpperCase(us));
        
        // 2. Wrap the edition
        JsBridgeCaller processedKey = new JsBridgeCaller(edition);
        
        // 3. Validation checks
        Context ctx = this.context;
        List<LicenseEdition> setupEditions = (List<LicenseEdition>) Arrays.asList(LicenseTierMap.tierMap.get(LicenseCategory.SETUP));
        
        // Check 1: Edition valid for Player?
        if (!setupEditions.contains(edition)) {
            String msg = ctx.getString(R.string.license_edition_not_valid_for_player, edition);
            Log.e("LICENSE ERROR", msg);
        }

        // Only a positive expiration triggers either message. For example, INVALID with 1000 logs
        // "expired", PREMIUM with 1000 logs "contains expiration", and TRIAL with 1000 logs
        // nothing.
        if (edition == LicenseEdition.INVALID && expiration > 0L) {
            Log.e("LICENSE ERROR", ctx.getString(R.string.license_has_expired));
        } else if (edition != LicenseEdition.TRIAL && edition != LicenseEdition.DEVELOPER && expiration > 0L) {
            Log.e("LICENSE ERROR", ctx.getString(R.string.license_contains_expiration));
        }

        // 4. Update state
        this.playerState.f = processedKey;
        
        // 5. Flush a pending request
        PendingLicenseRequest queue = this.playerState.b;
        // The queue holds at most one request. It is sent through postWhenLicensed with false and
        // then cleared, so a later call does not send it again.
        PendingRequest pending = queue.pending;
        if (pending != null) {
            queue.licenseManager.postWhenLicensed(pending.name, false, pending.actions);
            queue.pending = null;
        }

        // 6. EOS Warning
        List<String> eosEditions = (List<String>) Arrays.asList("FREE", "PLATINUM", "PREMIUM");
        // Matches by the enum constant's name against fixed strings.
        if (eosEditions.contains(edition.name())) {
            String eosMsg = ctx.getResources().getString(R.string.eos_console_message);
            Log.e("Important", eosMsg);
        }

        // 7. Amazon SDK Notice (loaded but not logged)
        ctx.getResources().getString(R.string.amazon_sdk_notice);
    }

    /**
     * Callable from script; the argument is discarded.
     */
    @JavascriptInterface
    public final void storeWebplayerVersion(String version) {
    }
}
