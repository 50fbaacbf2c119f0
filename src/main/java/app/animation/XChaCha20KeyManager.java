/*
 * Parses serialized XChaCha20-Poly1305 key data into a key object and also supplies a piecewise
 * bounce easing function. Parsing checks the type URL, decodes the key message, requires version
 * 0, maps the output prefix kind to a variant, and wraps the key bytes as secret bytes. A parse
 * failure or an unknown prefix kind throws GeneralSecurityException, while a wrong type URL is
 * only reported and yields null.
 */
package app.animation;

import aead.XChaChaKeys;
import aead.XChaChaParams;
import bytes.ByteSequence;
import bytes.SecretByteSequence;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import logging.Log2;
import protos.OutputPrefixKind;
import protos.XChaChaKeyData;

import java.security.GeneralSecurityException;

public final class XChaCha20KeyManager implements KeyManager, com.google.crypto.tink.internal.b_2.a_2 {

    @Override
    public androidx.datastore.preferences.protobuf.o_2 a(com.google.crypto.tink.internal.s_2 keyData)
            throws GeneralSecurityException {
        // Only this exact type URL is parsed; any other URL goes to the report below, and the
        // method returns null.
        if (keyData.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                XChaChaKeyData x20Poly1305Key = XChaChaKeyData.parseFrom(keyData.c, com.google.crypto.tink.shaded.protobuf.n_2.a());
                // A key with any version other than 0 is rejected.
                if (x20Poly1305Key.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                OutputPrefixKind outputPrefixType = keyData.e;
                int ordinal = outputPrefixType.ordinal();

                XChaChaParams.Variant variant2;

                // Prefix kinds are matched by enum ordinal: 1 maps to the ID prefix, 2 and 4 both
                // map to the legacy prefix, and 3 maps to no prefix. Any other ordinal throws, and
                // the message reports the kind's number.
                if (ordinal == 1) {
                    variant2 = XChaChaParams.Variant.WITH_ID_PREFIX;
                } else if (ordinal == 2) {
                    variant2 = XChaChaParams.Variant.WITH_LEGACY_PREFIX;
                } else if (ordinal == 3) {
                    variant2 = XChaChaParams.Variant.WITHOUT_PREFIX;
                } else if (ordinal == 4) {
                    variant2 = XChaChaParams.Variant.WITH_LEGACY_PREFIX;
                } else {
                    throw new GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
                }

                byte[] keyValue = (x20Poly1305Key.getKeyValue()).o();

                // The key bytes are wrapped as secret bytes and passed with the variant and
                // keyData.f to build the key.
                return XChaChaKeys.create(variant2, new SecretByteSequence(ByteSequence.copyOf(keyValue)), keyData.f);
            } catch (InvalidProtocolBufferException e) {
                // After this report the parse failure is thrown to the caller.
                androidx.appcompat.widget.e0_2.e("Parsing XChaCha20Poly1305Key failed");
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed", e);
            }
        } else {
            Log2.report("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        return null;
    }

    // Bounce easing curve.
    @Override
    public float interpolate(float t) {
        // The curve is made of four parabola pieces with the same curvature. For t=0.5, the second
        // piece gives (0.5-0.54545456)^2*7.5625+0.75 = 0.765625. At t=1 the result is
        // 0.015625+0.984375 = 1.0, and at t=0 it is 0.
        final float n1 = 7.5625F;

        // The first piece reaches about 1.0 at its end, since 7.5625*0.36363637^2 ≈ 1.0.
        if (t < 0.36363637F) {
            return n1 * t * t;
        }
        if (t < 0.72727275F) {
            float shifted = t - 0.54545456F;
            return n1 * shifted * shifted + 0.75F;
        }
        if (t < 0.90909094F) {
            float shifted = t - 0.8181818F;
            return n1 * shifted * shifted + 0.9375F;
        }
        float shifted = t - 0.95454544F;
        return n1 * shifted * shifted + 0.984375F;
    }
}
