// Stand-in for FileLoader (com.krishna.fileloader), which no registry here serves:
// the result of a download, its body being the local file.
package com.krishna.fileloader.pojo;

public class FileResponse<T> {
    private final T body;

    public FileResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
