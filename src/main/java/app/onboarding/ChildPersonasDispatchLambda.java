/*
 * Bundles three unrelated one-argument callbacks into one class. The constructor fixes caseIndex
 * and two captured objects, and each invoke call casts first, second and the argument to the types
 * its case expects. Case 0 hands a list-size item count and three helpers built over the same list
 * to the builder argument. Case 1 passes the argument, read as a Boolean, to ag.i_2.f inside a
 * p_2$b. Any other index places each pair from t0.x_2.d with an offset. A captured object of the
 * wrong type for the chosen case fails with ClassCastException.
 */
package app.onboarding;

import app.layout.bounds.x1_2;

import java.util.ArrayList;
import java.util.List;

import n80.p_2$b;

import app.ui7.v1_2;

import app.ui.lambdas.c2_2;

/** Several one-argument lambdas, selected by {@code caseIndex}. */
public final class ChildPersonasDispatchLambda implements f90.l_2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public ChildPersonasDispatchLambda(int index, Object obj, Object obj2) {
        this.caseIndex = index;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList pairList;
        // Any index other than 0 or 1, including negative ones, falls into the default branch.
        switch (this.caseIndex) {
            case 0:
                List list = (List) this.first;
                v1_2 mutableState = (v1_2) this.second;
                m0.h0_2 lazyListBuilder = (m0.h0_2) obj;
                PersonaMapper personaMapper = new PersonaMapper(0);
                // The item count is read once here, before the helpers are built, so the count
                // passed to d reflects the list at this call.
                int size = list.size();
                IndexedPersonaMapper indexedPersonaMapper = new IndexedPersonaMapper(personaMapper, list);
                PersonaIndexLookup personaIndexLookup = new PersonaIndexLookup(list);
                BranchPersonaItem branchPersonaItem = new BranchPersonaItem(list, mutableState);
                lazyListBuilder.d(size, indexedPersonaMapper, personaIndexLookup, new y1.h_2(-1117249557, branchPersonaItem, true));
                return q80.w_2.a;
            case 1:
                dc0.h0_2 coroutineScope = (dc0.h0_2) this.first;
                f90.l_2 function1 = (f90.l_2) this.second;
                boolean booleanValue = (Boolean) obj;
                ag.i_2.f(coroutineScope, null, null, new p_2$b(function1, booleanValue, null), 3);
                return q80.w_2.a;
            default:
                List list2 = (List) this.first;
                c2_2 layoutInfoHolder = (c2_2) this.second;
                x1_2.a_2 scope = (x1_2.a_2) obj;
                pairList = t0.x_2.d(list2, layoutInfoHolder.a);
                // A null result from t0.x_2.d places nothing, and the method still returns
                // q80.w_2.a.
                if (pairList != null) {
                    int pairCount = pairList.size();
                    for (int i = 0; i < pairCount; i++) {
                        q80.j_2 pair = (q80.j_2) pairList.get(i);
                        x1_2 placeable = (x1_2) pair.a;
                        f90.a_2 function0 = (f90.a_2) pair.b;
                        // The offset stays 0 when the pair carries no function; otherwise it is
                        // field a of the c4.m value that the function returns.
                        long j = 0;
                        if (function0 != null) {
                            j = ((c4.m) function0.invoke()).a;
                        }
                        x1_2.a_2.w(scope, placeable, j);
                    }
                }
                return q80.w_2.a;
        }
    }
}
