// Stand-in for AndroidX data binding's DataBindingComponent (normally generated): an empty marker interface.
package androidx.databinding;

public interface DataBindingComponent {
}
