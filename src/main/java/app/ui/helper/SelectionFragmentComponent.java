package app.ui.helper;

/**
 * Type that SelectionFragmentBase casts its generated component to; it declares no members, so the
 * cast only checks the component's type.
 */
public interface SelectionFragmentComponent {
}
