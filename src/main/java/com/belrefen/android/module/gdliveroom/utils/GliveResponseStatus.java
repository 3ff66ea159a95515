/*
 * Folds raw response status codes into a few negative category constants; checkStatusSuccess is
 * the yes-or-no test built on checkStatus.
 */
package com.belrefen.android.module.gdliveroom.utils;

public final class GliveResponseStatus {

    public static final int UNKNOWN_FAIL = -200000;
    public static final int SUCCESS = -200001;
    public static final int NO_DATA = -200002;
    public static final int NOT_FOUND = -200003;
    public static final int LOGIN_OUT = -200004;

    public static boolean checkStatusSuccess(int status) {
        return checkStatus(status) == SUCCESS;
    }


    /**
     * Several raw codes share each category; for example, 2100 gives SUCCESS and 2301 gives
     * NO_DATA.
     */
    public static int checkStatus(int status) {
        switch (status) {
            case 0:
            case 100:
            case 1100:
            case 2100:
            case 2200:
            case 2300:
                return SUCCESS;
            case 101:
            case 2101:
            case 2301:
                return NO_DATA;
            case 104:
            case 105:
            case 999:
            case 553649426:
            case 553649434:
            case 553649435:
            case 553649437:
            case 553649446:
                return LOGIN_OUT;
            case 404:
                return NOT_FOUND;
        }
        // Unlisted codes come back unchanged; for example, 500 returns 500, so
        // checkStatusSuccess(500) is false.
        return status;
    }

}
