package app.library.callbacks;

import android.view.View;

import com.zenmefen.edergi.ui.activity.HomeActivity;

/**
 * Goes back through the home companion (pops the back stack). The clicked view is not used.
 */
public final class FilterClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		HomeActivity instance = HomeActivity.instance;
		HomeActivity.Companion.clearBackStack();
	}
}
