package app.discover.support;

/**
 * Type that ColorOfTheDayFragmentBase casts its generated component to; it declares no members, so
 * the cast only checks the component's type.
 */
public interface ColorOfTheDayFragmentComponent {
}
