// Stand-in for FileLoader (com.krishna.fileloader), which no registry here serves.
// Downloads a file over OkHttp into a folder of the app's storage (or reuses the copy already
// there unless the network is forced) on a background thread, and reports the local file or the
// failure to the listener on the main thread.
package com.krishna.fileloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileLoader {
    /** Where fromDirectory puts the file: the app's files, its cache, its external files, or the shared Downloads folder. */
    public static final int DIR_INTERNAL = 1;
    public static final int DIR_CACHE = 2;
    public static final int DIR_EXTERNAL_PRIVATE = 3;
    public static final int DIR_EXTERNAL_PUBLIC = 4;

    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    private final Context context;
    private String uri;
    private boolean forceLoadFromNetwork;
    private String directoryName = "";
    private int directoryType = DIR_CACHE;

    private FileLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public FileLoader load(String uri) {
        return load(uri, false);
    }

    public FileLoader load(String uri, boolean forceLoadFromNetwork) {
        this.uri = uri;
        this.forceLoadFromNetwork = forceLoadFromNetwork;
        return this;
    }

    public FileLoader fromDirectory(String directoryName, int directoryType) {
        this.directoryName = directoryName;
        this.directoryType = directoryType;
        return this;
    }

    public void asFile(FileRequestListener<File> listener) {
        File file = new File(new File(baseDirectory(), directoryName), fileName(uri));
        FileLoadRequest request = new FileLoadRequest(uri, file);
        executor.execute(() -> {
            try {
                if (forceLoadFromNetwork || !file.isFile()) download(uri, file);
                mainThread.post(() -> listener.onLoad(request, new FileResponse<>(file)));
            } catch (Exception e) {
                mainThread.post(() -> listener.onError(request, e));
            }
        });
    }

    private File baseDirectory() {
        switch (directoryType) {
            case DIR_INTERNAL:
                return context.getFilesDir();
            case DIR_EXTERNAL_PRIVATE:
                return context.getExternalFilesDir(null);
            case DIR_EXTERNAL_PUBLIC:
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            default:
                return context.getCacheDir();
        }
    }

    /** The last part of the address, after a hash of the whole address, so two addresses never share a file. */
    private static String fileName(String uri) {
        String last = Uri.parse(uri).getLastPathSegment();
        String safe = last == null ? "file" : last.replaceAll("[^A-Za-z0-9._-]", "_");
        return Integer.toHexString(uri.hashCode()) + "_" + safe;
    }

    private static void download(String uri, File file) throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        try (Response response = client.newCall(new Request.Builder().url(uri).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + uri);
            File part = new File(dir, file.getName() + ".part");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            if (!part.renameTo(file)) {
                part.delete();
                throw new IOException("cannot write " + file);
            }
        }
    }
}
