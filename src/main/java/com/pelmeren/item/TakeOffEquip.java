package com.pelmeren.item;

/**
 * Item action that unequips the given held item.
 */
public class TakeOffEquip implements IHaveItemExecute {
	/* IHaveItemExecute メンバ */

	/* (非 Javadoc)
	 * @see com.pelmeren.item.IHaveItemExecute#Execute(com.pelmeren.item.HaveItem)
	 */
	public int Execute(HaveItem h) {
		h.TakeOff();
		// Always returns 0 after the take-off.
		return 0;
	}

}
