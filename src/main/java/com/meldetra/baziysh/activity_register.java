/*
 * Registration screen that fills one field with FontStyle.pcNumber, gives the OK button a
 * RegisterCodeCheckListener and the exit button a RegisterFinishListener. When
 * FontStyle.registered is set, it shows a registered message and a masked, disabled code field.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meldetra.baziysh.text.FontStyle;

public class activity_register extends Activity {
    SharedPreferences prefs;
    /**
     * Built during field initialization with this activity passed in, before onCreate runs.
     */
    FontStyle settings = new FontStyle(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        EditText tvPc = (EditText) findViewById(R.id.register_pcnumber_et);
        EditText codeEt = (EditText) findViewById(R.id.register_regnumber_et);
        tvPc.setText(FontStyle.pcNumber);
        codeEt.setFocusable(true);
        codeEt.setFocusableInTouchMode(true);
        Button btnOK = (Button) findViewById(R.id.register_btn_ok);
        Button btnExit = (Button) findViewById(R.id.register_btn_exit);
        btnOK.setOnClickListener(new RegisterCodeCheckListener(this));
        btnExit.setOnClickListener(new RegisterFinishListener(this));
        TextView suggest = (TextView) findViewById(R.id.register_suggester_tv);
        if (FontStyle.registered) {
            // -16776961 is the ARGB value 0xFF0000FF, opaque blue, the same as Color.BLUE.
            suggest.setTextColor(-16776961);
            suggest.setText("您已经注册了本程序。");
            codeEt.setText("************");
            codeEt.setEnabled(false);
        }
    }
}
