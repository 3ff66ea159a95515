/*
 * Wraps an Android Bundle so page arguments can be read leniently, with defaults instead of
 * failures. Scalar getters for boolean, numbers, String and CharSequence read the raw stored
 * object and parse its toString, so a value put as one type can be read as another; byte, char and
 * all array getters use Bundle's own typed getters and stay strict. Puts and removals write
 * straight into the wrapped bundle, which is the caller's own object when one was passed in.
 */
package com.garbenor.commonsdk.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

public class BundleWrapper {
    /**
     * Never null, so every getter can call it without a check.
     */
    private Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        // A null bundle is replaced by an empty one; a non-null one is kept by reference, so
        // writes show up in the caller's bundle, e.g. the fragment arguments.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    @Nullable
    public ArrayList<Integer> getIntegerList(@Nullable String key) {
        // Strict Bundle lookup: null when the key is missing or holds another type.
        return bundle.getIntegerArrayList(key);
    }

    public long getLong(String key) {
        return getLongOr(key, 0L);
    }

    /**
     * A missing key gives the default; otherwise the stored value's text is parsed, so both
     * Integer 42 and String "42" give 42L.
     */
    public long getLongOr(String key, long defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Parse failures that surface as NumberFormatException or ClassCastException return
            // the default.
            return StringUtils.toLong(value.toString());
        } catch (ClassCastException | NumberFormatException e) {
            return defaultValue;
        }
    }

    @Nullable
    public long[] getLongArray(@Nullable String key) {
        return bundle.getLongArray(key);
    }

    @Nullable
    public Serializable getSerializable(@Nullable String key) {
        return bundle.getSerializable(key);
    }

    public short getShort(String key) {
        return getShortOr(key, (short) 0);
    }

    public short getShortOr(String key, short defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Parses with Short.valueOf, so "70000" is out of range, throws NumberFormatException
            // and gives the default.
            return Short.valueOf(value.toString());
        } catch (ClassCastException | NumberFormatException e) {
            return defaultValue;
        }
    }

    @Nullable
    public short[] getShortArray(@Nullable String key) {
        return bundle.getShortArray(key);
    }

    @Nullable
    public String getString(@Nullable String key) {
        // Any stored type is turned into text, e.g. Integer 5 gives "5"; only a missing key gives
        // null.
        Object value = bundle.get(key);
        if (value == null) {
            return null;
        }
        try {
            return value.toString();
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * The default applies only when the key is absent.
     */
    public String getStringOr(@Nullable String key, String defaultValue) {
        String string = getString(key);
        if (string != null) {
            return string;
        }
        return defaultValue;
    }

    @Nullable
    public String[] getStringArray(@Nullable String key) {
        return bundle.getStringArray(key);
    }

    @Nullable
    public ArrayList<String> getStringArrayList(@Nullable String key) {
        return bundle.getStringArrayList(key);
    }

    public Set<String> getKeys() {
        return bundle.keySet();
    }

    public void putBoolean(@Nullable String key, boolean value) {
        this.bundle.putBoolean(key, value);
    }

    public void putBooleanArray(@Nullable String key, @Nullable boolean[] value) {
        this.bundle.putBooleanArray(key, value);
    }

    public void putByte(@Nullable String key, byte value) {
        this.bundle.putByte(key, value);
    }

    public void putByteArray(@Nullable String key, @Nullable byte[] value) {
        this.bundle.putByteArray(key, value);
    }

    public void putChar(@Nullable String key, char value) {
        this.bundle.putChar(key, value);
    }

    public void putCharArray(@Nullable String key, @Nullable char[] value) {
        this.bundle.putCharArray(key, value);
    }

    public void putCharSequence(@Nullable String key, @Nullable CharSequence value) {
        this.bundle.putCharSequence(key, value);
    }

    public void putCharSequenceArray(@Nullable String key, @Nullable CharSequence[] value) {
        this.bundle.putCharSequenceArray(key, value);
    }

    public void putCharSequenceArrayList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
        this.bundle.putCharSequenceArrayList(key, value);
    }

    public void putDouble(@Nullable String key, double value) {
        this.bundle.putDouble(key, value);
    }

    public void putDoubleArray(@Nullable String key, @Nullable double[] value) {
        this.bundle.putDoubleArray(key, value);
    }

    public void putFloat(@Nullable String key, float value) {
        this.bundle.putFloat(key, value);
    }

    public void putFloatArray(@Nullable String key, @Nullable float[] value) {
        this.bundle.putFloatArray(key, value);
    }

    public void clear() {
        this.bundle.clear();
    }

    public void putInt(@Nullable String key, int value) {
        this.bundle.putInt(key, value);
    }

    public boolean containsKey(String key) {
        return this.bundle.containsKey(key);
    }

    public void putIntArray(@Nullable String key, @Nullable int[] value) {
        this.bundle.putIntArray(key, value);
    }

    @Nullable
    public Object get(String key) {
        return this.bundle.get(key);
    }

    public void putIntegerArrayList(@Nullable String key, @Nullable ArrayList<Integer> value) {
        this.bundle.putIntegerArrayList(key, value);
    }

    public boolean getBoolean(String key) {
        return getBooleanOr(key, false);
    }

    public void putLong(@Nullable String key, long value) {
        this.bundle.putLong(key, value);
    }

    public boolean getBooleanOr(String key, boolean defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // True for any letter case of "true" or for exactly "1": "TRUE", Integer 1 and "1"
            // give true; "yes" and "0" give false.
            return Boolean.valueOf(value.toString()) || "1".equals(value.toString());
        } catch (ClassCastException e) {
            // Logs the message and falls back to the default.
            Logger.warnObject(e.getMessage());
            return defaultValue;
        }
    }

    public void putLongArray(@Nullable String key, @Nullable long[] value) {
        this.bundle.putLongArray(key, value);
    }

    @Nullable
    public boolean[] getBooleanArray(@Nullable String key) {
        return this.bundle.getBooleanArray(key);
    }

    public void putSerializable(@Nullable String key, @Nullable Serializable value) {
        this.bundle.putSerializable(key, value);
    }

    /**
     * Returns the wrapped bundle itself, so changes through either reference affect both.
     */
    public Bundle getBundle() {
        return this.bundle;
    }

    public void putShort(@Nullable String key, short value) {
        this.bundle.putShort(key, value);
    }

    public byte getByte(String key) {
        // Typed Bundle read: a missing key or a value of another type gives 0.
        return bundle.getByte(key, (byte) 0);
    }

    public void putShortArray(@Nullable String key, @Nullable short[] value) {
        this.bundle.putShortArray(key, value);
    }

    /**
     * Same strict lookup as getByte, boxed to Byte.
     */
    public Byte getByteOr(String key, byte defaultValue) {
        return bundle.getByte(key, defaultValue);
    }

    public void putString(@Nullable String key, @Nullable String value) {
        this.bundle.putString(key, value);
    }

    @Nullable
    public byte[] getByteArray(@Nullable String key) {
        return bundle.getByteArray(key);
    }

    public void putStringArray(@Nullable String key, @Nullable String[] value) {
        this.bundle.putStringArray(key, value);
    }

    public char getChar(String key) {
        // Defaults to the null character when the key is missing or not a char.
        return getCharOr(key, '\0');
    }

    public void putStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        this.bundle.putStringArrayList(key, value);
    }

    /**
     * Strict typed read, unlike the text-parsing number getters.
     */
    public char getCharOr(String key, char defaultValue) {
        return bundle.getChar(key, defaultValue);
    }

    public void remove(String key) {
        this.bundle.remove(key);
    }

    @Nullable
    public char[] getCharArray(@Nullable String key) {
        return bundle.getCharArray(key);
    }

    @Nullable
    public CharSequence getCharSequence(@Nullable String key) {
        // Same text conversion as getString, so the result is always a String.
        Object value = bundle.get(key);
        if (value == null) {
            return null;
        }
        try {
            return value.toString();
        } catch (ClassCastException e) {
            return null;
        }
    }

    public CharSequence getCharSequenceOr(@Nullable String key, CharSequence defaultValue) {
        CharSequence charSequence = getCharSequence(key);
        if (charSequence != null) {
            return charSequence;
        }
        return defaultValue;
    }

    @Nullable
    public CharSequence[] getCharSequenceArray(@Nullable String key) {
        return bundle.getCharSequenceArray(key);
    }

    @Nullable
    public ArrayList<CharSequence> getCharSequenceArrayList(@Nullable String key) {
        return bundle.getCharSequenceArrayList(key);
    }

    public double getDouble(String key) {
        return getDoubleOr(key, 0);
    }

    public double getDoubleOr(String key, double defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return StringUtils.toDouble(value.toString());
        } catch (ClassCastException | NumberFormatException e) {
            return defaultValue;
        }
    }

    @Nullable
    public double[] getDoubleArray(@Nullable String key) {
        return bundle.getDoubleArray(key);
    }

    public float getFloat(String key) {
        return getFloatOr(key, 0);
    }

    public float getFloatOr(String key, float defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return StringUtils.toFloat(value.toString());
        } catch (ClassCastException | NumberFormatException e) {
            return defaultValue;
        }
    }

    @Nullable
    public float[] getFloatArray(@Nullable String key) {
        return bundle.getFloatArray(key);
    }

    public int getInt(String key) {
        return getIntOr(key, 0);
    }

    /**
     * Same pattern as getLongOr: null gives the default, otherwise the text is parsed, and a parse
     * error gives the default.
     */
    public int getIntOr(String key, int defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return StringUtils.toInt(value.toString());
        } catch (ClassCastException | NumberFormatException e) {
            return defaultValue;
        }

    }

    @Nullable
    public int[] getIntArray(@Nullable String key) {
        return bundle.getIntArray(key);
    }
}
