/*
 * Registered with the router as the LogProvider under its key, it returns a logger builder for the
 * current process: files only, with no logcat, compression, encryption or upload. Files go under a
 * per-process folder with one subfolder per day, and each file is named by start time and process
 * id. The builder is returned unbuilt for the caller to finish.
 */
package com.belrefen.common.log;

import android.app.Application;
import android.util.Log;

import com.belrefen.commonlib.commonutil.mainutil.TimeUtils;
import com.belrefen.commonlib.log.GdLogger;
import com.belrefen.commonlib.log.LogUtils;
import com.sankuai.waimai.router.annotation.RouterService;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.garbenor.commonsdk.config.BuildConfig;
import com.garbenor.commonsdk.provider.LogProvider;

import java.io.File;

@RouterService(interfaces = LogProvider.class, key = "/commonsdk/gdlog")
public class GdLogService implements LogProvider {

    /**
     * 604,800,000 ms, still below the int maximum of about 2.147 billion.
     */
    private static final int MAX_LOG_AGE = 1000 * 60 * 60 * 24 * 7;// 存活时间- 7天
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes.
     */
    private static final int MAX_LOG_FILE_SIZE = 1024 * 1024 * 5;//文件尺寸-5mb
    private static final String LOG_NAME = "gdwxLog";

    @Override
    public GdLogger.Builder createLogger(Application application) {
        String curDate = TimeUtils.millisToString(System.currentTimeMillis(), "yyyy-MM-dd");
        String formatted = TimeUtils.millisToString(System.currentTimeMillis(), "HHmmss");

        String processName = application.getApplicationInfo().processName;
        String fileDir = LogUtils.buildFilePath("belrefen", processName, "logs" + File.separatorChar + curDate);
        // A process started at 09:30:15 with pid 1234 gets "093015_1234", so separate processes
        // write separate files.
        String fileName = formatted + "_" + android.os.Process.myPid();

        return GdLogger.builder()
                .processName(processName)
                .logName(LOG_NAME)//log名(无所谓)
                .debug(BuildConfig.DEBUG)//是否调试模式
                .logcatEnabled(false)
                .compressEnabled(false)
                .releaseLevel(Log.VERBOSE)//当非调试模式(线上),则有效
                .debugLevel(Log.INFO)//调试模式时有效
                .encryptEnabled(false)
                .maxFileSize(MAX_LOG_FILE_SIZE)//最大文件
                .maxAge(MAX_LOG_AGE)//存活时间-7天
                .fileName(fileName)//文件名
                .logDir(fileDir)//设置日志文件夹
                .uploadEnabled(false)
                .deviceId(DeviceConfig.getDeviceId(application));
    }

}
