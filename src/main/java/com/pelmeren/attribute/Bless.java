/*
 * Singleton attribute with ID 15 whose name and mark share one resource string. No message is set,
 * so getMessage returns null.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Bless extends AttributeBase {

    private static final AttributeBase attribute = new Bless();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Bless() {
        this._id = 15;
        this._name = Main.getRes(R.string.enjoy_16);
        this._mark = Main.getRes(R.string.enjoy_16);
    }

}
