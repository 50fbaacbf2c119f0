package app.letter.ui2;

import java.util.List;

public final class LoadMoreCheck implements f90.a_2 {

    public final l0.o0_2 _listState;
    public final boolean _loadingEnabled;
    public final List _letters;

    public LoadMoreCheck(l0.o0_2 listState, boolean z, List list) {
        this._listState = listState;
        this._loadingEnabled = z;
        this._letters = list;
    }

    @Override
    public final Object invoke() {
        l0.o0_2 listState = this._listState;
        l0.n_2 visibleItem = r80.t_2.W(listState.j().g());
        // True once the visible item is within two positions of the end of the list.
        return (visibleItem != null ? visibleItem.getIndex() : 0) >= listState.j().e() - 2 && (!this._loadingEnabled || this._letters.isEmpty());
    }

}
