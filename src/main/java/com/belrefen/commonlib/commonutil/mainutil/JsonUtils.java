package com.belrefen.commonlib.commonutil.mainutil;

import android.util.Log;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers only. The typed getters never throw for a missing key, a wrong type or bad JSON
 * text; they log the problem and return the caller's default. The fromJson methods return null in
 * those cases, and the toJson methods return "{}" or "[]".
 */
@Deprecated
public final class JsonUtils {
    private static final String TAG = "JsonUtils";
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss SSS";

    /**
     * 空 JSONObject 字符串
     */
    private static final String EMPTY_JSON_OBJECT = "{}";

    /**
     * 空 JSONArray 字符串
     */
    private static final String EMPTY_JSON_ARRAY = "[]";
    /**
     * Selectors for getValueByType. A value outside 0..6 matches no branch, so the caller gets its
     * default back.
     */
    private static final byte TYPE_BOOLEAN = 0;
    private static final byte TYPE_INT = 1;
    private static final byte TYPE_LONG = 2;
    private static final byte TYPE_DOUBLE = 3;
    private static final byte TYPE_STRING = 4;
    private static final byte TYPE_JSON_OBJECT = 5;
    private static final byte TYPE_JSON_ARRAY = 6;

    /**
     * Throwing here stops even reflective instantiation from producing an instance.
     */
    private JsonUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    // <editor-fold desc="将json解析成字符串">

    /**
     * 从 json 字符串中，取出指定 String 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回空字符串。</li>
     * </ul>
     *
     * @param json JSON字符串
     * @param key  键
     * @return String 类型的 value 值
     */
    public static String getString(String json, String key) {

        // The default is an empty string, so a missing key and an empty value look the same to the
        // caller.
        return getStringOrDefault(json, key, "");
    }

    /**
     * 从 json 字符串中，取出指定 String 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSON字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return String 类型的 value 值
     */
    public static String getStringOrDefault(String json, String key, String defaultValue) {

        return getValueFromJson(json, key, defaultValue, TYPE_STRING);
    }

    /**
     * 从 JSONObject 中，取出指定 String 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回空字符串。</li>
     * </ul>
     *
     * @param json JSONObject
     * @param key  键
     * @return String 类型的 value 值
     */
    public static String getString(JSONObject json, String key) {

        return getStringOrDefault(json, key, "");
    }

    /**
     * 从 JSONObject 中，取出指定 String 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSONObject
     * @param key          键
     * @param defaultValue 默认值
     * @return String 类型的 value 值
     */
    public static String getStringOrDefault(JSONObject json, String key, String defaultValue) {

        return getValueByType(json, key, defaultValue, TYPE_STRING);
    }
    // </editor-fold>

    /**
     * 从 json 字符串中，取出指定 T 类型的 key 的值。
     *
     * @param json         JSON字符串
     * @param key          键
     * @param defaultValue 默认值
     * @param type         值类型
     * @param <T>          指定类型
     * @return T 类型的 value 值
     */
    @SuppressWarnings("unchecked")
    private static <T> T getValueFromJson(String json, String key, T defaultValue, byte type) {

        // Only null and zero length are caught here. A blank string such as "  " still reaches the
        // JSONObject constructor, fails to parse, and also ends in the default.
        if (null == json || 0 == json.length() || null == key || 0 == key.length()) {
            return defaultValue;
        }
        try {
            // The text is parsed again on every call, so reading several keys from one string
            // costs one parse per key; the JSONObject overloads avoid that.
            return getValueByType(new JSONObject(json), key, defaultValue, type);
        } catch (JSONException e) {
            Log.e(TAG, "getValueByType: ", e);
            return defaultValue;
        }
    }

    /**
     * 从 JSONObject 中，按类型取指定的值。
     *
     * @param json         JSONObject
     * @param key          键
     * @param defaultValue 默认值
     * @param type         值类型
     * @param <T>          指定类型
     * @return T 类型的 value 值
     */
    @SuppressWarnings("unchecked")
    private static <T> T getValueByType(JSONObject json, String key, T defaultValue, byte type) {

        // An empty key is rejected here too, because the JSONObject overloads do not pass through
        // getValueFromJson.
        if (null == json || null == key || 0 == key.length()) {
            return defaultValue;
        }

        T value = null;
        // A missing key or a value that cannot be coerced to the requested type makes the getter
        // throw JSONException. The exception is logged and value stays null.
        try {
            if (type == TYPE_BOOLEAN) {
                // These casts are unchecked. Each public wrapper pairs a selector with the
                // matching T, and a new caller must keep that pairing or get a ClassCastException
                // at its own call site.
                value = (T) Boolean.valueOf(json.getBoolean(key));
            } else if (type == TYPE_INT) {
                value = (T) Integer.valueOf(json.getInt(key));
            } else if (type == TYPE_LONG) {
                value = (T) Long.valueOf(json.getLong(key));
            } else if (type == TYPE_DOUBLE) {
                value = (T) Double.valueOf(json.getDouble(key));
            } else if (type == TYPE_STRING) {
                value = (T) json.getString(key);
            } else if (type == TYPE_JSON_OBJECT) {
                value = (T) json.getJSONObject(key);
            } else if (type == TYPE_JSON_ARRAY) {
                value = (T) json.getJSONArray(key);
            }
        } catch (JSONException e) {
            Log.e(TAG, "getValueByType: ", e);
        }

        // This also covers a selector that matched no branch. For the primitive getters the
        // default is boxed on the way in, so the result handed back for unboxing is never null.
        if (null == value) {
            value = defaultValue;
        }
        return value;
    }

    public static String toJson(Object obj) {

        // Every toJson overload funnels into toJsonWithOptions with serializeNulls fixed to false.
        // Only type, version, date pattern and HTML escaping differ between them.
        return toJsonWithOptions(obj, null, false, null, null, false);
    }

    public static String toJson(Object obj, Double version) {

        return toJsonWithOptions(obj, null, false, version, null, false);
    }

    public static String toJson(Object obj, Double version, boolean disableHtmlEscaping) {

        return toJsonWithOptions(obj, null, false, version, null, disableHtmlEscaping);
    }

    public static String toJson(Object obj, String datePattern) {

        return toJsonWithOptions(obj, null, false, null, datePattern, false);
    }

    public static String toJson(Object obj, Type type) {

        return toJsonWithOptions(obj, type, false, null, null, false);
    }

    public static String toJson(Object obj, Type type, boolean disableHtmlEscaping) {

        return toJsonWithOptions(obj, type, false, null, null, disableHtmlEscaping);
    }

    public static String toJson(Object obj, Type type, Double version) {

        return toJsonWithOptions(obj, type, false, version, null, false);
    }

    public static String toJson(Object obj, Type type, Double version, boolean disableHtmlEscaping) {

        return toJsonWithOptions(obj, type, false, version, null, disableHtmlEscaping);
    }

    public static String toJson(Object obj, boolean disableHtmlEscaping) {

        return toJsonWithOptions(obj, null, false, null, null, disableHtmlEscaping);
    }

    /**
     * 转换为 json 字符串，没有 key 排序、没有 value 处理器。
     * <ul>
     * <li>参数 obj 可为 null, 转换后将返回 {@value #EMPTY_JSON_OBJECT}。</li>
     * <li>参数 type 可为 null, 不影响转换。供仅接收一个 type,
     * 且 type 的泛型与 obj 相同时，避免写两个参数）</li>
     * <li>参数 datePattern 日期格式, 若为空则取默认格式 {@value #DATE_PATTERN}</li>
     * </ul>
     *
     * @param obj                 转换对象
     * @param type                目标类型
     * @param serializeNulls      keep null value or not
     * @param majoVullsor         major version
     * @param datePattern         日期格式
     * @param disableHtmlEscaping keep html or not
     * @see #toJsonWithConfig(Object, Type, com.google.gson.GsonBuilder)
     */
    public static String toJsonWithOptions(Object obj, Type type,
                                           boolean serializeNulls, Double majoVullsor,
                                           String datePattern, boolean disableHtmlEscaping) {

        // A null object returns before any builder is created, so null is rendered as "{}" and
        // never as "null".
        if (null == obj) {
            return EMPTY_JSON_OBJECT;
        }
        // A fresh builder is made per call, so options set here do not carry over to other calls.
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        // A null version leaves the builder as it is for that option.
        if (null != majoVullsor) {
            builder.setVersion(majoVullsor);
        }

        // When StringUtils.isEmpty reports the pattern empty, DATE_PATTERN is used instead, so the
        // builder always receives some date pattern.
        if (StringUtils.isEmpty(datePattern)) {
            datePattern = DATE_PATTERN;
        }

        builder.setDateFormat(datePattern);

        if (disableHtmlEscaping) {
            builder.disableHtmlEscaping();
        }
        return toJsonWithConfig(obj, type, builder);
    }

    /**
     * 按给定的转换配置转换为 json 字符串。
     * <ul>
     * <li>参数 obj 可为 null, 转换后将返回 {@value #EMPTY_JSON_OBJECT}。</li>
     * <li>参数 type 可为 null, 不影响转换。供仅接收一个 type
     * （type 的泛型返回与 obj 相同时使用，避免多写一个参数）</li>
     * <li>参数 builder 可为 null, 此时使用默认配置。</li>
     * </ul>
     *
     * @param obj     转换对象
     * @param type    目标类型
     * @param builder 转换配置
     * @see com.google.gson.Gson#toJson(Object, Type)
     */
    public static String toJsonWithConfig(Object obj, Type type, com.google.gson.GsonBuilder builder) {

        // The null check is repeated because this method is public and can be called directly.
        if (null == obj) {
            return EMPTY_JSON_OBJECT;
        }

        // Starting as "{}" means a failed conversion of a non-collection object still returns a
        // JSON object string.
        String json = EMPTY_JSON_OBJECT;
        // A null builder gives a converter with default settings, not the options applied in
        // toJsonWithOptions.
        com.google.gson.Gson _gson = null == builder ? new com.google.gson.Gson() : builder.create();
        try {
            // A null type picks the single-argument call, so callers need not repeat the object's
            // own type.
            json = null == type ? _gson.toJson(obj) : _gson.toJson(obj, type);
        } catch (Exception e) {
            // Any exception is swallowed here. Only a warning with the class name and message is
            // logged, so the caller cannot tell a failure from an empty result.
            Log.w(TAG, "目标对象 " + obj.getClass().getName() + " 转换 JSON 字符串时，发生异常！ \n" + e.getMessage());

            // Array-like inputs fall back to "[]" so the result keeps the expected shape. For
            // example, a failing List gives "[]", while a failing map or bean gives "{}".
            if (obj instanceof Collection ||
                    obj instanceof Iterator ||
                    obj instanceof Enumeration ||
                    obj.getClass().isArray()) {
                json = EMPTY_JSON_ARRAY;
            }
        }
        return json;
    }

    /**
     * 格式化 json 字符串。
     * <ul>
     * <li>json 字符串不能为 null、空字符串、空白字符串，且需符合 JSON 格式要求。</li>
     * <li>默认格式化空格数 4。</li>
     * </ul>
     *
     * @param message 需要格式化字符串
     */
    public static String formatJson(String message) {

        // Uses four spaces per nesting level.
        return formatJsonWithIndent(message, 4);
    }

    /**
     * 格式化 json 字符串并指定空格数
     * <ul>
     * <li>json 字符串不能为 null、空字符串、空白字符串，且需符合 JSON 格式要求。</li>
     * </ul>
     *
     * @param message      json 字符串
     * @param indentSpaces 空格数
     */
    public static String formatJsonWithIndent(String message, int indentSpaces) {

        try {
            // message must not be null. length() would throw a NullPointerException, and the catch
            // below handles only JSONException.
            int length = message.length();
            // Leading whitespace is skipped, and the first other character decides the handling.
            // For example, "  [1,2]" is parsed as an array and "abc" is returned as is. An empty
            // or all-blank string falls through unchanged.
            for (int i = 0; i < length; i++) {

                char charAt = message.charAt(i);
                if (charAt == '{') {
                    return new JSONObject(message).toString(indentSpaces);
                } else if (charAt == '[') {
                    return new JSONArray(message).toString(indentSpaces);
                } else if (!Character.isWhitespace(charAt)) {
                    return message;
                }
            }
        } catch (JSONException e) {
            // Invalid JSON is not reported to the caller: the trace is printed and the input comes
            // back unformatted.
            e.printStackTrace();
        }
        return message;
    }

    /**
     * 使用 {@link com.google.gson.reflect.TypeToken 泛型模板} 来进行 Json 转换。
     * <ul>
     * <li>本方法为包装 {@link com.google.gson.Gson} 的简易泛型转换，如无特殊要求，推荐使用此简易方法。</li>
     * </ul>
     *
     * @param json         json 数据
     * @param typeToken    泛型模板
     * @param <T>          指定对象类型
     * @return 转换结果对象
     */
    public static <T> T fromJsonWithType(String json, com.google.gson.reflect.TypeToken<T> typeToken) {

        // Empty input gives null rather than an exception, the same result as a parse failure
        // below.
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        // Each call builds its own converter with default settings. Date pattern and other options
        // from the toJson methods are not applied when reading.
        com.google.gson.Gson _gson = (new com.google.gson.GsonBuilder()).create();
        try {

            return _gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            // Any exception, not only a syntax error, yields null; the log names the target raw
            // class.
            Log.e(TAG, json + " 无法转换为 " + typeToken.getRawType().getName() + " 对象! \n" + e.getMessage());
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {

        if (StringUtils.isEmpty(json)) {
            return null;
        }
        com.google.gson.Gson _gson = (new com.google.gson.GsonBuilder()).create();
        try {

            return _gson.fromJson(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, json + " 无法转换为 " + clazz.getName() + " 对象! \n" + e.getMessage());
            return null;
        }
    }

    public static List<Map<String, Object>> fromJsonToListOfMaps(String json) {

        // The anonymous subclass records List<Map<String, Object>> in its generic superclass,
        // which survives erasure. A plain class literal would lose the type arguments, which is
        // why the empty braces are needed.
        return fromJsonWithType(json, new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {
        });
    }

    public static Map<String, Object> fromJsonToMap(String json) {

        return fromJsonWithType(json, new com.google.gson.reflect.TypeToken<Map<String, Object>>() {
        });
    }

    /**
     * 使用 {@link Map} 存储对象并转换
     *
     * @param obj obj
     * @return {@link #toJson(Object, Type)}
     */
    public static String toJsonListOfMaps(Object obj) {

        // The declared type comes from the same anonymous-subclass trick. A null obj still gives
        // "{}".
        return toJson(obj, new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }

    /**
     * 使用 {@link Map} 存储对象并转换
     *
     * @param obj obj
     * @return {@link #toJson(Object, Type)}
     */
    public static String toJsonMap(Object obj) {

        return toJson(obj, new com.google.gson.reflect.TypeToken<Map<String, Object>>() {
        }.getType());
    }

    // <editor-fold desc="getBoolean()">
    // <editor-fold desc="fromJson 取 Boolean">

    /**
     * 从 json 字符串中，取出指定 Boolean 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回 false。</li>
     * </ul>
     *
     * @param json JSON字符串
     * @param key  键
     * @return Boolean 类型的 value 值
     */
    public static boolean getBoolean(String json, String key) {

        // Because the default is false, a missing key and an explicit false are indistinguishable.
        return getBooleanOrDefault(json, key, false);
    }

    /**
     * 从 json 字符串中，取出指定 Boolean 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSON字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return Boolean 类型的 value 值
     */
    public static boolean getBooleanOrDefault(String json, String key, boolean defaultValue) {

        return getValueFromJson(json, key, defaultValue, TYPE_BOOLEAN);
    }
    // </editor-fold>

    // <editor-fold desc="fromJsonObject 取 Boolean">

    /**
     * 从 JSONObject 中，取出指定 Boolean 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回 false。</li>
     * </ul>
     *
     * @param json JSONObject
     * @param key  键
     * @return Boolean 类型的 value 值
     */
    public static boolean getBoolean(JSONObject json, String key) {

        return getBooleanOrDefault(json, key, false);
    }

    /**
     * 从 JSONObject 中，取出指定 Boolean 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSONObject
     * @param key          键
     * @param defaultValue 默认值
     * @return Boolean 类型的 value 值
     */
    public static boolean getBooleanOrDefault(JSONObject json, String key, boolean defaultValue) {

        return getValueByType(json, key, defaultValue, TYPE_BOOLEAN);
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="getDouble()">
    // <editor-fold desc="fromJson 取 Double">

    /**
     * 从 json 字符串中，取出指定 Double 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回 -1.0。</li>
     * </ul>
     *
     * @param json JSON字符串
     * @param key  键
     * @return Double 类型的 value 值
     */
    public static double getDouble(String json, String key) {

        // The default is -1.0, so a stored -1.0 looks like a missing key. Use getDoubleOrDefault
        // when -1 is a valid value.
        return getDoubleOrDefault(json, key, -1.0);
    }

    /**
     * 从 json 字符串中，取出指定 Double 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSON字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return Double 类型的 value 值
     */
    public static double getDoubleOrDefault(String json, String key, double defaultValue) {

        return getValueFromJson(json, key, defaultValue, TYPE_DOUBLE);
    }
    // </editor-fold>

    // <editor-fold desc="fromJsonObject 取 Double">

    /**
     * 从 JSONObject 中，取出指定 Double 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回 -1.0。</li>
     * </ul>
     *
     * @param json JSONObject
     * @param key  键
     * @return Double 类型的 value 值
     */
    public static double getDouble(JSONObject json, String key) {

        return getDoubleOrDefault(json, key, -1.0);
    }

    /**
     * 从 JSONObject 中，取出指定 Double 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSONObject
     * @param key          键
     * @param defaultValue 默认值
     * @return Double 类型的 value 值
     */
    public static double getDoubleOrDefault(JSONObject json, String key, double defaultValue) {

        return getValueByType(json, key, defaultValue, TYPE_DOUBLE);
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="getInt()">
    // <editor-fold desc="fromJson 取 Int">

    /**
     * 从 json 字符串中，取出指定 Int 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回 -1。</li>
     * </ul>
     *
     * @param json JSON字符串
     * @param key  键
     * @return Int 类型的 value 值
     */
    public static int getInt(String json, String key) {

        // The default is -1, so a stored -1 is indistinguishable from a missing key or a wrong
        // type.
        return getIntOrDefault(json, key, -1);
    }

    /**
     * 从 json 字符串中，取出指定 Int 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSON字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return Int 类型的 value 值
     */
    public static int getIntOrDefault(String json, String key, int defaultValue) {

        return getValueFromJson(json, key, defaultValue, TYPE_INT);
    }
    // </editor-fold>
    // <editor-fold desc="fromJsonObject 取 Int">

    /**
     * 从 JSONObject 中，取出指定 Int 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回 -1。</li>
     * </ul>
     *
     * @param json JSONObject
     * @param key  键
     * @return Int 类型的 value 值
     */
    public static int getInt(JSONObject json, String key) {

        return getIntOrDefault(json, key, -1);
    }

    /**
     * 从 JSONObject 中，取出指定 Int 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSONObject
     * @param key          键
     * @param defaultValue 默认值
     * @return Int 类型的 value 值
     */
    public static int getIntOrDefault(JSONObject json, String key, int defaultValue) {

        return getValueByType(json, key, defaultValue, TYPE_INT);
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="getJSONArray()">
    // <editor-fold desc="fromJson 取 JSONArray">

    /**
     * 从 json 字符串中，取出指定 JSONArray 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSON字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return JSONArray 类型的 value 值
     */
    public static JSONArray getJSONArrayOrDefault(String json, String key, JSONArray defaultValue) {

        // defaultValue may be null, in which case a missing key or non-array value returns null.
        return getValueFromJson(json, key, defaultValue, TYPE_JSON_ARRAY);
    }
    // </editor-fold>

    // <editor-fold desc="fromJsonObject 取 JSONArray">

    /**
     * 从 JSONObject 中，取出指定 JSONArray 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSONObject
     * @param key          键
     * @param defaultValue 默认值
     * @return JSONArray 类型的 value 值
     */
    public static JSONArray getJSONArrayOrDefault(JSONObject json, String key, JSONArray defaultValue) {

        return getValueByType(json, key, defaultValue, TYPE_JSON_ARRAY);
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="getJSONObject()">
    // <editor-fold desc="fromJson 取 JSONObject">

    /**
     * 从 json 字符串中，取出指定 JSONObject 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSON字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return JSONObject 类型的 value 值
     */
    public static JSONObject getJSONObjectOrDefault(String json, String key, JSONObject defaultValue) {

        // defaultValue may be null, in which case a missing key or non-object value returns null.
        return getValueFromJson(json, key, defaultValue, TYPE_JSON_OBJECT);
    }
    // </editor-fold>

    // <editor-fold desc="fromJsonObject 取 JSONObject">

    /**
     * 从 JSONObject 中，取出指定 JSONObject 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSONObject
     * @param key          键
     * @param defaultValue 默认值
     * @return JSONObject 类型的 value 值
     */
    public static JSONObject getJSONObjectOrDefault(JSONObject json, String key, JSONObject defaultValue) {

        return getValueByType(json, key, defaultValue, TYPE_JSON_OBJECT);
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="getLong()">
    // <editor-fold desc="fromJson 取 Long">

    /**
     * 从 json 字符串中，取出指定 Long 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回 -1。</li>
     * </ul>
     *
     * @param json JSON字符串
     * @param key  键
     * @return Long 类型的 value 值
     */
    public static long getLong(String json, String key) {

        // The default is -1, so a stored -1 is indistinguishable from a missing key or a wrong
        // type.
        return getLongOrDefault(json, key, -1);
    }

    /**
     * 从 json 字符串中，取出指定 Long 类型的 key 的值。
     * <ul>
     * <li>JSON 字符串，不能为空，不能为空白字符串，且需复合 JSON 格式要求。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSON字符串
     * @param key          键
     * @param defaultValue 默认值
     * @return Long 类型的 value 值
     */
    public static long getLongOrDefault(String json, String key, long defaultValue) {

        return getValueFromJson(json, key, defaultValue, TYPE_LONG);
    }
    // </editor-fold>

    // <editor-fold desc="fromJsonObject 取 Long">

    /**
     * 从 JSONObject 中，取出指定 Long 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回 -1。</li>
     * </ul>
     *
     * @param json JSONObject
     * @param key  键
     * @return Long 类型的 value 值
     */
    public static long getLong(JSONObject json, String key) {

        return getLongOrDefault(json, key, -1);
    }

    /**
     * 从 JSONObject 中，取出指定 Long 类型的 key 的值。
     * <ul>
     * <li>JSONObject 不能为空。</li>
     * <li>json 的 key，不能为空，不能为空白字符串。</li>
     * <li>如果 json 中没有指定的 key，则返回默认值。</li>
     * </ul>
     *
     * @param json         JSONObject
     * @param key          键
     * @param defaultValue 默认值
     * @return Long 类型的 value 值
     */
    public static long getLongOrDefault(JSONObject json, String key, long defaultValue) {

        return getValueByType(json, key, defaultValue, TYPE_LONG);
    }
    // </editor-fold>
    // </editor-fold>
}
