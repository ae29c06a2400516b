package app.discover.support;

/**
 * Type that DiscoverFragmentBase casts its generated component to; it declares no members, so the
 * cast only checks the component's type.
 */
public interface AdditionsComponent {
}
