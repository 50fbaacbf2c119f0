/*
 * Returns a value chosen by kind. Kind 0 returns q80.w_2.a, kind 1 returns
 * AuthRepo.AccessTokenType.a(), and any other kind returns a new empty ArrayList built on every
 * call.
 */
package com.cymedor.android.elrador.ui.screens;

import io.evdadex.android.models.repos.AuthRepo;

import java.util.ArrayList;

public final class EmptyListProvider2 implements f90.a_2 {
    public final int kind;

    public EmptyListProvider2(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return q80.w_2.a;
            case 1:
                return AuthRepo.AccessTokenType.a();
            default:
                return new ArrayList<>();
        }
    }
}
