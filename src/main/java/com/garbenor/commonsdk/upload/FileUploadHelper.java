/*
 * Builds and sends multipart uploads. Callers fill an UploadRequest through chained setters, and
 * buildUpload turns it into a MultipartBody of file and text form parts posted through UploadApi.
 * uploadFile then parses the response text into an HttpHazyResponse<String>. A Content-Type
 * header, when present, becomes the multipart type instead of being sent. The returned Observable
 * subscribes on the io scheduler and delivers on the Android main thread.
 */
package com.garbenor.commonsdk.upload;

import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.belrefen.network.ApiServiceFactory;
import com.garbenor.commonsdk.model.network.response.HttpHazyResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadHelper {

    /**
     * This is the only way to get an UploadRequest, because its constructor is private.
     */
    public static class UploadRequestFactory {
        public static UploadRequest create() {
            return new UploadRequest();
        }
    }

    public static class UploadRequest {
        private String url;
        private String hostName;
        private String fileName;
        /**
         * Entries are keyed by form field name; adding a second file under the same key replaces
         * the first, as HashMap.put does.
         */
        private HashMap<String, FilePart> files = new HashMap<>();
        private HashMap<String, String> headers = new HashMap<>();
        private HashMap<String, String> params = new HashMap<>();
        /**
         * Defaults to 0, so a request that never calls setTimeout gets no timeout of its own.
         */
        private long timeout;

        private UploadRequest() {
        }

        public UploadRequest addFile(String mimeType, String key, String filePath) {
            FilePart p = new FilePart(mimeType, filePath);
            files.put(key, p);
            return this;
        }

        public UploadRequest addFileBytes(String mimeType, String key, byte[] fileBytes) {
            FilePart p = new FilePart(mimeType, fileBytes);
            files.put(key, p);
            return this;
        }

        public UploadRequest addHeader(String k, String v) {
            headers.put(k, v);
            return this;
        }

        public UploadRequest addHeaders(HashMap<String, String> hss) {
            // putAll overwrites existing keys, so the later value wins; for example, a
            // Content-Type given here replaces one set earlier through addHeader.
            headers.putAll(hss);
            return this;
        }

        public UploadRequest addParam(String k, String v) {
            params.put(k, v);
            return this;
        }

        public UploadRequest addParams(HashMap<String, String> hps) {
            params.putAll(hps);
            return this;
        }

        public UploadRequest setHostName(String hn) {
            hostName = hn;
            return this;
        }

        public UploadRequest setFileName(String fn) {
            fileName = fn;
            return this;
        }

        public UploadRequest setUrl(String s_url) {
            url = s_url;
            return this;
        }

        /**
         * The longest the upload may take, in milliseconds; 0 or less: no limit of its own.
         */
        public UploadRequest setTimeout(long millis) {
            timeout = millis;
            return this;
        }
    }

    private static final String CONTENT_TYPE = "Content-Type";
    private static final String IMAGE_MIME_TYPE = "image/*";

    public static Observable<HttpHazyResponse<String>> uploadFile(UploadRequest uploadRequest) {
        return buildUpload(uploadRequest)
                .map(new Function<String, HttpHazyResponse<String>>() {
                    @Override
                    public HttpHazyResponse<String> apply(String s) throws Exception {
                        // The anonymous TypeReference subclass keeps the generic String argument
                        // at runtime so fastjson can build HttpHazyResponse<String>; an exception
                        // thrown here makes the Observable emit an error.
                        return JSON.parseObject(s, new TypeReference<HttpHazyResponse<String>>() {
                        });
                    }
                });
    }

    public static Observable<String> buildUpload(UploadRequest uploadRequest) {
        String url = uploadRequest.url;
        HashMap<String, String> headers = uploadRequest.headers;
        HashMap<String, String> params = uploadRequest.params;
        HashMap<String, FilePart> files = uploadRequest.files;
        String hostName = uploadRequest.hostName;
        String fileName = uploadRequest.fileName;
        // When it is non-empty, headers is the request's own map. The put and remove below then
        // change that UploadRequest, so a second build sees no Content-Type.
        if (EmptyUtils.isEmptyMap(headers)) {
            headers = new HashMap<>();
        }
        if (EmptyUtils.isEmptyString(url)) {
            // 未设置url时使用默认地址, 主机名通过Host-Name请求头传递
            headers.put("Host-Name", hostName);
            // The default URL is the fixed base followed by fileName; a null fileName becomes the
            // text "null" in the path through string concatenation.
            url = "https://upload.defaut.host/" + fileName;
        }

        MediaType mediaType = null;
        // Content-Type is taken out of the headers and used as the multipart type instead; for
        // example, "multipart/mixed" produces a mixed body.
        if (headers.containsKey(CONTENT_TYPE)) {
            String contentType = headers.get(CONTENT_TYPE);
            if (contentType != null) {
                mediaType = MediaType.get(contentType);
            }
            headers.remove(CONTENT_TYPE);
        }

        // Without a Content-Type header the body is multipart/form-data (MultipartBody.FORM).
        MediaType type = mediaType == null ? MultipartBody.FORM : mediaType;
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(type);
        if (EmptyUtils.isNotEmptyMap(files)) {
            for (Map.Entry<String, FilePart> entry : files.entrySet()) {
                String key = entry.getKey();
                FilePart part = entry.getValue();
                String mime = EmptyUtils.isEmptyString(part.mimeType) ? IMAGE_MIME_TYPE : part.mimeType;
                String path = part.filePath;
                byte[] bytes = part.fileBytes;
                RequestBody body;
                // The path is checked before the bytes. A File body is read only when OkHttp
                // writes the request, so a missing file fails at send time rather than here.
                if (EmptyUtils.isNotEmptyString(path)) {
                    body = RequestBody.create(MediaType.parse(mime), new File(path));
                } else if (EmptyUtils.isNotEmptyBytes(bytes)) {
                    body = RequestBody.create(MediaType.parse(mime), bytes);
                } else {
                    // A single part with neither a path nor bytes fails the whole upload as an
                    // error Observable, before any request is made.
                    return Observable.error(new Exception("Gd Upload file is empty !! check your UploadRequest#addFile"));
                }
                // The form key also serves as the part's filename.
                builder.addFormDataPart(key, key, body);
            }
        }
        if (EmptyUtils.isNotEmptyMap(params)) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Text parameters are added after all file parts. HashMap iteration order is not
                // fixed, so the order of parts within each group can vary.
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        UploadApi uploadApi = ApiServiceFactory.getService(UploadApi.class);
        // By this point headers no longer holds Content-Type, and when no URL was set it holds
        // Host-Name.
        Observable<String> upload = uploadApi.upload(url, headers, builder.build());
        if (uploadRequest.timeout > 0) {
            upload = upload.timeout(uploadRequest.timeout, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // The request runs on the io scheduler and results arrive on the Android main thread.
        return upload
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
