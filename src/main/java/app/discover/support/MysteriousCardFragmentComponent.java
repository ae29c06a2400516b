/*
 * Empty interface; the fragment base casts its generated component to it on first attach.
 */
package app.discover.support;

public interface MysteriousCardFragmentComponent {
}
