/*
 * Describes a notice about a user: the user's id, name, role, avatar and group, the client types,
 * and prefix and suffix text. Instances come from fromJson, which fills fields through the
 * setters. The type is never read from JSON, so callers set it with setType after parsing.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemindMessage {

    /**
     * The two kinds of notice. fromJson never assigns one, so type stays null until setType is
     * called.
     */
    public enum RemindType {
        HDUSER_IN_REMIND,
        HDUSER_OUT_REMIND
    }

    // 提醒类型：用户上线提醒 / 用户下线提醒
    private RemindType type;
    // 用户id
    private String userId;
    // 用户名称
    private String userName;
    // 用户角色
    private String userRole;
    // 用户头像URL
    private String userAvatar;
    // 分组id
    private String groupId;
    // 客户端类型列表
    private List<Integer> clientTypes;
    // 提醒前缀
    private String prefixContent;
    // 提醒后缀
    private String suffixContent;

    /**
     * Every key is optional, and a missing one leaves its field null. This includes clientTypes,
     * which stays null rather than becoming an empty list. A value of the wrong type throws
     * JSONException, and the partly filled object is not returned.
     */
    public static RemindMessage fromJson(JSONObject jsonObject) throws JSONException {
        RemindMessage remindMessage = new RemindMessage();
        if (jsonObject.has("userId")) {
            remindMessage.setUserId(jsonObject.getString("userId"));
        }
        if (jsonObject.has("userName")) {
            remindMessage.setUserName(jsonObject.getString("userName"));
        }
        if (jsonObject.has("userRole")) {
            remindMessage.setUserRole(jsonObject.getString("userRole"));
        }
        if (jsonObject.has("userAvatar")) {
            remindMessage.setUserAvatar(jsonObject.getString("userAvatar"));
        }
        if (jsonObject.has("groupId")) {
            remindMessage.setGroupId(jsonObject.getString("groupId"));
        }
        // Each array element is read with getInt into a new list in array order, so [1, 3] becomes
        // a list of 1 then 3. A single non-numeric element aborts the whole parse.
        if (jsonObject.has("clientType")) {
            List<Integer> clientTypes = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("clientType");
            for (int i = 0; i < jsonArray.length(); i++) {
                clientTypes.add(jsonArray.getInt(i));
            }
            remindMessage.setClientTypes(clientTypes);
        }
        if (jsonObject.has("prefixContent")) {
            remindMessage.setPrefixContent(jsonObject.getString("prefixContent"));
        }
        if (jsonObject.has("suffixContent")) {
            remindMessage.setSuffixContent(jsonObject.getString("suffixContent"));
        }

        return remindMessage;
    }

    public List<Integer> getClientTypes() {
        return clientTypes;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPrefixContent() {
        return prefixContent;
    }

    public String getSuffixContent() {
        return suffixContent;
    }

    public RemindType getType() {
        return type;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it are visible
     * through getClientTypes.
     */
    public void setClientTypes(List<Integer> clientTypes) {
        this.clientTypes = clientTypes;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPrefixContent(String prefixContent) {
        this.prefixContent = prefixContent;
    }

    public void setSuffixContent(String suffixContent) {
        this.suffixContent = suffixContent;
    }

    public void setType(RemindType type) {
        this.type = type;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
