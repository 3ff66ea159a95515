/*
 * Collapses raw integer codes into four negative status constants through normalizeCode, and
 * isGenericError builds on that mapping.
 */
package app.network.di;

/**
 * Maps backend error codes onto a small set of status codes; unknown codes pass through.
 */
public final class ErrorCodeMapper {

    /**
     * Raw codes that fall to the default branch come back unchanged, so passing in one of these
     * constants returns that constant.
     */
    public static final int CODE_NORMAL = -200001;
    public static final int CODE_RETRY = -200002;
    public static final int CODE_NOT_FOUND = -200003;
    public static final int CODE_SERVER_ERROR = -200004;

    /**
     * True for 0, 100, 1100, 2100, 2200 and 2300, and also for CODE_NORMAL itself through the
     * default branch. For example, 2101 maps to CODE_RETRY and gives false.
     */
    public static boolean isGenericError(int code) {
        return normalizeCode(code) == CODE_NORMAL;
    }

    public static int normalizeCode(int code) {
        switch (code) {
            case 0:
                return CODE_NORMAL;
            case 1100:
                return CODE_NORMAL;
            case 2200:
            case 2300:
            case 100:
            case 2100:
                return CODE_NORMAL;
            case 2101:
            case 2301:
            case 101:
                return CODE_RETRY;
            case 104:
            case 105:
            case 999:
                return CODE_SERVER_ERROR;
            case 404:
                return CODE_NOT_FOUND;
            case 553649426:
            case 553649434:
            case 553649437:
            case 553649446:
                return CODE_SERVER_ERROR;
            default:
                return code;
        }
    }
}
