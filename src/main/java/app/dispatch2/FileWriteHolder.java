/*
 * Immutable wrapper that carries one FileWriteRequest as a public final field.
 */
package app.dispatch2;

import common.FileWriteRequest;

public final class FileWriteHolder {
    public final FileWriteRequest request;

    public FileWriteHolder(FileWriteRequest request) {
        this.request = request;
    }
}
