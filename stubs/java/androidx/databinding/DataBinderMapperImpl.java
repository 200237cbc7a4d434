// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates into every app (not served by any registry): it registers the app's root mapper,
// com.solrenix.film.DataBinderMapperImpl, which brings in the module mappers it depends on. The
// root mapper is looked up by name because it is built only together with the app's bindings.
package androidx.databinding;

/** The app's merged mapper, read through DataBindingUtil.sMapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.solrenix.film.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            // Found by name, throwing IllegalStateException if absent; the generated class
            // constructs it directly.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor()
                    .newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app binding mapper missing: " + APP_MAPPER, e);
        }
    }
}
