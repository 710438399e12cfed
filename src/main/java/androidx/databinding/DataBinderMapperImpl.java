/*
 * Merged mapper whose package-private constructor adds the app module's mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nordevel.truemeds.DataBinderMapperImpl());
  }
}
