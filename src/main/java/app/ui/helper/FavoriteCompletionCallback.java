package app.ui.helper;

/**
 * Type that DetailFragmentBase casts its generated component to; it declares no members, so the
 * cast only checks the component's type.
 */
public interface FavoriteCompletionCallback {
}
