/*
 * Stand-in for the data-binding runtime (com.android.databinding:library), which no registry
 * serves: the component handed to generated bindings. The app binds no adapters, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
