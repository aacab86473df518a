// Stand-in for the unserved data-binding runtime: the component type that binding classes receive; the app
// declares no binding adapters that need instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
