package com.zenmelor.android.data.model.ect;

import f2.b_2;

import java.io.Serializable;

/**
 * Each switch is a plain int, not a boolean, and nothing limits it to 0 or 1; any int a setter
 * receives is kept as is. A switch that was never assigned reads 0.
 */
public class ToggleSetting implements Serializable {
    @b_2("use_inventory_on_trade")
    private int useInventoryOnTrade;
    @b_2("use_trade_push")
    private int useTradePush;
    @b_2("use_box_push")
    private int useBoxPush;
    @b_2("use_system_push")
    private int useSystemPush;
    @b_2("use_cs_push")
    private int useCsPush;
    @b_2("use_event_push")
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

    /**
     * Covers all six switches in field order, unlike the classes here whose toString omits a
     * field.
     */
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
