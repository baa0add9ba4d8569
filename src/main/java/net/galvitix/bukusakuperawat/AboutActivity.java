/*
 * Shows an about screen whose disclaimer WebView, loaded from a bundled HTML asset, can be swapped
 * with the main scroll view by tapping the disclaimer label. Views in the layout route their
 * clicks through buttonClick, which closes the screen, opens an external page or a store search,
 * or switches which of the two views is visible and flips the label's arrow icon.
 */
package net.galvitix.bukusakuperawat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

public class AboutActivity extends Activity {

	TextView disclaimer;
	ScrollView sv;
	WebView webDisclaimer;
	Animation slideUp, slideDown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		sv = (ScrollView) findViewById(R.id.scrollViewAbout);
		disclaimer = (TextView) findViewById(R.id.disclaimer);
		webDisclaimer = (WebView) findViewById(R.id.webDisclaimer);
		webDisclaimer.setBackgroundColor(Color.WHITE);
		webDisclaimer.loadUrl("file:///android_asset/disclaimer.htm");
		
		slideUp = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up); 
		slideDown = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down);
	}
	
	/**
	 * Shared click handler for the view ids listed below; taps from any other id fall through and
	 * do nothing.
	 */
	public void buttonClick(View v) {
		switch(v.getId()) {
		case R.id.backButton:
			this.finish();
			break;
		case R.id.logoCocoa:
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher.example"));
			startActivity(i);
			break;
		case R.id.playstore:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio")));
			break;
		case R.id.disclaimer:
			// The current visibility of webDisclaimer alone decides the direction: if it is hidden
			// it is shown and the scroll view hidden, otherwise the reverse. Either way, exactly
			// one of the two views is visible after each tap.
			if(webDisclaimer.getVisibility() == View.GONE) {
				disclaimer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.navigation_expand, 0);
				webDisclaimer.setVisibility(View.VISIBLE);
				sv.setVisibility(View.GONE);
				
				webDisclaimer.setAnimation(slideDown);
				sv.setAnimation(slideUp);
				webDisclaimer.clearAnimation();
				sv.clearAnimation();
			} else {
				disclaimer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.navigation_collapse, 0);
				webDisclaimer.setVisibility(View.GONE);
				sv.setVisibility(View.VISIBLE);
				
				webDisclaimer.setAnimation(slideUp);
				sv.setAnimation(slideDown);
				webDisclaimer.clearAnimation();
				sv.clearAnimation();
			}
			
			break;
		}
	}

}
