/*
 * Abstract holder for two image buttons, a CropImageView and an ImageView. A subclass finds them
 * in its layout and passes them in, and the constructor stores each one in a public final field.
 */
package app.ui.binding;

import android.view.View;

public abstract class CropImageBindingBase extends androidx.databinding.ViewDataBinding {
    public CropImageBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageButton rotateButton
        , androidx.appcompat.widget.AppCompatImageButton flipButton
        , com.canhub.cropper.CropImageView cropView
        , android.widget.ImageView previewImage
        ) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.rotateButton = rotateButton;
        this.flipButton = flipButton;
        this.cropView = cropView;
        this.previewImage = previewImage;
    }
    public final androidx.appcompat.widget.AppCompatImageButton rotateButton;
    public final androidx.appcompat.widget.AppCompatImageButton flipButton;
    public final com.canhub.cropper.CropImageView cropView;
    public final android.widget.ImageView previewImage;

    public static final int noId = 0;
}
