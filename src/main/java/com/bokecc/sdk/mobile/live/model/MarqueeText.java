/*
 * Holds the text part of a marquee: the content, a font size read from the snake-case "font_size"
 * key, and a color string.
 */
package com.bokecc.sdk.mobile.live.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群组跑马灯文字
 */

public class MarqueeText implements Serializable {
    private String content;// 跑马灯文字内容
    private int fontSize;// 字体大小
    private String color;// 字体颜色 "0xff0000"表示红色

    /**
     * Missing content or color becomes "", and a missing font size becomes 0. Color is stored
     * exactly as sent, for example "0xffffff" from Marquee.buildTextMarquee, and is not converted
     * to a number here. A non-integer font_size throws JSONException.
     */
    public MarqueeText(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("content")) {
            this.content = jsonObject.getString("content");
        } else {
            this.content = "";
        }
        if (jsonObject.has("font_size")) {
            this.fontSize = jsonObject.getInt("font_size");
        } else {
            this.fontSize = 0;
        }
        if (jsonObject.has("color")) {
            this.color = jsonObject.getString("color");
        } else {
            this.color = "";
        }
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * toString prints the JSON key names, including font_size, so log output matches the source
     * data.
     */
    @Override
    public String toString() {
        return "MarqueeText{" +
                "content='" + content + '\'' +
                ", font_size=" + fontSize +
                ", color='" + color + '\'' +
                '}';
    }
}
