/*
 * Plain holder whose public mutable fields carry the upload target and temporary credentials, read
 * one by one by their user.
 */
package com.belrefen.commonlib.log;

/**
 * LogFormatter
 * 上传日志所需的配置和临时凭证（由LogConfigProvider提供）
 */
public class LogFormatter {
    /** 凭证过期时间, UTC, 如 "2024-01-01T08:00:00Z" */
    public String expiration;
    public String project;
    public String logStore;
    public String endpoint;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
}
