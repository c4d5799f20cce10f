/*
 * Mutable copy of one membership plan, bound to a row by VipPriceAdapter. VipPriceView fills it
 * from VipPriceEnum and flips isSelected on clicks.
 */
package com.vellelin.snail.adp.vip;

public class VipPriceModel {

    /**
     * Matches the VipPriceEnum id. VipPriceView compares it to decide which row is selected and
     * passes it to its listener.
     */
    private int id;

    /**
     * Drives the row's selected state when VipPriceAdapter binds it.
     */
    private boolean isSelected;

    private String label;

    private String curPrice;

    private String dupPrice;

    private String avgCost;

    /**
     * Drawable resource id for the badge, or 0 for none.
     */
    private int promotion;

    @Override
    public String toString() {
        return "VipPriceModel{" +
                "id=" + id +
                ", isSelected=" + isSelected +
                ", label='" + label + '\'' +
                ", curPrice='" + curPrice + '\'' +
                ", dupPrice='" + dupPrice + '\'' +
                ", avgCost='" + avgCost + '\'' +
                '}';
    }

    public String getAvgCost() {
        return avgCost;
    }

    public String getCurPrice() {
        return curPrice;
    }

    public String getDupPrice() {
        return dupPrice;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getPromotion() {
        return promotion;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvgCost(String avgCost) {
        this.avgCost = avgCost;
    }

    public void setCurPrice(String curPrice) {
        this.curPrice = curPrice;
    }

    public void setDupPrice(String dupPrice) {
        this.dupPrice = dupPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
