package com.belrefen.commonlib.jsbridge;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Helpers of the bridge protocol. The page side (assets/WebViewJavascriptBridge.js) asks for its
 * queue by loading gdbridge://__QUEUE_MESSAGE__/, and answers a call of
 * BelrefenJSBridge.name() by loading gdbridge://return/name/data.
 */
final class BridgeUtils {
    private static final String RETURN_PREFIX = "gdbridge://return/";
    private static final String JS_PREFIX = "javascript:BelrefenJSBridge.";

    private BridgeUtils() {
    }

    /**
     * True when the text has content: the callers read a value only then.
     */
    static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * The JSON text made safe inside a single-quoted JavaScript string.
     */
    static String escapeJson(String json) {
        if (json == null) {
            return "";
        }
        return json.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")
                .replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * gdbridge://return/_fetchQueue/[...] gives _fetchQueue.
     */
    static String getCallbackIdFromReturnUrl(String url) {
        String rest = url.replace(RETURN_PREFIX, "");
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    /**
     * gdbridge://return/_fetchQueue/[...] gives [...]; null when there is no data.
     */
    static String getDataFromReturnUrl(String url) {
        String rest = url.replace(RETURN_PREFIX, "");
        int slash = rest.indexOf('/');
        return slash < 0 ? null : rest.substring(slash + 1);
    }

    /**
     * javascript:BelrefenJSBridge._fetchQueue(); gives _fetchQueue.
     */
    static String getCallbackIdFromJs(String js) {
        return js.replace(JS_PREFIX, "").replaceAll("\\(.*\\);?$", "");
    }

    /**
     * Runs the script of the asset file in the page.
     */
    static void loadLocalJs(WebView view, String path) {
        String js = readAssetFile(view.getContext(), path);
        if (!TextUtils.isEmpty(js)) {
            view.loadUrl("javascript:" + js);
        }
    }

    /**
     * The asset file's text, "" when it can't be read.
     */
    static String readAssetFile(Context context, String path) {
        StringBuilder text = new StringBuilder();
        try (InputStream in = context.getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // lines are joined: a javascript: address holds one line
                if (!line.trim().startsWith("//")) {
                    text.append(line).append(' ');
                }
            }
        } catch (IOException e) {
            return "";
        }
        return text.toString();
    }
}
