// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which no registry here serves:
// one picked image, as a file of the app's own.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
