/*
 * Hands out one shared metric bound to SinkFactory.DEFAULT whose record discards its input, so
 * every createMetric call returns the same NOOP_METRIC object.
 */
package metrics;

import sinks.SinkFactory;

public final class NoopMetricProvider implements MetricProvider<Object, Object> {

  public static final NoopMetricProvider INSTANCE = new NoopMetricProvider();

  public static final Metric<Object, Object> NOOP_METRIC = new Metric<Object, Object>(SinkFactory.DEFAULT) {
    @Override
    public void record(long value) {
      // No-op
    }
  };

  public NoopMetricProvider() { }

  @Override
  public Metric<Object, Object> createMetric() {
    return NOOP_METRIC;
  }
}
