// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer). The served package draws pages
// with pdfium, a native library that can't load here, so a document never opens; this view takes
// the document, reads its page count (and the first page's size) from the PDF itself, and reports
// it loaded or failed through the listeners the caller set. It draws no page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads the whole document in load() on the calling thread, where the library decodes it in the
 * background and renders pages with pdfium. Here no page is rendered, so onDraw only hands the
 * draw listeners the view's canvas. The password, swipe, scroll and page-error options are
 * accepted and ignored.
 */
public class PDFView extends RelativeLayout {
    /**
     * Pages are counted by matching /Type /Page dictionaries in the raw bytes and in inflated
     * streams, not by walking the page tree as pdfium does. The lookahead keeps /Pages from
     * matching.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern STREAM = Pattern.compile("(?<!end)stream\r?\n");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    private int pageCount;
    private int currentPage;
    private Configurator shown;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> {
            if (file == null) throw new FileNotFoundException("no file");
            return new FileInputStream(file);
        });
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openInputStream(uri));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** No page is drawn, so there is no zoom to fit. */
    public void fitToWidth() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null || pageCount == 0) return;
        // pageWidth and pageHeight receive the view's size. onDrawAll is called once, for the
        // current page only. The library passes the drawn page's size and calls onDrawAll for
        // every page.
        if (shown.onDraw != null) shown.onDraw.onLayerDrawn(canvas, getWidth(), getHeight(), currentPage);
        if (shown.onDrawAll != null) shown.onDrawAll.onLayerDrawn(canvas, getWidth(), getHeight(), currentPage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap listener hears every finger lift, including the end of a drag, whereas the
        // library calls it only for a confirmed single tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && shown != null && shown.onTap != null
                && shown.onTap.onTap(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnRenderListener onRender;
        private OnPageChangeListener onPageChange;
        private OnDrawListener onDraw;
        private OnDrawListener onDrawAll;
        private OnTapListener onTap;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            onDraw = listener;
            return this;
        }

        public Configurator onDrawAll(OnDrawListener listener) {
            onDrawAll = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            onTap = listener;
            return this;
        }

        // What follows shapes how pages are drawn, scrolled or unlocked; no page is drawn here.
        public Configurator onPageScroll(OnPageScrollListener listener) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator invalidPageColor(int color) {
            return this;
        }

        /** Reads the document now and tells the listeners: loaded, page shown and rendered, or the error. */
        public void load() {
            shown = null;
            pageCount = 0;
            CharSequence text;
            try (InputStream in = source.open()) {
                if (in == null) throw new FileNotFoundException("no document");
                text = readText(readAll(in));
                pageCount = countPages(text);
            } catch (IOException | SecurityException e) {
                if (onError != null) onError.onError(e); else Log.e("PDFView", "load failed", e);
                return;
            }
            shown = this;
            currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
            if (onLoad != null) onLoad.loadComplete(pageCount);
            if (onPageChange != null) onPageChange.onPageChanged(currentPage, pageCount);
            if (onRender != null) {
                float[] size = firstPageSize(text);
                onRender.onInitiallyRendered(pageCount, size[0], size[1]);
            }
            invalidate();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** The document's text, followed by that of its Flate-compressed streams (where object streams keep objects). */
    private static CharSequence readText(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) throw new IOException("not a PDF document");
        StringBuilder all = new StringBuilder(text);
        Matcher stream = STREAM.matcher(text);
        int from = 0;
        while (stream.find(from)) {
            int end = text.indexOf("endstream", stream.end());
            if (end < 0) break;
            all.append(inflate(data, stream.end(), end - stream.end()));
            from = end + "endstream".length();
        }
        return all;
    }

    private static int countPages(CharSequence text) throws IOException {
        Matcher page = PAGE.matcher(text);
        int count = 0;
        while (page.find()) count++;
        if (count == 0) throw new IOException("no pages in the PDF document");
        return count;
    }

    /** A Flate-compressed stream's text; empty for a stream in another encoding. */
    private static String inflate(byte[] data, int offset, int length) {
        Inflater inflater = new Inflater();
        inflater.setInput(data, offset, length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            return "";
        } finally {
            inflater.end();
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** The first MediaBox's width and height in points, or zeros if the document names none. */
    private static float[] firstPageSize(CharSequence text) {
        Matcher box = MEDIA_BOX.matcher(text);
        if (!box.find()) return new float[]{0f, 0f};
        try {
            return new float[]{
                    Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                    Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
        } catch (NumberFormatException e) {
            return new float[]{0f, 0f};
        }
    }
}
