/*
 * One-argument callback chosen by type: 0 stores a received String into the target MutableState,
 * and any other value passes the String target and a received ImeSession to
 * ProductTitleUtil.apply. Both paths return Unit, and a null argument throws on getClass.
 */
package app.billing.ui;

import app.comparators.ImeSession;
import app.comparators.ProductTitleUtil;

import base.Unit;

import functions.Function1;

import app.ui7.MutableState;

public final class TextFieldCallback implements Function1 {
	public final int type;
	public final Object target;

	public TextFieldCallback(Object obj, int type) {
		this.type = type;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.type) {
			case 0:
				MutableState mutableState = (MutableState) this.target;
				String newName = (String) obj;
				newName.getClass();
				mutableState.setValue(newName);
				return Unit.INSTANCE;
			default:
				String target = (String) this.target;
				ImeSession imeSession = (ImeSession) obj;
				imeSession.getClass();
				ProductTitleUtil.apply(target, imeSession);
				return Unit.INSTANCE;
		}
	}
}
