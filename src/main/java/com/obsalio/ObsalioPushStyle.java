/*
 * Holds how one notification looks, as Gson fills it from the "ps" value of a push. Each field is
 * read from the short JSON key above it. The getters only hand values back and there are no
 * setters, so an instance does not change after parsing. Keys missing from the JSON leave Java
 * defaults: null strings and list, style 0 and false flags, except showBadge.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * How a push notification looks. pushStyle is 0 big text, 1 big picture, 2 slider, 3 carousel,
 * 4 product discovery or 5 banner; the carousel kinds show carouselObjects.
 */
public class ObsalioPushStyle {
    /**
     * A push without "sty" gets 0 and is therefore drawn as big text.
     */
    @SerializedName("sty")
    private int pushStyle;
    @SerializedName("ct")
    private String contentTitle;
    @SerializedName("cx")
    private String contentText;
    @SerializedName("bct")
    private String bigContentTitle;
    @SerializedName("bcx")
    private String bigContentText;
    @SerializedName("sub")
    private String subText;
    @SerializedName("bp")
    private String bigPicturePath;
    @SerializedName("li")
    private String largeIconPath;
    @SerializedName("th")
    private String thumbnailPath;
    /**
     * Null when "co" is absent, so callers that draw carousel kinds must handle a null list as
     * well as an empty one.
     */
    @SerializedName("co")
    private List<ObsalioCarouselObject> carouselObjects;
    @SerializedName("snd")
    private String sound;
    @SerializedName("vib")
    private boolean vibrate;
    @SerializedName("lgt")
    private boolean lights;
    /**
     * Starts as true, so a push without "bdg" still shows a badge. Gson runs the default
     * constructor before filling fields, so this value stays unless the key is present.
     */
    @SerializedName("bdg")
    private boolean showBadge = true;
    /**
     * Colours stay as the text the server sent; nothing here parses or checks them.
     */
    @SerializedName("lc")
    private String lightColor;
    @SerializedName("ac")
    private String accentColor;
    @SerializedName("dac")
    private String darkAccentColor;
    @SerializedName("si")
    private String smallIconName;
    @SerializedName("dsi")
    private String darkSmallIconName;
    @SerializedName("cid")
    private String channelId;
    @SerializedName("cn")
    private String channelName;
    @SerializedName("hp")
    private boolean highPriority;

    public int getPushStyle() {
        return pushStyle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public String getBigContentTitle() {
        return bigContentTitle;
    }

    public String getBigContentText() {
        return bigContentText;
    }

    public String getSubText() {
        return subText;
    }

    public String getBigPicturePath() {
        return bigPicturePath;
    }

    public String getLargeIconPath() {
        return largeIconPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public List<ObsalioCarouselObject> getCarouselObjects() {
        return carouselObjects;
    }

    public String getSound() {
        return sound;
    }

    public boolean shouldVibrate() {
        return vibrate;
    }

    public boolean shouldEnableLights() {
        return lights;
    }

    public boolean shouldShowBadge() {
        return showBadge;
    }

    public String getLightColor() {
        return lightColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getDarkAccentColor() {
        return darkAccentColor;
    }

    public String getSmallIconName() {
        return smallIconName;
    }

    public String getDarkSmallIconName() {
        return darkSmallIconName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isHighPriority() {
        return highPriority;
    }
}
