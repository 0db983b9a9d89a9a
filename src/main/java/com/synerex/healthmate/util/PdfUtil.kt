/*
 * Saves PDF bytes from a network response body or input stream into shared storage and reports
 * where they went through a callback. Before Android 10 it writes a plain file in a folder named
 * by the app_name string. From Android 10 it inserts a MediaStore entry under Documents and writes
 * through the content resolver. It also downloads PDFs by URL with FileLoader and hands the cached
 * file to a PDFView that scrolls vertically and fits each render to its width. The app name and
 * the content resolver both come from the context returned by Contextor; a clipboard helper copies
 * text and shows a toast.
 */
package com.synerex.healthmate.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.github.barteksc.pdfviewer.PDFView
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import com.synerex.healthmate.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

class PdfUtil {
    companion object {
        /**
         * Copies the whole stream into this file, overwriting it; use closes only the file's
         * output stream, so inputStream stays open for the caller.
         */
        fun File.copyInputStreamToFile(inputStream: InputStream) {
            this.outputStream().use { fileOut ->
                inputStream.copyTo(fileOut)
            }
        }

        /**
         * A null body returns without ever calling pathCallback. On success the callback gets the
         * folder path, not the file path; after any exception it gets an empty string.
         */
        fun saveFile(body: ResponseBody?, name: String, pathCallback: (String) -> Unit){
            if (body==null)
                return
            var input: InputStream? = null
            // Folder is the external storage root plus the app_name string; with no app context
            // the safe-call yields null, which string concatenation turns into the text null.
            val path = Environment.getExternalStorageDirectory().toString() + "/"+ Contextor.getInstance().getContextApp()?.getString(
                com.synerex.healthmate.R.string.app_name)

            try {
                input = body.byteStream()

                val fileNew = File(path)
                if (!fileNew.exists())
                    fileNew.mkdirs()

                // An existing file of the same name is deleted and recreated, so each download
                // replaces the old copy instead of appending.
                val fos = FileOutputStream(File(path, "$name.pdf").also {
                    if (it.exists()) it.delete()
                    it.createNewFile()
                })

                fos.use { output ->
                    val buffer = ByteArray(4 * 1024) // or other buffer size
                    var read: Int

                    // read returns -1 at end of stream; each write uses the count actually read,
                    // so a final partial chunk of 1,000 bytes writes only those 1,000.
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }

                    output.flush()
                }

                // Returning here skips the empty-string callback below, while finally still closes
                // input first.
                pathCallback(path)
                return
            } catch (e: Exception) {
                Logging.e("saveFile", e.toString())
            } finally {
                input?.close()
            }
            // Reached only after an exception was caught and logged.
            pathCallback("")
        }

        /**
         * Returns true once the copy finishes. On Android 10 and later the file lands in
         * Documents/<app name> through MediaStore and a content Uri is reported; older versions
         * write the file directly and report a file Uri.
         */
        fun writeResponseBodyToDisk(body: ResponseBody, name: String, pathCallback: (Uri) -> Unit): Boolean {
            return try {
                var uri: Uri? = null
                var outputStream: OutputStream? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.pdf")
                        put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DOCUMENTS + File.separator+
                                    Contextor.getInstance().getContextApp()?.getString(R.string.app_name)
                        )
                    }
                    uri = Contextor.getInstance().getContextApp()?.contentResolver?.insert(MediaStore.Files.getContentUri("external"), contentValues)
                    // If insert gives no Uri, outputStream stays null, the loop below drains the
                    // body without writing, and the callback is skipped.
                    uri?.let {
                        outputStream = Contextor.getInstance().getContextApp()?.contentResolver?.openOutputStream(it)
                    }
                } else {
                    val path = Environment.getExternalStorageDirectory().toString()+ "/"+
                            Contextor.getInstance().getContextApp()?.getString(R.string.app_name)
                    val fileF = File(path)
                    if (!fileF.exists())
                        fileF.mkdirs()
                    val fileCurrent = File(path, "$name.pdf").also {
                        if (it.exists()) it.delete()
                        it.createNewFile()
                    }
                    outputStream =fileCurrent.outputStream()

                    uri = Uri.fromFile(fileCurrent)
                }

                val inputStream = body.byteStream()
                val fileReader = ByteArray(4096)

                body.contentLength()

                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream?.write(fileReader, 0, read)
                }

                outputStream?.close()
                inputStream.close()

                // The callback runs only after both streams are closed, so the Uri refers to a
                // fully written file.
                if (uri != null)
                    pathCallback(uri)
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Fetches url through FileLoader into the pdf_pdpa directory, then renders the downloaded
         * file from page 0 with vertical swipe and double tap. error receives failures from both
         * the download and PDFView loading.
         */
        fun loadPdf(pdfView: PDFView,url: String, context: Context, error: (String) -> Unit){
            FileLoader.with(context).load(url,true).fromDirectory("pdf_pdpa", 1)
                .asFile(object : FileRequestListener<File> {
                    override fun onLoad(request: FileLoadRequest?, response: FileResponse<File>?) {
                        pdfView.fromFile(response?.body).enableAnnotationRendering(true)
                            .password(null)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .onDraw { _, _, _, _ -> }
                            .onDrawAll { _, _, _, _ -> }
                            .onTap { true }
                            .onPageChange { _, _ -> }
                            .onPageScroll { _, _ -> }
                            .onError { t ->
                                error(t.toString())
                                Logging.d("error", t.toString()) }
                            .onRender { _, _, _->
                                pdfView.fitToWidth()
                            }
                            .onPageError { _, _ -> }
                            .enableAnnotationRendering(true)
                            .invalidPageColor(ContextCompat.getColor(context, R.color.white))
                            .load()
                    }

                    // A download failure is logged and forwarded to error; pdfView is left
                    // untouched.
                    override fun onError(request: FileLoadRequest, t: Throwable) {
                        Logging.d("error", t.toString())
                        error(t.toString())
                    }
                })
        }

        /**
         * Works like loadPdf but caches under a directory named after the app, hides the progress
         * view pg once the download completes, and reports errors only as toasts.
         */
        fun showPDFbyfiie(pathPDF: String, context: Context, pg: View, pdfViewer: PDFView){
            FileLoader.with(context)
                .load(pathPDF)
                .fromDirectory(context.getString(R.string.app_name), 3)
                .asFile(object : FileRequestListener<File?> {
                    override fun onLoad(fileLoadRequest: FileLoadRequest, fileResponse: FileResponse<File?>) {
                        // The progress view is hidden before rendering starts, so it is gone even
                        // if rendering then fails.
                        pg.visibility= View.GONE
                        val toLoad: File? = fileResponse.body
                        pdfViewer.fromFile(toLoad)
                            .password(null)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .onDraw { _, _, _, _ -> Logging.e("onLayerDrawn", "")}
                            .onDrawAll { _, _, _, _ -> Logging.e("onLayerDrawn", "")}
                            .onPageError { _, _ -> Toast.makeText(context, "Error", Toast.LENGTH_LONG).show() }
                            .onPageChange { _, _ -> Logging.e("onLayerDrawn", "") }
                            .onTap { true }
                            .onRender { _, _, _->
                                pdfViewer.fitToWidth()
                            }
                            .onError {  Logging.e("onLayerDrawn", "") }
                            .enableAnnotationRendering(true)
                            .invalidPageColor(Color.WHITE)
                            .load()
                    }

                    // On download failure pg keeps its current visibility.
                    override fun onError(fileLoadRequest: FileLoadRequest, throwable: Throwable) {
                        Toast.makeText(context, "onError", Toast.LENGTH_LONG).show()
                    }
                })
        }

        /**
         * IOException from saving is printed, not rethrown; the !! on the app context throws
         * NullPointerException, which this catch does not handle.
         */
        fun savePdfAndLogUri(input: InputStream, name: String) {
            try {
                val uri =savePDFFile(
                    Contextor.getInstance().getContextApp()!!,
                    input,
                    "application/pdf",
                    "$name.pdf",
                    Contextor.getInstance().getContextApp()?.getString(R.string.app_name).toString()
                )

                Logging.d("URI: ", "$uri")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * RELATIVE_PATH and IS_PENDING are only known from Android 10 (API 29) onwards, so the folder
         * is only given there. A failed write removes the entry and throws.
         */
        private fun savePDFFile(context: Context,input: InputStream, mimeType: String, displayName: String, subFolder: String): Uri?{
            val relativeLocation = Environment.DIRECTORY_DOCUMENTS

            var finalRelativeLocation = relativeLocation
            // An empty subFolder leaves the file directly in Documents; subFolder Reports gives
            // Documents/Reports.
            if (!TextUtils.isEmpty(subFolder)) {
                finalRelativeLocation += File.separator + subFolder
            }

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.RELATIVE_PATH, finalRelativeLocation)
                put(MediaStore.Files.FileColumns.TITLE, "RX")
                // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, which is why
                // only the first is divided by 1000.
                put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Files.FileColumns.DATE_TAKEN, System.currentTimeMillis())
            }
            val resolver = context.contentResolver
            var uri: Uri? = null
            try {
                uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
                try {
                    uri?.let {
                        // Writes through a file descriptor opened in w mode; input is closed here
                        // too, so callers cannot reuse the stream.
                        val descriptor = Contextor.getInstance().getContextApp()?.contentResolver?.openFileDescriptor(uri, "w")!!
                        val fileOutputStream = FileOutputStream(descriptor.fileDescriptor)

                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        // Stops when read returns 0 or -1.
                        while (input.read(buffer).also { bytesRead = it } > 0) {
                            fileOutputStream.write(buffer, 0, bytesRead)
                        }
                        fileOutputStream.close()
                        input.close()
                        descriptor.close()
                    }
                } catch (e: Exception) {
                    // Any write failure is rewrapped as IOException so the outer catch removes the
                    // inserted entry.
                    throw IOException(e)
                }
                // contentValues is cleared and reused to carry only IS_PENDING = 0, written back
                // on Android 10 and later; the Video column constant is the shared MediaColumns
                // key.
                contentValues.clear()
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) uri?.let { Contextor.getInstance().getContextApp()?.contentResolver?.update(uri, contentValues, null, null) }
                // If insert returned null, this throws NullPointerException, which is not an
                // IOException and so escapes the catch below.
                val item = uri!!

                // Opens in append mode and closes at once without writing, so content is
                // unchanged; if no stream is returned the IOException triggers deletion.
                val stream =resolver.openOutputStream(item, "wa") ?: throw IOException("Failed to get output stream.")

                stream.close()
            } catch (e: IOException) {
                // Removes the entry before rethrowing so no half-written document stays listed.
                resolver.delete(uri!!, null, null)
                throw e
            }
            return uri
        }

        /**
         * Puts text on the clipboard as a plain-text clip labelled Tracking Number, replacing the
         * current clip, then confirms with a short toast.
         */
        fun copyToClipboard(cx: Context,text: CharSequence) {
            val clipboard = cx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Tracking Number", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(cx, cx.getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
        }
    }
}
