package com.garbenor.commonsdk.feature.web.model;

/**
 * openSystemBrowser: the address to open (note).
 */
public class NoteBean {
    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
