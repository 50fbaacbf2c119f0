/*
 * Picks its result by kind: 0 combines two values built from the same 2000 call, 1 unboxes a
 * Boolean and returns a shared constant, and any other kind tests a Character.
 */
package community;

import a0.o1_2;

public final class ComposeLambda implements f90.l_2 {

	public final int kind;

	public ComposeLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (kind) {
		case 0: {
			((a0.v_2) p0).getClass();
			return a0.p_2.c(
				o1_2.f(b0.n_2.d(2000, 0, null, 6), 2),
				o1_2.g(b0.n_2.d(2000, 0, null, 6), 2)
			);
		}

		case 1: {
			((Boolean) p0).booleanValue();

			return q80.w_2.a;
		}

		default: {
			// True for 'T' or 't'
			char charValue = (Character) p0;
			return charValue == 'T' || charValue == 't';
		}
		}
	}

}
