package androidx.databinding;

/**
 * DataBindingUtil loads this class by name; it hands every layout to the app's own mapper, as the
 * data binding compiler's generated one does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lansanor.agilepro.DataBinderMapperImpl());
    }
}
