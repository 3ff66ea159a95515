/*
 * Reads one block row from a cursor's current position: the resource, group and biz type ids, plus
 * the block's start offset, content length and progress. toBreakpointBlock turns these values into
 * a BreakpointBlock, whose constructor checks the offsets.
 */
package com.liulishuo.okdownload.core.breakpoint;

import android.database.Cursor;

public class BreakpointRow {

    private final String resourceId;
    private final String groupId;
    private final String bizType;

    private final long startOffset;
    private final long contentLength;
    private final long currentOffset;

    public BreakpointRow(Cursor cursor) {
        resourceId = cursor.getString(cursor.getColumnIndex(BreakpointColumns.RESOURCE_ID));
        groupId = cursor.getString(cursor.getColumnIndex(BreakpointColumns.GROUP_ID));
        bizType = cursor.getString(cursor.getColumnIndex(BreakpointColumns.BIZ_TYPE));

        startOffset = cursor.getLong(cursor.getColumnIndex(BreakpointColumns.START_OFFSET));
        contentLength = cursor.getLong(cursor.getColumnIndex(BreakpointColumns.CONTENT_LENGTH));
        currentOffset = cursor.getLong(cursor.getColumnIndex(BreakpointColumns.CURRENT_OFFSET));
    }

    public String getBizType() {
        return bizType;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public long getStartOffset() {
        return startOffset;
    }

    /**
     * The BreakpointBlock constructor throws IllegalArgumentException for a negative start or
     * current offset, or for a negative length other than -1, so a bad stored row fails at this
     * point.
     */
    public BreakpointBlock toBreakpointBlock() {
        return new BreakpointBlock(this.bizType, this.groupId, this.startOffset, this.contentLength, this.currentOffset);
    }
}
