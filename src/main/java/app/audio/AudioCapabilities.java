/*
 * Decides whether an audio output can take a media format and, if so, which encoding and channel
 * configuration to use, returning null otherwise. Each instance keeps a sorted copy of its
 * encodings so getEncodingAndChannels can binary-search them. ENCODING_TO_PCM lists the encodings
 * considered and a fallback channel count for each. The nested holder probes
 * AudioTrack.isDirectPlaybackSupported with one fixed set of attributes.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Pair;

import cf.b0_2;
import cf.q_2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Ints;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT_CAPABILITIES;
    public static final ImmutableMap<Integer, Integer> ENCODING_TO_PCM;
    public static final AudioCapabilities SURROUND_CAPABILITIES;
    public final int maxChannelCount;
    /**
     * Sorted ascending by the constructor; the binary searches in getEncodingAndChannels rely on
     * that order.
     */
    public final int[] supportedEncodings;

    public static final class AudioAttributesHolder {
        public static final AudioAttributes PLAYBACK_ATTRIBUTES;

        /**
         * Keeps each ENCODING_TO_PCM key that passes the direct-playback probe at 48000 Hz, then
         * always appends 2. The result is therefore never empty, and since 2 is not a key it holds
         * no duplicate.
         */
        public static int[] getSupportedEncodings() {
            ImmutableList.Builder<Integer> builder = ImmutableList.builder();
            Iterator<Integer> it = AudioCapabilities.ENCODING_TO_PCM.keySet().iterator();
            while (true) {
                int supported = 0;
                if (!it.hasNext()) {
                    break;
                }
                Integer num = (Integer) it.next();
                int intValue = num.intValue();
                if (AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(intValue).setSampleRate(48000).build(), PLAYBACK_ATTRIBUTES)) {
                    supported = 1;
                }
                if (supported != 0) {
                    builder.add(num);
                }
            }
            builder.add(2);
            return Ints.toArray(builder.build());
        }

        /**
         * Probes 8 channels down to 1 and returns the first count that passes, or 0 if none does;
         * if 8 and 7 fail and 6 passes, the result is 6.
         */
        public static int findMaxChannelCount(int encoding, int sampleRate) {
            int channelCount = 8;
            while (channelCount > 0) {
                if (AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(b0_2.n(channelCount)).build(), PLAYBACK_ATTRIBUTES)) {
                    return channelCount;
                }
                channelCount--;
            }
            return 0;
        }

        static {
            PLAYBACK_ATTRIBUTES = new AudioAttributes.Builder().setUsage(1).setContentType(3).setFlags(0).build();
        }
    }

    static {
        AudioCapabilities audioCapabilities = new AudioCapabilities(new int[]{2}, 8);
        DEFAULT_CAPABILITIES = audioCapabilities;
        SURROUND_CAPABILITIES = new AudioCapabilities(new int[]{2, 5, 6}, 8);
        ENCODING_TO_PCM = new ImmutableMap.Builder<Integer, Integer>().put(5, 6).put(17, 6).put(7, 6).put(18, 6).put(6, 8).put(8, 8).put(14, 8).build();
    }

    /**
     * Null becomes an empty array, and with that every format is rejected by
     * getEncodingAndChannels.
     */
    public AudioCapabilities(int[] encodings, int maxChannelCount) {
        if (encodings != null) {
            int[] copyOf = Arrays.copyOf(encodings, encodings.length);
            this.supportedEncodings = copyOf;
            Arrays.sort(copyOf);
        } else {
            this.supportedEncodings = new int[0];
        }
        this.maxChannelCount = maxChannelCount;
    }

    public Pair<Integer, Integer> getEncodingAndChannels(com.fentavio.peltedor.exoplayer2.common.d_2 format) {
        int encoding = q_2.b(Objects.requireNonNull(format.l), format.i);
        if (!ENCODING_TO_PCM.containsKey(Integer.valueOf(encoding))) {
            return null;
        }
        // An unsupported 18 is retried as 6 and an unsupported 8 as 7; with supported encodings
        // {2, 7}, encoding 8 becomes 7 and passes.
        if (encoding == 18 && Arrays.binarySearch(this.supportedEncodings, 18) < 0) {
            encoding = 6;
        } else if (encoding == 8 && Arrays.binarySearch(this.supportedEncodings, 8) < 0) {
            encoding = 7;
        }
        if (Arrays.binarySearch(this.supportedEncodings, encoding) < 0) {
            return null;
        }
        int channelCount;
        // A stated count (format.P not -1) must not exceed maxChannelCount; encoding 18 ignores it
        // and always probes or uses the table.
        if (format.P != -1 && encoding != 18) {
            channelCount = format.P;
            if (channelCount > this.maxChannelCount) {
                return null;
            }
        } else {
            // An unknown rate is probed as 48000; when b0_2.a is below 29 the ENCODING_TO_PCM
            // value is used instead, such as 8 for encoding 14.
            int sampleRate = format.Q == -1 ? 48000 : format.Q;
            if (b0_2.a >= 29) {
                channelCount = AudioAttributesHolder.findMaxChannelCount(encoding, sampleRate);
            } else {
                channelCount = ENCODING_TO_PCM.getOrDefault(encoding, 0).intValue();
            }
        }
        // Here 7 becomes 8, and 3, 4 or 5 become 6; other counts pass unchanged.
        if (b0_2.a <= 28) {
            if (channelCount == 7) {
                channelCount = 8;
            } else if (channelCount == 3 || channelCount == 4 || channelCount == 5) {
                channelCount = 6;
            }
        }
        if (b0_2.a <= 26 && "fugu".equals(b0_2.b) && channelCount == 1) {
            channelCount = 2;
        }
        // A zero from b0_2.n rejects the format.
        int channelConfig = b0_2.n(channelCount);
        if (channelConfig == 0) {
            return null;
        }
        return Pair.create(Integer.valueOf(encoding), Integer.valueOf(channelConfig));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities audioCapabilities = (AudioCapabilities) obj;
        // Arrays are sorted but not deduplicated, so {2, 5} equals {5, 2} while {2, 2} differs
        // from {2}.
        if (!Arrays.equals(this.supportedEncodings, audioCapabilities.supportedEncodings) || this.maxChannelCount != audioCapabilities.maxChannelCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return (Arrays.hashCode(this.supportedEncodings) * 31) + this.maxChannelCount;
    }

    @Override
    public String toString() {
        String encodings = Arrays.toString(this.supportedEncodings);
        return "AudioCapabilities[maxChannelCount=" + this.maxChannelCount + ", supportedEncodings=" + encodings + "]";
    }
}
