// Stand-in for the data-binding mapper that the unserved build tooling generates for the app: it reaches the app
// module's mapper, which collects the mappers of the other modules. Until the app module's mapper is in the build,
// the feature modules' mappers are reached by name directly.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dornerel.mcommerce.android.DataBinderMapperImpl");
        addMapper("com.dornerel.fulfillment.DataBinderMapperImpl");
        addMapper("com.dornerel.pharmacy.DataBinderMapperImpl");
    }
}
