/*
 * Handles the OK button of webshow's save dialog. It copies the typed name into webshow.fileName
 * and shows a toast if the name is too short or lacks the .html extension. Otherwise it writes
 * webshow.html into the nfdata folder under FontStyle.basePath, replacing any file of that name,
 * and reports success or failure with a toast.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.meldetra.baziysh.text.FontStyle;

import java.io.File;
import java.io.IOException;

/**
 * Save HTML dialog OK button listener.
 */
class SaveHtmlDialogListener implements DialogInterface.OnClickListener {

    private final EditText filenameInput;
    final webshow activity;

    SaveHtmlDialogListener(webshow activity, EditText filenameInput) {
        this.activity = activity;
        this.filenameInput = filenameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.fileName = filenameInput.getText().toString();
        // A name must be longer than the five characters of ".html", so "a.html" (length 6) passes
        // while ".html" alone is rejected.
        if (activity.fileName.length() <= 5) {
            Toast.makeText(activity.getApplicationContext(), "请输入正确的文件名，文件扩展名必须是“.html”", Toast.LENGTH_SHORT).show();
        } else if (!activity.fileName.endsWith(".html")) {
            Toast.makeText(activity.getApplicationContext(), "保存的文件是浏览器格式，文件扩展名必须是“.html”", Toast.LENGTH_SHORT).show();
        } else {
            String fileDir = FontStyle.basePath + "/nfdata/";
            File dir = new File(fileDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // An existing file with this name is deleted first, so the write starts with no file
            // of that name present.
            File existingFile = new File(fileDir + activity.fileName);
            if (existingFile.exists()) {
                existingFile.delete();
            }
            try {
                // Writes whatever the html field holds at click time; if buildHtmlContent ran in
                // chart mode, that is the rebuilt share markup rather than the page built in
                // onCreate.
                FontStyle.writeFile(fileDir + activity.fileName, activity.html);
                Toast.makeText(activity.getApplicationContext(), "文件保存成功。", Toast.LENGTH_SHORT).show();
            } catch (IOException exception) {
                Toast.makeText(activity.getApplicationContext(), "文件保存失败。", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
