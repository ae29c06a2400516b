/*
 * Callback that receives the newspaper headlines list and shows a merged PDF preview of them. It
 * collects each headline's download identifier, then checks the app cache directory for an earlier
 * merged file. A cached file that is large enough is shown at once. Otherwise the identifiers go
 * to the preview download manager, and a PdfFileCallback bound to the same binding and fragment
 * handles the result. A null list does nothing.
 */
package app.newspaper.headlines;

import android.content.Context;

import android.view.View;
import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline;
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier;
import com.zenmefen.edergi.managers.DownloadManager;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui.binding.ReaderBaseBinding;

public final class HeadlinePreviewCallback implements Function1 {
    public final ReaderBaseBinding binding;
    public final NewspaperHeadlinesFragment fragment;

    public HeadlinePreviewCallback(NewspaperHeadlinesFragment f, ReaderBaseBinding b) {
        this.binding = b;
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object data) {
        List<NewspaperHeadline> headlines = (List<NewspaperHeadline>) data;
        if (headlines != null) {
            // The identifiers keep the headline order, and the list is sized to the input.
            List<DownloadIdentifier> ids = new ArrayList<>(headlines.size());
            for (NewspaperHeadline h : headlines) {
                ids.add(h.identifier());
            }

            Context ctx = Emag.AppHolder.getAppContext();
            String cachePath = ctx.getCacheDir() + File.separator + "newspaperHeadlineMerged.pdf";
            File file = new File(cachePath);
            // A cached merged preview is reused unless it looks truncated.
            if (file.exists() && file.length() >= 100) {
                // The PDF view is made visible and the loading indicator hidden before the file is
                // given to the fragment.
                this.binding.pdfView.setVisibility(View.VISIBLE);
                this.fragment.hideLoading();
                this.fragment.showPdf(file);
            } else {
                // The callback gets the same binding and fragment, so it acts on the same screen
                // when the preview is ready.
                DownloadManager.Previews.INSTANCE.createHeadlinePreview(ids, new PdfFileCallback(0, binding, fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
