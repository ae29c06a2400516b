package app.ui.helper;

/** Type the generated component is cast to when the text fragment attaches. */
public interface TextFragmentComponent {
}
