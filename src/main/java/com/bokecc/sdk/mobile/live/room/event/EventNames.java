/*
 * Holds the socket event names as string constants and has no other members. Changing a value
 * changes which event name is matched wherever that constant is used. ChatRoomController registers
 * its own events with the same text written as literals, so editing a value here does not affect
 * those registrations.
 */
package com.bokecc.sdk.mobile.live.room.event;

/**
 * Socket事件名称常量类
 */
public class EventNames {

    /**
     * These four speak names and ACCEPT_SPEAK below have the same values as the literals
     * ChatRoomController.onInit binds to its speak callbacks.
     */
    public static final String SPEAK_PEER_LIST = "speak_peer_list";
    public static final String SPEAK_MESSAGE = "speak_message";
    public static final String SPEAK_DISCONNECT = "speak_disconnect";
    public static final String SPEAK_DISCONNECT_THIRD_PARTY = "speak_disconnect_third_party";
    /**
     * Declaration order has no meaning: start/stop pairs such as START_PUNCH and STOP_PUNCH sit
     * apart, so look a name up by its value, not by its position.
     */
    public static final String BAN_STREAM = "ban_stream";
    public static final String UNBAN_STREAM = "unban_stream";
    public static final String BROADCAST_MSG = "broadcast_msg";
    public static final String BROADCAST_ACTION = "broadcast_action";
    public static final String START_ROLLCALL = "start_rollcall";
    public static final String ANSWER_ROLLCALL = "answer_rollcall";
    public static final String START_LOTTERY = "start_lottery";
    public static final String WIN_LOTTERY = "win_lottery";
    public static final String STOP_LOTTERY = "stop_lottery";
    public static final String ANNOUNCEMENT = "announcement";
    public static final String START_VOTE = "start_vote";
    public static final String REPLY_VOTE = "reply_vote";
    public static final String STOP_VOTE = "stop_vote";
    public static final String VOTE_RESULT = "vote_result";
    public static final String PRIZE_SEND = "prize_send";
    public static final String QUESTIONNAIRE_PUBLISH = "questionnaire_publish";
    public static final String QUESTIONNAIRE_PUBLISH_STOP = "questionnaire_publish_stop";
    public static final String EXTERNAL_QUESTIONNAIRE_PUBLISH = "external_questionnaire_publish";
    public static final String QUESTIONNAIRE_PUBLISH_STATIS = "questionnaire_publish_statis";
    public static final String PRACTICE_PUBLISH = "practice_publish";
    public static final String PRACTICE_STOP = "practice_stop";
    public static final String PRACTICE_CLOSE = "practice_close";
    public static final String CHAT_MESSAGE = "chat_message";
    public static final String SWITCH_SOURCE = "switch_source";
    public static final String CUSTOM_MESSAGE = "custom_message";
    /**
     * START_PUNCH, STOP_PUNCH, ANNOUNCEMENT, PUBLISH_STREAM, END_STREAM, AUTHORIZED and
     * CHANGE_NICKNAME have the same values as ChatRoomController's literal registrations, so a
     * change here would need a matching change there.
     */
    public static final String START_PUNCH = "start_punch";
    public static final String CHAT_LOG_MANAGE = "chat_log_manage";
    public static final String STOP_PUNCH = "stop_punch";
    public static final String SILENCE_USER_CHAT_MESSAGE = "silence_user_chat_message";
    public static final String IN_REMIND = "in_remind";
    public static final String PRIVATE_CHAT = "private_chat";
    public static final String OUT_REMIND = "out_remind";
    public static final String PRIVATE_CHAT_SELF = "private_chat_self";
    public static final String BAN_CHAT_BROADCAST = "ban_chat_broadcast";
    public static final String BAN_CHAT = "ban_chat";
    public static final String LOTTERY_CREATE = "lottery_create";
    public static final String UNBAN_CHAT = "unban_chat";
    public static final String LOTTERY_CANCEL = "lottery_cancel";
    public static final String BAN_DELETE_CHAT = "ban_delete_chat";
    public static final String LOTTERY_COMPLETE = "lottery_complete";
    public static final String ROOM_USER_COUNT = "room_user_count";
    public static final String ROOM_TEACHERS = "room_teachers";

    /**
     * 绘图事件
     */
    public static final String DRAW = "draw";

    /**
     * 翻页事件
     */
    public static final String PAGE_CHANGE = "page_change";

    /**
     * Like every constant here, this is a compile-time constant that Java copies into the code
     * using it, so changing a value only takes effect in callers once they are recompiled.
     */
    public static final String ANIMATION_CHANGE = "animation_change";

    /**
     * 发布问题事件
     */
    public static final String PUBLISH_QUESTION = "publish_question";

    public static final String QUESTION = "question";

    public static final String ANSWER = "answer";

    /**
     * 发布流事件
     */
    public static final String PUBLISH_STREAM = "publish_stream";

    /**
     * 结束流事件
     */
    public static final String END_STREAM = "end_stream";

    /**
     * 信息事件
     */
    public static final String INFORMATION = "information";

    /**
     * 通知事件
     */
    public static final String NOTIFICATION = "notification";

    /**
     * 授权事件
     */
    public static final String AUTHORIZED = "authorized";

    /**
     * 踢出事件
     */
    public static final String KICK_OUT = "kick_out";

    /**
     * 房间设定事件
     */
    public static final String ROOM_SETTING = "room_setting";

    /**
     * 昵称变更事件
     */
    public static final String CHANGE_NICKNAME = "change_nickname";

    /**
     * 发言接受事件
     */
    public static final String ACCEPT_SPEAK = "accept_speak";

}
