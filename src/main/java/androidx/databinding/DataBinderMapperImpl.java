package androidx.databinding;

/**
 * The app's mapper, where DataBindingUtil starts: the mappers of the modules with layouts, and
 * through them the mappers they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.component.sceneslib.DataBinderMapperImpl());
        addMapper(new com.common.ui.DataBinderMapperImpl());
        addMapper(new com.wifi.ui.DataBinderMapperImpl());
    }
}
