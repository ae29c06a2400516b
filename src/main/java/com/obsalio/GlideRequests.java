/*
 * RequestManager subclass whose builder and load methods return GlideRequest and whose option
 * setters return GlideRequests, so chains started here keep the custom types. The as method is
 * where builders get created. asBitmap, asDrawable, asFile, asGif, download and the load overloads
 * go through the superclass, which builds them via as, so their casts to GlideRequest hold.
 * Default options reach storage through setRequestOptions, which makes sure they are GlideOptions.
 */
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} that builds {@link GlideRequest}s and keeps its options as
 * {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  /**
   * The lifecycle and tree node decide when this manager pauses, resumes and clears its requests.
   * All four arguments go straight to the superclass.
   */
  public GlideRequests(Glide glide,
                               Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode,
                               Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Passes this manager and its context into each builder, so requests started from it are tracked
   * by this manager.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceType) {
    return new GlideRequest<>(glide, this, resourceType, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  /**
   * Builds a request that fetches the model's data as a File, with the download-only options
   * applied by the superclass.
   */
  @Override
  public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * Each load overload starts from a Drawable builder, so the result type is Drawable. To get
   * another type, call asBitmap or as before load.
   */
  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  public GlideRequest<Drawable> load(Integer integer) {
    return (GlideRequest<Drawable>) super.load(integer);
  }

  @Deprecated
  @Override
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  public GlideRequest<Drawable> load(byte[] bytes) {
    return (GlideRequest<Drawable>) super.load(bytes);
  }

  @Override
  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * Replaces this manager's default options, while applyDefaultRequestOptions merges new values
   * into the current ones. Both are synchronized, like the superclass methods they wrap.
   */
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(RequestOptions toBeAdded) {
    return (GlideRequests) super.setDefaultRequestOptions(toBeAdded);
  }

  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions toBeAdded) {
    return (GlideRequests) super.applyDefaultRequestOptions(toBeAdded);
  }

  // Wraps plain RequestOptions in GlideOptions before storing them
  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // When the value is already GlideOptions, the caller's instance is stored as is. A plain
    // RequestOptions is copied onto a new GlideOptions, so everything stored through here has that
    // type.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  /**
   * Makes this manager clear its requests, and not only pause them, when its lifecycle stops.
   */
  @Override
  public synchronized GlideRequests clearOnStop() {
    return (GlideRequests) super.clearOnStop();
  }
}
