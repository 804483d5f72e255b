package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads (the data-binding compiler generates it for the app):
 * it joins the app's mapper, which brings in its library mappers. The app's mapper is named, and
 * loaded on the first lookup, so this class builds while that one is still left out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.quavanor.wxkd.DataBinderMapperImpl");
  }
}
