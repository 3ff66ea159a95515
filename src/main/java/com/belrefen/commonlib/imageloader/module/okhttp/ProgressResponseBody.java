/*
 * Wraps an OkHttp response body so that reading it reports download progress. Progress goes to the
 * ProgressListener stored in ProgressInterceptor.LISTENER_MAP for the request URL. Length and type
 * come straight from the wrapped body. source() wraps the stream once in ProgressSource, which
 * counts bytes on every read and turns the count into a percentage.
 */
package com.belrefen.commonlib.imageloader.module.okhttp;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {
    private static final String TAG = "ResBody";
    private ResponseBody responseBody;
    private ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        listener = ProgressInterceptor.LISTENER_MAP.get(url);
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built lazily once, so repeated calls share one stream and one byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 真正计算进度的实现
     */
    private class ProgressSource extends ForwardingSource {
        //当前读取字节长度
        long bytesRead = 0;
        int lastPercent;
        ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesReadCount = super.read(sink, byteCount);
            //表示全部大小
            long totalSize = responseBody.contentLength();
            // End of stream (-1) forces the count to the full length, so the last report is 100.
            if (bytesReadCount == -1) { //读完了
                bytesRead = totalSize;
            } else {
                //没有读完
                bytesRead += bytesReadCount;
            }
            //进度
            int progress = (int)(bytesRead * 100f / totalSize);
            // Reports only when the percentage changes. lastPercent starts at 0, so 0 itself is
            // never reported.
            if (listener != null && progress != lastPercent) {
                listener.onProgress(progress);
            }
            // Once the whole body is counted the listener is dropped, so no further reports
            // follow.
            if (listener != null && bytesRead == totalSize) {
                listener = null;
            }
            lastPercent = progress;
            return bytesReadCount;
        }
    }
}
