/*
 * Main activity: on each creation it first lets the parent entry activity set up, then starts
 * QuickSDK with this game's product code and key, passing itself as the activity.
 */
package com.brirodex.game2;

import android.os.Bundle;

import com.quicksdk.Sdk;

import io.dcloud.PandoraEntry;

/**
 * The game's main screen: the DCloud runtime's entry, and where QuickSDK starts.
 */
public class HBApp extends PandoraEntry {
	// QuickSDK 后台为本游戏分配的产品参数
	static final String PRODUCT_CODE = "YOUR_PRODUCT_CODE";
	static final String PRODUCT_KEY = "YOUR_PRODUCT_KEY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sdk.getInstance().init(this, PRODUCT_CODE, PRODUCT_KEY); //初始化 QuickSDK 及渠道
	}
}
