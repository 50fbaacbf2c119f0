/*
 * Relays transfer callbacks to a DefaultBandwidthMeter so it can measure throughput on any
 * transfer this listener is attached to; createHttpDataSourceFactory in PlaybackSources installs
 * it on the HTTP factory. Each of the four callbacks passes its arguments on unchanged, and a null
 * meter turns every callback into a no-op.
 */
package app.playback.source;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.Objects;

import transfer.TransferListener;
import transfer.TransferSpec;

public final class BandwidthMeterListener implements TransferListener {
    /**
     * May be null, which is why each callback checks it before forwarding.
     */
    public final DefaultBandwidthMeter meter;

    public BandwidthMeterListener(DefaultBandwidthMeter bandwidthMeter) {
        meter = bandwidthMeter;
    }

    @Override
    public final void onBytesTransferred(DataSource source, TransferSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if (meter != null) meter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    public final void onTransferEnd(DataSource source, TransferSpec dataSpec, boolean isNetwork) {
        if (meter != null) meter.onTransferEnd(source, dataSpec, isNetwork);
    }

    @Override
    public final void onTransferInitializing(DataSource source, TransferSpec dataSpec, boolean isNetwork) {
        if (meter != null) meter.onTransferInitializing(source, dataSpec, isNetwork);
    }

    @Override
    public final void onTransferStart(DataSource source, TransferSpec dataSpec, boolean isNetwork) {
        if (meter != null) meter.onTransferStart(source, dataSpec, isNetwork);

        Objects.toString(dataSpec.uri);
        String.valueOf(dataSpec.uri);
    }

}
