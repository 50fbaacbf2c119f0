/*
 * Function1 that either sets a draft's sender or renames an ElraDorDetailsViewModel, depending on
 * kind. Kind 0 returns LetterRepository.withDraftSender for the stored user and the given
 * LetterDraftCompat; other kinds pass the given string to updateName and return Unit.
 */
package com.cymedor.android.common.letter;

import com.cymedor.android.common.letter.model.LetterDraftCompat;
import com.cymedor.android.common.letter.model.LetterDraftUser;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * arg holds a LetterDraftUser for kind 0 or a ElraDorDetailsViewModel otherwise; the
 * constructor accepts either without checking which.
 */
public final class DraftUserFunction implements Function1 {
    public final Object arg;
    public final int kind;

    public DraftUserFunction(Object obj, int kind) {
        this.kind = kind;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.arg;
        switch (kind) {
            case 0:
                return LetterRepository.withDraftSender((LetterDraftUser) target, (LetterDraftCompat) obj);
            default:
                ElraDorDetailsViewModel elraDorDetailsViewModel = (ElraDorDetailsViewModel) target;
                String str = (String) obj;
                // getClass throws NullPointerException for a null name before updateName runs, so
                // the view model never receives null.
                str.getClass();
                elraDorDetailsViewModel.updateName(str);
                return Unit.INSTANCE;
        }
    }
}
