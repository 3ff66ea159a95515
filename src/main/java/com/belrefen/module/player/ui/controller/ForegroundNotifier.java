/*
 * Holds the title, texts, extras, channel id, notification id and target class for one foreground
 * notification, filled in through the nested Builder. It implements start and stop of
 * NotificationController by handing itself to ForegroundNotificationService. start acts only when
 * the context's activity is alive and nothing is shown yet, and stop acts only when something is
 * shown, so repeated calls in either direction do nothing. The service reads the values back
 * through the getters after showNotification receives this object.
 */
package com.belrefen.module.player.ui.controller;

import android.content.Context;
import android.os.Bundle;

import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.controller.NotificationController;
import com.belrefen.module.player.service.ForegroundNotificationService;

public class ForegroundNotifier implements NotificationController{
    private static final String TAG = "a";

    private String title,text,subText;
    private Bundle extras;
    private int notificationId;
    private Context context;
    private Class<?> targetClass;
    private String channelId;
    /**
     * Set after showNotification and cleared after requestDismiss; this flag is what keeps start
     * and stop from repeating a show or a dismiss.
     */
    private boolean notificationShown;


    /**
     * Copies each Builder field as it stands, so any value never set stays null, or 0 for the id.
     */
    public ForegroundNotifier(Builder builder) {
        this.context=builder.context;
        this.targetClass=builder.targetClass;
        this.extras=builder.extras;
        this.title = builder.title;
        this.text = builder.text;
        this.subText = builder.subText;
        this.channelId=builder.channelId;
        this.notificationId=builder.notificationId;
    }

    @Override
    public void start() {
        // A dead activity makes start return with notificationShown still false, so a later start
        // can try again.
        if(!ActivityUtils.isActivityAlive(context)){
            return;
        }
        if(notificationShown) {
            return;
        }
        Logger.tag(TAG).log("hashCode = " + hashCode());
        Logger.tag(TAG).log("class = " + targetClass);
        ForegroundNotificationService.showNotification(context, this);
        // Set only after the service call returns, so an exception from showNotification leaves
        // the notifier able to retry on the next start.
        notificationShown = true;
    }

    @Override
    public void stop() {
        // A stop without a successful start before it is ignored, and requestDismiss is not
        // called.
        if(notificationShown){
            Logger.tag(TAG).log("stopNotification");
            ForegroundNotificationService.requestDismiss(context);
            notificationShown = false;
        }
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Collects values through chained setters that each return this; every build call creates a
     * separate notifier from the values as they are at that moment.
     */
    public static class Builder {
        private String title,text,subText;
        private Bundle extras;
        private int notificationId;
        private Context context;
        private Class<?> targetClass;
        private String channelId;

        public ForegroundNotifier build(){
            return new ForegroundNotifier(this);
        }


        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTargetClass(Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setSubText(String subText) {
            this.subText = subText;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setNotificationId(int id){
            this.notificationId=id;
            return this;
        }


        public Builder setChannelId(String id){
            this.channelId=id;
            return this;
        }
    }
}
