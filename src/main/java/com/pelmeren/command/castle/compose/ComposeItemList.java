/*
 * Lists compose recipes under the Composeitem key; when drawing, it adds the material names for
 * the selected recipe beside the list. Cancel returns to the castle through ReturnCastle.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.compose.Compose;
import com.pelmeren.compose.ComposeList;

import java.util.ArrayList;

public class ComposeItemList extends CommandList {
	public ComposeItemList() {
		_key = COMMAND_KEY.Composeitem;
	}

	@Override
	public void init() {
		super.init();
		// Entries are taken from the ComposeList singleton each time init runs.
		ArrayList<ICommand> lst = ComposeList.getInstance()
				.getComposeItemList();
		add(lst);
	}

	@Override
	public void draw() {
		super.draw();
		drawMaterialList();
	}

	// draws the materials needed by the selected recipe next to the command list
	private void drawMaterialList() {
		ICommand cmd = getSelected();
		if (cmd != null) {
			// The recipe is found by the selected command's id; if there is no selection or no
			// recipe, nothing extra is drawn.
			Compose c = ComposeList.getInstance().findCompose(cmd.getID());
			if (c != null) {
				ArrayList<String> lst = c.getNeedMaterialNameList();
				// Names start 100 times the width ratio to the right of the command list; the name
				// at index n (from 0) is drawn at the frame top plus command bottom times n+2, so
				// the first is at 2x and the second at 3x.
				int left = _command.left + (int) (100 * _RaitoWidth);
				int intCount = 0;
				for (String s : lst) {
					_Canvas.drawText(s, left, _frame.top + _command.bottom
							* (intCount + 2), _PaintDraw);
					intCount++;
				}
			}
		}
	}

	@Override
	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
