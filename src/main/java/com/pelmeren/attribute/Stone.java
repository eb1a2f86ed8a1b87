/*
 * Singleton attribute with ID 6. Its name and mark share one resource string and its message uses
 * another. Its lookups happen once, at class load.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Stone extends AttributeBase {

    private static final AttributeBase attribute = new Stone();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Stone() {
        this._id = 6;
        this._name = Main.getRes(R.string.heal_hp);
        this._mark = Main.getRes(R.string.heal_hp);
        this._message = Main.getRes(R.string.lord);
    }

}
