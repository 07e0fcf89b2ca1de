/*
 * Hosts the Cocos2d-x GL view and connects native game code to Android services. onCreate shows a
 * full-screen splash image, then posts message 20000, which MessageHandler reposts every second as
 * a tick counter. On that timer, tick 3 runs Cocos2dxHelper.init, ticks 4 and 5 hide the splash,
 * tick 5 loads ads, and every third tick from 5 reports video and offerwall availability back
 * through the native methods. Native requests arrive as integer ids through cppMsgSendToJava and
 * run on the same handler, so count, lastShowAd and showVideo are only read and written on that
 * handler's thread.
 */
package org.cocos2dx.cpp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.statsig.androidsdk.Statsig;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

import p.pyramid.klondike.games.tripeaks.solitaire.R;

public class Game extends BillingActivity {

	private ImageView splashView = null;
	/**
	 * Number of one-second ticks handled so far; it drives the startup steps and the ad throttle.
	 */
	int count = 0;
	/**
	 * Tick count when case 3 or 9 last showed an ad; 0 means none has been shown yet.
	 */
	int lastShowAd = 0;
	/**
	 * Set by message 8 and consumed on the next tick, which plays the video at that point.
	 */
	boolean showVideo = false;
	// JNI函数:通知c++广告视频是否可播放(videoable=1有视频可播放 0=无)
	public static native void sendVideoStatus(int videoable);
	// JNI函数:通知c++用户完整看完视频
	public static native void sendVideoWatched(String adUnit);
	// JNI函数:通知c++offerwall是否可用(offerwallable=1有offerwall可播放 0=无)
	public static native void sendOfferwallStatus(int offerwallable);
	// JNI函数:通知c++获得转换为游戏币的积分数量(coins=获得的游戏币)
	public static native void notifyOfferwallCoinsGot(int coins);
	// JNI函数:通知c++物品购买成功(itemID=物品id)
	public static native void notifyItemBought(int itemID);

	/**
	 * Forwards the coin amount through the same native callback the offerwall uses, so native code
	 * handles both sources alike.
	 */
	public static void notifyPresentDialogueCoins(int coins) {
		Log.e("fff", "#####notifyPresentDialogueCoins = " + coins);
		notifyOfferwallCoinsGot(coins);
	}
	
	public static void SomeoneBuyItem(int itemId){
		Log.e("fff", "#####SomeoneBuyItem = " + itemId);
		notifyItemBought(itemId);
	}

	/**
	 * Only logs the id; nothing is sent anywhere.
	 */
	public static void sendStatistics(String userId) {		
		Log.e("fff", "sendStatistics" + userId);
	}

	// JNI函数:获取c++当前关卡
	public static native int getLevel();

	public static native void notifyShowOurBigAd(int id);
	
	/**
	 * Registers a notification channel whose id, name and description all use the app_name string;
	 * below API 26 it does nothing.
	 */
	private void createNotificationChannel() {
		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = getString(R.string.app_name);
			String description = getString(R.string.app_name);
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel channel = new NotificationChannel(
					getString(R.string.app_name), name, importance);
			channel.setDescription(description);
			// Register the channel with the system; you can't change the
			// importance
			// or other notification behaviors after this
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window flags are set before super.onCreate so the activity starts full screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// On API 28 and up the attributes are read, set to draw into the short-edge display
		// cutouts and written back; the change only takes effect through setAttributes.
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}

		// 隐藏系统UI
		View decorView = getWindow().getDecorView();
		int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
		decorView.setSystemUiVisibility(uiOptions);

		// The splash view is added first so it covers the screen until tick 4 hides it.
		showSplash();
		super.onCreate(savedInstanceState);
		// The handler is created on the UI thread, so it runs its messages there; the first tick
		// fires one second later.
		handler = new MessageHandler();
		Message msg = new Message();
		msg.what = 20000;
		handler.sendMessageDelayed(msg, 1000);

		// Stored statically because tick 3 passes it to Cocos2dxHelper.init.
		CJni.ha_Travel = this;
		init();
		
		// Create the notification channel.
		createNotificationChannel();

		Calendar calendar = Calendar.getInstance();
		long nowTime = calendar.getTimeInMillis();

		SharedPreferences sharedPref = getSharedPreferences("config",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		// Launch time in epoch milliseconds; commit writes it synchronously before onCreate
		// continues.
		editor.putLong("start_time", nowTime);
		editor.commit();

		// Picks 10:00:00 today if the time is before 08:00, else 20:00:00 today. At 07:30 the
		// result is 10:00, while at 23:00 it is 20:00 earlier that same day. Milliseconds keep
		// their current value.
		int nowH = calendar.get(Calendar.HOUR_OF_DAY);
		if (nowH < 8) {
			calendar.set(Calendar.HOUR_OF_DAY, 10);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);

		} else  {
			calendar.set(Calendar.HOUR_OF_DAY, 20);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);

		} 
		Intent intent = new Intent(getApplicationContext(),
				NotificationReceiver.class);
		intent.setAction(AppConfig.ha_Mix + "_NOTIFICATION_MESSAGE");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The tick reposts itself, so it is removed here or it would run on after the activity.
		handler.removeMessages(20000);
		
		// Stops the Statsig client that MyApplication started, once the activity is destroyed.
		Statsig.shutdown();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		return glSurfaceView;
	}

	/**
	 * The null check covers calls made before showSplash has created the view.
	 */
	public void hideSplash() {
		if (splashView != null) {
			splashView.setVisibility(View.GONE);
		}
	}

	private void showSplash() {
		splashView = new ImageView(this);
		splashView.setImageResource(R.drawable.bg);
		// FIT_XY stretches the drawable over the whole window without keeping its aspect ratio.
		splashView.setScaleType(ImageView.ScaleType.FIT_XY);
		addContentView(splashView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT));
	}


	/**
	 * Runs on tick 5 and again whenever message 201 arrives, so these loaders can be called more
	 * than once.
	 */
	public void loadTTAds() {
		
		Log.e("fff", "#############################loadEach#######################");

		loadTTFullScreenVideoAd();
		loadTTRewardVideoAd();
		loadTTExpressAd();
	}

	public void winLevel(int level){
		
	}


	/**
	 * Converts pixels to density-independent units by dividing by density, adding 0.5 and
	 * truncating. For example, 301 px at density 2.0 gives 150.5 + 0.5 = 151. Negative results
	 * truncate toward zero, so the rounding is half-up only for non-negative values.
	 */
	public static int Bell(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * Handles both the self-reposting tick (20000) and the ids posted by cppMsgSendToJava.
	 */
	class MessageHandler extends Handler {
		public MessageHandler() {

		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Exceptions from any case are caught and dropped here, so they never reach the
			// looper.
			try {
				switch (msg.what) {
				case 2: {
					finish();
				}
					break;
				case 1: {
					// Builds a plain-text share holding a subject, the content string, the app
					// name and a Play Store link for this package, and shows it through a chooser.
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent
							.putExtra(
									Intent.EXTRA_SUBJECT,
									getResources()
											.getString(
													R.string.subject));
					shareIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									getResources()
											.getString(
													R.string.content)
											+ " "
											+ getResources().getString(
													R.string.app_name)
											+ " \n https://play.google.com/store/apps/details?id="
											+ Game.this.getPackageName());
					startActivity(Intent.createChooser(
							shareIntent,
							getResources()
									.getString(
											R.string.title)));
				}
					break;
				case 7: {
					Log.e("fff", "##### show more");
					showMoreGames();
				}
					break;
				case 6: {
					Log.e("fff", "##### show rate");
				}
					break;
				case 35: {
					Log.e("fff", "##### ANDROID_MSG_SHOW_START_AD");
					// Called only when the static placement has been set.
					if (CJni.ha_DemarshalPlacement != null)
						CJni.ha_DemarshalPlacement
								.showAdIfAvailable();
				}
					break;
				case 3: {
					Log.e("fff", "##### show ad");
					// Throttles these ads to one per more than 20 ticks, about 20 seconds. With
					// lastShowAd at 10, count 30 is skipped and count 31 shows an ad. Case 9
					// shares lastShowAd, so either case blocks the other.
					if (count-lastShowAd > 20 || lastShowAd == 0) {
						showInterstitialAd();
						lastShowAd = count;
					}
				}
					break;
				case 201: {
					loadTTAds();
					Log.e("fff", "#####  ANDROID_MSG_LOAD_ADS?????????????");
					loadAdmobAds();
				}
					break;
				case 8: {
					Log.e("fff", "##### show video ad");
					// Only sets the flag; the video plays on the next tick, up to one second
					// later.
					showVideo = true;
				}
					break;
				case 10: {
					Log.e("fff", "#####  ANDROID_MSG_SHOW_OFFWALL");
				}
					break;
				case 9: {
					if (count - lastShowAd > 20 || lastShowAd == 0) {
						showFullScreenVideoAd();
						lastShowAd = count;
					}
				}
					break;
				case 30:{
					String packageName = Game.this.getPackageName();
					// Opens the store listing through a market URI. If no app handles it,
					// startActivity throws and the outer catch drops the exception.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + packageName));
					startActivity(intent);
				}
					  break;
				case 0:
					Log.e("fff", "##### show good");
					String packageName = Game.this.getPackageName();
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + packageName));
					startActivity(intent);
					
					break;
				case 51:
					// Ids 51 to 109 all buy item id minus 50, so 51 buys item 1 and 109 buys item
					// 59.
					buyItem(1);
					break;
				case 52:
					buyItem(2);
					break;
				case 53:
					buyItem(3);
					break;
				case 54:
					buyItem(4);
					break;
				case 55:
					buyItem(5);
					break;
				case 56:
					buyItem(6);
					break;
				case 57:
					buyItem(7);
					break;
				case 58:
					buyItem(8);
					break;
				case 59:
					buyItem(9);
					break;
				case 60:
					buyItem(10);
					break;
				case 61:
					buyItem(11);
					break;
				case 62:
					buyItem(12);
					break;
				case 63:
					buyItem(13);
					break;
				case 64:
					buyItem(14);
					break;
				case 65:
					buyItem(15);
					break;
				case 66:
					buyItem(16);
					break;
				case 67:
					buyItem(17);
					break;
				case 68:
					buyItem(18);
					break;
				case 69:
					buyItem(19);
					break;
				case 70:
					buyItem(20);
					break;
				case 71:
					buyItem(21);
					break;
				case 72:
					buyItem(22);
					break;
				case 73:
					buyItem(23);
					break;
				case 74:
					buyItem(24);
					break;
				case 75:
					buyItem(25);
					break;
				case 76:
					buyItem(26);
					break;
				case 77:
					buyItem(27);
					break;
				case 78:
					buyItem(28);
					break;
				case 79:
					buyItem(29);
					break;
				case 80:
					buyItem(30);
					break;
				case 81:
					buyItem(31);
					break;
				case 82:
					buyItem(32);
					break;
				case 83:
					buyItem(33);
					break;
				case 84:
					buyItem(34);
					break;
				case 85:
					buyItem(35);
					break;
				case 86:
					buyItem(36);
					break;
				case 87:
					buyItem(37);
					break;
				case 88:
					buyItem(38);
					break;
				case 89:
					buyItem(39);
					break;
				case 90:
				case 91:
				case 92:
				case 93:
				case 94:
				case 95:
				case 96:
				case 97:
				case 98:
				case 99:
				case 100:
				case 101:
				case 102:
				case 103:
				case 104:
				case 105:
				case 106:
				case 107:
				case 108:
				case 109:
					// For example, message 95 buys item 45.
					buyItem(msg.what-50);
					break;
				case 20000: {
					// Reposted first, so an exception in the steps below does not stop the timer;
					// a new Message is built because the delivered one belongs to the looper after
					// dispatch.
					Message nMsg = new Message();
					nMsg.what = 20000;
					handler.sendMessageDelayed(nMsg, 1000);
					count++;
					// True on ticks 4 and 5; the second call repeats a state that is already GONE.
					if (count > 3 && count <= 5) {
						hideSplash();
					}
					if (count == 3) {
						try {
							// Failures are ignored and never retried, because count never equals 3
							// again.
							Cocos2dxHelper.init(CJni.ha_Travel);
						} catch (Exception e) {
						}
					}
					if (count == 5) {
						loadTTAds();
					}
					// Fires on ticks 5, 8, 11 and every third tick after, reporting 1 or 0 for
					// each kind of ad.
					if ((count % 3 == 2) && count >= 5) {
						if (isVideoAdAvailable()) {
							sendVideoStatus(1);
						} else {
							sendVideoStatus(0);
						}
						if (isOfferwallAvailable()) {
							sendOfferwallStatus(1);
						} else {
							sendOfferwallStatus(0);
						}
					}
					if (showVideo) {
						showVideo = false;
						showRewardedVideoAd();
					}
					break;
				}
				}
			} catch (Exception e) {
			}
		}
	}

	MessageHandler handler;

	/**
	 * Posts the id to the handler so the matching case runs on the UI thread, whatever thread
	 * calls this. The handler must already exist, which happens in onCreate.
	 */
	public void cppMsgSendToJava(int id) {
		Message msg = new Message();
		msg.what = id;
		handler.sendMessage(msg);
	}

	/**
	 * The argument is used as a package id inside a market URI, not as a full URL.
	 */
	public void openPlayAway(String Url) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + Url));
		startActivity(intent);
	}

	/**
	 * After the superclass handling, tells native code the video was watched, passing no ad unit
	 * name.
	 */
	@Override
	public void onVideoAdComplete() {
		super.onVideoAdComplete();

		Log.e("GardenAdComplete", "GardenAdComplete");
		
		sendVideoWatched("");
		
	}

}
