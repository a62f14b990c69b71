/*
 * The package-private constructor means only androidx.databinding code can create this mapper; it
 * adds the app package's own mapper as a delegate.
 */
package androidx.databinding;

/**
 * Normally written by the data-binding compiler: DataBindingUtil creates this mapper, which
 * reaches the app's layouts and, through collectDependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravilin.japaneselearningassistant.DataBinderMapperImpl());
  }
}
