/*
 * Singleton attribute with ID 13 whose name and mark share one resource string. No message is set,
 * so getMessage returns null.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Physical extends AttributeBase {

    private static final AttributeBase attribute = new Physical();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Physical() {
        this._id = 13;
        this._name = Main.getRes(R.string.enjoy_14);
        this._mark = Main.getRes(R.string.enjoy_14);
    }

}
