/*
 * Singleton attribute with ID 17 whose name and mark share one resource string. No message is set,
 * so getMessage returns null.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Ice extends AttributeBase {

    private static final AttributeBase attribute = new Ice();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Ice() {
        this._id = 17;
        this._name = Main.getRes(R.string.is_pierce);
        this._mark = Main.getRes(R.string.is_pierce);
    }

}
