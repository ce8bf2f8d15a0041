package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands layouts to the app's mapper. The
 * data-binding compiler writes this class; it is written here as the compiler would.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.quavavel.mobile.liquidationchannel.DataBinderMapperImpl());
    }
}
