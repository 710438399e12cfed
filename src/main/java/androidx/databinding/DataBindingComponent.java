/*
 * Empty interface, taken as the first parameter of each getDataBinder overload.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
