/*
 * Tracks one byte range of a download: a fixed start offset and content length, plus a progress
 * counter kept relative to that start. Every constructor funnels into the five-argument one, which
 * checks the offsets before storing them. copy snapshots the counter into a new block. Progress is
 * advanced through increaseCurrentOffset and read back either relative to the block or as an
 * absolute file position.
 */
package com.liulishuo.okdownload.core.breakpoint;

import androidx.annotation.IntRange;

import java.util.concurrent.atomic.AtomicLong;

public class BreakpointBlock {

    private final String resourceId;
    private final String groupId;
    @IntRange(from = 0) private final long startOffset;
    @IntRange(from = 0) private final long contentLength;
    /**
     * Bytes written so far within this block, counted from startOffset; an AtomicLong so
     * concurrent increments and reads need no lock.
     */
    private final AtomicLong currentOffset;

    public BreakpointBlock(long startOffset, long contentLength) {
        // Blocks built without ids get empty strings for both the resource id and the group id.
        this("", "", startOffset, contentLength, 0);
    }

    public BreakpointBlock(long startOffset, long contentLength,
                           @IntRange(from = 0) long currentOffset) {
        this("", "", startOffset, contentLength, currentOffset);
    }

    public BreakpointBlock(String resourceId, String groupId, long startOffset, long contentLength) {
        this(resourceId, groupId, startOffset, contentLength, 0);
    }

    public BreakpointBlock(String resourceId, String groupId, long startOffset, long contentLength,
                           @IntRange(from = 0) long currentOffset) {
        // a content length of -1 means the length is unknown
        if (startOffset < 0 || contentLength < 0 && contentLength != -1 || currentOffset < 0) {
            // && binds tighter than ||, so the length test fails only for a negative length other
            // than -1; start 0, length -1, current 0 passes.
            throw new IllegalArgumentException();
        }

        this.resourceId = resourceId;
        this.groupId = groupId;
        this.startOffset = startOffset;
        this.contentLength = contentLength;
        this.currentOffset = new AtomicLong(currentOffset);
    }

    public BreakpointBlock copy() {
        return new BreakpointBlock(this.resourceId, this.groupId, this.startOffset, this.contentLength, this.currentOffset.get());
    }

    public String getResourceId() {
        return resourceId;
    }

    public long getContentLength() {
        return this.contentLength;
    }

    public long getCurrentOffset() {
        return this.currentOffset.get();
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Position in the whole file: start 100 with current 20 gives 120.
     */
    public long getCurrentAbsoluteOffset() {
        return this.startOffset + this.currentOffset.get();
    }

    /**
     * Inclusive last byte: start 100 and length 50 give 149; with the -1 unknown length the result
     * is start minus 2.
     */
    public long getEndOffset() {
        return this.startOffset + this.contentLength - 1;
    }

    public long getStartOffset() {
        return startOffset;
    }

    /**
     * The range annotation is only a lint hint, so the value is added exactly as given.
     */
    public void increaseCurrentOffset(@IntRange(from = 1) long increaseLength) {
        this.currentOffset.addAndGet(increaseLength);
    }

    /**
     * Moves progress back to the block start, so getCurrentAbsoluteOffset then equals startOffset.
     */
    public void resetCurrentOffset() {
        this.currentOffset.set(0);
    }

    @Override
    public String toString()
    {
        return "[groupId:" + groupId + " startOffset :" + startOffset + ", " + getEndOffset() + ")-current:" + currentOffset;
    }
}
