/*
 * Singleton attribute with ID 11 whose name is the literal "ED". Its mark comes from a resource
 * string, and no message is set.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class EnergyDrain extends AttributeBase {

    private static final AttributeBase attribute = new EnergyDrain();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private EnergyDrain() {
        this._id = 11;
        this._name = "ED";
        this._mark = Main.getRes(R.string.ii_woman);
    }

}
