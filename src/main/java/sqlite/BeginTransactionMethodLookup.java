/*
 * Uses reflection to find a four-argument beginTransaction method on the return type of the method
 * held lazily in DatabaseWrapper.METHOD.
 */
package sqlite;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import core.LazySerializer;

import invocation.Invocable0;

public final class BeginTransactionMethodLookup implements Invocable0 {
  public BeginTransactionMethodLookup() {
  }

  @Override
  public Object invoke() {
    // Any failure, including a missing method or a null lookup result, yields null instead of an
    // exception, so callers must handle null.
    try {
      var any = (Method) ((LazySerializer) DatabaseWrapper.METHOD).getValue();
      Class any2 = null;
      if (any != null) {
        any2 = any.getReturnType();
        if (any2 != null) {
          return any2.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
        }
      }
      return null;
    } catch (Throwable ignored) {
      return null;
    }
  }
}
