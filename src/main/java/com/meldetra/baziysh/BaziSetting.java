/*
 * Shows a settings screen of ten checkboxes that choose which chart sections appear. onCreate
 * loads ten boolean flags from the private "bazisetting" preferences into a FontStyle object, then
 * ticks each checkbox to match its flag. The OK button's listener is given this activity, so the
 * checkbox fields are reachable from it.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import com.meldetra.baziysh.text.FontStyle;

public class BaziSetting extends Activity {
	private Button okButton;
	CheckBox dayunCheckBox;
	CheckBox xiaoyunCheckBox;
	CheckBox zhongshenguaCheckBox;
    CheckBox chengguCheckBox;
    CheckBox liunianShenshaCheckBox;
    CheckBox zhongdaGuankouCheckBox;//主要关口
    CheckBox chuangongCheckBox;
    CheckBox qiongtongCheckBox;
    CheckBox houtianCheckBox;
    CheckBox liunianBianhuaCheckBox;//变化

	SharedPreferences preferences;
	/**
	 * This object is built while the activity is constructed, before onCreate runs, and onCreate
	 * fills its flags.
	 */
	FontStyle settings=new FontStyle(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		Window window = this.getWindow();
        // requestFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.bazi_neirong_setting);
        // The left icon can only be set once the feature has been requested and the content view
        // exists.
        window.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.baziysh_l);
        
		okButton = findViewById(R.id.bazi_neirong_setting_ok);
		
		dayunCheckBox= findViewById(R.id.bazi_neirong_setting_dayunlngzh);
		xiaoyunCheckBox= findViewById(R.id.bazi_neirong_setting_xiaoyun);
		zhongshenguaCheckBox= findViewById(R.id.bazi_neirong_setting_zhongshengua);
        chengguCheckBox= findViewById(R.id.bazi_neirong_setting_chenggu);
        liunianShenshaCheckBox= findViewById(R.id.bazi_neirong_setting_liunianshensha);
        zhongdaGuankouCheckBox= findViewById(R.id.bazi_neirong_setting_zhongdaguankou);
        chuangongCheckBox= findViewById(R.id.bazi_neirong_setting_chuangongyy);
        qiongtongCheckBox= findViewById(R.id.bazi_neirong_setting_qiongtongbaojian);
        houtianCheckBox= findViewById(R.id.bazi_neirong_setting_houtianbujiu);
        liunianBianhuaCheckBox= findViewById(R.id.bazi_neirong_setting_liunianbianhua);
		
		okButton.setOnClickListener(new BaziSettingSaveListener(this));

        // MODE_PRIVATE keeps the file readable only by this app. Any code that writes these flags
        // must use the same file name and keys as the reads below.
        preferences = getSharedPreferences("bazisetting", MODE_PRIVATE);
		
		// Every flag defaults to true, so on a first launch, with no saved values, all ten boxes
		// start ticked.
		settings.dayunLngzh = preferences.getBoolean("gdayunlngzh", true);//大运流年干支
        settings.xiaoyun = preferences.getBoolean("gXiaoyun", true);
        
        settings.zhongshengua = preferences.getBoolean("gZhongshengua", true);
        
        settings.chengguLunming = preferences.getBoolean("gChengguLunming", true);
        settings.liunianShensha = preferences.getBoolean("gLiunianShensha", true);
        settings.zhongdaGuankou = preferences.getBoolean("gZhongdaGuankou", true);//主要关口
        settings.chuanGongyy = preferences.getBoolean("gChuanGongyy", true);
        
        settings.qiongtongBaojian = preferences.getBoolean("gQiongtongBaojian", true);
        settings.houtianBujiu = preferences.getBoolean("gHoutianBujiu", true);//后天补救
        settings.liunianBianhua = preferences.getBoolean("gLiunianBianhua", true);//流年变化
        
		// The checkboxes are set only after all flags are loaded, so each one mirrors the saved
		// value or the true default.
		dayunCheckBox.setChecked(settings.dayunLngzh);
		xiaoyunCheckBox.setChecked(settings.xiaoyun);

		zhongshenguaCheckBox.setChecked(settings.zhongshengua);
		chengguCheckBox.setChecked(settings.chengguLunming);
        liunianShenshaCheckBox.setChecked(settings.liunianShensha);
        zhongdaGuankouCheckBox.setChecked(settings.zhongdaGuankou);

		chuangongCheckBox.setChecked(settings.chuanGongyy);
        qiongtongCheckBox.setChecked(settings.qiongtongBaojian);
        houtianCheckBox.setChecked(settings.houtianBujiu);

        liunianBianhuaCheckBox.setChecked(settings.liunianBianhua);
		
    }
}
