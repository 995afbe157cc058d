/*
 * Reads two strings from the starting intent's extras and shows them once in onCreate, keeping no
 * other state.
 */
package com.privavan.sangrahj;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows one text: the extra "str1" as the action-bar title and "str2" in a scrolling view.
 */
public class TextFiles extends Activity {

	String str1, str2;
	TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_files);

		// The starting intent must carry extras; without them this is null and the next line
		// throws.
		final Bundle extras =  getIntent().getExtras();
		str1 = extras.getString("str1");
		str2 = extras.getString("str2");

		getActionBar().setTitle(str1);

		tv = findViewById(R.id.textView1);
		tv.setText(str2);
	}

}
