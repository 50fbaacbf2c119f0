/*
 * Returns one of four fixed results chosen by kind: Unit, a new mutable false state, the child
 * serializers of DepRecruitingStationResponse, or Boolean.TRUE.
 */
package com.cymedor.android.torlenia.ui.composables;

import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse;
import functions.Function0;
import lang.Unit;
import material.MaterialDefaults;
import state.StateFactory;
import values.StaticValue;

public final class ConstantSupplier implements Function0 {
    /**
     * Values 0, 1 and 2 select the first three cases; every other value falls to the default
     * branch.
     */
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Each call with kind 1 creates a separate state through StateFactory.
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 2:
                return DepRecruitingStationResponse.createChildSerializers();
            default:
                {
                    StaticValue defaultValue = MaterialDefaults.defaultValue;
                    return Boolean.TRUE;
                }
        }
    }
}
