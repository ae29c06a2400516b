/*
 * On each click, starts an asynchronous crop of the bound CropImageView.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.canhub.cropper.CropImageView;

import app.ui.binding.CropImageBindingBase;

public final class CropButtonClickListener implements View.OnClickListener {

    public final CropImageBindingBase binding;

    public CropButtonClickListener(CropImageBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CropImageView cropImageView = this.binding.cropView;
        // Requests JPEG at quality 90 of 100. The two zeros are the requested width and height,
        // passed with RESIZE_INSIDE and no custom output URI.
        cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
    }
}
