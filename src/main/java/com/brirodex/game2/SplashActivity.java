/*
 * Shows the QuickSDK splash on a white background, then starts HBApp and finishes itself.
 */
package com.brirodex.game2;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

	@Override
	public void onSplashStop() {
		Intent intent=new Intent(this,HBApp.class);
		startActivity(intent);
		finish();
	}

	@Override
	public int getBackgroundColor(){
		return Color.WHITE;
	}
}
