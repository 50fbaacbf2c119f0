/*
 * Wraps the sink from MetricSupplier in a new AdaptiveMetric on each createMetric call. The
 * context argument is not stored, and the superclass receives 0.
 */
package metrics;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.DoubleAdder;

import collectors.FeatureFlags;

import contexts.MetricContext;

import sinks.ValueSink;

import suppliers.MetricSupplier;

public final class AdaptiveMetricProvider extends androidx.datastore.preferences.protobuf.g_2 {
  public final MetricSupplier provider;

  public AdaptiveMetricProvider(MetricContext context, MetricSupplier provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public Metric<Object, Object> createMetric() {
    // Throws ClassCastException if the supplier yields something that is not a ValueSink.
    var sink = (ValueSink<Object>) this.provider.get();
    var metric = new AdaptiveMetric(sink);
    // The adder is created but not kept.
    if (FeatureFlags.ADAPTIVE_ENABLED) {
      new DoubleAdder();
      return metric;
    }
    new AtomicLong();
    return metric;
  }

  /**
   * Adds nothing to Metric, so recording follows the base class for the given sink.
   */
  public static final class AdaptiveMetric extends Metric<Object, Object> {
    public AdaptiveMetric(ValueSink<Object> sink) {
      super(sink);
    }
  }
}
