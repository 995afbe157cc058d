/*
 * Builds the launcher list from arr1 and, on a tap, records the chosen screen in the static main1
 * and then starts that screen with the row's label in the extras. main1 is shared static state
 * read by the list screens, so onItemClick always writes it before openList calls startActivity.
 */
package com.privavan.sangrahj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher screen. Each row opens one list screen with its title in the extra "str4".
 */
public class MainActivity extends Activity implements OnItemClickListener {

	ListView lv;
	/**
	 * The list screen last chosen: 1 for H2, 13 for H14, 14 for H15. Each screen opens its texts
	 * only while this holds its number.
	 */
	public static Integer main1 = 0;
	/**
	 * Row order fixes the mapping in onItemClick: index 0 goes to H2, 1 to H14, 2 to H15, so
	 * reordering or adding labels needs the same change there.
	 */
	String[] arr1 = {"चालीसा", "मंत्र", "भजन"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,arr1);
		lv = findViewById(R.id.listView1);
		lv.setAdapter(adp);
		// Passing this routes every row tap to onItemClick below.
		lv.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// main1 must be set before the screen opens a text. Positions outside 0 to 2 do nothing.
		if(position == 0){
			main1 = 1;
			openList(H2.class, arr1[position]);
		}else if(position == 1){
			main1 = 13;
			openList(H14.class, arr1[position]);
		}else if(position == 2){
			main1 = 14;
			openList(H15.class, arr1[position]);
		}
	}

	private void openList(Class<? extends Activity> screen, String str4) {

		final Bundle extras = new Bundle();
		// For example, tapping row 1 sets main1 to 13 and reaches here with str4 "मंत्र" before
		// H14 is started.
		extras.putString("str4", str4);

		final Intent in = new Intent(this, screen);
		in.putExtras(extras);
		startActivity(in);
	}

}
