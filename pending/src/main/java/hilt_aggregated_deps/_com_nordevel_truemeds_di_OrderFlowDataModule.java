/*
 * Marker class whose annotation adds the OrderFlowDataModule to Hilt's singleton component during
 * aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.nordevel.truemeds.di.OrderFlowDataModule"
    },
    components = {
      "dagger.hilt.components.SingletonComponent"
    }
)
public class _com_nordevel_truemeds_di_OrderFlowDataModule {
}
