/*
 * One click listener for three targets chosen by kind. 0 asks an AdditionsFragment to check read
 * access, and 1 skips playback forward on a voice newsletter screen. Any other value sends an
 * AuthRepository user to the secondary home tab if a guest, or otherwise to the profile update
 * screen. The target must match kind or the cast throws.
 */
package app.base;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.data.repository.AuthRepository;
import app.ui.binding.TextFragmentBinding;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.managers.ListenManager;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;
import com.zenmefen.edergi.ui.dialog.AdditionsFragment;
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment;
import com.warkiz.widget.IndicatorSeekBar;

public final class ListenerClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ListenerClickDispatcher(final Object target, final int which) {
    this.kind = which;
    this.target = target;
  }

  @Override
  public final void onClick(final View requestedBy) {
    switch (this.kind) {
      case 0:
        AdditionsFragment.checkReadAccess((AdditionsFragment) this.target);
        break;
      case 1: {
        ListenManager manager = ListenManager.INSTANCE;
        // Skips forward 15000 position units, capped at the seek bar's maximum. At 50000 with a
        // max of 60000, 65000 is over the cap, so playback seeks to 60000.
        float projectedPosition = manager.getCurrentPosition() + 15000;
        TextFragmentBinding binding = ((VoiceNewsletterTextFragment) this.target).binding;
        // With a null binding the click does nothing.
        if (binding != null) {
          IndicatorSeekBar seekBar = binding.seekBar;
          if (projectedPosition <= seekBar.getMax()) {
            manager.seekTo((long) projectedPosition);
          } else {
            manager.seekTo((long) seekBar.getMax());
          }
        }
        break;
      }
      default: {
        HomeActivity activity;
        // Guests change tab only when the foreground activity is a HomeActivity; other users
        // navigate straight to the profile update destination.
        if (((AuthRepository) this.target).isGuest()) {
          Emag.Companion.getClass();
          BaseActivity current = Emag.foregroundActivity;
          activity = (current instanceof HomeActivity) ? (HomeActivity) current : null;
          if (activity != null) {
            activity.selectSecondaryTab();
          }
        } else {
          HomeActivity activityInstance = HomeActivity.instance;
          HomeActivity.NavigationHelper.navigateTo(R.id.updateProfileFragment, null);
        }
        break;
      }
    }
  }
}
