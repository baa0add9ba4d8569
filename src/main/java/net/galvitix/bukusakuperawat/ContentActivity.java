/*
 * Shows one entry picked from a list. The intent supplies the category, title and index; the
 * entry's HTML page is loaded from assets into a WebView added at runtime, and a button toggles a
 * bookmark for it. Bookmarks are kept as a JSON array string under the "bookmark" key of the
 * private "bookmark" preferences, with each element holding content, title and id, and
 * ListActivity reads the same store to list them. An entry is identified by its category together
 * with its index as a string.
 */
package net.galvitix.bukusakuperawat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentActivity extends Activity {
	Content content;
	String contentCategory, title;
	String[][] listContent;
	int id;
	LinearLayout listSubContent;
	WebView subContent;
	TextView contentTitle;
	ImageButton bookmarkButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		
		contentCategory = getIntent().getStringExtra("content");
		title = getIntent().getStringExtra("title");
		// A missing id extra defaults to 0, the first entry of the category.
		id = getIntent().getIntExtra("id", 0);
		
		
		content = new Content(this, contentCategory);
		listContent = content.getContent(id);
		
		contentTitle = (TextView) findViewById(R.id.contentTitle);
		listSubContent = (LinearLayout) findViewById(R.id.listSubContent);
		bookmarkButton = (ImageButton) findViewById(R.id.bookmarkButton);
		
		contentTitle.setText(title.toUpperCase());
		// The icon is set here only for bookmarked entries; otherwise the layout's default image
		// stays.
		if(isBookmarked()) bookmarkButton.setImageResource(R.drawable.state_bookmarked);
		setSubContent();
	}
	
	public void buttonClick(View v) {
		switch(v.getId()) {
		case R.id.backButton:
			this.finish();
			break;
		case R.id.bookmarkButton:
			// The stored state is re-read on every tap instead of being kept in a field, so each
			// tap acts on what is saved at that moment.
			if(isBookmarked()) {
				deleteFromBookmark();
				bookmarkButton.setImageResource(R.drawable.state_unbookmark);
			} else {
				addToBookmark();
				bookmarkButton.setImageResource(R.drawable.state_bookmarked);
			}
				
			break;
		}
	}
	
	public void setSubContent() {
		subContent = new WebView(this);
		subContent.setBackgroundColor(Color.WHITE);
		// Page files are numbered from 1 while ids start at 0, so id 2 in category "ekg" loads
		// ekg/3.htm.
		subContent.loadUrl("file:///android_asset/"+contentCategory+"/"+(id+1)+".htm");
		// Consume long clicks so no text selection menu appears
		subContent.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
        });
		subContent.setLongClickable(false);
		listSubContent.addView(subContent);
	}
	
	public boolean isBookmarked() {
		Context c = getApplicationContext();
		SharedPreferences pref = c.getSharedPreferences("bookmark", Context.MODE_PRIVATE);
		JSONArray arrayJson = new JSONArray();
		// When nothing is stored yet, the default is "[]", the text of an empty array, so the loop
		// below sees zero elements and the method returns false.
		String stringJson = pref.getString("bookmark", arrayJson.toString());
		try {
			arrayJson = new JSONArray(stringJson);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		for(int i=0; i<arrayJson.length(); i++) {
			try {
				// Both id and category must match, because the same index appears in every
				// category.
				if(arrayJson.getJSONObject(i).getString("id").equals(id+"") && arrayJson.getJSONObject(i).getString("content").equals(contentCategory))
					return true;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		
		return false;
	}
	
	public void addToBookmark() {
		Context c = getApplicationContext();
		SharedPreferences pref = c.getSharedPreferences("bookmark", Context.MODE_PRIVATE);
		JSONArray arrayJson = new JSONArray();
		String stringJson = pref.getString("bookmark", arrayJson.toString());
		try {
			arrayJson = new JSONArray(stringJson);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		JSONObject objectJson = new JSONObject();
		try {
			objectJson.put("content", contentCategory);
			objectJson.put("title", title);
			objectJson.put("id", id+"");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// No duplicate check is made here; buttonClick calls this only after isBookmarked returned
		// false.
		arrayJson.put(objectJson);
		
		Toast.makeText(this, "Bookmarked!", Toast.LENGTH_SHORT).show();
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("bookmark", arrayJson.toString());
		editor.commit();
	}
	
	public void deleteFromBookmark() {
		Context c = getApplicationContext();
		SharedPreferences pref = c.getSharedPreferences("bookmark", Context.MODE_PRIVATE);
		JSONArray arrayJson = new JSONArray(), newArrayJson = new JSONArray();
		String stringJson = pref.getString("bookmark", arrayJson.toString());
		try {
			arrayJson = new JSONArray(stringJson);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		for(int i=0; i<arrayJson.length(); i++) {
			try {
				// Every element that differs in id or in category is copied over, so all copies of
				// this entry are dropped and the others keep their order.
				if(!arrayJson.getJSONObject(i).getString("id").equals(id+"") || !arrayJson.getJSONObject(i).getString("content").equals(contentCategory))
					newArrayJson.put(arrayJson.getJSONObject(i));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		
		Toast.makeText(this, "Removed!", Toast.LENGTH_SHORT).show();
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("bookmark", newArrayJson.toString());
		editor.commit();
	}

}
