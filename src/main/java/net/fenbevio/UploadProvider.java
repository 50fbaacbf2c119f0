/*
 * Abstract upload body: subclasses supply its length and handle read and rewind against a sink,
 * while close does nothing unless overridden.
 */
package net.fenbevio;

import androidx.datastore.preferences.protobuf.o_2;

import java.io.Closeable;
import java.nio.ByteBuffer;

public abstract class UploadProvider implements Closeable {
    @Override
    public void close() {
    }

    public abstract long getLength();

    public abstract void read(o_2 uploadDataSink, ByteBuffer byteBuffer);

    public abstract void rewind(o_2 uploadDataSink);
}
