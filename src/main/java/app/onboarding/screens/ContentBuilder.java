/*
 * A composable callback that renders the slot at a global index of the owner's content. It looks
 * the index up in the interval list, converts it to an index local to that interval, and calls
 * that slot's content with the owner's payload.
 */
package app.onboarding.screens;

import f40.l_2;

public final class ContentBuilder implements f90.p_2 {
    public final PollOptionView owner;
    public final int index;

    public ContentBuilder(PollOptionView owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q1.p_2 composer2 = (q1.p_2) composer;
        int flags = ((Integer) changed).intValue();
        // compose is false only when the two low bits equal 2, and composer2.r then decides
        // whether to render or to skip through H.
        boolean compose = (flags & 3) != 2;
        boolean shouldCompose = composer2.r(flags & 1, compose);
        if (shouldCompose) {
            PollOptionView owner = this.owner;
            l_2 content = owner.b.a;
            int index = this.index;
            n0.i_2 info = content.b(index);
            int start = info.a;
            // An interval starting at 10 with index 12 gives local index 2.
            int localIndex = index - start;
            SlotRenderer binding = (SlotRenderer) info.c;
            binding.content.invoke(owner.payload, Integer.valueOf(localIndex), composer2,
                    0);
        } else {
            composer2.H();
        }
        return q80.w_2.a;
    }
}
