/*
 * Stand-in for the data-binding runtime (com.android.databinding:library), which no registry
 * serves: the map from a layout id to its generated binding. The app's own map is the generated
 * DataBinderMapperImpl.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
