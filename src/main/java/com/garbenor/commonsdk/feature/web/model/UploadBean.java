package com.garbenor.commonsdk.feature.web.model;

import java.util.HashMap;

/**
 * uploadFile: where to (url), the local file (filePath, fileName) under the form key fileKey, a
 * time limit in milliseconds (0: none) and extra form fields.
 */
public class UploadBean {
    public String url;
    public String filePath;
    public String fileName;
    public String fileKey;
    public long timeout;
    public HashMap<String, String> extras;
}
