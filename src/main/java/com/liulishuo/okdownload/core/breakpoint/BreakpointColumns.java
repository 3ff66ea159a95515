/*
 * Column names shared by the cursor readers: BreakpointEntity reads the task-level columns, and
 * BreakpointRow reads the resource, group and biz type columns together with the block offset
 * columns.
 */
package com.liulishuo.okdownload.core.breakpoint;

public interface BreakpointColumns {
    String ID = "id";

    String RESOURCE_ID = "resource_id";
    String RESOURCE_URI = "resource_uri";
    String ETAG = "etag";
    String GROUP_ID = "group_id";
    String GROUP_COUNT = "group_count";
    String GROUP_BYTES = "group_bytes";

    String EXT = "ext";

    String BIZ_TYPE = "biz_type";

    String DOWNLOAD_PROGRESS = "download_progress";
    String FILE_CURRENT_SIZE = "file_current_size";
    String FILE_TOTAL_SIZE = "file_total_size";
    String DOWNLOAD_STATUS = "download_status";
    String ERROR_CODE = "error_code";

    String LAST_MODIFIED_TIME = "last_modified_time";
    String REFERENCE_COUNT = "reference_count";

    String FILE_SAVED_DIR = "file_saved_dir";
    String FILE_SUB_PATH = "file_sub_path";
    String FILE_NAME = "file_name";
    String TASK_ONLY_PARENT_PATH = "task_only_parent_path";
    String CHUNKED = "chunked";

    /**
     * Per-block columns; start offset, content length and current offset map onto the
     * BreakpointBlock fields of the same meaning.
     */
    String BLOCK_INDEX = "block_index";
    String START_OFFSET = "start_offset";
    String CONTENT_LENGTH = "content_length";
    String CURRENT_OFFSET = "current_offset";
}
