/*
 * Marker class whose annotation adds the ChronicDiseaseNetworkModule to Hilt's singleton component
 * during dependency aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.nordevel.truemeds.di.ChronicDiseaseNetworkModule"
    },
    components = {
      "dagger.hilt.components.SingletonComponent"
    }
)
public class _com_nordevel_truemeds_di_ChronicDiseaseNetworkModule {
}
