// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which no registry here serves.
// Opens the system camera or gallery for the calling fragment and, from the activity result,
// hands the picked images back as files of the app's own through DefaultCallback.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    static final int REQUEST_CAMERA = 7401;
    static final int REQUEST_GALLERY = 7402;

    private final Context context;
    private final String chooserTitle;
    private final boolean copyToPublicGallery;
    private final String folderName;
    private final boolean allowMultiple;
    /** The file the camera was asked to write, until its result comes back. */
    private File pendingCameraFile;

    private EasyImage(Builder builder) {
        context = builder.context.getApplicationContext();
        chooserTitle = builder.chooserTitle;
        copyToPublicGallery = builder.copyToPublicGallery;
        folderName = builder.folderName;
        allowMultiple = builder.allowMultiple;
    }

    public void openCameraForImage(Fragment fragment) {
        try {
            pendingCameraFile = newFile(".jpg");
        } catch (IOException e) {
            // If the file for the camera cannot be created, this stub opens no camera and tells no
            // callback, unlike EasyImage, which reports the failure through onImagePickerError.
            return;
        }
        Uri output = FileProvider.getUriForFile(context, authority(context), pendingCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(Intent.createChooser(intent, chooserTitle), REQUEST_GALLERY);
    }

    /** Handles only this picker's own request codes; a cancelled or empty result hands nothing back. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode == REQUEST_CAMERA) {
            File file = pendingCameraFile;
            pendingCameraFile = null;
            if (file == null) return;
            // A cancelled camera result deletes the file and calls no callback in this stub,
            // whereas EasyImage calls onCanceled; a gallery result cancelled below likewise calls
            // nothing here.
            if (resultCode != Activity.RESULT_OK || file.length() == 0) {
                file.delete();
                return;
            }
            publish(file);
            callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, MediaSource.CAMERA_IMAGE);
        } else if (requestCode == REQUEST_GALLERY) {
            if (resultCode != Activity.RESULT_OK || data == null) return;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<MediaFile> files = new ArrayList<>();
            for (Uri uri : uris) {
                try {
                    File file = newFile(".jpg");
                    try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                        copy(in, file);
                    }
                    publish(file);
                    files.add(new MediaFile(file));
                } catch (IOException | SecurityException e) {
                    // an image that can't be read is left out
                }
            }
            if (!files.isEmpty()) {
                callbacks.onMediaFilesPicked(files.toArray(new MediaFile[0]), MediaSource.GALLERY);
            }
        }
    }

    private File newFile(String extension) throws IOException {
        File dir = new File(context.getCacheDir(), folderName);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        return File.createTempFile("image_", extension, dir);
    }

    /** With setCopyImagesToPublicGalleryFolder(true), a copy goes to Pictures/<folder name>; the picked file stays either way. */
    private void publish(File file) {
        if (!copyToPublicGallery) return;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        try (InputStream in = new FileInputStream(file)) {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            copy(in, new File(dir, file.getName()));
        } catch (IOException e) {
            // the gallery copy is extra; the picked file is handed back all the same
        }
    }

    private static void copy(InputStream in, File to) throws IOException {
        if (in == null) throw new IOException("no stream");
        try (OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
    }

    /** The FileProvider that shares the camera's output file; declared in the app's manifest. */
    static String authority(Context context) {
        return context.getPackageName() + ".easyphotopicker.fileprovider";
    }

    public static class Builder {
        private final Context context;
        private String chooserTitle = "";
        private boolean copyToPublicGallery;
        private String folderName = "EasyImage";
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyToPublicGallery = copy;
            return this;
        }

        /** Only camera and gallery together are offered, so the type changes nothing here. */
        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
