/*
 * Builds and posts system notifications from push payload extras. A payload becomes either a
 * normal notification with a big-text or big-picture style, or a carousel of product images that
 * the user pages through with next and previous buttons. createNotification first applies the
 * shared fields (icon, title, text, tap and delete intents, and channel or priority) and then
 * picks the shape from "viz_push_type". Carousel frames are generated once from the "cp" JSON and
 * kept in a static list. On each page turn a frame is re-rendered into a RemoteViews and reposted
 * under a fixed id, which replaces the shown carousel. Every tap, delete and button PendingIntent
 * targets VizIntentService.
 */
package com.evnolia.mobile.Push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evnolia.mobile.ConfigManager;
import com.evnolia.mobile.DeviceUtils;
import com.evnolia.mobile.ImageUtil;
import com.evnolia.mobile.LayoutIds;
import com.evnolia.mobile.Logger;
import com.evnolia.mobile.ViewIds;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationBuilder extends NotificationCompat.Builder {

	 /**
	  * Every carousel post and cancel uses this id, so each page turn replaces the one carousel
	  * notification instead of adding another.
	  */
	 private final int notificationId = 452;
	 /**
	  * The layout is reused across page turns. showCarouselNotification clears it so that a new
	  * push picks the layout matching its frame count.
	  */
	 private RemoteViews carouselView = null;
	 /**
	  * Static, so the frame list outlives builder instances; getCarouselFrames only regenerates it
	  * while it is null.
	  */
	 private static JSONArray carouselFrames = null;
	 private Context context = null;
	 /**
	  * generateCarouselFrameList sets this to the number of images that downloaded, and callers
	  * read it right after to decide whether the carousel is shown.
	  */
	 private int downloadedImageCount = 0;

	 public NotificationBuilder(Context context) {
		super(context);
		this.context = context;
	 }

	/**
	 * The request code is "notificationid" parsed as an int, or 1 when that key is absent or not
	 * numeric. Ids of 10 or more characters are cut to 8, so "1234567890" becomes 12345678, which
	 * fits in an int. The tap and delete intents share that request code but differ in action, so
	 * they stay separate PendingIntents, and FLAG_CANCEL_CURRENT replaces an earlier one with the
	 * same code and action.
	 */
	private PendingIntent getPendingIntent(String intentAction, Bundle extras)
	{
		String notificationIdStr = extras.getString("notificationid");
		int notificationId = 1;
		if(!TextUtils.isEmpty(notificationIdStr)) {
			try {
				if(notificationIdStr.length() >= 10) {
					// long ids are cut to their first 8 digits
					notificationIdStr = notificationIdStr.substring(0, 8);
				}
				notificationId = Integer.parseInt(notificationIdStr);
			}
			catch(NumberFormatException nfe) {
				Logger.error("PushHandler getPendingIntent. NumberFormatException " + nfe.getMessage());
			}
		}
		// This writes into the caller's bundle. The click handlers read "packageName" to fall back
		// to the app's launch intent.
		extras.putString("packageName", context.getPackageName());
	
		PendingIntent pIntent;
		Intent intent = new Intent(this.context, VizIntentService.class);
		// notification tap and delete actions PendingIntent calls 
		// Context.startService(). Hence, use getService api
		intent.setAction(intentAction).putExtras(extras);
		pIntent = PendingIntent.getService(this.context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		return pIntent;
	}
	
	/**
	 * Copies the extras so the shared bundle is left unchanged, and records the frame now on
	 * screen as "currentframe", from which VizIntentService computes the new position. The request
	 * codes are fixed (67 for next, 68 for previous) and used with FLAG_UPDATE_CURRENT. This keeps
	 * one PendingIntent per button whose extras are overwritten on each page turn, so a button
	 * always carries the latest frame.
	 */
	private PendingIntent getCarouselPendingIntent(String intentAction, Bundle extras, int position, int requestCode)
	{
		Bundle updatedExtras = new Bundle(extras);
		updatedExtras.putString("packageName", context.getPackageName());
		updatedExtras.putInt("currentframe", position);
		
		PendingIntent pIntent;
		Intent intent = new Intent(context, VizIntentService.class);
		// notification tap and delete actions PendingIntent calls 
		// Context.startService(). Hence, use getService api
		intent.setAction(intentAction).putExtras(updatedExtras);
		pIntent = PendingIntent.getService(this.context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		return pIntent;
	}
	
	/**
	 * Builds the tap intent for one product slot and carries that product's deeplink; the request
	 * code is the slot number, 1 to 3.
	 */
	private PendingIntent getDeeplinkPendingIntent(String intentAction, Bundle extras, String deeplink, int requestCode)
	{
		Bundle updatedExtras = new Bundle(extras);
		updatedExtras.putString("packageName", context.getPackageName());
		updatedExtras.putString("deeplink", deeplink);
		
		PendingIntent pIntent;
		Intent intent = new Intent(context, VizIntentService.class);
		// notification tap and delete actions PendingIntent calls 
		// Context.startService(). Hence, use getService api
		intent.setAction(intentAction).putExtras(updatedExtras);
		// keep product intents distinct from the notification content intent
		intent.setData(Uri.parse(deeplink));
		// FLAG_UPDATE_CURRENT refreshes the deeplink extra when the same slot later shows another
		// product.
		pIntent = PendingIntent.getService(this.context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		return pIntent;
	}
	
	/**
	 * Turns the parallel "images", "deeplinks" and optional "prices" arrays into a list of frames.
	 * "images" and "deeplinks" must be present, and "deeplinks" must be at least as long as
	 * "images". A product whose image fails to download is dropped from all three arrays together,
	 * which keeps the indexes aligned. One frame is then made per remaining product, holding
	 * numOfFrames consecutive products with wrap-around.
	 */
	private JSONArray generateCarouselFrameList(JSONObject carouselproducts, int numOfFrames) throws Exception {
		
		Logger.info("generateCarouselFrameList");
		
		JSONArray imagesUrl = carouselproducts.optJSONArray("images");
		JSONArray deeplinks = carouselproducts.optJSONArray("deeplinks");
		JSONArray prices = carouselproducts.optJSONArray("prices");
		
		JSONArray carouselFramesList = new JSONArray();
		downloadedImageCount = 0;
		
		JSONArray imageUrlsNew = new JSONArray();
		JSONArray deeplinksNew = new JSONArray();
		JSONArray pricesNew = new JSONArray();
		
		// first download all images and keep only the products whose image loaded

		for(int idx = 0; idx < imagesUrl.length(); ++idx) {
			Bitmap downloadedBmp = ImageUtil.getInstance(context).getImageBitmap(imagesUrl.getString(idx), numOfFrames, context);
			if(downloadedBmp != null) {
				downloadedImageCount++;
				
				imageUrlsNew.put(imagesUrl.getString(idx));
				deeplinksNew.put(deeplinks.getString(idx));
				if(prices != null) {
					pricesNew.put(prices.getString(idx));
				}
			}
		}
		
		// add all frames one by one
		for(int idx = 0; idx < imageUrlsNew.length(); ++idx) {
			JSONArray inserts = new JSONArray();
			for(int slotIdx = 0; slotIdx < numOfFrames; ++slotIdx) {
				JSONObject jsonObject = new JSONObject();
				// With 4 products and 3 slots, frame 0 holds products 0,1,2 and frame 3 holds
				// products 3,0,1.
				int posn = (idx + slotIdx)%imageUrlsNew.length();
				jsonObject.put("img", imageUrlsNew.getString(posn));
				jsonObject.put("dl", deeplinksNew.getString(posn));
				// Without prices, opt yields null, and put with a null value leaves the "price"
				// key out, so bindCarouselFrame hides the price text.
				jsonObject.put("price", pricesNew.opt(posn));
				inserts.put(jsonObject);
			}
			// inserts array has all products - one products per frame
			carouselFramesList.put(inserts);
		}
		return carouselFramesList;
	}

	/**
	 * On Lollipop and later the small icon is a separate resource and the configured icon becomes
	 * a large bitmap. A large icon that fails to decode is simply not set. Older versions use the
	 * configured icon as the small icon.
	 */
	private void setNotificationIcon() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setSmallIcon(ConfigManager.getInstance(context).getNotificationIconSmall());
			int largeIcon = ConfigManager.getInstance(context).getNotificationIcon();
			Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), largeIcon, null);
			if(largeIconBitmap != null) {
				setLargeIcon(largeIconBitmap);
			}
		}
		else {
			setSmallIcon(ConfigManager.getInstance(context).getNotificationIcon());                    
		}
	}
	
	/**
	 * A big picture is used when "imageURL" is present and its image downloads; otherwise the
	 * style is big text of the message. The summary under the picture is the subtext, or the
	 * message when the subtext is empty. The picture also becomes the large icon, and
	 * bigLargeIcon(null) keeps that icon out of the expanded view.
	 */
	private void setNotificationStyle(Context context, Bundle extras) {
		Logger.info("PushHandler.setNotificationStyle");
		if(hasBigPicture(extras)) {
			String summaryString = getSubText(extras);
			if(TextUtils.isEmpty(summaryString)) {
				summaryString = getMessage(extras);
			}
			Bitmap bigPictureBmp = ImageUtil.getInstance(context).getImageBitmap(getImageUrl(extras), 1, context);
			if(bigPictureBmp == null) {
				NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
				bigTextStyle.bigText(getMessage(extras) + " ");
				setStyle(bigTextStyle);
			}
			else {
				bigPictureBmp = ImageUtil.getInstance(context).scaleBitmapToDeviceSpecs(bigPictureBmp, context);
				setLargeIcon(bigPictureBmp);
				NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
				bigPictureStyle.bigPicture(bigPictureBmp).bigLargeIcon((Bitmap) null).setSummaryText(summaryString);
				setStyle(bigPictureStyle);
			}
		}
		else {
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(getMessage(extras) + " ");
			setStyle(bigTextStyle);
		}
	}

	/**
	 * Re-renders the carousel at the requested "position" for a page turn. Frames come from the
	 * static cache or are generated now, and when none are available the carousel notification is
	 * cancelled. The custom view is attached to bigContentView after build(), so the expanded
	 * notification shows the carousel layout. The repost uses lights as its only default.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void showCarouselFrame(Bundle extras) throws Throwable {
				
		JSONArray carouselFramesList = getCarouselFrames(extras);
		int position = extras.getInt("position");

		Logger.info("showCarouselFrame with position " + position);

		if(carouselFramesList == null) {
			Logger.error("carouselFramesList is empty. cancelling the notification");
			NotificationManagerCompat.from(context).cancel(notificationId);
		}
		else {
			// handle negative position values also
			position = (position + carouselFramesList.length())%carouselFramesList.length();

			setupCarouselViews(context, extras, carouselFramesList.getJSONArray(position), position);

			setSound(Uri.parse("android.intent.extra.ringtone.SHOW_SILENT"));
			setDefaults(Notification.DEFAULT_LIGHTS);
			
			Notification notification = build();
			
			notification.bigContentView = carouselView;
			try {
				NotificationManagerCompat.from(context).notify(notificationId, notification);
			} catch (RuntimeException rte) {
				Logger.error("showCarouselFrame RuntimeException " + rte);
			}
		}
	}

 /*=============================================================================================
  *                                   parsing methods
  *=============================================================================================*/

	private boolean hasBigPicture(Bundle extras) {
		// The key's presence alone selects the picture path.
		return extras.containsKey("imageURL");
	}

	private String getImageUrl(Bundle extras) {
		return extras.getString("imageURL");
	}
	
	private String getTitle(Bundle extras) {
		return extras.getString("gcm_title");
	}
	
	private String getSubText(Bundle extras) {
		return extras.getString("gcm_subtext");
	}
	
	private String getMessage(Bundle extras) {
		return extras.getString("message");
	}

	/**
	 * When "cid" is given, the channel is created with the name "cn" and the importance "cimp",
	 * which defaults to high. Without "cid" a fixed default channel id is returned.
	 */
	private String getChannelId(Bundle extras) {
		String channelId = extras.getString("cid");
		if (TextUtils.isEmpty(channelId)) {
			channelId = "viz_channel_id_0";
		}
		else {
			// set channel name
			String channelName = extras.getString("cn");
			int channelImportance = extras.getInt("cimp", NotificationManagerCompat.IMPORTANCE_HIGH);
			DeviceUtils.getInstance(context).createNotificationChannel(channelId, channelName, channelImportance);
		}
		return channelId;
	}

	private int getPriority(Bundle extras) {
		// Bundle.getInt returns 0 for a missing key, so 0 is treated as unset and falls back to
		// high priority.
		int priority = extras.getInt("priority");
		if(priority == 0) {
			priority = NotificationCompat.PRIORITY_HIGH;
		}
		return priority;
	}

 /*=======================================================================================================
  *                                public methods
  *=======================================================================================================*/

	public void showNormalNotification(Bundle extras) {
		int notificationId = 1;		 // notificationId is a unique ID for each notification that you must define
		String notificationIdStr = extras.getString("notificationid");
		
		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		
		// A normal notification dismisses itself on tap and uses sound, vibration and lights.
		setAutoCancel(true);
		setSound(alarmSound);
		setDefaults(Notification.DEFAULT_LIGHTS
				| Notification.DEFAULT_VIBRATE
				| Notification.DEFAULT_SOUND);
		
		setNotificationStyle(context, extras);            
		
		Notification notification = build();
		
		// Uses the same parsing as getPendingIntent. Pushes with different ids stack, while a
		// repeated id replaces the earlier notification.
		if(!TextUtils.isEmpty(notificationIdStr)) {
			try {
				if(notificationIdStr.length() >= 10) {
					// long ids are cut to their first 8 digits
					notificationIdStr = notificationIdStr.substring(0, 8);
				}
				notificationId = Integer.parseInt(notificationIdStr);
			}
			catch(NumberFormatException nfe) {
				Logger.error("PushHandler getPendingIntent. NumberFormatException " + nfe.getMessage());
			}
		}
		
		
		NotificationManagerCompat.from(context).notify(notificationId, notification);
	}

	/**
	 * Handles one push end to end. It reloads configuration first and stops when notifications are
	 * disabled. The shared fields are set before the type branch because every shape is built from
	 * this builder. It returns true only when a normal notification or a new carousel was posted.
	 * Page turns ("df") return false, so PushHandler sends no receipt for them.
	 */
	public boolean createNotification(Bundle extras) throws Throwable {

		Logger.info("NotificationBuilder.createNotification.");
		
		ConfigManager.getInstance(context).init(false);
		if(!ConfigManager.getInstance(context).isNotificationServiceEnabled()) {
			Logger.error("Notification service disabled. Will not show notification");
			return false;
		}

		setSubText(getSubText(extras));
		setNotificationIcon();
		setContentTitle(getTitle(extras));
		setContentText(getMessage(extras));
		setContentIntent(getPendingIntent("notification_clicked", extras));
		setDeleteIntent(getPendingIntent("notification_deleted", extras));

		// Channels exist from Android O onward; older versions use a priority instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			setChannelId(getChannelId(extras));
		} else {
			setPriority(getPriority(extras));
		}

		// Both carousel types need Jelly Bean; on older versions they fall through to a normal
		// notification.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN 
				&& extras.containsKey("viz_push_type") && extras.getString("viz_push_type").compareToIgnoreCase("df") == 0) {

			Logger.info("createNotification. Display carousel frame");

			showCarouselFrame(extras);
			return false;
		}
		else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN 
				&& extras.containsKey("viz_push_type") && extras.getString("viz_push_type").compareToIgnoreCase("carousel") == 0) {

			Logger.info("createNotification. show carousel push");
			return showCarouselNotification(extras);
		}

		Logger.info("createNotification. show normal push");
		showNormalNotification(extras);
		return true;
	}
	
    /**
     * Returns the cached frames and generates them only when the static list is null. Generation
     * needs strictly more downloaded images than frames. With 3 frames and 3 images it returns
     * null and caches nothing, so the next call downloads again.
     */
    public JSONArray getCarouselFrames(Bundle extras) throws Exception {
        if(carouselFrames == null) {
			int numOfFrames = Integer.parseInt(extras.getString("frames"));
        	
        	JSONArray carouselFramesList = generateCarouselFrameList(new JSONObject(extras.getString("cp")), numOfFrames);
        	
        	if(downloadedImageCount <= numOfFrames ) {
        		Logger.info("number of downloaded images is less than number of frames. Will not show push notification");
        		return null;
        	}
			setCarouselFrames(carouselFramesList);
        }
        return carouselFrames;
	}

	/**
	 * The layout is chosen by frame count, 2 or 3, only when carouselView is null. Slots 1 and 2
	 * are always bound and slot 3 only for 3 frames. The title, message, app icon and both buttons
	 * are refreshed on every call.
	 */
	public void setupCarouselViews(Context context, Bundle extras, JSONArray frame, int currentFrame) throws Throwable {

    	int numOfFrames = Integer.parseInt(extras.getString("frames"));

    	if(carouselView == null) {
    		if (numOfFrames == 2) {
    			carouselView = new RemoteViews(context.getPackageName(), LayoutIds.carousel2products);
    		} else if (numOfFrames == 3) {
    			carouselView = new RemoteViews(context.getPackageName(), LayoutIds.carousel3products);
    		}
    	}
    	carouselView.setTextViewText(ViewIds.notification_title, getTitle(extras));
		carouselView.setTextViewText(ViewIds.notification_message, getMessage(extras));
		carouselView.setImageViewResource(ViewIds.app_icon_image, ConfigManager.getInstance(context).getNotificationIcon());

		bindCarouselFrame(frame.getJSONObject(0), ViewIds.imageView1, ViewIds.textView1, ViewIds.relativelayout1, extras, numOfFrames, 1);
		bindCarouselFrame(frame.getJSONObject(1), ViewIds.imageView2, ViewIds.textView2, ViewIds.relativelayout2, extras, numOfFrames, 2);

		if(numOfFrames == 3) {
			bindCarouselFrame(frame.getJSONObject(2), ViewIds.imageView3, ViewIds.textView3, ViewIds.relativelayout3, extras, numOfFrames, 3);
		}

		carouselView.setOnClickPendingIntent(ViewIds.next_button, getCarouselPendingIntent("nextFrame", extras, currentFrame, 67));
		carouselView.setOnClickPendingIntent(ViewIds.prev_button, getCarouselPendingIntent("prevFrame", extras, currentFrame, 68));
	}

	/**
	 * Binds one product slot: its image if it downloads, a tap intent carrying its deeplink, and
	 * its price. When there is no price, the text view is hidden and keeps its space. requestCode
	 * is the slot number, which keeps the slot intents apart.
	 */
	public void bindCarouselFrame(JSONObject frame, int imageViewId, int textViewId, int relativeLayoutId, Bundle extras, int numOfFrames, int requestCode) throws Throwable {
		Bitmap downloadedBmp = ImageUtil.getInstance(context).getImageBitmap(frame.getString("img"), numOfFrames, context);
		if (downloadedBmp != null) {
			carouselView.setImageViewBitmap(imageViewId, downloadedBmp);
		}
		carouselView.setOnClickPendingIntent(relativeLayoutId, getDeeplinkPendingIntent("notification_clicked", extras, frame.getString("dl"), requestCode));
		
		if(frame.has("price") && !frame.getString("price").isEmpty()) {
			carouselView.setTextViewText(textViewId, frame.getString("price"));
		}
		else {
			carouselView.setViewVisibility(textViewId, View.INVISIBLE);
		}
	}

	/**
	 * Writes the static cache that all builders share.
	 */
	public void setCarouselFrames(JSONArray carouselFrames) {
		this.carouselFrames = carouselFrames;
	}

	/**
	 * Starts a new carousel. It cancels any shown carousel and clears the cached frames and layout
	 * so that this payload's products are used, then generates frames and posts frame 0 with
	 * sound, vibration and lights, alerting only once. It returns false when too few images
	 * downloaded or when posting throws.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public boolean showCarouselNotification(Bundle extras) throws Throwable {

		Logger.info("showCarouselNotification. called");
		NotificationManagerCompat.from(context).cancel(notificationId);

		carouselFrames = null;
		carouselView = null;

		int numOfFrames = Integer.parseInt(extras.getString("frames"));

		JSONArray carouselFramesList = generateCarouselFrameList(new JSONObject(extras.getString("cp")), numOfFrames);

		if(downloadedImageCount <= numOfFrames ) {
			Logger.info("number of downloaded images is less than number of frames. Will not show push notification");
			return false;
		}
		setCarouselFrames(carouselFramesList);

		setupCarouselViews(context, extras, carouselFramesList.getJSONArray(0), 0);

		
		setDefaults(Notification.DEFAULT_LIGHTS
				| Notification.DEFAULT_VIBRATE
				| Notification.DEFAULT_SOUND);
		
		setOnlyAlertOnce(true);

		Notification notification = build();

		notification.bigContentView = carouselView;
		try {
			NotificationManagerCompat.from(context).notify(notificationId, notification);
		} catch (RuntimeException rte) {
			Logger.error("showCarouselNotification RuntimeException " + rte);
			return false;
		}
		Logger.info("showCarouselNotification. finished showing  notification with frames " + numOfFrames);
		return true;
	}
}
