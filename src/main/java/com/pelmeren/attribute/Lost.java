/*
 * Singleton attribute with ID 9 whose mark is the literal "Lost". Its name and message come from
 * separate resource strings, and it is absent from DefenceList.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Lost extends AttributeBase {

    private static final AttributeBase attribute = new Lost();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Lost() {
        this._id = 9;
        this._name = Main.getRes(R.string.insect);
        this._mark = "Lost";
        this._message = Main.getRes(R.string.elf);
    }

}
