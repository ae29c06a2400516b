/*
 * Stand-in for the AndroidPdfViewer library's view (com.github.barteksc.pdfviewer, not served;
 * the served fork needs a native renderer that does not run here): shows a PDF file's pages in a
 * strip, swiped horizontally or vertically, rendered by pdfbox-android on a background thread.
 * Pages are fitted to the view by the fit policy; the view pans, flings or snaps page to page,
 * zooms by double tap or pinch, and tells its listeners when the document is loaded, the page
 * changes, it scrolls and the page is drawn. The state PDFPlusView reaches by reflection carries
 * the names StartupHelper gives it.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PDFView extends View {

    /** The document, null until loaded. */
    private PdfFile oxi;
    /** The zoom, 1 when pages are as fitted. */
    private float unh = 1f;
    /** Whether pages are swiped vertically. */
    private boolean qbp = true;
    private final AnimationManager kvb = new AnimationManager(this);
    /** The offsets of the strip's start from the view's top and left (0 or negative). */
    private float tlj;
    private float lwp;
    private HandlerThread renderingHandlerThread;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Bitmap> rendered = new HashMap<>();
    private final Map<Integer, Integer> requested = new HashMap<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaling;
    private Configurator configurator;
    private int currentPage;
    private float minZoom = 1f;
    private float midZoom = 1.75f;
    private float maxZoom = 3f;
    private boolean bestQuality;
    private boolean flung;
    private int generation;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                kvb.stopAll();
                flung = false;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (configurator == null || !configurator.enableDoubletap) {
                    return false;
                }
                // The double tap steps through the same zooms as in AndroidPdfViewer, for example
                // 1 to 1.75 to 3 and back to 1. The library animates each step about the tapped
                // point, but here the zoom changes at once about the view's centre, through
                // zoomTo.
                zoomTo(unh < midZoom ? midZoom : unh < maxZoom ? maxZoom : minZoom);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (configurator == null || !configurator.enableSwipe && unh <= minZoom) {
                    return false;
                }
                moveTo(lwp - dx, tlj - dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // In AndroidPdfViewer, a fling still scrolls with momentum when page flinging is
                // off or the page is zoomed in; here such a fling does nothing.
                if (configurator == null || !configurator.pageFling || unh > minZoom) {
                    return false;
                }
                float velocity = qbp ? vy : vx;
                flung = true;
                jumpTo(currentPage + (velocity < 0 ? 1 : -1), true);
                return true;
            }
        });
        scaling = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // AndroidPdfViewer zooms a pinch about the fingers' focus point; here, through
                // zoomTo, it zooms about the view's centre.
                zoomTo(Math.max(minZoom, Math.min(maxZoom, unh * detector.getScaleFactor())));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public float getMidZoom() {
        return midZoom;
    }

    public void setMidZoom(float midZoom) {
        this.midZoom = midZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public float getZoom() {
        return unh;
    }

    /** Renders pages at twice the resolution shown. */
    public void useBestQuality(boolean bestQuality) {
        // In AndroidPdfViewer this switches page bitmaps from RGB_565 to ARGB_8888 and keeps their
        // size; here it changes the render width instead (see render).
        this.bestQuality = bestQuality;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return oxi == null ? 0 : oxi.getPagesCount();
    }

    public float getCurrentXOffset() {
        return lwp;
    }

    public float getCurrentYOffset() {
        return tlj;
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    /** Brings the page to the view's start (vertical swipe) or centre (horizontal swipe). */
    public void jumpTo(int page, boolean withAnimation) {
        if (oxi == null) {
            return;
        }
        page = oxi.zfl(page);
        float target = -oxi.yee(page, unh);
        if (qbp) {
            if (withAnimation) {
                kvb.ygv(tlj, target);
            } else {
                moveTo(lwp, target);
            }
        } else {
            target += oxi.uxk(page, unh) / 2;
            if (withAnimation) {
                kvb.spw(lwp, target);
            } else {
                moveTo(target, tlj);
            }
        }
        wjg(page);
    }

    /** Zooms so that the page fills the view's width, and shows it. */
    public void fitToWidth(int page) {
        if (oxi == null) {
            return;
        }
        page = oxi.zfl(page);
        zoomTo(getWidth() / oxi.getPageSize(page).getWidth());
        jumpTo(page, false);
    }

    /** Zooms about the view's centre. */
    public void zoomTo(float zoom) {
        // In AndroidPdfViewer, zoomTo only stores the zoom, and zoomCenteredTo keeps a point in
        // place. Here zoomTo does both: going from 1 to 2 in a view 1080 wide, with lwp at 0,
        // moves lwp to 540 - 540 * 2 = -540, and the clamp in moveTo then applies.
        if (oxi == null || zoom <= 0f) {
            unh = zoom > 0f ? zoom : unh;
            return;
        }
        float ratio = zoom / unh;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        unh = zoom;
        rendered.clear();
        requested.clear();
        moveTo(cx - (cx - lwp) * ratio, cy - (cy - tlj) * ratio);
    }

    public void stopFling() {
        kvb.stopAll();
    }

    /** Closes the document and drops the rendered pages. */
    public void recycle() {
        kvb.stopAll();
        generation++;
        if (oxi != null) {
            oxi.dispose();
        }
        oxi = null;
        rendered.clear();
        requested.clear();
        currentPage = 0;
        lwp = 0f;
        tlj = 0f;
        unh = minZoom;
        invalidate();
    }

    /** Moves the strip, kept inside the document's bounds, and updates the page shown. */
    public void moveTo(float offsetX, float offsetY) {
        if (oxi == null) {
            return;
        }
        float docLength = oxi.getDocLength(unh);
        float cross = oxi.getMaxCrossLength(unh);
        if (qbp) {
            lwp = clamp(offsetX, getWidth() - cross, (getWidth() - cross) / 2);
            tlj = clamp(offsetY, Math.min(0f, getHeight() - docLength), 0f);
        } else {
            lwp = clamp(offsetX, Math.min(0f, getWidth() - docLength), Math.max(0f, (getWidth() - oxi.pageLength(0, unh)) / 2));
            tlj = clamp(offsetY, getHeight() - cross, (getHeight() - cross) / 2);
        }
        float centre = qbp ? getHeight() / 2f - tlj : getWidth() / 2f - lwp;
        int page = oxi.getPageAtOffset(centre, unh);
        if (page != currentPage) {
            wjg(page);
        }
        if (configurator != null && configurator.onPageScroll != null) {
            float scrollable = docLength - (qbp ? getHeight() : getWidth());
            float position = scrollable <= 0 ? 0f : -(qbp ? tlj : lwp) / scrollable;
            configurator.onPageScroll.onPageScrolled(currentPage, Math.max(0f, Math.min(1f, position)));
        }
        invalidate();
    }

    private static float clamp(float value, float min, float max) {
        return min > max ? max : Math.max(min, Math.min(max, value));
    }

    /** Makes the page the current one and tells the page listener of a change. */
    private void wjg(int page) {
        if (oxi == null || page == currentPage) {
            return;
        }
        currentPage = page;
        if (configurator != null && configurator.onPageChange != null) {
            configurator.onPageChange.onPageChanged(page, oxi.getPagesCount());
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (renderingHandlerThread == null) {
            renderingHandlerThread = new HandlerThread("PDF renderer");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        if (renderingHandlerThread != null) {
            renderingHandlerThread.quitSafely();
            renderingHandlerThread = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oxi != null && w > 0 && h > 0) {
            oxi.fit(w, h, configurator.pageFitPolicy, configurator.fitEachPage);
            rendered.clear();
            requested.clear();
            jumpTo(currentPage, false);
        } else if (configurator != null && configurator.waiting && w > 0 && h > 0) {
            configurator.open();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (oxi == null) {
            return super.onTouchEvent(event);
        }
        scaling.onTouchEvent(event);
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flung
                && configurator != null && configurator.pageSnap && unh <= minZoom) {
            jumpTo(currentPage, true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (oxi == null) {
            return;
        }
        float start = 0f;
        for (int page = 0; page < oxi.getPagesCount(); page++) {
            SizeF size = oxi.getPageSize(page);
            float width = size.getWidth() * unh;
            float height = size.getHeight() * unh;
            float left;
            float top;
            if (qbp) {
                left = lwp + (oxi.getMaxCrossLength(unh) - width) / 2;
                top = tlj + start;
            } else {
                left = lwp + start;
                top = tlj + (oxi.getMaxCrossLength(unh) - height) / 2;
            }
            start += oxi.pageLength(page, unh) + oxi.spacingAfter(page, unh);
            if (left > getWidth() || top > getHeight() || left + width < 0 || top + height < 0) {
                continue;
            }
            RectF bounds = new RectF(left, top, left + width, top + height);
            Bitmap bitmap = rendered.get(page);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, paint);
            } else {
                render(page, Math.round(width));
            }
            if (page == currentPage && configurator != null && configurator.onDraw != null) {
                configurator.onDraw.onLayerDrawn(canvas, width, height, page);
            }
        }
    }

    /** Renders the page on the rendering thread, no wider than the largest bitmap allowed. */
    private void render(int page, int width) {
        if (requested.containsKey(page) || width <= 0) {
            return;
        }
        // AndroidPdfViewer renders small tiles plus low-resolution thumbnails. Here each page is
        // one bitmap, so its width is capped: a page drawn 3000 pixels wide with best quality
        // renders at min(4096, 6000) = 4096.
        int limit = bestQuality ? 4096 : 2048;
        int renderWidth = Math.min(limit, bestQuality ? width * 2 : width);
        requested.put(page, renderWidth);
        PdfFile file = oxi;
        int current = generation;
        renderer().post(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = file.renderPage(page, renderWidth);
            } catch (Exception | OutOfMemoryError e) {
                // a page that fails to render stays blank
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (current != generation || result == null) {
                    return;
                }
                rendered.put(page, result);
                // Keeps only the pages around the current one.
                for (Iterator<Integer> it = rendered.keySet().iterator(); it.hasNext(); ) {
                    int kept = it.next();
                    // AndroidPdfViewer bounds its cache by a count of tiles. Here, with page 5
                    // current, pages 3 to 7 stay, and the others are dropped along with their
                    // requests, so they render again when they come back into view.
                    if (Math.abs(kept - currentPage) > 2) {
                        it.remove();
                        requested.remove(kept);
                    }
                }
                invalidate();
            });
        });
    }

    private Handler renderer() {
        if (renderingHandlerThread == null) {
            renderingHandlerThread = new HandlerThread("PDF renderer");
        }
        if (!renderingHandlerThread.isAlive()) {
            renderingHandlerThread.start();
        }
        return new Handler(renderingHandlerThread.getLooper());
    }

    /** The settings of one document load, applied by load(). */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean enableDoubletap = true;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean autoSpacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private boolean pageSnap;
        private boolean pageFling;
        private boolean fitEachPage;
        private int[] pages;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;
        private OnDrawListener onDraw;
        private boolean waiting;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Antialiasing is always on: the rendered pages are drawn filtered. */
        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            this.fitEachPage = fitEachPage;
            return this;
        }

        /** Shows only these pages (zero-based), in this order. */
        public Configurator pages(int... pages) {
            this.pages = pages;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScroll) {
            this.onPageScroll = onPageScroll;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDraw) {
            this.onDraw = onDraw;
            return this;
        }

        /** Drops the document shown and opens this one, once the view has a size. */
        public void load() {
            recycle();
            configurator = this;
            qbp = !swipeHorizontal;
            if (getWidth() > 0 && getHeight() > 0) {
                open();
            } else {
                waiting = true;
            }
        }

        private void open() {
            waiting = false;
            int current = generation;
            Context context = getContext().getApplicationContext();
            renderer().post(() -> {
                PdfFile opened = null;
                // AndroidPdfViewer hands a load failure to an onError listener; this Configurator
                // has no such setter, so a caller only sees that onLoad never comes.
                try {
                    PDFBoxResourceLoader.init(context);
                    opened = new PdfFile(PDDocument.load(file), pages, !swipeHorizontal, autoSpacing);
                } catch (Exception e) {
                    // a file that cannot be read shows nothing and reports no load
                }
                PdfFile file = opened;
                main.post(() -> {
                    if (file == null || current != generation || configurator != this) {
                        if (file != null) {
                            file.dispose();
                        }
                        return;
                    }
                    oxi = file;
                    file.fit(getWidth(), getHeight(), pageFitPolicy, fitEachPage);
                    currentPage = -1;
                    jumpTo(defaultPage, false);
                    if (onLoad != null) {
                        onLoad.loadComplete(file.getPagesCount());
                    }
                });
            });
        }
    }
}
