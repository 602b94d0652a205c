package androidx.databinding;

/**
 * Written by hand in place of the interface the data-binding compiler generates for the app. No
 * layout uses binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
