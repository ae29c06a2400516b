package com.obsalio;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One push as the server sends it, in the "_nm" value of a push payload or as an inbox item. The
 * push type decides what the SDK does with it: 1 and 2 notifications, 3 and 14 popups, 6 silent,
 * 8 config refresh, 10 in-app message, 11 recall, 12 review request, 13 force update.
 */
public class ObsalioPushObject {
    @SerializedName("pid")
    private String pushId;
    @SerializedName("piid")
    private String pushInstanceId;
    @SerializedName("gid")
    private String groupPushId;
    @SerializedName("pt")
    private int pushType;
    @SerializedName("ps")
    private ObsalioPushStyle pushStyle;
    @SerializedName("act")
    private JsonObject pushAction;
    @SerializedName("ias")
    private List<ObsalioInteractiveAction> interactiveActions;
    @SerializedName("ima")
    private JsonObject inAppMessageAction;
    @SerializedName("so")
    private boolean showOnce;
    @SerializedName("dr")
    private boolean deliveryRequested;
    @SerializedName("is")
    private boolean instantShow;
    @SerializedName("pet")
    private long popupExpirationTime;
    @SerializedName("acv")
    private int appConfigVersion;
    @SerializedName("sd")
    private long sendDate;
    @SerializedName("st")
    private int inboxStatus;
    @SerializedName("cj")
    private JsonObject customJson;

    public String getPushId() {
        return pushId;
    }

    public String getPushInstanceId() {
        return pushInstanceId;
    }

    public String getGroupPushId() {
        return groupPushId;
    }

    public int getPushType() {
        return pushType;
    }

    public ObsalioPushStyle getPushStyle() {
        return pushStyle;
    }

    public JsonObject getPushAction() {
        return pushAction;
    }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        return interactiveActions;
    }

    public JsonObject getInAppMessageAction() {
        return inAppMessageAction;
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    public boolean isDeliveryRequested() {
        return deliveryRequested;
    }

    public boolean isInstantShow() {
        return instantShow;
    }

    public long getPopupExpirationTime() {
        return popupExpirationTime;
    }

    public int getAppConfigVersion() {
        return appConfigVersion;
    }

    /** Milliseconds since the epoch. */
    public long getSendDate() {
        return sendDate;
    }

    /** 1 read, 2 unread, 4 deleted (ObsalioInbox.STATUS_*). */
    public int getInboxStatus() {
        return inboxStatus;
    }

    void setInboxStatus(int inboxStatus) {
        this.inboxStatus = inboxStatus;
    }

    public JsonObject getCustomJson() {
        return customJson;
    }

    /** The link of a deep link action, null for any other action. */
    public Uri getDeepLink() {
        String link = ActionManager.deepLinkOf(pushAction);
        return link == null ? null : Uri.parse(link);
    }
}
