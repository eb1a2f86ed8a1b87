/*
 * Singleton attribute with ID 16 whose name and mark share one resource string. No message is set,
 * so getMessage returns null.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Fire extends AttributeBase {

    private static final AttributeBase attribute = new Fire();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Fire() {
        this._id = 16;
        this._name = Main.getRes(R.string.is_cut);
        this._mark = Main.getRes(R.string.is_cut);
    }

}
