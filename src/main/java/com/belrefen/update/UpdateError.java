package com.belrefen.update;

/**
 * What stopped an update: 1xxx are no errors (the user ignored the version, the app is up to date)
 * and are shown only when asked for; 2xxx stop the check, 3xxx the download.
 */
public class UpdateError {
    private final int code;

    public UpdateError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isError() {
        return code >= 2000;
    }

    @Override
    public String toString() {
        switch (code) {
            case 1001:
                return "已忽略此版本";
            case 1002:
                return "已是最新版本";
            case 2001:
                return "版本信息有误";
            case 2002:
                return "仅在 WiFi 下检查更新";
            case 2003:
                return "网络不可用";
            case 2004:
                return "检查更新失败";
            case 3001:
                return "下载失败";
            default:
                return "更新出错 " + code;
        }
    }
}
