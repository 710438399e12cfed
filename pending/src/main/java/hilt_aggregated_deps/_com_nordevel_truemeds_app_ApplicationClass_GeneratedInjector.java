/*
 * Marker class whose annotation records the application injector entry point for Hilt's singleton
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
      "com.nordevel.truemeds.app.ApplicationClass_GeneratedInjector"
    },
    components = {
      "dagger.hilt.components.SingletonComponent"
    }
)
public class _com_nordevel_truemeds_app_ApplicationClass_GeneratedInjector {
}
