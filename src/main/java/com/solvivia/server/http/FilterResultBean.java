package com.solvivia.server.http;

/**
 * The fault detail chosen in the fault filter.
 */
public class FilterResultBean {

    private int itemId;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
