/*
 * A merged mapper whose only direct entry is the app module's mapper, registered once in the
 * package-private constructor.
 */
package androidx.databinding;

/**
 * Written by hand where the app's build would generate it: the root mapper that DataBindingUtil
 * creates by this name. It adds the app's mapper; MergedDataBinderMapper then adds the mappers
 * that one names in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raldavik.raldavik.DataBinderMapperImpl());
  }
}
