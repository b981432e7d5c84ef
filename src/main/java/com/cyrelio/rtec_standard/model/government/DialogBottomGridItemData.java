package com.cyrelio.rtec_standard.model.government;

/**
 * One cell of a bottom grid dialog: the code sent to the server and the name shown.
 */
public class DialogBottomGridItemData {
    public String itemCode;
    public String itemName;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
