/*
 * Extends SourcePlayer with an ordered list of sources added by URL, vid with region, vid with
 * play auth, or STS info, plus a current position moved by index, by next, or by current id.
 */
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

public interface Playlist extends SourcePlayer
{
    void clear();

    void addUrl(String videoPath);

    void addVid(String vid, String region);

    void addVidAuth(String vid, String playAuth);

    boolean addSts(StsInfo sts);

    boolean addStsWithId(String vid, StsInfo sts);

    boolean containsId(String vid);

    boolean hasNext();

    boolean isStsValid(StsInfo sts);

    boolean moveToNext();

    int getSize();

    void moveTo(int index);

    void removeAt(int index);

    String getCurrentId();

    void setCurrentId(String currentId);
}
