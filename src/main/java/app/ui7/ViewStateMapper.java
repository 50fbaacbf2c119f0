/*
 * Maps a ViewState by passing its value to the owner's mapper and returning the mapped result.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;

public final class ViewStateMapper implements Function1 {

    public final MapperOwner owner;

    public ViewStateMapper(MapperOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        ViewState viewState = (ViewState) value;
        return this.owner.mapper.map(viewState.value);
    }
}
