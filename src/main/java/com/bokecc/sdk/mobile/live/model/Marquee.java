/*
 * Models a scrolling marquee overlay parsed from JSON text. It holds a loop value, a type,
 * optional text styling, an optional image, and an ordered list of actions, each moving from a
 * start point to an end point over a duration. The constructor parses the string once and builds
 * MarqueeText, MarqueeImage and MarqueeAction objects, and each action holds two MarqueePoint
 * values of x, y and alpha. buildTextMarquee produces JSON text of exactly this shape, so its
 * result can go straight into the constructor.
 */
package com.bokecc.sdk.mobile.live.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群组跑马灯
 */

public class Marquee implements Serializable {
    private int loop;
    private String type;
    private MarqueeText text;
    private List<MarqueeAction> actions;
    private MarqueeImage image;

    /**
     * A null or empty string returns at once, leaving loop at 0 and type, text, image and actions
     * all null. Parsed JSON that merely lacks these keys behaves differently: there type becomes
     * "". Malformed text throws JSONException from the JSONObject constructor.
     */
    public Marquee(String jsonString) throws JSONException {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        JSONObject jsonObject = new JSONObject(jsonString);
        if (jsonObject.has("loop")) {
            this.loop = jsonObject.getInt("loop");
        } else {
            this.loop = 0;
        }

        if (jsonObject.has("type")) {
            this.type = jsonObject.getString("type");
        } else {
            this.type = "";
        }
        if (jsonObject.has("text")) {
            JSONObject textObject = jsonObject.getJSONObject("text");
            this.text = new MarqueeText(textObject);
        } else {
            this.text = null;
        }
        if (jsonObject.has("image")) {
            JSONObject imageObject = jsonObject.getJSONObject("image");
            this.image = new MarqueeImage(imageObject);
        } else {
            this.image = null;
        }
        // A missing "action" key leaves actions null, while an empty array gives an empty list.
        // Actions are kept in array order.
        if (jsonObject.has("action")) {
            JSONArray jsonArray = jsonObject.getJSONArray("action");
            if (jsonArray != null) {
                this.actions = new ArrayList<MarqueeAction>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    MarqueeAction marqueeActionBean = new MarqueeAction(jsonArray.getJSONObject(i));
                    actions.add(marqueeActionBean);
                }
            }
        } else {
            this.actions = null;
        }
    }

    /**
     * Wraps the argument in a fixed text-marquee template: loop -1, type "text", font size 20,
     * color "0xffffff", and ten actions at alpha 0.5 whose durations add up to 96. The argument is
     * pasted in unquoted as the value of "content", so it must already be a JSON string literal.
     * Passing "\"Hi\"" gives "content":"Hi", while plain Hi produces text that the constructor
     * rejects with JSONException.
     */
    public static String buildTextMarquee(String textMarquee) {
        // Each action ends where the next one starts, and the tenth ends at (0.3, 0), where the
        // first began, so the path is a closed loop: (0.3,0) to (0,0.4) to (0.8,1), and so on back
        // to (0.3,0).
        String txt = "{\"loop\":-1,\"type\":\"text\",\"text\":{\"content\":"
                + textMarquee
                + ",\"font_size\":20,\"color\":\"0xffffff\"},\"action\":[{\"duration\":4,\"start\":{\"xpos\":0.3,\"ypos\":0,\"alpha\":0.5},\"end\":{\"xpos\":0,\"ypos\":0.4,\"alpha\":0.5}},{\"duration\":16,\"start\":{\"xpos\":0,\"ypos\":0.4,\"alpha\":0.5},\"end\":{\"xpos\":0.8,\"ypos\":1,\"alpha\":0.5}},{\"duration\":4,\"start\":{\"xpos\":0.8,\"ypos\":1,\"alpha\":0.5},\"end\":{\"xpos\":1,\"ypos\":0.8,\"alpha\":0.5}},{\"duration\":16,\"start\":{\"xpos\":1,\"ypos\":0.8,\"alpha\":0.5},\"end\":{\"xpos\":0,\"ypos\":0.2,\"alpha\":0.5}},{\"duration\":4,\"start\":{\"xpos\":0,\"ypos\":0.2,\"alpha\":0.5},\"end\":{\"xpos\":0.2,\"ypos\":0,\"alpha\":0.5}},{\"duration\":12,\"start\":{\"xpos\":0.2,\"ypos\":0,\"alpha\":0.5},\"end\":{\"xpos\":1,\"ypos\":0.6,\"alpha\":0.5}},{\"duration\":8,\"start\":{\"xpos\":1,\"ypos\":0.6,\"alpha\":0.5},\"end\":{\"xpos\":0.4,\"ypos\":1,\"alpha\":0.5}},{\"duration\":8,\"start\":{\"xpos\":0.4,\"ypos\":1,\"alpha\":0.5},\"end\":{\"xpos\":0,\"ypos\":0.7,\"alpha\":0.5}},{\"duration\":16,\"start\":{\"xpos\":0,\"ypos\":0.7,\"alpha\":0.5},\"end\":{\"xpos\":1,\"ypos\":0.3,\"alpha\":0.5}},{\"duration\":8,\"start\":{\"xpos\":1,\"ypos\":0.3,\"alpha\":0.5},\"end\":{\"xpos\":0.3,\"ypos\":0,\"alpha\":0.5}}]}";
        return txt;
    }

    public List<MarqueeAction> getActions() {
        return actions;
    }

    public MarqueeImage getImage() {
        return image;
    }

    public int getLoop() {
        return loop;
    }

    public MarqueeText getText() {
        return text;
    }

    public String getType() {
        return type;
    }


    /**
     * The given list is stored itself, not copied, so later changes to it show through getActions.
     */
    public void setActions(List<MarqueeAction> actions) {
        this.actions = actions;
    }

    public void setImage(MarqueeImage image) {
        this.image = image;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setText(MarqueeText text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Marquee{" +
                "loop=" + loop +
                ", type='" + type + '\'' +
                ", text=" + text +
                ", action=" + actions +
                ", image=" + image +
                '}';
    }

    /**
     * One position on the marquee path. The coordinates and alpha are doubles copied as given,
     * with no range check, and any missing key defaults to 0.
     */
    public static class MarqueePoint implements Serializable {
        private double xpos;
        private double ypos;
        private double alpha;

        public MarqueePoint(JSONObject jsonObject) throws JSONException {
            if (jsonObject.has("xpos")) {
                this.xpos = jsonObject.getDouble("xpos");
            } else {
                this.xpos = 0;
            }

            if (jsonObject.has("ypos")) {
                this.ypos = jsonObject.getDouble("ypos");
            } else {
                this.ypos = 0;
            }

            if (jsonObject.has("alpha")) {
                this.alpha = jsonObject.getDouble("alpha");
            } else {
                this.alpha = 0;
            }
        }

        public double getAlpha() {
            return alpha;
        }

        public double getXpos() {
            return xpos;
        }

        public double getYpos() {
            return ypos;
        }

        public void setAlpha(double alpha) {
            this.alpha = alpha;
        }

        public void setXpos(double xpos) {
            this.xpos = xpos;
        }

        public void setYpos(double ypos) {
            this.ypos = ypos;
        }


        @Override
        public String toString() {
            return "MarqueeActionBean{" +
                    "xpos=" + xpos +
                    ", ypos=" + ypos +
                    ", alpha=" + alpha +
                    '}';
        }
    }

    /**
     * One movement step. Duration is read with getInt and defaults to 0. Start or end is null when
     * its key is absent, so code that reads a step must check both points.
     */
    public static class MarqueeAction implements Serializable {
        private int duration;
        private MarqueePoint start;
        private MarqueePoint end;

        public MarqueeAction(JSONObject jsonObject) throws JSONException {
            if (jsonObject.has("duration")) {
                this.duration = jsonObject.getInt("duration");
            } else {
                this.duration = 0;
            }
            if (jsonObject.has("start")) {
                JSONObject jsonStart = jsonObject.getJSONObject("start");
                this.start = new MarqueePoint(jsonStart);
            } else {
                this.start = null;
            }
            if (jsonObject.has("end")) {
                JSONObject jsonEnd = jsonObject.getJSONObject("end");
                this.end = new MarqueePoint(jsonEnd);
            } else {
                this.end = null;
            }
        }

        public int getDuration() {
            return duration;
        }

        public MarqueePoint getEnd() {
            return end;
        }

        public MarqueePoint getStart() {
            return start;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEnd(MarqueePoint end) {
            this.end = end;
        }

        public void setStart(MarqueePoint start) {
            this.start = start;
        }

        @Override
        public String toString() {
            return "MarqueeAction{" +
                    "duration=" + duration +
                    ", start=" + start +
                    ", end=" + end +
                    '}';
        }
    }
}
