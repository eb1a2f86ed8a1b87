/*
 * Restores game data from a save database in a fixed folder on external storage after a yes/no
 * prompt, resetting the current data first and reporting success or failure in a message box.
 */
package com.pelmeren.command.castle.config;

import android.os.Environment;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.data.DataSave;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.IOException;

public class LoadSD extends CommandBase {

	public LoadSD() {
		_Text = Main.getRes(R.string.can_not_increased);
		_id = 0;
	}

	@Override
	public void execute() {
		try {
			loadSDData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void loadSDData() throws IOException {
		try {
			if (YesNoBox.Show(Main.getRes(R.string.no_one))) {
				String DB_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.ofmo/save.db";
				// Current state is reset before the database is read, so a read failure after this
				// point leaves the reset state rather than the earlier one.
				DataFormat.setFormatData();
				DataSave dataSave = new DataSave(Main.getInstance().getBaseContext(), DB_PATH);
				dataSave.readDB();
				dataSave.close();
				MessageBox.Show(Main.getRes(R.string.bag_full));
			}
		} catch (IOException e) {
			MessageBox.Show(Main.getRes(R.string.not_stock));
			e.printStackTrace();
		} catch (Exception e) {
			MessageBox.Show(Main.getRes(R.string.not_stock));
			e.printStackTrace();
		}
	}
}
