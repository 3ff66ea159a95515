/*
 * Defines the binary message layouts that pass through PacketBuffer. Most packet classes override
 * wrapBytes to hand the bytes to the base class and then read their fields in a fixed order with
 * readInt, readShort, readBoolean, readUtf8String or readBytes. Where a class encodes,
 * finishPacket appends its fields with the matching writers and then returns super.finishPacket().
 * The wire order is the order of those calls, not the order the fields are declared, so reading
 * and writing a type must keep the same sequence. LayoutConfigPacket, TranscodingPacket and
 * LayoutPacket instead expose encode, which writes a zero short and a type tag and then flattens a
 * config object. The Typed* classes and the join-info pair only encode, and the Typed* classes
 * derive their ids from the shared typeBase.
 */
package io.agora.rtc.internal;

import android.text.TextUtils;

import io.agora.rtc.RtcEventHandler;
import io.agora.rtc.streaming.AudioFrameObserver;
import io.agora.rtc.streaming.AudioPlugin;
import io.agora.rtc.video.LocalVideoConfig;
import io.agora.rtc.video.VideoPlugin;

import java.util.ArrayList;

public class PacketTypes {
    // Low bits combined into the typed packet ids below.
    public static short typeBase;

    /**
     * Carries one int in both directions: wrapBytes reads it after the base class takes the
     * buffer, and finishPacket writes it back, so a round trip returns the same value.
     */
    public static class SingleIntPacket extends PacketBuffer {
        public int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            // The base call comes first so the reads that follow start on the wrapped bytes.
            super.wrapBytes(bytes);
            this.value = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            // The field is written first and super.finishPacket is called last to return the
            // packet built so far.
            writeInt(this.value);
            return super.finishPacket();
        }
    }

    /**
     * Two ints, first then second, in the same order for reading and writing.
     */
    public static class IntPairPacket extends PacketBuffer {
        public int first;
        public int second;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readInt();
            this.second = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.first);
            writeInt(this.second);
            return super.finishPacket();
        }
    }

    /**
     * Decodes one boolean into flag; finishPacket appends no body of its own.
     */
    public static class FlagPacket extends PacketBuffer {
        boolean flag;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.flag = readBoolean();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Same wire shape as FlagPacket: one boolean read on decode and no fields appended on encode.
     */
    public static class AltFlagPacket extends PacketBuffer {
        boolean flag;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.flag = readBoolean();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes a boolean, an int codec, then three 16-bit values for width, height and bitrate. The
     * wire order differs from the declaration order, so follow wrapBytes when adding fields.
     */
    public static class FlagsPacket extends PacketBuffer {
        public boolean enabled;
        public int height;
        public int width;
        public int bitrate;
        public int codec;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.enabled = readBoolean();
            this.codec = readInt();
            // readShort results are sign-extended into these int fields. A raw 0xFFFF becomes -1,
            // and any width, height or bitrate above 32767 arrives negative.
            this.width = readShort();
            this.height = readShort();
            this.bitrate = readShort();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Six strings in a fixed order. Decoding uses readUtf8String, and encoding uses
     * writeShortBytes on getBytes(), whose default charset on Android is UTF-8, so both sides use
     * the same encoding there.
     */
    public static class SixStringPacket extends PacketBuffer {
        public String first;
        public String second;
        public String third;
        public String fourth;
        public String fifth;
        public String sixth;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readUtf8String();
            this.second = readUtf8String();
            this.third = readUtf8String();
            this.fourth = readUtf8String();
            this.fifth = readUtf8String();
            this.sixth = readUtf8String();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            // getBytes is called on each field, so all six must be non-null before encoding, or a
            // NullPointerException is thrown partway through.
            writeShortBytes(this.first.getBytes());
            writeShortBytes(this.second.getBytes());
            writeShortBytes(this.third.getBytes());
            writeShortBytes(this.fourth.getBytes());
            writeShortBytes(this.fifth.getBytes());
            writeShortBytes(this.sixth.getBytes());
            return super.finishPacket();
        }
    }

    /**
     * Package-private, with a package-private constructor, so it can only be created inside
     * io.agora.rtc.internal. It decodes one int and appends no body on encode.
     */
    static class IntValuePacket extends PacketBuffer {
        int value;

        IntValuePacket() {
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.value = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Round-trips count followed by level.
     */
    public static class CountLevelPacket extends PacketBuffer {
        public int count;
        public int level;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            // count and level are both read as full ints, matching finishPacket.
            this.count = readInt();
            this.level = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.count);
            writeInt(this.level);
            return super.finishPacket();
        }
    }

    /**
     * One string in both directions: written through writeShortBytes and read back with
     * readUtf8String. text must be non-null to encode.
     */
    public static class TextPacket extends PacketBuffer {
        public String text;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.text = readUtf8String();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeShortBytes(this.text.getBytes());
            return super.finishPacket();
        }
    }

    /**
     * The string comes first, then count and limit, in both directions. A reader that took the
     * ints first would misread every field. text must be non-null to encode.
     */
    public static class TextCountPacket extends PacketBuffer {
        public int count;
        public int limit;
        public String text;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.text = readUtf8String();
            this.count = readInt();
            this.limit = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeShortBytes(this.text.getBytes());
            writeInt(this.count);
            writeInt(this.limit);
            return super.finishPacket();
        }
    }

    /**
     * Decodes a single int into value; encoding appends nothing.
     */
    public static class ValuePacket extends PacketBuffer {
        public int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.value = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Same shape as ValuePacket: one int decoded, no body encoded.
     */
    public static class RawValuePacket extends PacketBuffer {
        public int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.value = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes int count, boolean enabled, int mode in that order. Because the boolean sits between
     * the two ints, reordering it shifts where mode is read from.
     */
    public static class ModePacket extends PacketBuffer {
        public int count;
        public boolean enabled;
        public int mode;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.count = readInt();
            this.enabled = readBoolean();
            this.mode = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * A builder rather than a decoder: encode flattens an AudioFrameObserver into this buffer and
     * returns the bytes. It has no wrapBytes override.
     */
    public static class LayoutConfigPacket extends PacketBuffer {
        private static final short OPEN_MARKER = 0;
        private static final short CONFIG_TYPE = 25;

        /**
         * Writes a zero short and the type tag 25, then eight ints in fixed order. The codec is
         * converted by AudioFrameObserver.CodecMapper.code, so an int goes on the wire instead of
         * the object.
         */
        private void writeConfig(PacketBuffer buffer, AudioFrameObserver config) {
            buffer.writeShort((short) 0);
            buffer.writeShort(CONFIG_TYPE);
            buffer.writeInt(config.sampleRate);
            buffer.writeInt(config.channels);
            buffer.writeInt(config.samplesPerCall);
            buffer.writeInt(config.bytesPerSample);
            buffer.writeInt(config.mode);
            buffer.writeInt(AudioFrameObserver.CodecMapper.code(config.codec));
            buffer.writeInt(config.frameSize);
            buffer.writeInt(config.volume);
        }

        /**
         * Writes into this packet itself, then calls PacketBuffer's finishPacket. config must be
         * non-null, since its fields are read directly.
         */
        public byte[] encode(AudioFrameObserver config) {
            writeConfig(this, config);
            return super.finishPacket();
        }
    }

    /**
     * Builds the transcoding message from an AudioPlugin through encode. writeTranscoding lays out
     * the header, video settings, two images, audio settings, two strings and the user list, and
     * delegates the repeated blocks to writeImage and writeUser.
     */
    public static class TranscodingPacket extends PacketBuffer {
        private static final short OPEN_MARKER = 0;
        private static final short TRANSCODING_TYPE = 23;

        /**
         * Mutates its argument as it goes: null images are replaced with new VideoPlugin objects,
         * and null or empty name and metadata are set to "". The caller sees those defaults
         * afterward.
         */
        private void writeTranscoding(PacketBuffer buffer, AudioPlugin transcoding) {
            buffer.writeShort((short) 0);
            buffer.writeShort((short) 23);
            buffer.writeInt(transcoding.width);
            buffer.writeInt(transcoding.height);
            buffer.writeInt(transcoding.fps);
            buffer.writeInt(transcoding.bitrate);
            buffer.writeInt(AudioPlugin.CodecMapper.code(transcoding.codec));
            buffer.writeInt(transcoding.frameRate);
            // A new VideoPlugin is written with whatever its constructor sets, which keeps the
            // image block present so every field after it stays in place.
            if (transcoding.outputImage == null) {
                transcoding.outputImage = new VideoPlugin();
            }
            writeImage(buffer, transcoding.outputImage);
            if (transcoding.backgroundImage == null) {
                transcoding.backgroundImage = new VideoPlugin();
            }
            writeImage(buffer, transcoding.backgroundImage);
            buffer.writeBoolean(transcoding.lowLatency);
            buffer.writeInt(AudioPlugin.LayoutMapper.code(transcoding.layoutType));
            buffer.writeInt(transcoding.audioBitrate);
            buffer.writeInt(transcoding.audioChannels);
            buffer.writeInt(AudioPlugin.ProfileMapper.code(transcoding.audioProfile));
            // Masks to the low 24 bits, dropping the top byte. For example, 0xFF336699 becomes
            // 0x336699, and any negative color turns non-negative.
            buffer.writeInt(transcoding.backgroundColor & 16777215);
            // TextUtils.isEmpty is true for both null and "", so writeString never receives null
            // here.
            if (TextUtils.isEmpty(transcoding.name)) {
                transcoding.name = "";
            }
            buffer.writeString(transcoding.name);
            if (TextUtils.isEmpty(transcoding.metadata)) {
                transcoding.metadata = "";
            }
            buffer.writeString(transcoding.metadata);
            // With a non-empty user list, a short count is written, then one block per user, and
            // the method returns early; otherwise only a zero count is written. The count comes
            // from userCount() while the loop walks users(), so the two must agree for a reader
            // that trusts the prefix.
            if (transcoding.users() != null && transcoding.users().size() > 0) {
                // The cast keeps only the low 16 bits, so a count above 32767 is written as a
                // negative number.
                writeShort((short) transcoding.userCount());
                for (AudioPlugin.UserConfig user : transcoding.users()) {
                    writeUser(buffer, user);
                }
                return;
            }
            writeShort((short) 0);
        }

        /**
         * Each image is a url string followed by four ints: x, y, width, height.
         */
        private void writeImage(PacketBuffer buffer, VideoPlugin image) {
            buffer.writeString(image.url);
            buffer.writeInt(image.x);
            buffer.writeInt(image.y);
            buffer.writeInt(image.width);
            buffer.writeInt(image.height);
        }

        /**
         * One user block: six ints, a double alpha, then an int mediaMode. Every user takes the
         * same sequence, so changing it changes how every following user is read.
         */
        private void writeUser(PacketBuffer buffer, AudioPlugin.UserConfig user) {
            buffer.writeInt(user.uid);
            buffer.writeInt(user.x);
            buffer.writeInt(user.y);
            buffer.writeInt(user.width);
            buffer.writeInt(user.height);
            buffer.writeInt(user.zOrder);
            buffer.writeDouble(user.alpha);
            buffer.writeInt(user.mediaMode);
        }

        /**
         * Returns the finished bytes; the AudioPlugin passed in may come back with the defaults
         * filled in during writing.
         */
        public byte[] encode(AudioPlugin transcoding) {
            writeTranscoding(this, transcoding);
            return super.finishPacket();
        }
    }

    /**
     * Decode-only: reads a single string into name.
     */
    public static class NamePacket extends PacketBuffer {
        public String name;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.name = readUtf8String();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Reads a string first, then an int value.
     */
    public static class NameValuePacket extends PacketBuffer {
        public String name;
        public int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.name = readUtf8String();
            this.value = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Reads a string, then min and then max, even though max is declared first.
     */
    public static class NameRangePacket extends PacketBuffer {
        public int max;
        public int min;
        public String name;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.name = readUtf8String();
            this.min = readInt();
            this.max = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Two package-private ints decoded in order; nothing is encoded.
     */
    public static class RangePacket extends PacketBuffer {
        int first;
        int second;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readInt();
            this.second = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes one int into value; encoding appends nothing.
     */
    public static class CodePacket extends PacketBuffer {
        public int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.value = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Symmetric single int, the same shape as SingleIntPacket.
     */
    public static class SinglePacket extends PacketBuffer {
        public int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.value = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.value);
            return super.finishPacket();
        }
    }

    /**
     * Symmetric pair of ints, the same shape as IntPairPacket.
     */
    public static class PairPacket extends PacketBuffer {
        public int first;
        public int second;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readInt();
            this.second = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.first);
            writeInt(this.second);
            return super.finishPacket();
        }
    }

    /**
     * Builds a layout message from LocalVideoConfig: a zero short and the type tag 20, canvas
     * width and height, two byte blobs for the background, then a short region count and one block
     * per region.
     */
    public static class LayoutPacket extends PacketBuffer {
        private static final short OPEN_MARKER = 0;
        private static final short LAYOUT_TYPE = 20;

        private void writeLayout(PacketBuffer buffer, LocalVideoConfig layout) {
            int i = 0;
            buffer.writeShort((short) 0);
            buffer.writeShort(LAYOUT_TYPE);
            buffer.writeInt(layout.width);
            buffer.writeInt(layout.height);
            // A null url or null data is written as an empty byte array, so both background slots
            // are always present.
            if (layout.backgroundUrl != null) {
                writeShortBytes(layout.backgroundUrl.getBytes());
            } else {
                writeShortBytes("".getBytes());
            }
            if (layout.backgroundData != null) {
                // backgroundData is already bytes, so it is written as it is, with no charset
                // conversion.
                writeShortBytes(layout.backgroundData);
            } else {
                writeShortBytes("".getBytes());
            }
            // regions must be non-null, since its length is read here. The cast keeps only 16 bits
            // of the count.
            writeShort((short) layout.regions.length);
            // Writes every region in array order, and returns once i reaches the length, so
            // nothing is written after the regions.
            while (true) {
                LocalVideoConfig.Region[] regionArr = layout.regions;
                if (i < regionArr.length) {
                    writeRegion(buffer, regionArr[i]);
                    i++;
                } else {
                    return;
                }
            }
        }

        /**
         * Unlike the user blocks in TranscodingPacket, position and size here are doubles: int
         * userId, four doubles, int zOrder, double alpha, int mediaMode.
         */
        private void writeRegion(PacketBuffer buffer, LocalVideoConfig.Region region) {
            buffer.writeInt(region.userId);
            buffer.writeDouble(region.x);
            buffer.writeDouble(region.y);
            buffer.writeDouble(region.width);
            buffer.writeDouble(region.height);
            buffer.writeInt(region.zOrder);
            buffer.writeDouble(region.alpha);
            buffer.writeInt(region.mediaMode);
        }

        /**
         * Fills this packet from layout and returns the finished bytes; layout must be non-null.
         */
        public byte[] encode(LocalVideoConfig layout) {
            writeLayout(this, layout);
            return super.finishPacket();
        }
    }

    /**
     * Five ints read in the order first to fifth. The fields are declared in a different order,
     * which has no effect on the wire.
     */
    public static class FiveIntPacket extends PacketBuffer {
        int fifth;
        int first;
        int fourth;
        int second;
        int third;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readInt();
            this.second = readInt();
            this.third = readInt();
            this.fourth = readInt();
            this.fifth = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Two ints, then a byte array read by readBytes.
     */
    public static class IntBytesPacket extends PacketBuffer {
        byte[] data;
        int first;
        int second;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readInt();
            this.second = readInt();
            this.data = readBytes();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Reads an int id, then two strings, name before description.
     */
    public static class IntStringsPacket extends PacketBuffer {
        public String description;
        public int id;
        public String name;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.id = readInt();
            this.name = readUtf8String();
            this.description = readUtf8String();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes one int into id; encoding appends nothing.
     */
    public static class IdPacket extends PacketBuffer {
        public int id;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.id = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes one package-private int; encoding appends nothing.
     */
    public static class ResultPacket extends PacketBuffer {
        int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.value = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Four ints, written and read in the order first to fourth.
     */
    public static class QuadPacket extends PacketBuffer {
        public int first;
        public int fourth;
        public int second;
        public int third;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readInt();
            this.second = readInt();
            this.third = readInt();
            this.fourth = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.first);
            writeInt(this.second);
            writeInt(this.third);
            writeInt(this.fourth);
            return super.finishPacket();
        }
    }

    /**
     * Size comes before position here: width, height, x, y. WindowPacket and ViewPacket put x and
     * y first, so these layouts are not interchangeable.
     */
    public static class SizePacket extends PacketBuffer {
        public int height;
        public int width;
        public int x;
        public int y;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.width = readInt();
            this.height = readInt();
            this.x = readInt();
            this.y = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.width);
            writeInt(this.height);
            writeInt(this.x);
            writeInt(this.y);
            return super.finishPacket();
        }
    }

    /**
     * Edges in the order left, top, right, bottom, both when written and when read.
     */
    public static class GeometryPacket extends PacketBuffer {
        public int bottom;
        public int left;
        public int right;
        public int top;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.left = readInt();
            this.top = readInt();
            this.right = readInt();
            this.bottom = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.left);
            writeInt(this.top);
            writeInt(this.right);
            writeInt(this.bottom);
            return super.finishPacket();
        }
    }

    /**
     * Position first, then size: x, y, w, h, the same layout as ViewPacket.
     */
    public static class WindowPacket extends PacketBuffer {
        public int h;
        public int w;
        public int x;
        public int y;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.x = readInt();
            this.y = readInt();
            this.w = readInt();
            this.h = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.x);
            writeInt(this.y);
            writeInt(this.w);
            writeInt(this.h);
            return super.finishPacket();
        }
    }

    /**
     * Three ints, symmetric in both directions.
     */
    public static class TriplePacket extends PacketBuffer {
        public int first;
        public int second;
        public int third;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readInt();
            this.second = readInt();
            this.third = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.first);
            writeInt(this.second);
            writeInt(this.third);
            return super.finishPacket();
        }
    }

    /**
     * x, y, w, h in both directions, identical on the wire to WindowPacket.
     */
    public static class ViewPacket extends PacketBuffer {
        public int h;
        public int w;
        public int x;
        public int y;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.x = readInt();
            this.y = readInt();
            this.w = readInt();
            this.h = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.x);
            writeInt(this.y);
            writeInt(this.w);
            writeInt(this.h);
            return super.finishPacket();
        }
    }

    /**
     * The holder is allocated at construction so wrapBytes can fill it in place. Its seven ints go
     * out in the same order they come in, and both directions need values to be non-null.
     */
    public static class StatsPacket extends PacketBuffer {
        public RtcEventHandler.SevenInts values = new RtcEventHandler.SevenInts();

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.values.first = readInt();
            this.values.second = readInt();
            this.values.third = readInt();
            this.values.fourth = readInt();
            this.values.fifth = readInt();
            this.values.sixth = readInt();
            this.values.seventh = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.values.first);
            writeInt(this.values.second);
            writeInt(this.values.third);
            writeInt(this.values.fourth);
            writeInt(this.values.fifth);
            writeInt(this.values.sixth);
            writeInt(this.values.seventh);
            return super.finishPacket();
        }
    }

    /**
     * Five ints held in a preallocated FiveInts, read and written in the same order.
     */
    public static class QualityPacket extends PacketBuffer {
        public RtcEventHandler.FiveInts values = new RtcEventHandler.FiveInts();

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.values.first = readInt();
            this.values.second = readInt();
            this.values.third = readInt();
            this.values.fourth = readInt();
            this.values.fifth = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.values.first);
            writeInt(this.values.second);
            writeInt(this.values.third);
            writeInt(this.values.fourth);
            writeInt(this.values.fifth);
            return super.finishPacket();
        }
    }

    /**
     * Eight ints held in a preallocated EightInts, read and written in the same order.
     */
    public static class MetricsPacket extends PacketBuffer {
        public RtcEventHandler.EightInts values = new RtcEventHandler.EightInts();

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.values.first = readInt();
            this.values.second = readInt();
            this.values.third = readInt();
            this.values.fourth = readInt();
            this.values.fifth = readInt();
            this.values.sixth = readInt();
            this.values.seventh = readInt();
            this.values.eighth = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.values.first);
            writeInt(this.values.second);
            writeInt(this.values.third);
            writeInt(this.values.fourth);
            writeInt(this.values.fifth);
            writeInt(this.values.sixth);
            writeInt(this.values.seventh);
            writeInt(this.values.eighth);
            return super.finishPacket();
        }
    }

    /**
     * Four 16-bit values. writeShorts is public so the same block can be appended to another
     * PacketBuffer as well as to this one.
     */
    public static class ShortsPacket extends PacketBuffer {
        short first;
        short fourth;
        short second;
        short third;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readShort();
            this.second = readShort();
            this.third = readShort();
            this.fourth = readShort();
        }

        /**
         * Writes into whichever buffer is passed in, in the same order wrapBytes reads them.
         */
        public void writeShorts(PacketBuffer buffer) {
            buffer.writeShort(this.first);
            buffer.writeShort(this.second);
            buffer.writeShort(this.third);
            buffer.writeShort(this.fourth);
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeShorts(this);
            return super.finishPacket();
        }
    }

    /**
     * Encode-only. The string fields default to "", so an untouched instance can be written
     * without a NullPointerException from the strings.
     */
    public static class JoinInfoPacket extends PacketBuffer {
        int fps;
        int height;
        int mode;
        String name = "";
        String vendorKey = "";
        String extra = "";
        String metadata = "";
        int bitrate;
        ArrayList<String> tags = null;
        String region = "";
        String secret = "";
        int width = 0;

        /**
         * Wire order: vendorKey, name, secret, region, then mode, width, height, bitrate, fps,
         * then extra, metadata and the tag list. The first four strings are not null-checked, so
         * they must stay non-null; the last three fall back to empty values.
         */
        public void writeFields(PacketBuffer buffer) {
            buffer.writeShortBytes(this.vendorKey.getBytes());
            buffer.writeShortBytes(this.name.getBytes());
            buffer.writeShortBytes(this.secret.getBytes());
            buffer.writeShortBytes(this.region.getBytes());
            buffer.writeInt(this.mode);
            buffer.writeInt(this.width);
            buffer.writeInt(this.height);
            buffer.writeInt(this.bitrate);
            buffer.writeInt(this.fps);
            // extra is declared as a String, so the instanceof test is false only when extra is
            // null, and that case writes an empty string.
            if (this.extra == null || !(this.extra instanceof String)) {
                buffer.writeShortBytes("".getBytes());
            } else {
                buffer.writeShortBytes(((String) this.extra).getBytes());
            }
            if (this.metadata != null) {
                buffer.writeShortBytes(this.metadata.getBytes());
            } else {
                buffer.writeShortBytes("".getBytes());
            }
            // A null tags list is written as an empty list, so the list slot is always present in
            // the stream.
            if (this.tags != null) {
                buffer.writeStringList(this.tags);
            } else {
                buffer.writeStringList(new ArrayList<>());
            }
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            // The fields go into this packet itself before the base class returns the bytes.
            writeFields(this);
            return super.finishPacket();
        }

        /**
         * Incoming bytes are ignored, and the base class is not given them either.
         */
        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
        }
    }

    /**
     * Embeds a JoinInfoPacket's fields in its own buffer through writeFields. With no payload set,
     * only what the base class already holds is returned.
     */
    public static class WrapperPacket extends PacketBuffer {
        JoinInfoPacket payload;

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            if (this.payload != null) {
                this.payload.writeFields(this);
            }
            return super.finishPacket();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
        }
    }

    /**
     * An int header, a short count, then count pairs of key and value ints.
     */
    public static class ItemsPacket extends PacketBuffer {
        int header;
        ItemPair[] items;

        public static class ItemPair {
            public int key;
            public int value;
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.header = readInt();
            // The count is a signed short, so at most 32767 items can be read. A zero or negative
            // count leaves items unchanged, which is null on a new packet.
            short count = readShort();
            if (count > 0) {
                this.items = new ItemPair[count];
                for (int i = 0; i < count; i++) {
                    this.items[i] = new ItemPair();
                    this.items[i].key = readInt();
                    this.items[i].value = readInt();
                }
            }
        }

        /**
         * items must be non-null, even if empty, because its length is read. An empty array writes
         * just the header and a zero count. The cast to short keeps only 16 bits of the length.
         */
        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.header);
            int count = this.items.length;
            writeShort((short) count);
            for (int i = 0; i < count; i++) {
                writeInt(this.items[i].key);
                writeInt(this.items[i].value);
            }
            return super.finishPacket();
        }
    }

    /**
     * Reads an int code, then a boolean.
     */
    public static class CodeFlagPacket extends PacketBuffer {
        int code;
        boolean flag;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.code = readInt();
            this.flag = readBoolean();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Width then height, symmetric in both directions.
     */
    public static class DimensionPacket extends PacketBuffer {
        public int height;
        public int width;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.width = readInt();
            this.height = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.width);
            writeInt(this.height);
            return super.finishPacket();
        }
    }

    /**
     * Decodes w before h; encoding appends nothing.
     */
    public static class BitratePacket extends PacketBuffer {
        int h;
        int w;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.w = readInt();
            this.h = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes one int timestamp; encoding appends nothing.
     */
    public static class TimestampPacket extends PacketBuffer {
        int timestamp;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.timestamp = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * A short kind, two triples (head, then body) and an int tail, in that order both ways.
     */
    public static class CompositePacket extends PacketBuffer {
        CompositeTriple body;
        CompositeTriple head;
        short kind;
        int tail;

        public static class CompositeTriple {
            public int first;
            public int second;
            public int third;
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.kind = readShort();
            // New triples are allocated on every decode, so references taken from an earlier
            // decode keep their old values.
            this.head = new CompositeTriple();
            this.body = new CompositeTriple();
            this.head.first = readInt();
            this.head.second = readInt();
            this.head.third = readInt();
            this.body.first = readInt();
            this.body.second = readInt();
            this.body.third = readInt();
            this.tail = readInt();
        }

        /**
         * head and body must be set before encoding. On a packet that was never decoded they are
         * null, and reading their fields throws.
         */
        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeShort(this.kind);
            writeInt(this.head.first);
            writeInt(this.head.second);
            writeInt(this.head.third);
            writeInt(this.body.first);
            writeInt(this.body.second);
            writeInt(this.body.third);
            writeInt(this.tail);
            return super.finishPacket();
        }
    }

    /**
     * Decodes one int channel; encoding appends nothing.
     */
    public static class ChannelPacket extends PacketBuffer {
        int channel;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.channel = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Reads major, minor, then patch as ints.
     */
    public static class VersionPacket extends PacketBuffer {
        int major;
        int minor;
        int patch;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.major = readInt();
            this.minor = readInt();
            this.patch = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Reads an int id, then a boolean.
     */
    public static class ToggledPacket extends PacketBuffer {
        boolean enabled;
        int id;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.id = readInt();
            this.enabled = readBoolean();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes width then height; encoding appends nothing.
     */
    public static class SizedPacket extends PacketBuffer {
        int height;
        int width;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.width = readInt();
            this.height = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes w before h, the same shape as BitratePacket.
     */
    public static class RatePacket extends PacketBuffer {
        int h;
        int w;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.w = readInt();
            this.h = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Reads the name string first, then uid and role as ints, then a boolean.
     */
    public static class AuthPacket extends PacketBuffer {
        public boolean enabled;
        public String name;
        public int role;
        public int uid;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.name = readUtf8String();
            this.uid = readInt();
            this.role = readInt();
            this.enabled = readBoolean();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Decodes fifteen values: id, kind, flags, nine params, then timeout, retries and session.
     * Encoding appends nothing.
     */
    public static class ParamsPacket extends PacketBuffer {
        int id;
        int kind;
        int flags;
        int param1;
        int param2;
        int param3;
        int param4;
        int param5;
        int param6;
        int param7;
        int param8;
        int param9;
        int timeout;
        int retries;
        int session;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.id = readInt();
            this.kind = readInt();
            this.flags = readInt();
            // The nine params are 16-bit on the wire, sitting between three leading and three
            // trailing ints. Each is sign-extended into its int, so any value above 32767 reads as
            // negative.
            this.param1 = readShort();
            this.param2 = readShort();
            this.param3 = readShort();
            this.param4 = readShort();
            this.param5 = readShort();
            this.param6 = readShort();
            this.param7 = readShort();
            this.param8 = readShort();
            this.param9 = readShort();
            this.timeout = readInt();
            this.retries = readInt();
            this.session = readInt();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * A boolean, two ints w and h, then x and y read into short fields, so no sign extension to
     * int happens here.
     */
    public static class ConfigPacket extends PacketBuffer {
        public boolean enabled;
        public int h;
        public int w;
        public short x;
        public short y;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.enabled = readBoolean();
            this.w = readInt();
            this.h = readInt();
            this.x = readShort();
            this.y = readShort();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Two ints, followed by width and height as 16-bit values stored in short fields.
     */
    public static class HeaderPacket extends PacketBuffer {
        int first;
        int second;
        short width;
        short height;

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
            super.wrapBytes(bytes);
            this.first = readInt();
            this.second = readInt();
            this.width = readShort();
            this.height = readShort();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            return super.finishPacket();
        }
    }

    /**
     * Encode-only. TYPE_TEXT ORs typeBase into 0x3f60000 when the class initializes, so with
     * typeBase 5 it is 0x3f60005.
     */
    public static class TypedTextPacket extends PacketBuffer {
        public static final int TYPE_TEXT = typeBase | 0x3f60000;
        String text;

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            // text must be non-null, since getBytes is called on it.
            writeShortBytes(this.text.getBytes());
            return super.finishPacket();
        }

        /**
         * Decoding does nothing, not even passing the bytes to the base class.
         */
        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
        }
    }

    /**
     * TYPE_INT is typeBase | 0x60000; for example, typeBase 0x12 gives 0x60012.
     */
    public static class TypedIntPacket extends PacketBuffer {
        public static final int TYPE_INT = typeBase | 0x60000;
        int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.value);
            return super.finishPacket();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
        }
    }

    /**
     * Writes name, host and path, then port, an order unlike the field declarations. All three
     * strings must be non-null.
     */
    public static class TypedStringsPacket extends PacketBuffer {
        public static final int TYPE_STRINGS = typeBase | 0x50000;
        String host;
        String name;
        int port;
        String path;

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeShortBytes(this.name.getBytes());
            writeShortBytes(this.host.getBytes());
            writeShortBytes(this.path.getBytes());
            writeInt(this.port);
            return super.finishPacket();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
        }
    }

    /**
     * TYPE_COUNT is typeBase | 0x40000. The packet writes one int.
     */
    public static class TypedCountPacket extends PacketBuffer {
        public static final int TYPE_COUNT = typeBase | 0x40000;
        int value;

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.value);
            return super.finishPacket();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
        }
    }

    /**
     * TYPE_INDEX is typeBase | 0x30000. The packet writes one int index.
     */
    public static class TypedIndexPacket extends PacketBuffer {
        public static final int TYPE_INDEX = typeBase | 0x30000;
        int index;

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeInt(this.index);
            return super.finishPacket();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
        }
    }

    /**
     * TYPE_NOTE is typeBase | 0x20000. The packet writes one string, which must be non-null.
     */
    public static class TypedNotePacket extends PacketBuffer {
        public static final int TYPE_NOTE = typeBase | 0x20000;
        String note;

        @Override // io.agora.rtc.internal.PacketBuffer
        public byte[] finishPacket() {
            writeShortBytes(this.note.getBytes());
            return super.finishPacket();
        }

        @Override // io.agora.rtc.internal.PacketBuffer
        public void wrapBytes(byte[] bytes) {
        }
    }
}
