/*
 * Singleton attribute with ID 20 whose name and mark share one resource string. No message is set,
 * so getMessage returns null.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Blow extends AttributeBase {

    private static final AttributeBase attribute = new Blow();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Blow() {
        this._id = 20;
        this._name = Main.getRes(R.string.enjoy_11);
        this._mark = Main.getRes(R.string.enjoy_11);
    }
}
