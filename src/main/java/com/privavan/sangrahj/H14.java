/*
 * Shows a fixed list of ten titles. Tapping a row reads the matching raw text resource and opens
 * TextFiles with the title and that text. onItemClick first stores the tapped position in the
 * static h14 and copies the title from arr1. It then calls readTxt, which picks a resource from
 * h14 and MainActivity.main1 and reads it into a String, and sendData packs both strings into a
 * new intent. The action bar title comes from the "str4" extra of the launching intent, and
 * pressing back starts MainActivity.
 */
package com.privavan.sangrahj;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class H14 extends Activity implements OnItemClickListener {
	
	/**
	 * str1 holds the tapped title and str2 the text read for it; sendData reads these fields, not
	 * its parameters. str4 is the action bar title.
	 */
	String str1, str2, str4;
	/**
	 * Assigned by readTxt on each call and closed there once reading ends normally.
	 */
	InputStream inputStream;
	ListView lv;
	/**
	 * This is static, so the last chosen index is shared by every instance and outlives the
	 * activity. readTxt reads this value instead of taking a parameter.
	 */
	public static Integer h14 = 0;
	/**
	 * The adapter shows these labels in this order, so list position, array index and h14 all
	 * share one value. Row i maps to the raw resource numbered i+1: index 0 is hfourteen1 and
	 * index 9 is hfourteen10.
	 */
	String[] arr1 = {"बुद्धं शरणं गच्छामि।", "॥श्रीमहालक्ष्मीस्तोत्रम् विष्णुपुराणान्तर्गतम्॥", "॥दारिद्र्य दहन शिवस्तोत्रं॥", "मंत्र: णमोकार महामंत्र", "मंत्र: प्रातः स्मरण - दैनिक उपासना", "मंत्र: श्री विष्णुसहस्रनाम पाठ", "मंत्र: माँ गायत्री", "तत्त्वमसि महावाक्य", "प्रज्ञानं ब्रह्म महावाक्य", "अयमात्मा ब्रह्म महावाक्य"};
	
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_h14);
		
		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,arr1);
		lv = findViewById(R.id.listView1);
		lv.setAdapter(adp);
		lv.setSelected(true);
		lv.setFastScrollEnabled(true);
		
		// The launching intent must carry extras, since getExtras returns null when it has none.
		final Bundle extras =  getIntent().getExtras();	
		str4 = extras.getString("str4");
		
		getActionBar().setTitle(str4);
		
		lv.setOnItemClickListener(this);
		
		//code to remove Action Bar Icon:
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_h14, menu);
		return true;
	}
	
	@Override
	public void onBackPressed(){
		// super.onBackPressed already finishes this activity. A MainActivity is then started on
		// every back press, whatever screen launched this one.
		super.onBackPressed();
		Intent in = new Intent(this, MainActivity.class);
		startActivity(in);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// h14 must be set before readTxt runs, since it picks the file from h14. Positions
		// outside 0 to 9 do nothing.
		if(position == 0){
			h14 = 0;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 1){
			h14 = 1;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 2){
			// Example: tapping the third row gives position 2, so h14 becomes 2, str1 becomes
			// arr1[2], and readTxt opens hfourteen3.
			h14 = 2;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 3){
			h14 = 3;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 4){
			h14 = 4;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 5){
			h14 = 5;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 6){
			h14 = 6;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 7){
			h14 = 7;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 8){
			h14 = 8;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 9){
			h14 = 9;
			str1 = arr1[h14];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
	}

	/**
	 * Each call starts a new TextFiles activity whose extras hold the title under "str1" and the
	 * text under "str2".
	 */
	private void sendData(String name, String content) {

		final Bundle extras = new Bundle();
		extras.putString("str1", str1);
		extras.putString("str2", str2);

		final Intent in = new Intent(this, TextFiles.class);
		in.putExtras(extras);
		startActivity(in);
	}

	private CharSequence readTxt() {
		// A resource is opened only when MainActivity.main1 is 13 and h14 is 0 to 9. In any other
		// case inputStream keeps whatever it held before.
		if (MainActivity.main1==13 && h14==0) {
			inputStream = getResources().openRawResource(R.raw.hfourteen1);
		} else if (MainActivity.main1==13 && h14==1) {
			inputStream = getResources().openRawResource(R.raw.hfourteen2);
		} else if (MainActivity.main1==13 && h14==2) {
			inputStream = getResources().openRawResource(R.raw.hfourteen3);
		} else if (MainActivity.main1==13 && h14==3) {
			inputStream = getResources().openRawResource(R.raw.hfourteen4);
		} else if (MainActivity.main1==13 && h14==4) {
			inputStream = getResources().openRawResource(R.raw.hfourteen5);
		} else if (MainActivity.main1==13 && h14==5) {
			inputStream = getResources().openRawResource(R.raw.hfourteen6);
		} else if (MainActivity.main1==13 && h14==6) {
			inputStream = getResources().openRawResource(R.raw.hfourteen7);
		} else if (MainActivity.main1==13 && h14==7) {
			inputStream = getResources().openRawResource(R.raw.hfourteen8);
		} else if (MainActivity.main1==13 && h14==8) {
			inputStream = getResources().openRawResource(R.raw.hfourteen9);
		} else if (MainActivity.main1==13 && h14==9) {
			inputStream = getResources().openRawResource(R.raw.hfourteen10);
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		int i;
		try {
			// read returns one byte as 0 to 255, or -1 at the end, so a 3-byte file takes four
			// reads and three writes.
			i = inputStream.read();
			while (i != -1) {

				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			// Reached only when reading ends normally. On IOException the stack trace is printed,
			// close is skipped, and the bytes read so far are still returned.
			inputStream.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		// Decodes the collected bytes with the platform default charset, which is UTF-8 on
		// Android.
		return byteArrayOutputStream.toString();
	}

}
