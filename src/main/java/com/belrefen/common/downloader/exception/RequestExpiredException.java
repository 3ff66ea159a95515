/*
 * IOException with a fixed message, signalling that a download request has expired.
 */
package com.belrefen.common.downloader.exception;

import java.io.IOException;

/**
 * 请求过期
 */
public class RequestExpiredException extends IOException {

    public RequestExpiredException() {
        super("download request expired !!!");

    }
}
