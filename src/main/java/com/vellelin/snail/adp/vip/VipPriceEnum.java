/*
 * Defines the three membership plans. Each plan has a display label, a current price, a
 * struck-through earlier price, an optional badge drawable and whether it starts selected.
 * VipPriceView copies each constant into a VipPriceModel, and the two static lookups map a plan id
 * back to its price or label.
 */
package com.vellelin.snail.adp.vip;

import com.vellelin.snail.adp.R;

public enum VipPriceEnum {

    VIP_PRICE_MONTH(1, "月会员", "￥12.8", "￥16.8", 0, true),

    VIP_PRICE_QUARTER(2, "季度会员", "￥36.8", "￥49.8", 0, false),

    /**
     * Only the year plan carries a badge, since 0 in this slot means none, and only the month plan
     * starts selected.
     */
    VIP_PRICE_YEAR(3, "年会员", "￥139.8", "￥199.8", R.mipmap.ic_vip_most_value, false),
    ;

    private int id;

    private String label;

    private String curPrice;

    private String dupPrice;

    private int promotion;

    private boolean isSelected;

    VipPriceEnum(int id, String label, String curPrice, String dupPrice, int promotion, boolean isSelected) {
        this.id = id;
        this.label = label;
        this.curPrice = curPrice;
        this.dupPrice = dupPrice;
        this.promotion = promotion;
        this.isSelected = isSelected;
    }

    /**
     * Scans the constants for a matching id, and an unknown id falls back to the month plan. So id
     * 2 gives "￥36.8" and id 9 gives "￥12.8".
     */
    public static String getPayValueById(int id) {
        for (VipPriceEnum vipPriceEnum : VipPriceEnum.values()) {
            if (vipPriceEnum.getId() == id) {
                return vipPriceEnum.getCurPrice();
            }
        }

        return VIP_PRICE_MONTH.getCurPrice();
    }

    /**
     * Same scan and month fallback as getPayValueById, returning the label instead.
     */
    public static String getPayLabelById(int id) {
        for (VipPriceEnum vipPriceEnum : VipPriceEnum.values()) {
            if (vipPriceEnum.getId() == id) {
                return vipPriceEnum.getLabel();
            }
        }
        return VIP_PRICE_MONTH.getLabel();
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

    /**
     * Enum constants are single shared instances, so these setters change the plan for every later
     * reader in the process, including getData in VipPriceView.
     */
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
