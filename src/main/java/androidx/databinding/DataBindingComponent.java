package androidx.databinding;

/** Stand-in for the interface the data-binding compiler generates; the app declares no binding adapters. */
public interface DataBindingComponent {
}
