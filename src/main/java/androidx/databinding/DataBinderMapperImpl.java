/*
 * Registers the app's DataBinderRegistry as the mapper that data binding merges in when it looks
 * up generated bindings.
 */
package androidx.databinding;

/**
 * Loaded by DataBindingUtil by this name (normally generated): merges the app's mapper registry.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.mvvm.DataBinderRegistry());
    }
}
