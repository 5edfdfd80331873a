package androidx.databinding;

/**
 * What the data-binding compiler generates in an app: DataBindingUtil instantiates this class to
 * find the binding for a layout. It merges the app's mapper and the frame module's mapper, and
 * through their collectDependencies the mappers of the libraries they list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talrivel.scanread.DataBinderMapperImpl());
        addMapper(new com.common.frame.DataBinderMapperImpl());
    }
}
