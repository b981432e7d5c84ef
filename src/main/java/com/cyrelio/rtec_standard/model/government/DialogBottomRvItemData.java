package com.cyrelio.rtec_standard.model.government;

/**
 * One row of a bottom list dialog: the code sent to the server and the name shown.
 */
public class DialogBottomRvItemData {
    public String itemCode;
    public String itemName;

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
