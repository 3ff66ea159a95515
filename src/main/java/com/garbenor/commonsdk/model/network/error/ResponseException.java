/*
 * IOException that carries a raw response body string; its code stays at -1 because nothing here
 * sets it.
 */
package com.garbenor.commonsdk.model.network.error;

import java.io.IOException;

public class ResponseException extends IOException {
  private int code=-1;
  private String body;

  public ResponseException(String detailMessage, String body) {
    super(detailMessage);
    this.body = body;
    code=-1;
  }

  public String getBody() {
    return body;
  }

  public int getCode() {
      return code;
  }

}
