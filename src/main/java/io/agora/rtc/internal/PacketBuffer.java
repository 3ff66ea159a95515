package io.agora.rtc.internal;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Builds and reads little-endian packets. A packet starts with a 2-byte length field, and
 * finishPacket fills it in.
 */
class PacketBuffer {
    private ByteBuffer buffer;

    public static final int BUFFER_SIZE = 8192;

    public PacketBuffer() {
        // Fixed at 8192 bytes and never grown. Writing past capacity throws
        // BufferOverflowException.
        buffer = ByteBuffer.allocate(BUFFER_SIZE);
        // Multi-byte values are little-endian; wrapBytes sets the same order for reading.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Reserve room for the packet length field
        ((Buffer) buffer).position(2);
    }

    /**
     * The given buffer's byte order and position are kept as they are.
     */
    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void wrapBytes(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Skip the packet length field
        this.readShort();
    }

    /**
     * Skips a 10-byte header, including the 2-byte length field; the header contents are not
     * parsed here.
     */
    public void seekToBody() {
        ((Buffer) buffer).position(10);
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public void assignBuffer(ByteBuffer b) {
        buffer = b;
    }

    public byte[] finishPacket() {
        // The length counts the length field itself. For example, after writing one int the
        // position is 2 + 4 = 6, and 6 is stored. 8192 fits in a short.
        short len = (short) buffer.position();

        // Write the packet size
        buffer.putShort(0, len);

        // Copy bytes
        byte[] bytes = new byte[len];
        ((Buffer) buffer).position(0);
        // Copies from offset 0, so the returned array starts with the length field.
        buffer.get(bytes);

        return bytes;
    }

    public byte[] getRemainingBytes() {
        byte[] remainingBytes = new byte[buffer.remaining()];
        buffer.get(remainingBytes);

        return remainingBytes;
    }

    public Boolean readBoolean() {
        // Only the byte 1 reads as true; any other value, such as 2, reads as false.
        int booleanValue = buffer.get();
        return (booleanValue == 1);
    }

    public byte readByte() {
        return buffer.get();
    }

    public byte[] readBytes() {
        // A length of zero or less returns an empty array and reads nothing more.
        short length = buffer.getShort();
        byte[] bytes = new byte[0];

        if (length > 0) {
            bytes = new byte[length];
            buffer.get(bytes);
        }

        return bytes;
    }

    public byte[] readLengthPrefixedBytes() {
        // Unlike readBytes, a length of zero or less returns null, not an empty array.
        byte[] bytes = null;
        int length = buffer.getInt();

        if (length > 0) {
            bytes = new byte[length];
            buffer.get(bytes);
        }

        return bytes;
    }

    public int readInt() {
        return buffer.getInt();
    }

    public long readLong() {
        return buffer.getLong();
    }

    public int[] readIntArray() {
        // The count is an int prefix; a negative count makes the allocation throw
        // NegativeArraySizeException.
        int length = readInt();
        int[] array = new int[length];
        for (int i = 0; i < length; i++) {
            array[i] = readInt();
        }
        return array;
    }

    public short readShort() {
        return buffer.getShort();
    }

    public short[] readShortArray() {
        int length = readInt();
        short[] array = new short[length];
        for (int i = 0; i < length; i++) {
            array[i] = readShort();
        }
        return array;
    }

    public String readLatin1String() {
        String stringValue = "";
        // A length of zero or less returns "" and consumes no further bytes.
        short length = buffer.getShort();

        if (length > 0) {
            byte[] bytes = new byte[length];
            buffer.get(bytes);
            try {
                // Every Java platform supports ISO-8859-1 and UTF-8, so these catch blocks are not
                // expected to run.
                stringValue = new String(bytes, "ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return stringValue;
    }

    public String readUtf8String() {
        String stringValue = "";
        short length = buffer.getShort();

        if (length > 0) {
            byte[] stringBytes = new byte[length];
            buffer.get(stringBytes);
            try {
                stringValue = new String(stringBytes, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return stringValue;
    }
    /**
     * Writes a boolean value.
     *
     * @param val
     *            a boolean value.
     */
    public void writeBoolean(Boolean val) {
        // true is written as 1, which readBoolean reads back as true.
        byte booleanValue = (byte) (val ? 1 : 0);
        buffer.put(booleanValue);
    }

    /**
     * Writes a byte.
     *
     * @param val
     *            specifies byte.
     */
    public void writeByte(byte val) {
        buffer.put(val);
    }


    /**
     * Writes a byte array prefixed with its length as a short.
     *
     * @param bytes
     *            the bytes to write.
     */
    public void writeShortBytes(byte[] bytes) {
        // The length must fit a short, so arrays should be at most 32767 bytes.
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
    }

    /**
     * Writes a byte array prefixed with its length as an int.
     *
     * @param bytes
     *            the bytes to write.
     */
    public void writeIntBytes(byte[] bytes) {
        buffer.putInt(bytes.length);
        buffer.put(bytes);
    }


    /**
     * Writes a value of double.
     *
     * @param val
     *            a double precision value.
     */
    public void writeDouble(double val) {
        buffer.putDouble(val);
    }

    /**
     * Writes an int value.
     *
     * @param val
     *            an int value.
     */
    public void writeInt(int val) {
        buffer.putInt(val);
    }

    /**
     * Writes a long value.
     *
     * @param val
     *            a long value.
     */
    public void writeLong(long val) {
        buffer.putLong(val);
    }

    /**
     * Writes a int array.
     *
     * @param vals
     *            the array values.
     */
    public void writeIntArray(int[] vals) {
        // A null array is written as count 0, so a reader gets an empty array rather than null.
        if (vals == null) {
            writeInt(0);
            return;
        }

        int length = vals.length;
        writeInt(length);

        for (int i = 0; i < length; i++) {
            writeInt(vals[i]);
        }
    }

    /**
     * Writes a Integer array.
     *
     * @param vals
     *            the array values.
     */
    public void writeIntegerArray(Integer[] vals) {
        if (vals == null) {
            writeInt(0);
            return;
        }

        int length = vals.length;
        writeInt(length);
        for (int i = 0; i < length; i++) {
            // Each element is unboxed, so a null element throws NullPointerException.
            writeInt(vals[i]);
        }
    }

    /**
     * Writes a short int array.
     *
     * @param vals
     *            array values.
     */
    public void writeShortArray(short[] vals) {
        if (vals == null) {
            writeInt(0);
            return;
        }

        int length = vals.length;
        writeInt(length);

        for (int i = 0; i < length; i++) {
            writeShort(vals[i]);
        }
    }

    /**
     * Writes a short value.
     *
     * @param val
     *            a short value.
     */
    public void writeShort(short val) {
        buffer.putShort(val);
    }

    /**
     * Writes a string prefixed with its byte length as a short.
     *
     * @param val
     *            the string value.
     */
    public void writeString(final String val) {
        if (val == null) {
            buffer.putShort((short) 0);
            return;
        }

        // The prefix is the encoded byte count, not the character count. With UTF-8, "é" counts as
        // 2.
        buffer.putShort((short) val.getBytes().length);

        if (val.getBytes().length > 0) {
            buffer.put(val.getBytes());
        }
    }

    /**
     * Writes a strings list.
     *
     * @param val
     *            strings list
     */
    public void writeStringList(ArrayList<String> val) {
        if (val == null) {
            writeShort((short) 0);
            return;
        }
        int length = val.size();
        writeShort((short) length);
        for (int i = 0; i < length; i++) {
            // A null element throws NullPointerException.
            writeShortBytes(val.get(i).getBytes());
        }
    }

}
