/*
 * Download progress record holding the bytes downloaded, the total and an optional file path. It
 * can be passed through Java serialization or an Android Parcel.
 */
package com.belrefen.network.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DownLoadStateBean implements Serializable,Parcelable {
    long downloaded, total;
    String path;

    public long getTotal() {
        return total;
    }

    public String getPath() {
        return path;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * path stays null with this constructor; Parcel writeString and readString carry the null
     * through.
     */
    public DownLoadStateBean(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }

    public DownLoadStateBean(long downloaded, long total, String tempFilePath) {
        this.downloaded = downloaded;
        this.total = total;
        this.path = tempFilePath;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: downloaded, total, path. The
     * two methods must change together.
     */
    protected DownLoadStateBean(Parcel in) {
        downloaded = in.readLong();
        total = in.readLong();
        path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(downloaded);
        dest.writeLong(total);
        dest.writeString(path);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DownLoadStateBean> CREATOR = new Creator<DownLoadStateBean>() {
        @Override
        public DownLoadStateBean createFromParcel(Parcel in) {
            return new DownLoadStateBean(in);
        }

        @Override
        public DownLoadStateBean[] newArray(int size) {
            return new DownLoadStateBean[size];
        }
    };
}
