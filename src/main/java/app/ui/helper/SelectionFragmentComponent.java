package app.ui.helper;

/** Type the generated component is cast to when the newsletter selection fragment attaches. */
public interface SelectionFragmentComponent {
}
