/*
 * On click, saves the screenshot to the gallery and hides the left button. It then shows an alert
 * whose title, message and button label come from StartupHelper, with a button that dismisses it.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment;

import app.home.listeners.DismissOnClickListener;
import app.ui.binding.ImageButtonsBindingBase;

public final class ShareScreenshotClickListener implements View.OnClickListener {

    public final ShareScreenshotFragment fragment;
    public final ImageButtonsBindingBase binding;

    public ShareScreenshotClickListener(ShareScreenshotFragment fragment, ImageButtonsBindingBase imageButtonsBindingBase) {
        this.fragment = fragment;
        this.binding = imageButtonsBindingBase;
    }

    @Override
    public final void onClick(View view) {
        ShareScreenshotFragment fragment = this.fragment;
        // The save runs before the alert is built, so the alert appears after saveImageToGallery
        // returns.
        fragment.saveImageToGallery();
        this.binding.leftButton.setVisibility(View.GONE);
        String title = app.startup2.StartupHelper.cnc();
        String message = app.startup2.StartupHelper.pso();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(app.startup2.StartupHelper.yri(), new DismissOnClickListener());
        builder.create().show();
    }
}
