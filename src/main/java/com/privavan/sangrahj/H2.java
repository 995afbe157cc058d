/*
 * Lists nine titles and, when one is tapped, loads its raw text resource and opens TextFiles with
 * the title and text. onItemClick saves the position in the static h2 and reads the title from
 * arr1. readTxt then selects a resource from h2 and MainActivity.main1 and reads it byte by byte
 * into a String, and sendData sends both strings in the intent extras. The action bar title is the
 * "str4" extra of the starting intent, and back starts MainActivity.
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
public class H2 extends Activity implements OnItemClickListener {
	
	/**
	 * str1 and str2 carry the current title and text from onItemClick to sendData; str4 is the
	 * action bar title.
	 */
	String str1, str2, str4;
	/**
	 * Set by readTxt and closed there after a complete read.
	 */
	InputStream inputStream;
	ListView lv;
	/**
	 * This is static, so the last chosen index is shared by every instance and outlives the
	 * activity. readTxt reads this value instead of taking a parameter.
	 */
	public static Integer h2 = 0;
	/**
	 * Nine labels; their order fixes the position-to-resource mapping, where index i uses resource
	 * htwo(i+1), so index 0 is htwo1 and index 8 is htwo9.
	 */
	String[] arr1 = {"वर दे, वीणावादिनि वर दे !", "लक्ष्मी चालीसा", "धन्वंतरि स्तवन्", "मां गायत्री चालीसा", "श्री गंगा चालीसा", "श्री दुर्गा चालीसा", "श्री शीतला चालीसा", "श्री सरस्वती चालीसा", "श्री विन्ध्येश्वरी चालीसा"};
	
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_h2);
		
		// The list shows arr1 unchanged, so each click position indexes arr1 directly.
		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,arr1);
		lv = findViewById(R.id.listView1);
		lv.setAdapter(adp);
		lv.setOnItemClickListener(this);
		lv.setFastScrollEnabled(true);
		
		// The launching intent must carry extras, or getExtras returns null; "str4" gives the
		// title.
		final Bundle extras =  getIntent().getExtras();	
		str4 = extras.getString("str4");
		
		getActionBar().setTitle(str4);
		
		//code to remove Action Bar Icon:
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		
	}
	
	@Override
	public void onBackPressed(){
		// After super.onBackPressed finishes this activity, a new MainActivity is started, so back
		// leads there regardless of what launched this screen.
		super.onBackPressed();
		Intent in = new Intent(this, MainActivity.class);
		startActivity(in);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_h2, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// h2 must be set before readTxt runs, since it picks the file from h2. Only positions 0
		// to 8 do anything.
		if(position == 0){
			h2 = 0;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}		else if(position == 1){
			h2 = 1;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
		else if(position == 2){
			// Example: tapping the third row gives position 2, so h2 is 2, str1 is arr1[2], and
			// readTxt opens htwo3.
			h2 = 2;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
		else if(position == 3){
			h2 = 3;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
		else if(position == 4){
			h2 = 4;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
		else if(position == 5){
			h2 = 5;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
		else if(position == 6){
			h2 = 6;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
		else if(position == 7){
			h2 = 7;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
		else if(position == 8){
			h2 = 8;
			str1 = arr1[h2];
			str2 = (String) readTxt();
			sendData(str1,str2);
		}
		
	}
	
	private CharSequence readTxt() {
		// A stream is opened only when MainActivity.main1 is 1 and h2 is 0 to 8. For any other
		// pair inputStream is left as it was.
		if (MainActivity.main1==1 && h2==0) {
			inputStream = getResources().openRawResource(R.raw.htwo1);
		} else if (MainActivity.main1==1 && h2==1) {
			inputStream = getResources().openRawResource(R.raw.htwo2);
		} else if (MainActivity.main1==1 && h2==2) {
			inputStream = getResources().openRawResource(R.raw.htwo3);
		} else if (MainActivity.main1==1 && h2==3) {
			inputStream = getResources().openRawResource(R.raw.htwo4);
		} else if (MainActivity.main1==1 && h2==4) {
			inputStream = getResources().openRawResource(R.raw.htwo5);
		} else if (MainActivity.main1==1 && h2==5) {
			inputStream = getResources().openRawResource(R.raw.htwo6);
		} else if (MainActivity.main1==1 && h2==6) {
			inputStream = getResources().openRawResource(R.raw.htwo7);
		} else if (MainActivity.main1==1 && h2==7) {
			inputStream = getResources().openRawResource(R.raw.htwo8);
		} else if (MainActivity.main1==1 && h2==8) {
			inputStream = getResources().openRawResource(R.raw.htwo9);
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		int i;
		try {
			// Each read yields one byte as 0 to 255, or -1 at end; a 2-byte resource takes three
			// reads and two writes.
			i = inputStream.read();
			while (i != -1) {

				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			// Only reached on a normal end of stream. An IOException prints its trace and returns
			// the bytes read so far.
			inputStream.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		// Decoded with the platform default charset, which is UTF-8 on Android.
		return byteArrayOutputStream.toString();
	}
	
	/**
	 * Bundles the fields str1 and str2 under the same key names and starts a new TextFiles
	 * activity on each call.
	 */
	private void sendData(String name, String content) {

		final Bundle extras = new Bundle();
		extras.putString("str1", str1);
		extras.putString("str2", str2);

		final Intent in = new Intent(this, TextFiles.class);
		in.putExtras(extras);
		startActivity(in);
	}
	

}
