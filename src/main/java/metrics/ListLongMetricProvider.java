/*
 * Creates ListLongMetric instances that keep every recorded long in a collector; the sink comes
 * from the injected ListSupplier.
 */
package metrics;

import collectors.FeatureFlags;
import collectors.FragmentHost;
import collectors.LongCollector;
import collectors.SimpleLongCollector;

import contexts.MetricContext;

import sinks.ValueSink;

import suppliers.ListSupplier;

public final class ListLongMetricProvider extends androidx.datastore.preferences.protobuf.g_2 {
  public final ListSupplier provider;

  public ListLongMetricProvider(MetricContext context, ListSupplier provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public Metric<Object, Object> createMetric() {
    return new ListLongMetric((ValueSink<Object>) provider.get());
  }

  public static final class ListLongMetric extends Metric<Object, Object> {
    /**
     * The collector type is fixed when each metric is constructed: FragmentHost while
     * FeatureFlags.ADAPTIVE_ENABLED is set, SimpleLongCollector otherwise.
     */
    public final LongCollector values = FeatureFlags.ADAPTIVE_ENABLED ? new FragmentHost() : new SimpleLongCollector();

    public ListLongMetric(ValueSink<Object> sink) {
      super(sink);
    }

    @Override
    public void record(long value) {
      values.add(value);
    }
  }
}
