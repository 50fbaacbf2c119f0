/*
 * Adapts a lambda to a LiveData Observer, with equality and hashing taken from the lambda.
 */
package com.cymedor.android.features.dep

import androidx.lifecycle.Observer

class LambdaObserver<T>(private val function: (T) -> Unit) : Observer<T> {

	override fun onChanged(value: T) {
		function(value)
	}

	override fun equals(other: Any?) = other is LambdaObserver<*> && function == other.function

	override fun hashCode(): Int {
		return function.hashCode()
	}
}
