package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler would generate: DataBindingUtil loads this
 * class by name and reaches the app's own mapper through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.synerex.healthmate.DataBinderMapperImpl());
  }
}
