package androidx.databinding;

/**
 * The component DataBindingUtil hands to the binding classes. The data-binding compiler writes
 * this interface with one getter per class of binding adapters; the app's layouts use none, so it
 * has no members.
 */
public interface DataBindingComponent {
}
