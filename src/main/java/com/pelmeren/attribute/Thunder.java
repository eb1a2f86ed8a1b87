/*
 * Singleton attribute with ID 18 whose name and mark share one resource string. No message is set,
 * so getMessage returns null.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Thunder extends AttributeBase {

    private static final AttributeBase attribute = new Thunder();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Thunder() {
        this._id = 18;
        this._name = Main.getRes(R.string.is_physical);
        this._mark = Main.getRes(R.string.is_physical);
    }

}
