package androidx.databinding;

/**
 * The data binding compiler writes this interface with a getter for each binding adapter class
 * that has instance methods. App A's layouts use no such adapter, so it declares none.
 */
public interface DataBindingComponent {
}
