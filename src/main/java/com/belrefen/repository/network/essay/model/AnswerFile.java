package com.belrefen.repository.network.essay.model;

import java.io.Serializable;

/**
 * One file of a submitted answer: its name, its type ("pic" for a picture, "doc" for a text) and
 * its address. (Java, so that fastjson reads it through the no-argument constructor.)
 */
public class AnswerFile implements Serializable {
    private String fileName;
    private String fileType;
    private String fileUrl;

    public AnswerFile() {
    }

    public AnswerFile(String fileName, String fileType, String fileUrl) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
