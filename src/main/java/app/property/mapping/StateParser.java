/*
 * Maps playback events to tags, checking required fields first for some of them.
 * AUDIO_TRACK_CHANGED, BEFORE_PLAY, BEFORE_COMPLETE and BREAK_END need an "oldstate" naming a
 * PlayerState, and AUDIO_TRACK_CHANGED also needs a "reason" naming a ReasonType. JSONExceptions
 * from the strict reads are rethrown unchanged through sneakyThrow, so parse declares no checked
 * exception yet callers can still receive one. The other events read optional fields with
 * defaults, except IQ_SWAP_STATE, which requires "playbackRate".
 */
package app.property.mapping;

import androidx.datastore.preferences.protobuf.v_2;

import app.animation.ColorAnimationListener;

import events.IndexedEvent;
import events.PlaybackEvent;

import hls.tag.BlankTag;
import hls.tag.ByteRangeTag;
import hls.tag.CueOutTag;
import hls.tag.DiscontinuityTag;
import hls.tag.PreloadStartTag;
import hls.tag.ReasonType;
import hls.tag.ServerControlTag;
import hls.tag.SkipHintTag;
import hls.tag.Tag;
import hls.tag.TargetDurationTag;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import player.api.InteractionNames;
import player.api.Player;
import player.api.PlayerState;

public final class StateParser extends ColorAnimationListener {
    public StateParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) {
        // One try covers the whole switch, so every strict get call shares the same handler.
        try {
            switch ((PlaybackEvent) source) {
                case AUDIO_TRACK_CHANGED:
                    checkOldState(json);
                    // Upper-casing with Locale.US keeps the match independent of the device
                    // locale, for example of the Turkish dotless I. An unknown name throws
                    // IllegalArgumentException, which the JSONException handler does not catch.
                    ReasonType.valueOf(json.getString("reason").toUpperCase(Locale.US));
                    return new BlankTag((Player)player);
                case BEFORE_PLAY:
                    checkOldState(json);
                    // Looks the play reason up among the known values; the match itself is not used.
                    int[] play_reasons = v_2.c(11);
                    int play_reasons_size = play_reasons.length;
                    for (int i = 0; i < play_reasons_size; i++) {
                        int play_reason_id = play_reasons[i];
                        // has is checked on every pass, so without "playReason" the loop finishes
                        // without reading anything.
                        if (json.has("playReason")) {
                            String given_reason = json.getString("playReason");
                            String known_reason;
                            // Ids 1 to 11 map to fixed reason strings; any other id reaches throw
                            // null, which throws NullPointerException.
                            switch (play_reason_id) {
                                case 1:
                                    known_reason = "external";
                                    break;
                                case 2:
                                    known_reason = "interaction";
                                    break;
                                case 3:
                                    known_reason = "clickthrough";
                                    break;
                                case 4:
                                    known_reason = "playlist";
                                    break;
                                case 5:
                                    known_reason = "viewable";
                                    break;
                                case 6:
                                    known_reason = "settingsInteraction";
                                    break;
                                case 7:
                                    known_reason = "related-interaction";
                                    break;
                                case 8:
                                    known_reason = "autostart";
                                    break;
                                case 9:
                                    known_reason = "repeat";
                                    break;
                                case 10:
                                    known_reason = "related-auto";
                                    break;
                                case 11:
                                    known_reason = "unknown";
                                    break;
                                default:
                                    throw null;
                            }
                            // equals is case-sensitive, so "Autostart" does not match "autostart".
                            if (known_reason.equals(given_reason)) {
                                // This break sits outside the inner switch, so it ends the for
                                // loop at the first match.
                                break;
                            }
                        }
                    }
                    return new DiscontinuityTag((Player)player);
                case BEFORE_COMPLETE:
                    checkOldState(json);
                    // Looks the pause reason up among the known values; the match itself is not used.
                    int[] pause_reasons = v_2.c(8);
                    int pause_reasons_size = pause_reasons.length;
                    for (int i = 0; i < pause_reasons_size; i++) {
                        if (json.has("pauseReason")) {
                            String given_reason = json.getString("pauseReason");
                            // Each id is turned into a name by InteractionNames.nameOf and
                            // compared exactly; the first equal name stops the loop.
                            if (InteractionNames.nameOf(pause_reasons[i]).equals(given_reason)) {
                                break;
                            }
                        }
                    }
                    return new SkipHintTag((Player)player);
                case BREAK_END:
                    checkOldState(json);
                    return new PreloadStartTag((Player)player);
                case ADS_MANAGED:
                    // The only case here that never touches the JSON payload.
                    return new CueOutTag((Player)player);
                case LOCK_LELS:
                    json.optDouble("loadTime", 0.0);
                    return new ServerControlTag((Player)player);
                case SETUP_ERROR:
                    String message = json.optString("message", "");
                    int identifier = json.optInt("exceptionIdentifier", -1);
                    int code = json.optInt("code", -1);
                    // parse returns Tag, so IndexedEvent must be a Tag subtype; a missing
                    // exception identifier or code becomes -1.
                    return new IndexedEvent((Player)player, message, identifier, code);
                case AUDIO_EFFECTS_STATE:
                    // Despite the variable name, this is the "message" field, "" when absent; a
                    // missing code becomes -1.
                    String play_reason = json.optString("message", "");
                    int int_code = json.optInt("code", -1);
                    return new ByteRangeTag((Player)player, play_reason, int_code);
                case IQ_SWAP_STATE:
                    // getDouble requires "playbackRate"; if it is missing or not a number, the
                    // JSONException is rethrown below.
                    return new TargetDurationTag((Player)player, json.getDouble("playbackRate"));
                default:
                    return null;
            }
        } catch (JSONException e) {
            // sneakyThrow itself throws e, so the outer throw is never reached; the
            // RuntimeException return type only lets this line be written as a throw statement.
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks that "oldstate" is present and, upper-cased with Locale.US, names a PlayerState. It
     * throws JSONException if the key is absent and IllegalArgumentException if the name is
     * unknown.
     */
    public static void checkOldState(JSONObject json) throws JSONException {
        PlayerState.valueOf(json.getString("oldstate").toUpperCase(Locale.US));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // cast is erased at runtime, and the original JSONException is thrown unchanged.
        throw (T) thrown;
    }
}
