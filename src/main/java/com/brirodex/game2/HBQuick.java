/*
 * Bridges JavaScript calls from a webview to QuickSDK. Each sdk* method reads a callback ID from
 * index 0 of its argument array; role and pay calls also read a JSON-array string from index 1.
 * The methods that register notifiers store the callback ID and the webview in fields, then
 * install a QuickSDK notifier whose handlers later answer JavaScript through JSUtil.execCallback.
 * sdkLogin and sdkPay register their notifier before they start the SDK action, so the result has
 * a listener. Because thepWebview is a single shared field, whichever registering method ran last
 * decides which webview every handler answers.
 */
package com.brirodex.game2;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;
import io.dcloud.common.util.JSUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HBQuick extends StandardFeature {		
	/**
	 * Every method that registers a notifier overwrites this field, so all pending handlers reply
	 * to the most recently passed webview.
	 */
	IWebview thepWebview;
	
	/**
	 * One callback ID per JS entry point, each taken from index 0 of that call's arguments;
	 * calling a method again replaces its ID.
	 */
	String backLogin,backPay,backExitBox,backExitNotifier,backLogoutNotifier,backSwitchAccountNotifier;

	/**
	 * Reports role data to the SDK; index 1 holds a JSON-array string of 16 fields, and index 0 is
	 * not read here.
	 */
	public void sdkRoleInfo(IWebview pWebview, JSONArray array) {  //角色数据接口
		GameRoleInfo roleInfo = new GameRoleInfo();
		Boolean addRole = false;
		try {
			// If index 1 is missing or is not a JSON array, the constructor throws JSONException
			// and the catch skips the report.
			JSONArray newArray = new JSONArray(array.optString(1));
			// Only the exact lowercase "add" marks the report as an add, e.g. ["update","1",...]
			// leaves addRole false; a missing field 0 throws instead.
			if (newArray.getString(0).equals("add"))
			{
				addRole = true;
			}
			// Fields 1 to 15 must all be present; a missing index throws, and the catch then skips
			// setGameRoleInfo even though earlier setters already ran.
			roleInfo.setServerID(newArray.getString(1));
			roleInfo.setServerName(newArray.getString(2));
			roleInfo.setGameRoleName(newArray.getString(3));
			roleInfo.setGameRoleID(newArray.getString(4));
			roleInfo.setGameBalance(newArray.getString(5));
			roleInfo.setVipLevel(newArray.getString(6));
			roleInfo.setGameUserLevel(newArray.getString(7));
			roleInfo.setPartyName(newArray.getString(8));
			roleInfo.setRoleCreateTime(newArray.getString(9));
			roleInfo.setPartyId(newArray.getString(10));
			roleInfo.setGameRoleGender(newArray.getString(11));
			roleInfo.setGameRolePower(newArray.getString(12));
			roleInfo.setPartyRoleId(newArray.getString(4));//目前与GameRoleID相同
			roleInfo.setPartyRoleName(newArray.getString(3));//目前与GameRoleName相同
			roleInfo.setProfessionId(newArray.getString(13));
			roleInfo.setProfession(newArray.getString(14));
			roleInfo.setFriendlist(newArray.getString(15));
			// Passes the add flag derived from field 0 along with the filled role.
			User.getInstance().setGameRoleInfo(pWebview.getActivity(), roleInfo, addRole);
		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Starts a payment; JS receives the SDK order ID on success, or the string "failed" or
	 * "cancel".
	 */
	public void sdkPay(IWebview pWebview, JSONArray array) {  //支付接口	
		thepWebview = pWebview;
		backPay = array.optString(0);	
		 // The notifier is installed before pay() so the result has a receiver; it replaces any
		 // earlier pay notifier.
		 QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
	            @Override
	            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
	            	JSUtil.execCallback(thepWebview, backPay, sdkOrderID, JSUtil.OK, false);
	            }
	            @Override
	            public void onFailed(String cpOrderID, String message, String trace) {
	                JSUtil.execCallback(thepWebview, backPay, "failed", JSUtil.OK, false);
	            }
	            @Override
	            public void onCancel(String cpOrderID) {
	                JSUtil.execCallback(thepWebview, backPay, "cancel", JSUtil.OK, false);
	            }
	        });
	        GameRoleInfo roleInfo = new GameRoleInfo();
			OrderInfo orderInfo = new OrderInfo();
			try {
				// The layout differs from sdkRoleInfo: indices 0 to 7 are role fields (level
				// before VIP) and indices 8 to 13 describe the order.
				JSONArray newArray = new JSONArray(array.optString(1));
				roleInfo.setServerID(newArray.getString(0));
				roleInfo.setServerName(newArray.getString(1));
				roleInfo.setGameRoleName(newArray.getString(2));
				roleInfo.setGameRoleID(newArray.getString(3));
				roleInfo.setGameUserLevel(newArray.getString(4));
				roleInfo.setVipLevel(newArray.getString(5));
				roleInfo.setGameBalance(newArray.getString(6));
				roleInfo.setPartyName(newArray.getString(7));
				orderInfo.setCpOrderID(newArray.getString(8));
				orderInfo.setGoodsName(newArray.getString(9));
				// Count and amount go through getInt, so non-numeric values throw and pay() is
				// never reached; in that case the JS pay callback does not run.
				orderInfo.setCount(newArray.getInt(10));
				orderInfo.setAmount(newArray.getInt(11));
				orderInfo.setGoodsID(newArray.getString(12));
				orderInfo.setExtrasParams(newArray.getString(13));
				Payment.getInstance().pay(pWebview.getActivity(), orderInfo, roleInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}			
	}
	
	/**
	 * When the channel draws its own exit dialog, the SDK exit starts at once; otherwise JS
	 * receives "showexit" so it can show its own confirmation.
	 */
	public void sdkExitBox(IWebview pWebview, JSONArray array) {  //退出确认框接口	
		backExitBox = array.optString(0);	
		if(QuickSDK.getInstance().isShowExitDialog()){
			Sdk.getInstance().exit(pWebview.getActivity());
		}else{
			JSUtil.execCallback(pWebview, backExitBox, "showexit", JSUtil.OK, false, true);
		}
	}
	
	/**
	 * With the Downjoy adapter, a confirmed exit calls the ExitNotifier installed by
	 * sdkExitNotifier.
	 */
	public void sdkExit(IWebview pWebview, JSONArray array) {  //退出游戏接口	
		Sdk.getInstance().exit(pWebview.getActivity());
	}
	public void sdkExitNotifier(IWebview pWebview, JSONArray array) {  //退出回调接口	
		thepWebview = pWebview;
		backExitNotifier = array.optString(0);
		// Only a successful exit answers JS with "ok"; onFailed sends nothing.
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier(){

	            @Override
	            public void onSuccess() {
	            	JSUtil.execCallback(thepWebview, backExitNotifier, "ok", JSUtil.OK, false);
	            }
	            @Override
	            public void onFailed(String message, String trace) {
	            }
	        });
	}
	
	public void sdkSwitchAccountNotifier(IWebview pWebview, JSONArray array) {  //切换账号接口	
		thepWebview = pWebview;
		backSwitchAccountNotifier = array.optString(0);
		 // Replies {ok:200, channeltype, uid, username, token} on success and {ok:1} on failure,
		 // with no msg field unlike sdkLogin; cancel sends nothing.
		 QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
	            @Override
	            public void onSuccess(UserInfo userinfo) {
	            	JSONObject retJSONObj = null;		
				try {			
					retJSONObj = new JSONObject();
					retJSONObj.putOpt("ok", 200);
					retJSONObj.putOpt("channeltype", Extend.getInstance().getChannelType());
					retJSONObj.putOpt("uid", userinfo.getUID());
					retJSONObj.putOpt("username", userinfo.getUserName());
					retJSONObj.putOpt("token", userinfo.getToken());			
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// If a putOpt throws, the partly filled object is still sent.
				JSUtil.execCallback(thepWebview, backSwitchAccountNotifier, retJSONObj, JSUtil.OK, true);
	            
	            }
	            @Override
	            public void onFailed(String message, String trace) {
	            	JSONObject retJSONObj = null;
				try {			
					retJSONObj = new JSONObject();
					retJSONObj.putOpt("ok", 1);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				JSUtil.execCallback(thepWebview, backSwitchAccountNotifier, retJSONObj, JSUtil.OK, true);
	            }
	              @Override
	            public void onCancel() {
	            }
	        });
	}
	
	/**
	 * Only starts logout and returns nothing here; any reply to JS comes from the notifier set by
	 * sdkLogoutNotifier.
	 */
	public void sdkLogout(IWebview pWebview, JSONArray array) {  //注销接口	
		User.getInstance().logout(pWebview.getActivity()); //注销接口
	}
	
	public void sdkLogoutNotifier(IWebview pWebview, JSONArray array) {  //注销回调接口	
		thepWebview = pWebview;
		backLogoutNotifier = array.optString(0);
		 // A successful logout sends "ok"; a failure sends nothing.
		 QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
	            @Override
	            public void onSuccess() {
	            	JSUtil.execCallback(thepWebview, backLogoutNotifier, "ok", JSUtil.OK, false, true);
	            }
	            @Override
	            public void onFailed(String message, String trace) {
	            }
	        });	    
	}
	
	/**
	 * Registers the login notifier first, then opens the SDK login.
	 */
	public void sdkLogin(IWebview pWebview, JSONArray array) {  //登录接口	
		thepWebview = pWebview;
		backLogin = array.optString(0);
		 QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
	            @Override

	            public void onSuccess(UserInfo userInfo) {  
	            	// The three handlers share these status codes: 200 for success, 1 for failure,
	            	// 0 for cancel.
	            	JSONObject retJSONObj = null;		
					try {			
						retJSONObj = new JSONObject();
						retJSONObj.putOpt("ok", 200);
						retJSONObj.putOpt("channeltype", Extend.getInstance().getChannelType());
						retJSONObj.putOpt("uid", userInfo.getUID());
						retJSONObj.putOpt("username", userInfo.getUserName());
						retJSONObj.putOpt("token", userInfo.getToken());			
					} catch (JSONException e) {
						e.printStackTrace();
					}
					JSUtil.execCallback(thepWebview, backLogin, retJSONObj, JSUtil.OK, false);
	            	
	            }
	            @Override
	            public void onFailed(String message, String trace) {
	            	JSONObject retJSONObj = null;
					try {			
						retJSONObj = new JSONObject();
						retJSONObj.putOpt("ok", 1);
						// Joins message and trace with a colon, e.g. message "net error" and trace
						// "T" give "net error:T".
						retJSONObj.putOpt("msg", message+":"+trace);		
					} catch (JSONException e) {
						e.printStackTrace();
					}
					JSUtil.execCallback(thepWebview, backLogin, retJSONObj, JSUtil.OK, false);
	                
	            }
	            @Override
	            public void onCancel() {
	            	JSONObject retJSONObj = null;
					try {			
						retJSONObj = new JSONObject();
						retJSONObj.putOpt("ok", 0);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					JSUtil.execCallback(thepWebview, backLogin, retJSONObj, JSUtil.OK, false);
	 
	            }
	        });
		 // Called last so the notifier above already receives the result; thepWebview equals
		 // pWebview here because it was just set.
		 User.getInstance().login(thepWebview.getActivity());
	}
}
