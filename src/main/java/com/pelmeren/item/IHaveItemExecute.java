/*
 * Per-item callback; HaveItemList.executeAll sums the ints it returns.
 */
package com.pelmeren.item;

public interface IHaveItemExecute
{
	int Execute(HaveItem h);
}
