/*
 * Creates a metric bound to SinkFactory.REFERENCE on each call; that metric keeps only the most
 * recently recorded value.
 */
package metrics;

import java.util.concurrent.atomic.AtomicReference;

import sinks.SinkFactory;
import sinks.ValueSink;

public final class ReferenceLongMetricProvider implements MetricProvider<Object, Object> {

  public ReferenceLongMetricProvider() {
  }

  @Override
  public Metric<Object, Object> createMetric() {
    return new ReferenceLongMetric(SinkFactory.REFERENCE);
  }

  public static final class ReferenceLongMetric extends Metric<Object, Object> {
    /**
     * Holds null until the first record call; each later call boxes the long and overwrites the
     * value.
     */
    public final AtomicReference<Long> lastValue = new AtomicReference<>(null);

    public ReferenceLongMetric(ValueSink<Object> sink) {
      super(sink);
    }

    @Override
    public void record(long value) {
      lastValue.set(value);
    }
  }
}
