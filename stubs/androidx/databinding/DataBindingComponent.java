// Stand-in for the data binding runtime's DataBindingComponent: the bindings here only pass it along (always null).
package androidx.databinding;

public interface DataBindingComponent {
}
