package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: the app module's mapper and the
 * modules' mappers (MergedDataBinderMapper also adds what each one's collectDependencies lists).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belrefen.gkapp.DataBinderMapperImpl());
    addMapper(new com.belrefen.gdwidget.DataBinderMapperImpl());
    addMapper(new com.garbenor.commonsdk.DataBinderMapperImpl());
    addMapper(new com.garbenor.commonsdk.ktx.DataBinderMapperImpl());
    addMapper(new com.belrefen.android.module.gdliveroom.DataBinderMapperImpl());
    addMapper(new com.belrefen.android.module.gdumeng.DataBinderMapperImpl());
  }
}
