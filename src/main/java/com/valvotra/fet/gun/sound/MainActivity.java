/*
 * Shows one entry at a time from a shared list of records, each holding a raw sound, a background
 * drawable, a name and a description, and plays that entry's sound through SoundManager. onCreate
 * fills the list if it is empty, takes the starting index from the launching intent and draws that
 * entry. previous, next and play are button handlers that move or reuse the shared index, and the
 * menu and back key open other screens, store pages or dialogs. An ad object follows the
 * activity's lifecycle through onResume, onPause and the Exit button.
 */
package com.valvotra.fet.gun.sound;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity{
	/**
	 * Static, so the list outlives any one instance of this activity within the process.
	 * setCharList only appends, so the size check in onCreate is what stops a second launch from
	 * adding the 30 entries again.
	 */
	public static List<CharacterBean> charList = new ArrayList<>();
	LinearLayout layout;
	TextView tvName, tvdescription;
	/**
	 * Index into charList of the entry on screen. Every handler reads it, and it must stay within
	 * 0..charList.size()-1 for charList.get to succeed.
	 */
	int position = 0;
	/**
	 * Bound to this activity; the same object receives the onResume, onPause and back-press calls
	 * below.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ad library is initialised, and an ad is requested and shown, before the views are
		// looked up and the first entry is drawn.
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		setContentView(R.layout.activity_main);
		StartAppAd.showSlider(this);
		startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
		startAppAd.showAd();
		layout=findViewById(R.id.llname);
		tvName=findViewById(R.id.tv3);
		tvdescription=findViewById(R.id.tvdescription);
		// On the first launch the list is empty and gets filled. On a later launch it already
		// holds 30 entries, so this is skipped.
		if(charList==null||charList.size()<1){
			setCharList();
		}
		// Reads the "key" extra, or 0 if it is absent. The value is not range-checked, so callers
		// must pass 0..29; anything else makes charList.get throw IndexOutOfBoundsException.
		position=getIntent().getIntExtra("key", 0);
        // Draws entry position in four steps (background, sound, name, description), the same
        // steps previous and next repeat after moving the index.
        layout.setBackgroundResource(charList.get(position).getBg());
        SoundManager.playSound(charList.get(position).getId());
        tvName.setText(charList.get(position).getName());
        tvdescription.setText(charList.get(position).getDescription());
	}

	/**
	 * Appends 30 entries in a fixed order, and that order defines the indices used by position and
	 * by the "key" extra. Each entry uses one base name for its raw sound, its background drawable
	 * and its icon drawable with an "_icon" suffix. Adding or removing an entry shifts the last
	 * index, which next compares against directly.
	 */
	public void setCharList(){
		CharacterBean b = new CharacterBean(R.raw.m1911a1, R.drawable.m1911a1, "Origin:America; Caliber:11.43mm ; weight:1130g; Length:219mm", R.drawable.m1911a1_icon, "M1911A1");
		charList.add(b);
		b = new CharacterBean(R.raw.m9, R.drawable.m9, "Origin:America; Caliber:9mm ; weight:1145g; Length:217mm", R.drawable.m9_icon, "M9");
		charList.add(b);
		b = new CharacterBean(R.raw.m500, R.drawable.m500, "Origin:America; Caliber:12.7mm ; weight:2320g; Length:457mm", R.drawable.m500_icon, "M500");
		charList.add(b);
		b = new CharacterBean(R.raw.hkusp, R.drawable.hkusp, "Origin:Germany; Caliber:9mm ; weight:753g; Length:194mm", R.drawable.hkusp_icon, "HK USP");
		charList.add(b);
		b = new CharacterBean(R.raw.qsw06, R.drawable.qsw06, "QSW06; Origin:China; Caliber:5.8mm ; weight:<1kg; Length:195mm", R.drawable.qsw06_icon, "QSW06");
		charList.add(b);
		b = new CharacterBean(R.raw.colt380, R.drawable.colt380, "Colt380; Origin:American; Caliber:9mm ; weight:615g; Length:152mm", R.drawable.colt380_icon, "Colt380");
		charList.add(b);
		b = new CharacterBean(R.raw.beretta92, R.drawable.beretta92, "Beretta 92; Origin:Italy; Caliber:9mm ; weight:960g; Length:217mm", R.drawable.beretta92_icon, "Beretta 92");
		charList.add(b);
		b = new CharacterBean(R.raw.glock17, R.drawable.glock17, "Glock 17; Origin:Austria; Caliber:9mm ; weight:620g; Length:185mm", R.drawable.glock17_icon, "Glock 17");
		charList.add(b);
		b = new CharacterBean(R.raw.p229, R.drawable.p229, "P229; Origin:German; Caliber:11.43mm ; weight:905g; Length:180mm", R.drawable.p229_icon, "P229");
		charList.add(b);
		b = new CharacterBean(R.raw.p210, R.drawable.p210, "SIG P210; Origin:Sweden; Caliber:9mm ; weight:900g; Length:215mm", R.drawable.p210_icon, "SIG P210");
		charList.add(b);
		b = new CharacterBean(R.raw.p99, R.drawable.p99, "Walter P99; Origin:German; Caliber:9mm ; weight:850g; Length:215mm", R.drawable.p99_icon, "Walter P99");
		charList.add(b);
		b = new CharacterBean(R.raw.m84, R.drawable.m84, "M84; Origin:Italy; Caliber:9mm ; weight:660g; Length:172mm", R.drawable.m84_icon, "M84");
		charList.add(b);
		b = new CharacterBean(R.raw.m93r, R.drawable.m93r, "M93R; Origin:Italy; Caliber:9mm ; weight:1120g; Length:195mm", R.drawable.m93r_icon, "M93R");
		charList.add(b);
		b = new CharacterBean(R.raw.cop, R.drawable.cop, "COP; Origin:America; Caliber:9mm ; weight:795g; Length:140mm", R.drawable.cop_icon, "COP");
		charList.add(b);
		b = new CharacterBean(R.raw.cz75, R.drawable.cz75, "CZ75; Origin:Czech; Caliber:9mm ; weight:985g; Length:205mm", R.drawable.cz75_icon, "CZ75");
		charList.add(b);
		b = new CharacterBean(R.raw.china84, R.drawable.china84, "China84; Origin:China; Caliber:7.62mm ; weight:380g; Length:121mm", R.drawable.china84_icon, "China84");
		charList.add(b);
		b = new CharacterBean(R.raw.hsc, R.drawable.hsc, "HSC; Origin:German; Caliber:7.65mm ; weight:720g; Length:160mm", R.drawable.hsc_icon, "HSC");
		charList.add(b);
		b = new CharacterBean(R.raw.m1917, R.drawable.m1917, "M1917; Origin:American; Caliber:11.43mm ; weight:1140g ;1917", R.drawable.m1917_icon, "M1917");
		charList.add(b);
		b = new CharacterBean(R.raw.colt, R.drawable.colt, "Colt; Origin:American; Caliber:9mm ; weight:1190g; Length:229mm; 1986", R.drawable.colt_icon, "Colt");
		charList.add(b);
		b = new CharacterBean(R.raw.m19, R.drawable.m19, "S&W M19; Origin:American; Caliber:9mm ; weight:865g; Length:191mm", R.drawable.m19_icon, "S&W M19");
		charList.add(b);
		b = new CharacterBean(R.raw.uzi, R.drawable.uzi, "Uzi; Origin:Israel; Caliber:9mm ; weight:1685g; Length:243mm", R.drawable.uzi_icon, "Uzi pistol");
		charList.add(b);
		b = new CharacterBean(R.raw.xm8, R.drawable.xm8, "Origin:America; Caliber:5.56mm ; weight:2900g; Length:845.8mm; Range:400 meters", R.drawable.xm8_icon, "XM8");
		charList.add(b);
		b = new CharacterBean(R.raw.scar, R.drawable.scar, "Origin:America; Caliber:5.56mm/7.62mm ; weight:3280g; Length:838mm", R.drawable.scar_icon, "SCAR");
		charList.add(b);
		b = new CharacterBean(R.raw.famas, R.drawable.famas, "Origin:France; Caliber:5.56mm; weight:3610g; Length:757mm; Range:300 meters", R.drawable.famas_icon, "FAMAS");
		charList.add(b);
		b = new CharacterBean(R.raw.m16a2, R.drawable.m16a2, "M16A2; Origin:America; Caliber:5.56mm ; weight:3400g; Length:1000mm", R.drawable.m16a2_icon, "M16A2");
		charList.add(b);
		b = new CharacterBean(R.raw.aug, R.drawable.aug, "AUG; Origin:Austria; Caliber:5.56mm ; weight:3400g; Length:790mm", R.drawable.aug_icon, "AUG");
		charList.add(b);
		b = new CharacterBean(R.raw.ar18, R.drawable.ar18, "AR-18; Origin:America; Caliber:5.56mm ; weight:3170g; Length:940mm", R.drawable.ar18_icon, "AR-18");
		charList.add(b);
		b = new CharacterBean(R.raw.g3a4, R.drawable.g3a4, "G3A4; Origin:German; Caliber:7.62mm ; weight:4520g; Length:800mm", R.drawable.g3a4_icon, "G3A4");
		charList.add(b);
		b = new CharacterBean(R.raw.sar, R.drawable.sar, "SAR; Origin:Israel; Caliber:5.56mm ; weight:3500g; Length:820mm", R.drawable.sar_icon, "SAR");
		charList.add(b);
		b = new CharacterBean(R.raw.mp5a5, R.drawable.mp5a5, "MP5A5; Origin:German; Caliber:9mm ; weight:2580g; Length:660mm", R.drawable.mp5a5_icon, "MP5A5");
		charList.add(b);
	}
	
	/**
	 * Steps back one entry and redraws it; for example, from 1 it goes to 0 and shows M1911A1. At
	 * 0 the index stays and only the current sound is replayed, so the views are left unchanged.
	 */
	public void previous(View v) {
		if (position > 0) {
			position--;
			layout.setBackgroundResource(charList.get(position).getBg());
            SoundManager.playSound(charList.get(position).getId());
            tvName.setText(charList.get(position).getName());
            tvdescription.setText(charList.get(position).getDescription());
		} else
			SoundManager.playSound(charList.get(position).getId());
	}
	/**
	 * Replays the current entry's sound and leaves the index and views as they are.
	 */
	public void play(View v){
		
             SoundManager.playSound(charList.get(position).getId());
   
	}
	public void next(View v) {
		// 29 is the last index of the 30 entries from setCharList. At that entry the current sound
		// is replayed instead of moving on.
		if (position < 29) {
			// For example, from 28 this moves to 29 and shows MP5A5. A further press at 29 only
			// replays that sound.
			position++;
			layout.setBackgroundResource(charList.get(position).getBg());
            SoundManager.playSound(charList.get(position).getId());
            tvdescription.setText(charList.get(position).getDescription());
            tvName.setText(charList.get(position).getName());
		} else
			SoundManager.playSound(charList.get(position).getId());
	}
	/**
	 * Starts QuestionActivity with no extras, exactly as question does.
	 */
	public void slideshow(View v){
		Intent intent=new Intent(this, QuestionActivity.class);
		startActivity(intent);
	}
	public void question(View v){
		Intent intent=new Intent(this, QuestionActivity.class);
		startActivity(intent);
	}
	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_anphabet_en, menu);
		return true;
	}

	// Ham xu ly khi chon vao item
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled item returns true to mark the selection as consumed. Any other id goes to
		// the superclass.
		switch (item.getItemId()) {
		case R.id.menu_shareapp:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.example.gunsound";
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Good application");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			return true;
		case R.id.menu_rate:
			// The market scheme is tried first. If startActivity throws, for example
			// ActivityNotFoundException when nothing handles that scheme, the same page is opened
			// as a web address instead.
			try {
				Intent rateintent = new Intent(Intent.ACTION_VIEW);
				rateintent.setData(Uri
						.parse("market://details?id=com.example.gunsound"));
				startActivity(rateintent);
			} catch (Exception e) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.example.gunsound")));
			}
			return true;
		case R.id.menu_moreapp:
			// Same fallback as the rate item, from the market scheme to a web address, here for
			// the developer page.
			try {
				Intent browseIntent = new Intent(Intent.ACTION_VIEW);
				browseIntent.setData(Uri
						.parse("market://developer?id=sample+studio"));
				startActivity(browseIntent);
			} catch (Exception e) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=sample+studio")));
			}
			return true;
		case R.id.menu_setting:
			startActivity(new Intent(this, SettingActivity.class));
			return true;
		case R.id.menu_about:
			// The Close listener does nothing; the button's default behaviour is what dismisses
			// the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.title_about);
			builder.setMessage(R.string.about);
			builder.setPositiveButton("Close",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							return;
						}
					});
			builder.setIcon(android.R.drawable.ic_dialog_info);
			builder.show();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The ad object is resumed after the activity's own onResume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	/**
	 * The ad object is paused after the activity's own onPause.
	 */
	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// Back does not close the activity directly. It shows a dialog instead, and if that dialog
		// is dismissed without a button, the activity stays open.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.title_about);
		builder.setMessage(R.string.rate_en);
		builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Opens the store page with the same market-to-web fallback as the rate menu item.
				// The activity is not finished.
				try {
					Intent rateintent = new Intent(Intent.ACTION_VIEW);
					rateintent.setData(Uri
							.parse("market://details?id=com.example.gunsound"));
					startActivity(rateintent);
				} catch (Exception e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.example.gunsound")));
				}
			}
		}).setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The ad object is told about the back press before finish closes the activity.
				startAppAd.onBackPressed();
				finish();
			}
		});
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.show();
	}
}
