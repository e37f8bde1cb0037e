// Stand-in for the data binding library's DataBindingComponent: the generated bindings only pass it on.
package androidx.databinding;

public interface DataBindingComponent {
}
