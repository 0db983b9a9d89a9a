// Stand-in for FileLoader (com.krishna.fileloader), which no registry here serves:
// what was asked for: the address and the local file it goes to.
package com.krishna.fileloader.request;

import java.io.File;

public class FileLoadRequest {
    private final String uri;
    private final File file;

    public FileLoadRequest(String uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public String getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }
}
