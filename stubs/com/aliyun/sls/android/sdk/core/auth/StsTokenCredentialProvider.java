// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk.core.auth;

/** The temporary key, secret and token sent with every upload. */
public class StsTokenCredentialProvider {
    public final String accessKeyId;
    public final String accessKeySecret;
    public final String securityToken;

    public StsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }
}
