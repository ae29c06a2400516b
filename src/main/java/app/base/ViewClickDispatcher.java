/*
 * One click listener for three targets chosen by kind. 0 dismisses a subscription sheet and 1
 * opens an issue preview. Any other value opens the magazine sort dialog, anchored at the header's
 * order button. The target type must match kind or the cast throws.
 */
package app.base;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.sort2.GenericMagazineSortDialog;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.data.model.enums.ContentType;
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType;
import com.zenmefen.edergi.data.model.enums.ReaderMode;
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment;

import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder;
import ui.collection2.MagazineSortCallback;

public final class ViewClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ViewClickDispatcher(final Object target, final int which) {
    this.kind = which;
    this.target = target;
  }

  @Override
  public final void onClick(final View requestedBy) {
    switch (this.kind) {
      case 0: {
        ((SubscriptionDialogFragment) this.target).dismiss();
        break;
      }
      case 1: {
        IssuesFragment owner = (IssuesFragment) this.target;
        // Without a loaded issue the click is ignored.
        if (owner.issue != null) {
          owner.openReader(ReaderMode.Preview);
        }
        break;
      }
      default: {
        GenericMagazineSortDialog dialog;
        int[] position = new int[] {0, 0};
        MagazinesHeaderHolder controller = (MagazinesHeaderHolder) this.target;
        // Fills position with the button's screen x and y; a button at (40, 300) gives leftOffset
        // 40 and topOffset 300.
        controller.binding.orderButton.getLocationOnScreen(position);
        GenericMagazineSortType.Companion companion = GenericMagazineSortType.Companion;
        companion.setCategoriesMagazine(Boolean.FALSE);
        dialog = new GenericMagazineSortDialog();
        // A magazine list with no stored selection sets the shared selection to MostRecent before
        // the dialog opens.
        if ((controller.contentType == ContentType.Magazine) && (companion.getMagazinesSelectedPosition() == null)) {
          companion.setMagazinesSelectedPosition(GenericMagazineSortType.MostRecent.getValue());
        }
        dialog.leftOffset = position[0];
        dialog.topOffset = position[1];
        dialog.onSortSelected = new MagazineSortCallback(dialog, controller);
        Emag.Companion.getClass();
        FragmentActivity host = Emag.foregroundActivity;
        // With no foreground activity the dialog is built but never shown.
        if (host != null) {
          dialog.show(host.getSupportFragmentManager(), app.startup2.StartupHelper.jvq());
        }
        break;
      }
    }
  }
}
