/*
 * Wraps the app module's generated mapper in a MergedDataBinderMapper, registering it once in the
 * constructor.
 */
package androidx.databinding;

/** What the data-binding compiler generates beside the app's mapper: DataBindingUtil finds the app's bindings here. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ming.iatavip.nuanjie.DataBinderMapperImpl());
    }
}
