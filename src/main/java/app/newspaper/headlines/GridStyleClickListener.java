/*
 * Click handler that switches a NewspapersFragment to the grid presentation style.
 */
package app.newspaper.headlines;

import android.view.View;

import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment;

public final class GridStyleClickListener implements android.view.View.OnClickListener {
    public final NewspapersFragment fragment;

    public GridStyleClickListener(NewspapersFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        // The style is set only when it differs, so repeated clicks don't apply the grid style
        // again.
        if (fragment.presentationStyle != CollectionPresentationStyle.Grid) {
            fragment.setPresentationStyle(CollectionPresentationStyle.Grid);
        }
    }
}
