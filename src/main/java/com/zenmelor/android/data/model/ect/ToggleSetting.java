/*
 * Holds six settings that Gson reads from "use_" keys: one about inventory on trade and five about
 * kinds of push. Each is an int with a getter, a setter and a toString entry.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The values are ints, not booleans, so a JSON true or false under these keys fails to parse
 * rather than becoming 1 or 0. Each parse builds a new object, so any key absent from the response
 * leaves its setting at 0 instead of keeping an earlier value.
 */
public class ToggleSetting implements Serializable {
    @SerializedName("use_inventory_on_trade")
    private int useInventoryOnTrade;
    @SerializedName("use_trade_push")
    private int useTradePush;
    @SerializedName("use_box_push")
    private int useBoxPush;
    @SerializedName("use_system_push")
    private int useSystemPush;
    @SerializedName("use_cs_push")
    private int useCsPush;
    @SerializedName("use_event_push")
    private int useEventPush;

    public int getUseInventoryOnTrade() {
        return useInventoryOnTrade;
    }

    public int getUseTradePush() {
        return useTradePush;
    }

    public int getUseBoxPush() {
        return useBoxPush;
    }

    public int getUseSystemPush() {
        return useSystemPush;
    }

    public int getUseCsPush() {
        return useCsPush;
    }

    public int getUseEventPush() {
        return useEventPush;
    }

    /**
     * The setters change only this object; nothing here sends the change anywhere.
     */
    public void setUseInventoryOnTrade(int useInventoryOnTrade) {
        this.useInventoryOnTrade = useInventoryOnTrade;
    }

    public void setUseTradePush(int useTradePush) {
        this.useTradePush = useTradePush;
    }

    public void setUseBoxPush(int useBoxPush) {
        this.useBoxPush = useBoxPush;
    }

    public void setUseSystemPush(int useSystemPush) {
        this.useSystemPush = useSystemPush;
    }

    public void setUseCsPush(int useCsPush) {
        this.useCsPush = useCsPush;
    }

    public void setUseEventPush(int useEventPush) {
        this.useEventPush = useEventPush;
    }

    @Override
    public String toString() {
        return "ToggleSetting{" +
                "useInventoryOnTrade=" + useInventoryOnTrade +
                ", useTradePush=" + useTradePush +
                ", useBoxPush=" + useBoxPush +
                ", useSystemPush=" + useSystemPush +
                ", useCsPush=" + useCsPush +
                ", useEventPush=" + useEventPush +
                '}';
    }
}
