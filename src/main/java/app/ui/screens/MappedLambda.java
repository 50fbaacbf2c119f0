/*
 * Single-argument callback whose kind selects one of three separate jobs. Kind 0 creates a
 * BackStackEntryIdViewModel backed by a SavedStateHandle built from CreationExtras. Kind 1 maps a
 * Part through LazyMessageListKt.b. Any other kind sets restoreState on a NavBuilder. The
 * argument's type must match the kind, or the cast throws ClassCastException.
 */
package app.ui.screens;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.compose.BackStackEntryIdViewModel;

import app.navigation2.NavBuilder;

import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt;
import io.intercom.android.sdk.models.Part;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappedLambda implements Function1 {
    public final int kind;

    public MappedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                CreationExtras ext = (CreationExtras) p1;
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle(ext));
            }
            case 1: {
                Part part = (Part) p1;
                return LazyMessageListKt.b(part);
            }
            default: {
                NavBuilder builder = (NavBuilder) p1;
                // A null builder throws NullPointerException here, before the flag is set.
                builder.getClass();
                builder.restoreState = true;
                return Unit.INSTANCE;
            }
        }
    }
}
