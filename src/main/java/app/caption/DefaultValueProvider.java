/*
 * Supplies a value on demand, chosen by kind: kind 0 a state made by StateFactory.create(null),
 * kind 1 the child serializers of ApiMusterCreateChannelRequest, and any other kind the shared
 * DefaultSerializer instance.
 */
package app.caption;

import com.cymedor.android.muster.lib.models.request.ApiMusterCreateChannelRequest;

import serializers.DefaultSerializer;

import state.StateFactory;

public final class DefaultValueProvider implements functions.Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StateFactory.create(null);
            case 1:
                return ApiMusterCreateChannelRequest.createChildSerializers();
            default:
                return DefaultSerializer.INSTANCE;
        }
    }
}
