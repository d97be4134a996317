package androidx.databinding;

/** Normally generated: DataBindingUtil instantiates this class by name; it holds the lite program's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velrerex.skei.lite.spirit.DataBinderMapperImpl());
    }
}
