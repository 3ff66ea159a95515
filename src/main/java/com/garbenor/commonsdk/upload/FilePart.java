/*
 * Holds one upload part's MIME type and its content, given either as a file path or as bytes;
 * buildUpload checks the path first.
 */
package com.garbenor.commonsdk.upload;

class FilePart {
    public String mimeType, filePath;
    public byte[] fileBytes;

    public FilePart(String mimeType, String filePath) {
        this.mimeType = mimeType;
        this.filePath = filePath;
    }

    public FilePart(String mimeType, byte[] fileBytes) {
        this.mimeType = mimeType;
        this.fileBytes = fileBytes;
    }
}
