package androidx.databinding;

/**
 * The app's merged data-binding mapper, as the data-binding compiler generates it: DataBindingUtil
 * creates it and asks each added mapper, and the mappers they depend on, for a layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenmefen.edergi.DataBinderMapperImpl());
    addMapper(new com.zenmefen.edergi.databinding.DataBinderMapperImpl());
  }
}
