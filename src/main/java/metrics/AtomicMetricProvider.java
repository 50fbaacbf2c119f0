/*
 * Returns a new AtomicMetric bound to SinkFactory.DEFAULT on each createMetric call.
 */
package metrics;

import java.util.concurrent.atomic.AtomicReference;

import sinks.SinkFactory;
import sinks.ValueSink;

public final class AtomicMetricProvider implements MetricProvider<Object, Object> {

  public AtomicMetricProvider() {
  }

  @Override
  public Metric<Object, Object> createMetric() {
    AtomicMetric metric = new AtomicMetric(SinkFactory.DEFAULT);
    // The reference is created but not kept.
    new AtomicReference<>(null);
    return metric;
  }

  /**
   * Keeps the base Metric behaviour unchanged and only fixes the type arguments.
   */
  public static final class AtomicMetric extends Metric<Object, Object> {
    public AtomicMetric(ValueSink<Object> sink) {
      super(sink);
    }
  }
}
