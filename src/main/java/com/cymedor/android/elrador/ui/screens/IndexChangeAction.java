/*
 * Callback that reports an index to onIndexChanged: kind 0 reports the next index, and any other
 * kind reports the stored index unchanged.
 */
package com.cymedor.android.elrador.ui.screens;

public final class IndexChangeAction implements f90.a_2 {
    public final int index;
    public final int kind;

    public final f90.l_2 onIndexChanged;

    public IndexChangeAction(int index, int kind, f90.l_2 onIndexChanged) {
        this.kind = kind;
        this.onIndexChanged = onIndexChanged;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // For index 4 this sends 5; no bound is applied, so an index of Integer.MAX_VALUE
                // wraps to Integer.MIN_VALUE.
                Integer valueOf = this.index + 1;
                this.onIndexChanged.invoke(valueOf);
                return q80.w_2.a;
            }
            default: {
                Integer value = this.index;
                this.onIndexChanged.invoke(value);
                return q80.w_2.a;
            }
        }
    }
}
