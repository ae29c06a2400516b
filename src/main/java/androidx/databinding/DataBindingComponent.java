package androidx.databinding;

/**
 * The data-binding component of this app, as the data-binding compiler generates it: the app
 * declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
