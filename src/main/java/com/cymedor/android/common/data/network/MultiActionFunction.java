/*
 * Single-argument callback whose behaviour is fixed by the kind given at construction: 0 returns
 * RetryKt.shouldRetryAny for a Throwable, 1 returns ConversationScreenKt.P for a TicketType, 2
 * only checks a String, and any other kind runs ProductTitleUtil.apply on an ImeSession with 0.
 */
package com.cymedor.android.common.data.network;

import app.comparators.ImeSession;
import app.comparators.ProductTitleUtil;

import f90.l_2;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import q80.w_2;

public final class MultiActionFunction implements l_2 {
    public final int kind;

    public MultiActionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RetryKt.shouldRetryAny((Throwable) obj);
            case 1:
                return ConversationScreenKt.P((TicketType) obj);
            // The cast and getClass throw ClassCastException for a non-String and
            // NullPointerException for null; otherwise the shared w_2.a is returned.
            case 2:
                ((String) obj).getClass();
                return w_2.a;
            default:
                ProductTitleUtil.apply((ImeSession) obj, 0);
                return w_2.a;
        }
    }
}
