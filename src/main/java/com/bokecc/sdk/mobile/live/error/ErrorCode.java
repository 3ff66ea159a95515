/*
 * Error kinds of the SDK, each carrying a fixed negative code from -10 down to -25 in declaration
 * order, read through getCode.
 */
package com.bokecc.sdk.mobile.live.error;

/**
 * 直播SDK的错误代码
 *
 */
public enum ErrorCode {
	NETWORK_ERROR(-10),
	PROCESS_FAIL(-11),  
	INVALID_REQUEST(-12),
	DOC_LOAD_FAILED(-13), //	文档/白板加载失败 
	DOC_PAGE_INFO_FAILED(-14), //	文档/白板信息获取失败 
	LOGIN_FAILED(-15),   //	登录失败 
	GET_PLAY_URL_FAILED(-16), //	获取播放地址失败
	PLAY_URL_FAILED(-17),  
	COMMIT_QUESTIONNAIRE_FAILED(-18), //	提交问卷调查失败 
	GET_QUESTIONNAIRE_FAILED(-19), //	获取问卷调查失败 
	GET_CHAT_FAILED(-20), 
	CONNECT_SERVICE_FAILED(-21), 
	GET_HISTORY_FAILED(-22), 
	GET_HA_BEEN_PLAY_TIME_FAILED(-23), //	获取已播时间失败 
	GET_ANNOUNCEMENT_FAILED(-24), //	获取公告失败
	GET_META_DATA_FAILED(-25);//	获取MetaData失败
	
	/**
	 * Set once by the constructor; the codes are unique and consecutive.
	 */
	private int code;
	
	private ErrorCode(int code) {
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}
}
