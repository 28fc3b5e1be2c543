/*
 * Screen for a free-text message, with five buttons each given a listener that holds this
 * activity. The save and clear listeners call back into save() and confirmClear(). submit() and
 * save() read the text field rather than the input box, so a listener must copy input into text
 * first, as ShareOrFeedbackSaveListener does.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.meldetra.baziysh.text.FontStyle;

import java.io.File;
import java.io.IOException;

/**
 * 分享反馈: a text to send by SMS or through the system's share, or to keep in nfdata/.
 */
public class ShareOrFeedback extends Activity {
    EditText input;
    /**
     * Text last copied from input by a button listener; empty until one does so.
     */
    String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareorfeedback);
        input = findViewById(R.id.edt_feedback);
        findViewById(R.id.btn_feedback_sms).setOnClickListener(new ShareOrFeedbackSmsListener(this));
        findViewById(R.id.btn_feedback_submit).setOnClickListener(new ShareOrFeedbackSubmitListener(this));
        findViewById(R.id.btn_feedback_save).setOnClickListener(new ShareOrFeedbackSaveListener(this));
        findViewById(R.id.btn_feedback_action).setOnClickListener(new ShareOrFeedbackConfirmClearListener(this));
        findViewById(R.id.btn_feedback_close).setOnClickListener(new ShareOrFeedbackFinishListener(this));
    }

    /** Hands the text to the system's send. */
    void submit() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is titled with this activity's title, and the user picks the receiving app
        // each time.
        startActivity(Intent.createChooser(intent, getTitle()));
    }

    /** Keeps the text in nfdata/feedback.txt. */
    void save() {
        File dir = new File(FontStyle.basePath + "/nfdata/");
        // Result ignored; mkdirs also returns false when the folder already exists.
        dir.mkdirs();
        try {
            FontStyle.writeFile(dir + "/feedback.txt", text);
            Toast.makeText(getApplicationContext(), "内容已保存。", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "保存失败。", Toast.LENGTH_SHORT).show();
        }
    }

    /** Asks whether to clear the field. */
    void confirmClear() {
        // Three buttons, each with its own listener; the neutral one only closes the dialog.
        new AlertDialog.Builder(this).setMessage("清空输入的内容吗？")
                .setPositiveButton("清空", new ShareOrFeedbackClearListener(this))
                .setNeutralButton("保留", new ShareOrFeedbackKeepListener(this))
                .setNegativeButton("取消", new ShareOrFeedbackCancelListener(this)).show();
    }
}
