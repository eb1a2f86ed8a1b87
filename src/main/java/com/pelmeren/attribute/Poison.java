/*
 * Singleton attribute with ID 3. Its name and mark share one resource string and its message uses
 * another. Its lookups happen once, at class load.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Poison extends AttributeBase {

    private static final AttributeBase attribute = new Poison();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Poison() {
        this._id = 3;
        this._name = Main.getRes(R.string.good);
        this._mark = Main.getRes(R.string.good);
        this._message = Main.getRes(R.string.thife);
    }
}
