/*
 * Saves the text screen's contents to a .txt file named in a dialog. The name is stored on the
 * activity and checked for length and extension. The text is then written with FontStyle.writeFile
 * under basePath, with a toast for each outcome.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.meldetra.baziysh.text.FontStyle;

import java.io.File;
import java.io.IOException;

class textShareSaveFileListener implements DialogInterface.OnClickListener {

	final textShareActivity activity;
	private final EditText filenameInput;

	textShareSaveFileListener(textShareActivity _activity, final EditText _filenameInput) {
		activity = _activity;
		filenameInput = _filenameInput;
	}

	public void onClick(DialogInterface dialog, int i) {

		activity.fileName = filenameInput.getText().toString();
		// The name needs more than five characters, so at least two must come before ".txt":
		// "a.txt" (5) is rejected, and "ab.txt" (6) passes.
		if (activity.fileName.length() <= 5) {

			Toast.makeText(
					activity.getApplicationContext(),
					"请输入正确的文件名，文件扩展名必须是“.txt”",
					Toast.LENGTH_SHORT).show();
		} else if (!activity.fileName.endsWith(".txt")) {

			Toast.makeText(
					activity.getApplicationContext(),
					"保存的文件是纯文本格式，文件扩展名必须是“.txt”",
					Toast.LENGTH_SHORT).show();
		} else {

			// Files go into nfdata under basePath, and a file of the same name is deleted first, so
			// saving overwrites.
			String dest = FontStyle.basePath + "/nfdata/";
			File d = new File(dest);
			if (!d.exists()) {

				// mkdir creates only the last directory, so basePath itself must already exist.
				d.mkdir();
			}
			File f = new File(dest + activity.fileName);
			if (f.exists()) {
				f.delete();
			}
			try {
				FontStyle.writeFile(dest + activity.fileName,
						activity.textInput.getText().toString());
				Toast.makeText(
						activity.getApplicationContext(),
						"文件保存成功。", Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
				Toast.makeText(
						activity.getApplicationContext(),
						"文件保存失败。", Toast.LENGTH_SHORT).show();
			}

		}
	}

}
