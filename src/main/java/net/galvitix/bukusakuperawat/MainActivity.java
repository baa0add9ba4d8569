/*
 * Start screen. It first checks the "agreement" flag that AgreementActivity stores; without that
 * flag it hands off to AgreementActivity and finishes, so the layout is only set once the user has
 * agreed. The category buttons and the search field open ListActivity with a "content" extra
 * naming the category, or "search" together with a "query" extra.
 */
package net.galvitix.bukusakuperawat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class MainActivity extends Activity {
	Intent target;
	Bundle bundle = new Bundle();
	EditText search;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context c = getApplicationContext();
		SharedPreferences pref = c.getSharedPreferences("agreement", Context.MODE_PRIVATE);
		Boolean agreement = pref.getBoolean("agreement", false);
		// When the flag is missing, no layout is set and search is never assigned; the activity
		// finishes right after starting AgreementActivity.
		if(agreement) {
			setContentView(R.layout.activity_main);
			search=(EditText)findViewById(R.id.searchField);
		} else {
			target = new Intent(this, AgreementActivity.class);
			startActivity(target);
			
			this.finish();
		}
		
	}
	
	public void onClickMain(View v) {
		switch(v.getId()) {
		case R.id.headButton:
			try {
			     // Shares a plain-text message with the store link through the system chooser. Any
			     // exception is swallowed, so a failed share leaves the tap with no effect.
			     Intent i = new Intent(Intent.ACTION_SEND);
			     i.setType("text/plain");
			     i.putExtra(Intent.EXTRA_SUBJECT, "Buku Saku Perawat");
			     String sAux = "\nAplikasi keperawatan untuk Anda : \n\n";
			     sAux = sAux + "https://play.google.com/store/apps/details?id=net.galvitix.bukusakuperawat \n\n";
			     i.putExtra(Intent.EXTRA_TEXT, sAux);
			     startActivity(Intent.createChooser(i, "Choose One"));
			} 
			catch(Exception e)
			{
			}
			break;
		case R.id.searchButton:
			bundle.putString("content", "search");
			// The query is passed exactly as typed, even when empty, in which case ListActivity's
			// search matches every title.
			bundle.putString("query", search.getText().toString());
			target = new Intent(this, ListActivity.class);
			target.putExtras(bundle);
			startActivity(target);
			break;
		case R.id.prosedurButton:
			bundle.putString("content", "prosedur");
			target = new Intent(this, ListActivity.class);
			target.putExtras(bundle);
			startActivity(target);
			break;
		case R.id.emergencyButton:
			bundle.putString("content", "emergency");
			target = new Intent(this, ListActivity.class);
			target.putExtras(bundle);
			startActivity(target);
			break;
		case R.id.farmakologiButton:
			bundle.putString("content", "farmakologi");
			target = new Intent(this, ListActivity.class);
			target.putExtras(bundle);
			startActivity(target);
			break;
		case R.id.ekgButton:
			bundle.putString("content", "ekg");
			target = new Intent(this, ListActivity.class);
			target.putExtras(bundle);
			startActivity(target);
			break;
		}
	}
}
