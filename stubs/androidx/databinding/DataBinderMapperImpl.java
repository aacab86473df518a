// Stand-in for the data-binding mapper that the unserved build tooling generates for the app: it reaches the app
// module's mapper, which collects the mappers of the other modules.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dornerel.mcommerce.android.DataBinderMapperImpl());
    }
}
