/*
 * Shows every entry of MainActivity.charList in a grid, one cell per entry with its icon and name,
 * and on a tap hands the tapped position back to MainActivity. The list is static state that
 * MainActivity owns and this screen only reads, so an empty list gives an empty grid. The position
 * becomes the index MainActivity shows.
 */
package com.valvotra.fet.gun.sound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lists the entries of MainActivity.charList. Choosing one opens MainActivity on it through the
 * "key" extra and closes the list.
 */
public class QuestionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question);
		GridView gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(new ArrayAdapter<CharacterBean>(this, R.layout.item_three_two, MainActivity.charList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A non-null convertView is a recycled cell, so it is refilled rather than
				// inflated again, which keeps scrolling from creating a view per position.
				View view = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.item_three_two, parent, false);
				CharacterBean bean = getItem(position);
				((ImageView) view.findViewById(R.id.character)).setImageResource(bean.getIcon());
				((TextView) view.findViewById(R.id.tv11)).setText(bean.getName());
				return view;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(QuestionActivity.this, MainActivity.class);
				intent.putExtra("key", position);
				// If a MainActivity is already in the task, CLEAR_TOP removes the activities above
				// it instead of stacking a second main screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
	}
}
