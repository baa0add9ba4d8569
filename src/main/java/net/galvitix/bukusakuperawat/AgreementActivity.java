/*
 * Shows the bundled agreement text and records the user's answer. Agreeing stores a true
 * "agreement" flag in the private "agreement" preferences, which MainActivity checks at startup,
 * and then opens MainActivity; disagreeing just closes this screen.
 */
package net.galvitix.bukusakuperawat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class AgreementActivity extends Activity {

	WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agreement);
		
		webView = (WebView) findViewById(R.id.agreement);
		webView.setBackgroundColor(Color.WHITE);
		webView.loadUrl("file:///android_asset/agreement.htm");
		
	}
	
	public void onClickAgreement(View v) {
		switch(v.getId()) {
		case R.id.disagree:
			this.finish();
			break;
		case R.id.agree:
			Context c = getApplicationContext();
			SharedPreferences pref = c.getSharedPreferences("agreement", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean("agreement", true);
			// commit writes synchronously, so the flag is saved before MainActivity starts and
			// reads it.
			editor.commit();
			
			Intent target = new Intent(this, MainActivity.class);
			startActivity(target);
			this.finish();
		}
	}
	
	

}
