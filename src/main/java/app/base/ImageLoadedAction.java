package app.base;

import android.graphics.Bitmap;

import com.zenmefen.edergi.ui.dialog.AdditionsFragment;

import kotlin.jvm.functions.Function1;

public final class ImageLoadedAction implements Function1 {
  public final AdditionsFragment fragment;

  public ImageLoadedAction(AdditionsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The argument must be a Bitmap or null, else ClassCastException. Unit is
   * returned.
   */
  @Override
  public final Object invoke(Object loaded) {
    Bitmap ignored = (Bitmap) loaded;
    AdditionsFragment.showIssueActionSheet(this.fragment);
    return kotlin.Unit.INSTANCE;
  }
}
