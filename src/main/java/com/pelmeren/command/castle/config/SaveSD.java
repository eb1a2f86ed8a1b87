/*
 * Copies the game's database file to a fixed folder on external storage after a yes/no prompt,
 * creating the folder when absent; an IOException from any step is shown as a failure message.
 */
package com.pelmeren.command.castle.config;

import android.content.Context;
import android.os.Environment;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class SaveSD extends CommandBase {

	public SaveSD() {
		_Text = Main.getRes(R.string.enough_money);
		_id = 0;
	}

	@Override
	public void execute() {
		if (YesNoBox.Show(Main.getRes(R.string.bought))) {
			try {
				// Game data is saved first so the database file copied below holds the current
				// state.
				Main.saveData();
				saveSDData();
			}
			catch (IOException e) {
				MessageBox.Show(Main.getRes(R.string.no_identification));
				e.printStackTrace();
			}
		}
	}

	private void saveSDData() throws IOException {
		String dbName = "save.db";
		Context context = Main.getInstance();
		String pathSd = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.ofmo";
		File filePathToSaved = new File(pathSd);
		// A missing folder that mkdirs cannot create ends the save with an IOException before any
		// file is opened.
		if (!filePathToSaved.exists()) {
			if (!filePathToSaved.mkdirs()) {
				throw new IOException("FAILED_TO_CREATE_PATH_ON_SD");
			}
		}

		String fileDb = context.getDatabasePath(dbName).getPath();
		String fileSd = pathSd + "/" + dbName;

		// Both channels are closed whether the copy succeeds or throws.
		try (FileChannel channelSource = new FileInputStream(fileDb).getChannel();
				FileChannel channelTarget = new FileOutputStream(fileSd).getChannel()) {
			// The source file from byte 0 to its size is transferred into the target, which
			// FileOutputStream creates or truncates first.
			channelSource.transferTo(0, channelSource.size(), channelTarget);
		}

		MessageBox.Show(Main.getRes(R.string.items_not_cursed));
	}
}
