/*
 * Singleton attribute with ID 19 whose name and mark share one resource string. It has no message
 * and is absent from DefenceList.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Cut extends AttributeBase {

    private static final AttributeBase attribute = new Cut();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Cut() {
        this._id = 19;
        this._name = Main.getRes(R.string.enjoy_12);
        this._mark = Main.getRes(R.string.enjoy_12);
    }

}
