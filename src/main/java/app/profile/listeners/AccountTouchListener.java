/*
 * Hides the account screen's keyboard whenever the attached view is touched, then returns false so
 * the touch is not consumed and the view still handles it normally.
 */
package app.profile.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zenmefen.edergi.ui.fragment.profile.AccountFragment;

public final class AccountTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.accountFragment.hideKeyboard();
        return false;
    }

    public final AccountFragment accountFragment;

    public AccountTouchListener(AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }
}
