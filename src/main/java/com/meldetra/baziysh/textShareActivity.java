/*
 * Shows FontStyle.sharedText in an editable text box with two buttons, one wired to
 * textShareSendListener and the other to textShareSaveListener. showSaveDialog opens a save dialog
 * prefilled with a .txt name, whose OK and cancel buttons go to textShareSaveFileListener and
 * textShareDismissListener. Every listener receives this activity, which gives them access to
 * textInput and fileName.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.meldetra.baziysh.text.FontStyle;

/**
 * 文本分享.
 */
public class textShareActivity extends Activity {

    EditText textInput;
    String fileName;

    private void setupButtonListeners() {
        findViewById(R.id.but_ShareTo).setOnClickListener(new textShareSendListener(this));
        findViewById(R.id.but_savefile_txt).setOnClickListener(new textShareSaveListener(this));
    }

    final void showSaveDialog() {
        // Reuses the savewebfile layout that webshow uses for its HTML save dialog; only the
        // suggested file name differs.
        View saveView = LayoutInflater.from(this).inflate(R.layout.savewebfile, null);
        EditText filenameInput = saveView.findViewById(R.id.edt_filename);
        filenameInput.setText("文件名.txt");
        new AlertDialog.Builder(this)
                .setTitle("保存文件")
                .setIcon(R.drawable.save24)
                .setView(saveView)
                .setPositiveButton("确定", new textShareSaveFileListener(this, filenameInput))
                .setNegativeButton("取消", new textShareDismissListener(this))
                .create()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must be called before setContentView, and the left icon drawable can only
        // be set after the feature has been requested and the content attached.
        window.requestFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.textfile_share);
        window.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.baziysh_l);

        // Keeps the keyboard hidden on entry even though the text box is editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        textInput = findViewById(R.id.edt_textfile);
        // Shows whatever FontStyle.sharedText holds at creation time. Later changes to it do not
        // reach this field.
        textInput.setText(FontStyle.sharedText);

        setupButtonListeners();
    }
}
