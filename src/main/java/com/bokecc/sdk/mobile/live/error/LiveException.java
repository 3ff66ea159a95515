/*
 * Exception that carries an ErrorCode and a message built by joining any given strings.
 */
package com.bokecc.sdk.mobile.live.error;

/**
 * 直播SDK的自定义异常
 *
 */
public class LiveException extends Exception {

	private static final long serialVersionUID = 1L;

	private ErrorCode errorCode;

	private String message;

	public LiveException(ErrorCode errorCode, String... messages) {
		super();
		
		this.errorCode = errorCode;
		// Each part is followed by a space, so ("a", "b") yields "a b "; with no messages
		// getMessage returns null.
		if (messages != null && messages.length > 0) {
			StringBuilder sb = new StringBuilder();
			for (String s : messages) {
				sb.append(s).append(" ");
			}
			this.message = sb.toString();
		}
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
