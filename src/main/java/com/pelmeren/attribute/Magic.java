/*
 * Singleton attribute with ID 14 whose name and mark share one resource string. No message is set,
 * so getMessage returns null.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Magic extends AttributeBase {

    private static final AttributeBase attribute = new Magic();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Magic() {
        this._id = 14;
        this._name = Main.getRes(R.string.enjoy_15);
        this._mark = Main.getRes(R.string.enjoy_15);
    }


}
