package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: the app module's mapper names the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adding the app's mapper also pulls in the module mappers it names in collectDependencies.
    addMapper(new com.bravolin.videthe.DataBinderMapperImpl());
  }
}
