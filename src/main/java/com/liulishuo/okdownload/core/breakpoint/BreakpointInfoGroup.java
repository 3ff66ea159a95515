/*
 * Holds summary figures for a group of downloads in public mutable fields that callers fill in,
 * along with the infos in the group; the two helpers read only the info list.
 */
package com.liulishuo.okdownload.core.breakpoint;

import java.util.ArrayList;
import java.util.List;

public class BreakpointInfoGroup {

    public String groupId;
    public long totalBytes;
    public long completedBytes;
    public long totalCount;
    public long completedCount;
    public float completedPercent;

    public List<BreakpointInfo> infos;

    public String getFirstFilePath()
    {
        // Returns an empty string, not null, when there is no first info to read.
        if (infos == null || infos.isEmpty() || infos.get(0) == null) {
            return "";
        }

        return infos.get(0).getFile().getAbsolutePath();
    }

    public List<String> getFilenames()
    {
        List<String> filenames = new ArrayList<>();
        if (infos == null || infos.isEmpty()) {
            return filenames;
        }

        for (BreakpointInfo info : infos)
        {
            // Collects each info's URL in list order; a null or empty list yields an empty result
            // list.
            filenames.add(info.getUrl());
        }
        return filenames;
    }

    @Override
    public String toString() {
        return "BreakpointInfoGroup{" +
                "groupId='" + groupId + '\'' +
                ", totalBytes=" + totalBytes +
                ", completedBytes=" + completedBytes +
                ", totalCount=" + totalCount +
                ", completedCount=" + completedCount +
                ", completedPercent=" + completedPercent +
                '}';
    }
}
