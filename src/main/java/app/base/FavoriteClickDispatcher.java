/*
 * One click listener shared by three targets, picked by kind. 0 closes an InfoDialogFragment and
 * runs its callback, and 1 opens the child-age dialog of an UpdateProfileFragment. Any other value
 * toggles a paper's favourite state from a PaperFavoriteViewHolder. The target's real type must
 * match kind, or the cast throws ClassCastException.
 */
package app.base;

import android.view.View;

import entrypoints.EntryPointResolver;
import app.favorites.DispatchingCallback;
import app.profile.listeners.ConfirmAction;
import com.zenmefen.edergi.data.repository.AccountRepository;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.data.model.entity.content.Paper;
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest;
import com.zenmefen.edergi.di.RepositoryModule;
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment;

import net.zennedor.FavoriteIssueCallback;

import ui.collection2.PaperFavoriteViewHolder;

import java.util.Date;

public final class FavoriteClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public FavoriteClickDispatcher(final Object target, final int which) {
    this.kind = which;
    this.target = target;
  }

  @Override
  public final void onClick(View requestedBy) {
    switch (this.kind) {
      case 0: {
        InfoDialogFragment dialog = (InfoDialogFragment) this.target;
        dialog.dismiss();
        ConfirmAction callback = dialog.callback;
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      case 1:
        ((UpdateProfileFragment) this.target).showChildAgeDialog();
        break;
      default:
        // The account repository is looked up through the entry point on each click rather than
        // held in a field.
        AccountRepository accountRepository = EntryPointResolver.INSTANCE.resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface.class).getAccountRepo();
        PaperFavoriteViewHolder holder = (PaperFavoriteViewHolder) this.target;

        // Toggle favorite on/off
        if (holder.faved) {
          // Already faved: the bookmark is toggled by the latest issue id, which falls back to an
          // empty string when the paper or its id is null.
          String issueId = "";
          Paper paper = holder.paper;
          if (paper != null) {
            String latest = paper.getLatestIssueId();
            if (latest != null) {
              issueId = latest;
            }
          }
          // faved is read but not changed in this method; a DispatchingCallback built from the
          // holder is passed along for the result.
          accountRepository.toggleBookmark(issueId, null, new DispatchingCallback(holder, 5));
        } else {
          // Not faved yet: the new favourite request needs the latest issue id, the paper id and
          // the issue date, each with a fallback when absent.
          String latestIssueId;
          Paper paper = holder.paper;
          String latestId;
          if (paper != null) {
            latestId = paper.getLatestIssueId();
          } else {
            latestId = null;
          }
          if (latestId == null) {
            latestIssueId = "";
          } else {
            latestIssueId = latestId;
          }
          String paperId = "";
          Paper idSource = holder.paper;
          if (idSource != null) {
            String id = idSource.getId();
            if (id != null) {
              paperId = id;
            }
          }
          Paper dateSource = holder.paper;
          Date issueDate = null;
          if (dateSource != null) {
            issueDate = dateSource.getLatestIssueDate();
          }
          // A missing issue date becomes the current time, so the request never carries a null
          // date.
          if (issueDate == null) {
            issueDate = new Date();
          }
          accountRepository.addFavIssue(new FavIssueRequest(latestIssueId, paperId, issueDate), new FavoriteIssueCallback(holder, 3));
        }
        break;
    }
  }
}
