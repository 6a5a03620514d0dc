package androidx.databinding;

/**
 * Stand-in for androidx.databinding's runtime (not served): the component that generated
 * bindings are handed; the app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
