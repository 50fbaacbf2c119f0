/*
 * A Function2 whose branch depends on screenIndex. Value 1 calls
 * OrderCompletedScreen.WhatHappensNext. Value 0 shows NewsletterWeekPicker.WeekPicker with
 * weekOptions and a callback kept through the composer. Any other value treats the arguments as a
 * c2.e0_2 and a p0.b_2 and returns a three-entry list. The one-int constructor always yields 1, so
 * only the two-argument constructor reaches branches 0 and other values.
 */
package newsletter.ui;

import j0.k2_2;

import java.util.List;

import f2.Modifier;

import f90.Function1;
import f90.Function2;

import app.newsletter.addons.OrderCompletedScreen;

import app.ui7.Composer;

import q80.Unit;

public final class WeekSelectorContent implements Function2 {
    public final int screenIndex;

    // Any argument selects the second variant.
    public WeekSelectorContent(int i) {
        this.screenIndex = 1;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        switch (this.screenIndex) {
            case 1: {
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                OrderCompletedScreen.WhatHappensNext(composer, hm.a_2.f(1));
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                if (composer.r(intValue & 1, ((intValue & 3) != 2))) {
                    List<Integer> list = NewsletterWeekPicker.weekOptions;
                    // If composer.z() returns Composer.Companion.a, a new c1.p0_2(1) is created
                    // and passed to composer.s. Otherwise the returned object is cast and reused
                    // as the callback.
                    Object value2 = composer.z();
                    Object object = value2;
                    if (value2 == Composer.Companion.a) {
                        object = new c1.p0_2(1);
                        composer.s(object);
                    }
                    Function1 function1 = (Function1)object;
                    Modifier padding = k2_2.f(Modifier.Companion.b, 16);
                    // The 4 fills the selectedIndex position, and padding fills the modifier
                    // position, of WeekPicker's (modifier, items, onSelect, composer,
                    // selectedIndex, flags) order.
                    NewsletterWeekPicker.WeekPicker(padding, list, function1, composer, 4, 3462);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Saves the value as a list, with its middle entry clamped to [-0.5, 0.5].
                c2.e0_2 saverScope = (c2.e0_2) arg2;
                Object[] array = new Object[3];
                p0.b_2 value = (p0.b_2) arg3;
                array[0] = value.l();
                // For example, m() = 0.8 is stored as 0.5, while -0.2 is stored unchanged.
                array[1] = l90.l_2.f(value.m(), -0.5f, 0.5f);
                array[2] = value.o();
                return dy.f_2.i(array);
            }
        }
    }

    /**
     * This constructor uses screenIndex as given. marker is never read; it only tells this
     * constructor apart from the one-int constructor.
     */
    public WeekSelectorContent(int screenIndex, byte marker) {
        this.screenIndex = screenIndex;
    }
}
