/*
 * applyParams turns a payload into sized, tinted compound drawables and padding on a
 * VectorTextView. It first resolves one width and one height. It then looks up each of the four
 * icons, resizes them and tints them, and places them with start and end mirrored for
 * right-to-left. toTextStyle copies the typography fields of a ScrollToIssueRunnable into the
 * dictionary of a new FavoriteCompletionCallback. It also derives an average layer weight.
 */
package app.ui.views

import com.skydoves.balloon.vectortext.VectorTextView
import drawables.ResourceCompat
import fontdata.ControllerBinder
import fontdata.OperatorNames
import shapes.ItemBoundListener
import vectortext.ProductFallbackPayload
import metrics.ScrollToIssueRunnable
import fonts.FavoriteCompletionCallback

/**
 * Applies [vectorTextViewParams] to the target [VectorTextView].
 */
fun VectorTextView.applyParams(vectorTextViewParams: ProductFallbackPayload) {
  // determines drawable dimension
  val drawableHeight = vectorTextViewParams.iconHeight ?: vectorTextViewParams.iconHeightRes?.let {
    // The height takes the explicit pixel value first, then iconHeightRes, then the shared
    // iconSizeRes. If all are null, the icons are left unscaled.
    context.resources
      .getDimensionPixelSize(it)
  } ?: vectorTextViewParams.iconSizeRes?.let {
    context.resources
      .getDimensionPixelSize(it)
  }

  // The width follows the same order. If only one of width and height resolves, resize skips
  // scaling.
  val drawableWidth = vectorTextViewParams.iconWidth ?: vectorTextViewParams.iconWidthRes?.let {
    context.resources
      .getDimensionPixelSize(it)
  } ?: vectorTextViewParams.iconSizeRes?.let {
    context.resources
      .getDimensionPixelSize(it)
  }

  // resolve & resize icons
  val startIcon = (vectorTextViewParams.startDrawable ?: vectorTextViewParams.startDrawableRes?.let { ResourceCompat.getDrawable(context, it) })?.resize(
    context,
    drawableWidth,
    drawableHeight
  )?.apply { tint(vectorTextViewParams.iconTint) }
  // For each side, a direct drawable wins over a resource id. The tint is applied to the resized
  // bitmap drawable.
  val topIcon = (vectorTextViewParams.topDrawable ?: vectorTextViewParams.topDrawableRes?.let { ResourceCompat.getDrawable(context, it) })?.resize(
    context,
    drawableWidth,
    drawableHeight
  )?.apply { tint(vectorTextViewParams.iconTint) }
  val endIcon = (vectorTextViewParams.endDrawable ?: vectorTextViewParams.endDrawableRes?.let { ResourceCompat.getDrawable(context, it) })?.resize(
    context,
    drawableWidth,
    drawableHeight
  )?.apply { tint(vectorTextViewParams.iconTint) }
  val bottomIcon =
    (vectorTextViewParams.bottomDrawable ?: vectorTextViewParams.bottomDrawableRes?.let { ResourceCompat.getDrawable(context, it) })?.resize(
      context,
      drawableWidth,
      drawableHeight
    )?.apply { tint(vectorTextViewParams.iconTint) }

  // align icons
  if (vectorTextViewParams.rtl) {
    // In right-to-left mode, the start and end icons swap sides, while the top and bottom icons
    // stay in place.
    setCompoundDrawablesWithIntrinsicBounds(endIcon, topIcon, startIcon, bottomIcon)
  } else {
    setCompoundDrawablesWithIntrinsicBounds(startIcon, topIcon, endIcon, bottomIcon)
  }

  // A pixel padding wins over a resource padding. If neither is set, the current padding is kept.
  vectorTextViewParams.drawablePadding?.let {
    compoundDrawablePadding = it
  } ?: vectorTextViewParams.drawablePaddingRes?.let {
    val padding = context.resources.getDimensionPixelSize(it)
    setCompoundDrawablePadding(padding)
  }
}

/**
 * Builds a [FavoriteCompletionCallback] whose dictionary holds the values of this
 * [ScrollToIssueRunnable] instance.
 *
 * @return the new [FavoriteCompletionCallback].
 */
fun ScrollToIssueRunnable.toTextStyle(): FavoriteCompletionCallback {
  // This is an exact, case-sensitive match.
  val useTypeface = fontType == "FontSpecific"
  return FavoriteCompletionCallback().apply {
    // A null fontFamily or fontStyle stores a null item.
    dictionary.setItem(OperatorNames.FONT_FAMILY, fontFamily?.let { OperatorNames.of(it) })
    dictionary.setItem(OperatorNames.FONT_STYLE, fontStyle?.let { ControllerBinder(it) })
    // These two flags are always set to opposite values.
    setFlag(32, !useTypeface)
    setFlag(4, useTypeface)
    val listener = ItemBoundListener(fontPath)
    dictionary.setItem(OperatorNames.FONT_PATH, listener.value)
    dictionary.setFloat(OperatorNames.LETTER_SPACING, letterSpacing)
    dictionary.setFloat(OperatorNames.SHADOW_RADIUS, shadowRadius)
    dictionary.setFloat(OperatorNames.SHADOW_OFFSET, shadowOffset)
    dictionary.setFloat(OperatorNames.TEXT_SIZE, textSize)
    // textSize is kept both in the dictionary and in fontSize.
    this.fontSize = textSize
    dictionary.setFloat(OperatorNames.LINE_HEIGHT, lineHeight)

    // average over the layers with a positive weight
    val weightSum = layers.fold(0f) { acc, layer ->
      if (layer.weight > 0f) acc + layer.weight
      else acc
    }

    // Counts only the layers with a positive weight, matching the sum above.
    val itemSum = layers.fold(0f) { acc, layer ->
      if (layer.weight > 0f) acc + 1f
      else acc
    }

    // For example, weights [2, 0, 4, -1] give a sum of 6 over 2 layers, so the average is 3. If no
    // layer is positive, the result is 0, which avoids dividing 0 by 0.
    dictionary.setFloat(OperatorNames.AVERAGE_WEIGHT, if (weightSum > 0f) weightSum / itemSum else 0f)
    dictionary.setItem(OperatorNames.FONT_VARIANT, fontVariant?.let { ControllerBinder(it) })
    // The offset is always reset to 0.
    dictionary.setFloat(OperatorNames.DEFAULT_OFFSET, 0f)
  }
}
