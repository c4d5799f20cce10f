/*
 * Read-only record of a function's name, price and explanation. The price is held as a string, not
 * a number.
 */
package com.vellelin.snail.fafa.model;

/**
 * 功能说明 (/api/fafa/app/function/list)
 */
public class FunctionInfoModel {

    private String name;
    private String price;
    private String explain;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getExplain() {
        return explain;
    }
}
