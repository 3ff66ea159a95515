/*
 * Mutable holder of what a share shows: text, an image given as a URL or a Bitmap, a link,
 * optional extra share-sheet entries and mini program settings. The constructors fill the text,
 * image and link. Mini program mode comes either from the six-argument constructor, which turns it
 * on only for a non-empty id, or from setMiniProgramInfo, which also sets the live id. The getters
 * fill gaps: the image URL and the link gain an https: prefix when they lack a scheme, and the
 * mini program id and path fall back to the ShareConstants defaults.
 */
package com.belrefen.android.module.gdumeng.share.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belrefen.android.module.gdumeng.share.constant.ShareConstants;
import com.belrefen.commonlib.commonutil.mainutil.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareContent {
    public       String           title;
    public       String           content;
    public       String           description;
    public       String           urlImage;
    public       String           imageUrl;
    /**
     * Fixed brand text, the same for every instance and not settable.
     */
    public final String           brand   = "示例学堂";
    public       String           url;
    public       Bitmap           bitmap;
    public       List<ShareItem>  shareItems;
    private      boolean          miniProgram;
    private      String           miniProgramId;
    private      String           miniProgramPath;
    private      String           liveId;

    /**
     * The list stays null until the first item is added, so readers of the public shareItems field
     * may see null.
     */
    public void addShareItem(@NonNull ShareItem item) {
        if (shareItems == null) {
            shareItems = new ArrayList<>();
        }
        shareItems.add(item);
    }

    public String getImageUrl(){
        if (StringUtils.isEmpty(imageUrl)){
            return "";
        }
        if (!imageUrl.startsWith("http:") && !imageUrl.startsWith("https:")) {
            imageUrl = "https:" + imageUrl;
        }
        return imageUrl;
    }

    public String getMiniProgramPath() {
        // The template is filled with liveId first, so a null liveId yields liveId=null in the
        // path, and it is replaced wholesale when the constructor stored a non-empty
        // miniProgramPath.
        String path = String.format(ShareConstants.MINI_PROGRAM_PATH_FORMAT, liveId);
        if (!StringUtils.isEmpty(miniProgramPath)){
            path = miniProgramPath;
        }
        return path;
    }

    public String getUrl(){
        if (StringUtils.isEmpty(url)){
            return "";
        }
        // Same normalisation as getImageUrl, writing back to url; an empty or null url gives an
        // empty string, not null.
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            url = "https:" + url;
        }
        return url;
    }

    public String getMiniProgramId() {
        // The ShareConstants id applies unless the six-argument constructor stored a non-empty
        // one.
        String id = ShareConstants.MINI_PROGRAM_ID;
        if (!StringUtils.isEmpty(miniProgramId)){
            id = miniProgramId;
        }
        return id;
    }

    public boolean getMiniProgram() {
        return miniProgram;
    }

    /**
     * Sets the flag directly and leaves any id or path given by the constructor in place; the
     * liveId here feeds only the default path template.
     */
    public void setMiniProgramInfo(boolean miniProgram, String liveId){
        this.miniProgram = miniProgram;
        this.liveId = liveId;
    }

    public ShareContent( ) {
    }
    public ShareContent(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public ShareContent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public ShareContent(String title, String content, String imageUrl, String url) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public ShareContent(String title, String content, String imageUrl, String url, String miniProgramId,String miniProgramPath) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.url = url;
        // An empty id turns mini program mode off and discards the given path, so
        // getMiniProgramPath then uses the liveId template.
        if (!StringUtils.isEmpty(miniProgramId)){
            this.miniProgramId = miniProgramId;
            this.miniProgramPath = miniProgramPath;
            this.miniProgram = true;
        }else {
            this.miniProgram = false;
        }
    }
}
