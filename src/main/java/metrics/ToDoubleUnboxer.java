/*
 * Unboxes a Double to double; a null argument throws NullPointerException.
 */
package metrics;

import java.util.function.ToDoubleFunction;

public final class ToDoubleUnboxer implements ToDoubleFunction<Double> {

  @Override
  public double applyAsDouble(Double value) {
    return value;
  }
}
