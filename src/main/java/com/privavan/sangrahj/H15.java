/*
 * Lists ten titles and, for a tapped row, loads the raw text resource tied to it and hands title
 * and text to TextFiles. The flow is onItemClick, then readTxt, then sendData. onItemClick writes
 * the position into the static h15 and takes the label from arr1. readTxt reads h15 together with
 * MainActivity.main1 to choose a resource and drains it into a String, and sendData puts both
 * strings into an intent. Because h15 is static, the index survives between instances. The title
 * comes from the "str4" extra, and back leads to a fresh MainActivity.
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
public class H15 extends Activity implements OnItemClickListener {
	
	/**
	 * Fields, not locals, carry the tapped title (str1) and its text (str2) from onItemClick into
	 * sendData; str4 keeps the title read in onCreate.
	 */
	String str1, str2, str4;
	/**
	 * Replaced on every readTxt call that matches a branch; the same field is read and closed in
	 * that call.
	 */
	InputStream inputStream;
	ListView lv;
	/**
	 * This is static, so the last chosen index is shared by every instance and outlives the
	 * activity. readTxt reads this value instead of taking a parameter.
	 */
	public static Integer h15 = 0;
	/**
	 * Ten labels written as Unicode escapes, which the list shows as their characters. Index i
	 * here equals the list position and the value given to h15, and selects resource
	 * hfifteen(i+1).
	 */
	String[] arr1 = {"\u0926\u0930\u094d\u0936 \u092a\u093f\u092f\u093e \u0938\u0947 \u0916\u0921\u093c\u0947 \u0926\u0941\u0906\u0930\u0947", "\u0915\u0941\u091f\u093f\u0906 \u0926\u0947 \u0935\u093f\u091a \u0930\u093e\u092e \u092e\u0947\u0930\u0947 \u0906\u090f\u0902\u0917\u0947", "\u092e\u094d\u0939\u093e\u0930\u094b \u0930\u093e\u092e\u091c\u0940 \u0915\u093e \u091a\u0930\u0923\u093e \u092e\u0947 \u092e\u0928 \u0932\u093e\u0917\u094d\u092f\u094b\u200b\u200b", "\u091c\u0917\u092e\u0917 \u091c\u0917\u092e\u0917 \u091c\u094b\u0924 \u091c\u0917\u0940 \u0939\u0948", "\u0905\u092f\u094b\u0927\u094d\u092f\u093e \u0915\u0947 \u0927\u093e\u092e \u0935\u0938\u094d\u0924\u0947 \u0939\u0948 \u0936\u094d\u0930\u0940 \u0930\u093e\u092e", "\u0906\u0928\u0902\u0926\u0932\u0947 \u0930\u0902\u0917\u0932\u0947 \u0926\u0902\u0917\u0932\u0947", "\u0938\u093e\u0930\u0947 \u092a\u093e \u0932\u094b \u091c\u0940 \u0930\u093e\u092e \u0928\u093e\u092e \u0926\u093e \u0917\u0939\u0928\u093e", "\u0915\u092c \u0906\u0913\u0917\u0947 \u0930\u093e\u092e \u0939\u092e\u093e\u0930\u0947", "\u0939\u092e\u0947\u0902 \u0928\u093f\u091c \u0927\u0930\u094d\u092e \u092a\u0930 \u091a\u0932\u0928\u093e \u092c\u0924\u093e\u0924\u0940 \u0930\u094b\u091c \u0930\u093e\u092e\u093e\u092f\u0923\u0964", "\u0936\u093f\u0935 \u091c\u0940 \u0926\u094d\u0935\u093e\u0930\u093e \u0936\u094d\u0930\u0940 \u0930\u0918\u0941\u092c\u0940\u0930 \u091c\u0940 \u0915\u0940 \u0938\u094d\u0924\u0941\u0924\u093f"};
	
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_h15);

		// The adapter shows arr1 unchanged, so the position passed to onItemClick is a direct
		// index into arr1.
		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,arr1);
		lv = findViewById(R.id.listView1);
		lv.setAdapter(adp);
		lv.setSelected(true);
		lv.setFastScrollEnabled(true);
		
		// The intent that starts this screen must carry extras, because getExtras returns null
		// otherwise; the action bar title is its "str4" string.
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
		getMenuInflater().inflate(R.menu.activity_h15, menu);
		return true;
	}
	
	@Override
	public void onBackPressed(){
		// super.onBackPressed finishes this activity, and then a MainActivity is started
		// explicitly. Back therefore never just returns to whatever was below in the stack.
		super.onBackPressed();
		Intent in = new Intent(this, MainActivity.class);
		startActivity(in);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// h15 must be set before readTxt runs, since it picks the file from h15. Positions
		// outside 0 to 9 do nothing.
		if(position == 0){
			// Each branch runs the same three steps with its own index: set h15, take the label,
			// read the text, then send.
			h15 = 0;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 1){
			h15 = 1;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 2){
			h15 = 2;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 3){
			h15 = 3;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 4){
			h15 = 4;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 5){
			h15 = 5;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 6){
			// Example: tapping the seventh row gives position 6, so h15 becomes 6, str1 is
			// arr1[6], and readTxt opens hfifteen7.
			h15 = 6;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 7){
			h15 = 7;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 8){
			h15 = 8;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}else if(position == 9){
			h15 = 9;
			str1 = arr1[h15];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
	}

	/**
	 * The Bundle uses the keys "str1" for the title and "str2" for the text. Every tap starts a
	 * further TextFiles activity on top of this one.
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
		// Opens a stream only when MainActivity.main1 is 14 and h15 is 0 to 9. With any other
		// pair, no branch runs and the old inputStream value is used below.
		if (MainActivity.main1==14 && h15==0) {
			inputStream = getResources().openRawResource(R.raw.hfifteen1);
		} else if (MainActivity.main1==14 && h15==1) {
			inputStream = getResources().openRawResource(R.raw.hfifteen2);
		} else if (MainActivity.main1==14 && h15==2) {
			inputStream = getResources().openRawResource(R.raw.hfifteen3);
		} else if (MainActivity.main1==14 && h15==3) {
			inputStream = getResources().openRawResource(R.raw.hfifteen4);
		} else if (MainActivity.main1==14 && h15==4) {
			inputStream = getResources().openRawResource(R.raw.hfifteen5);
		} else if (MainActivity.main1==14 && h15==5) {
			inputStream = getResources().openRawResource(R.raw.hfifteen6);
		} else if (MainActivity.main1==14 && h15==6) {
			inputStream = getResources().openRawResource(R.raw.hfifteen7);
		} else if (MainActivity.main1==14 && h15==7) {
			inputStream = getResources().openRawResource(R.raw.hfifteen8);
		} else if (MainActivity.main1==14 && h15==8) {
			inputStream = getResources().openRawResource(R.raw.hfifteen9);
		} else if (MainActivity.main1==14 && h15==9) {
			inputStream = getResources().openRawResource(R.raw.hfifteen10);
		}
		// Holds the resource bytes until the whole file has been read, then turns them into one
		// String.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		int i;
		try {
			// Reads a single byte per call, giving 0 to 255 or -1 at end of stream. For an empty
			// resource, the first read gives -1, nothing is written, and an empty String is
			// returned.
			i = inputStream.read();
			while (i != -1) {

				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			// Skipped when read throws. Then the trace is printed, and the bytes gathered up to
			// that point are still returned.
			inputStream.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		// ByteArrayOutputStream.toString decodes with the platform default charset, which is UTF-8
		// on Android.
		return byteArrayOutputStream.toString();
	}

}
