/*
 * Lets the user switch notification types on and off, keeping a REST notification service and
 * Mobile Cloud Engagement user attributes in step with the switches of a child settings fragment.
 * On setup it loads the server's notification types and sets each switch from them. A user flip of
 * a type switch posts a set or delete request, and once that succeeds the switches are reloaded
 * from the server. Each switch's Boolean tag decides whether its next change event is a user
 * action: a true tag makes the handler skip that event once and reset the tag to false. The
 * single-notification switch is handled on its own path: it writes a Yes/No user attribute through
 * the MCE SDK, keeps the stored preference and isBlastNotificationEnabled in step, and asks for
 * confirmation before switching off.
 */
package com.quavavel.mobile.liquidationchannel.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ibm.mce.sdk.api.MceSdk;
import com.ibm.mce.sdk.api.OperationCallback;
import com.ibm.mce.sdk.api.OperationResult;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.AttributesOperation;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ManageNotificationBasicFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ManageNotificationFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.NotificationStatusModel;
import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI;
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager;
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences;
import com.quarinix.mobile.ecommercereferenceapp.view.PopupDialog;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.api.NotificationAPI;
import com.quavavel.mobile.liquidationchannel.common.BaseActivity;
import com.quavavel.mobile.liquidationchannel.common.BaseFragment;
import com.quavavel.mobile.liquidationchannel.common.CommonCallback;
import com.quavavel.mobile.liquidationchannel.model.request.SetNotificationStatusRequestModel;
import com.quavavel.mobile.liquidationchannel.model.response.NotificationTypeModel;
import com.quavavel.mobile.liquidationchannel.model.response.StatusSuccessResponseModel;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipRelativeLayout;
import com.quavavel.mobile.liquidationchannel.supertooltips.ToolTipView;
import com.quavavel.mobile.liquidationchannel.util.LocalStorage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the child fragment's listener so each switch change reaches one of the handlers
 * below, and the tooltip click listener so that clicking the pinned tooltip clears it.
 */
public class ManageNotificationPageFragment extends BaseFragment implements ManageNotificationFragmentListener, ToolTipView.OnToolTipViewClickedListener {

	/**
	 * Child fragment holding the switches and tooltip icons. It is found in initializeUI, and
	 * bindEvents, the handlers and the server callbacks all rely on it being set.
	 */
	private ManageNotificationBasicFragment manageNotificationBasicFragment;
	/**
	 * Layout in which bindTooltipView shows its tooltips, anchored to the tapped view.
	 */
	private ToolTipRelativeLayout mToolTipFrameLayout;
	/**
	 * Set only when the parent fragment is a CustomAccountFragment; bindEvents calls its
	 * bindTooltipView for the four info icons.
	 */
	private CustomAccountFragment parentFragment;

	/**
	 * Retrofit service for loading, setting and deleting notification statuses; created in
	 * initializeUI before the first load uses it.
	 */
	private NotificationAPI notificationAPI;
	/**
	 * The tooltip this fragment currently shows, or null. bindTooltipView shows or removes it, and
	 * any touch in the activity removes it.
	 */
	private ToolTipView pinToolTip;

	/**
	 * Starts true. Updated when the user turns single notifications on or confirms turning
	 * them off, and reverted when the attribute update fails.
	 */
	private boolean isBlastNotificationEnabled = true;

	@Override
	protected int getLayout() {
		return R.layout.fragment_manage_notification_page;
	}

	@Override
	protected boolean isShowBackButton() {
		return true;
	}

	@Override
	protected boolean isShowCartButton() {
		return true;
	}

	@Override
	protected boolean isShowSearchButton() {
		return false;
	}

	@Override
	protected void initializeUI(View parentView) {

		// Casts only when the parent is a CustomAccountFragment, leaving parentFragment null
		// otherwise.
		if (getParentFragment() instanceof CustomAccountFragment) {
			parentFragment = (CustomAccountFragment) getParentFragment();
		}

		// Must come before requestNotificationType below, which uses this service at once.
		notificationAPI = RESTClientAPI.getHTTPSClient().create(NotificationAPI.class);

		mToolTipFrameLayout = (ToolTipRelativeLayout) parentView.findViewById(R.id.tooltip_manage_notification);

		// Passes false so that enabled switches get a true tag, and the change from setting them
		// on at load is not sent back as a user request.
		requestNotificationType(false);

		// Looks up and configures the child only while the field is still null.
		if (manageNotificationBasicFragment == null) {
			manageNotificationBasicFragment = (ManageNotificationBasicFragment)
					getChildFragmentManager().findFragmentById(R.id.fast_buy_settings_page_fragment);
			manageNotificationBasicFragment.setManageNotificationFragmentListener(this);
			manageNotificationBasicFragment.changeToggleThumbDrawable(R.drawable.switch_thumb);
			manageNotificationBasicFragment.changeToggleTrackDrawable(R.drawable.switch_bg);

			// Tag and checked state both come from the stored preference, default true. A true tag
			// makes onToggleChanged skip the change this setChecked may raise, so opening the
			// screen does not send Yes to MCE again.
			manageNotificationBasicFragment.singleNotificationToggle
					.setTag(Preferences.getPreferences().getBoolean("blast_notification_status", true));
			manageNotificationBasicFragment.singleNotificationToggle.setChecked(
					Preferences.getPreferences().getBoolean("blast_notification_status", true));

			// hide order shipped toggle
			manageNotificationBasicFragment.orderShippedToggleContainer.setVisibility(View.GONE);
		}

		// Any touch dispatched by the activity removes the pinned tooltip and clears the
		// reference, so bindTooltipView can show a new one.
		getBaseActivity().setActivityDispacthTouchListener(new BaseActivity.ActivityDispacthTouchListener() {
			@Override
			public void onTouchEventTrigerred(MotionEvent motionEvent) {
				if (pinToolTip != null) {
					pinToolTip.remove();
					pinToolTip = null;
				}
			}
		});
	}

	//listener for single notification
	@Override
	public void onToggleChanged(ManageNotificationBasicFragment fragment, boolean value, View toggleSwitch) {

		// The tag says whether this change came from code: null or false means a user flip, true
		// means skip once. Example: the tag is true and the switch is set on at load, so
		// isSwitchEvent is false and the else branch only resets the tag to false.
		boolean isSwitchEvent = (toggleSwitch.getTag() != null) ? !(boolean) toggleSwitch.getTag() : true;

		if (isSwitchEvent) {
			if (value)  {
				// The flag changes before the request starts, so its callback sees the new value
				// even when it runs at once.
				isBlastNotificationEnabled = true;
				// The preference is written after the request starts; if the write fails,
				// onFailure overwrites it with the reverted value.
				updateNotificationPreference("Yes");
				Preferences.getPreferenceEditor()
						.putBoolean("blast_notification_status", isBlastNotificationEnabled)
						.apply();
			}
			else {
				// Switching off needs confirmation; the popup either puts the switch back on or
				// sends No.
				showSingleNotificationPopUp();
			}
		}
		else {
			// Consumes the skip tag so the next change is handled as a user flip.
			toggleSwitch.setTag(false);
		}
	}

	//listener for spcl promotions
	@Override
	public void onSpclPromotionsToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
											  boolean value, View v) {
		// The server request runs only for user flips, but the MCE attribute below is written on
		// every change event, skipped ones included.
		toggleRequestAction(fragment, notificationId, value, v);
		updateNotificationDataIBMDatabase("special_promotion_status", value);
	}

	//listener for all promotions
	@Override
	public void onAllPromotionsToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
											 boolean value, View v) {
		toggleRequestAction(fragment, notificationId, value, v);

		updateNotificationDataIBMDatabase("all_promotion_status", value);
	}

	//listener for ctlg promotions
	@Override
	public void onCatalogPromotionsToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
												 boolean value, View v) {
		toggleRequestAction(fragment, notificationId, value, v);

		updateNotificationDataIBMDatabase("catalogue_promotion_status", value);
	}

	//listener for ra promotions
	@Override
	public void onRAPromotionsToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
											boolean value, View v) {
		toggleRequestAction(fragment, notificationId, value, v);

		updateNotificationDataIBMDatabase("RA_promotion_status", value);
	}

	//listener for tv promotions
	@Override
	public void onTVPromotionsToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
											boolean value, View v) {
		toggleRequestAction(fragment, notificationId, value, v);

		updateNotificationDataIBMDatabase("tv_promotion_status", value);
	}

	//listener for rising auction winner
	@Override
	public void onRAWinnerToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
										boolean value, View v) {
		// Transactional switches only reach the notification service; no MCE attribute is written
		// for them.
		toggleRequestAction(fragment, notificationId, value, v);
	}

	//listener for won auction expiring
	@Override
	public void onWonAucExpiringToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
											  boolean value, View v) {
		toggleRequestAction(fragment, notificationId, value, v);
	}

	//listener for rising auction ending
	@Override
	public void onRAEndingToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
										boolean value, View v) {
		toggleRequestAction(fragment, notificationId, value, v);
	}

	//listener for price drop
	@Override
	public void onPriceDropToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
										 boolean value, View v) {
		toggleRequestAction(fragment, notificationId, value, v);
	}

	@Override
	public void onOrderShippedToggleChanged(ManageNotificationBasicFragment fragment, String notificationId,
											boolean value, View v) {
		toggleRequestAction(fragment, notificationId, value, v);
	}

	/**
	 * Sends status as the only value of the blast_notification_status MCE user attribute and shows
	 * a progress dialog until a callback dismisses it. With no connection only the no-internet
	 * dialog appears and no callback runs, so the flag and preference the caller already changed
	 * stay as they are.
	 */
	private void updateNotificationPreference(String status) {

		OperationCallback<AttributesOperation> operationCallback = new OperationCallback<AttributesOperation>() {

			@Override
			public void onSuccess(AttributesOperation attributesOperation, OperationResult result) {
				// Update the toggle with the new value
				getBaseActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The callbacks read isBlastNotificationEnabled when they run, not when
						// the request is made. The caller assigns it right before this call. On
						// failure the toggle is shown with the opposite value.
						manageNotificationBasicFragment.singleNotificationToggle.setChecked(isBlastNotificationEnabled);
						getBaseActivity().dismissProgressDialog();
					}
				});
			}

			@Override
			public void onFailure(AttributesOperation attributesOperation, OperationResult result) {
				// Handle failure from unable set user attributes to Mobile Cloud Engagement server
				getBaseActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Undoes the caller's change. Example: the user confirmed off (flag false,
						// preference false) and the write failed, so the flag, the preference and
						// the switch go back to true.
						isBlastNotificationEnabled = !isBlastNotificationEnabled;
						Preferences.getPreferenceEditor()
								.putBoolean("blast_notification_status", isBlastNotificationEnabled)
								.apply();
						// A true tag makes onToggleChanged skip the change raised by setChecked
						// below, so restoring the switch neither starts another attribute write
						// nor opens the popup.
						manageNotificationBasicFragment.singleNotificationToggle.setTag(true);
						manageNotificationBasicFragment.singleNotificationToggle.setChecked(isBlastNotificationEnabled);
						getBaseActivity().dismissProgressDialog();
					}
				});
			}
		};

		// Create the user attribute object with its new value
		Attribute userAttr = new StringAttribute("blast_notification_status", status);
		List<Attribute> attributeList = new ArrayList<>(1);
		attributeList.add(userAttr);

		if (NetworkManager.isInternetAvailable(getActivity())) {
			getBaseActivity().showProgressDialog();
			MceSdk.getAttributesClient(false).setUserAttributes(getBaseActivity(),
					attributeList, operationCallback);
		} else {
			getBaseActivity().showNoInternetConnectionDialog();
		}
	}

	/**
	 * Mirrors a promotion switch into MCE as the user attribute named by type, with No for false
	 * and Yes for true; for example ("tv_promotion_status", true) sends tv_promotion_status = Yes.
	 * Unlike updateNotificationPreference, neither callback touches the switches; both only
	 * dismiss the progress dialog, so a failed write leaves the switch as it is.
	 */
	private void updateNotificationDataIBMDatabase(String type, boolean status) {

		String stringStatus = (!status) ? "No" : "Yes";

		OperationCallback<AttributesOperation> operationCallback = new OperationCallback<AttributesOperation>() {

			@Override
			public void onSuccess(AttributesOperation attributesOperation, OperationResult result) {
				getBaseActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						getBaseActivity().dismissProgressDialog();
					}
				});
			}

			@Override
			public void onFailure(AttributesOperation attributesOperation, OperationResult result) {
				// Handle failure from unable set user attributes to Mobile Cloud Engagement server
				getBaseActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						getBaseActivity().dismissProgressDialog();
					}
				});
			}
		};

		// Create the user attribute object with its new value
		Attribute userAttr = new StringAttribute(type, stringStatus);
		List<Attribute> attributeList = new ArrayList<>(1);
		attributeList.add(userAttr);

		// Offline, nothing is sent and only the no-internet dialog is shown; the server request
		// started by toggleRequestAction is handled separately.
		if (NetworkManager.isInternetAvailable(getActivity())) {
			getBaseActivity().showProgressDialog();
			MceSdk.getAttributesClient(false).setUserAttributes(getBaseActivity(),
					attributeList, operationCallback);
		} else {
			getBaseActivity().showNoInternetConnectionDialog();
		}
	}

	/**
	 * Relies on initializeUI having set manageNotificationBasicFragment and parentFragment. Each
	 * tap on one of the four info icons passes the icon, the custom tooltip layout and its message
	 * string to the parent's bindTooltipView, not to this fragment's.
	 */
	@Override
	protected void bindEvents() {

		manageNotificationBasicFragment.transactionTitleTooltip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentFragment.bindTooltipView(R.layout.tooltip_custom,
						manageNotificationBasicFragment.transactionTitleTooltip, 0,
						R.string.manage_notification_transaction_title_tooltip_message);
			}
		});

		manageNotificationBasicFragment.wonAuctionTooltip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentFragment.bindTooltipView(R.layout.tooltip_custom, manageNotificationBasicFragment.wonAuctionTooltip,
						0, R.string.manage_notification_won_auction_tooltip_message);
			}
		});

		manageNotificationBasicFragment.raisingAuctionEndingTooltip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentFragment.bindTooltipView(R.layout.tooltip_custom, manageNotificationBasicFragment.raisingAuctionEndingTooltip,
						0, R.string.manage_notification_rising_auction_tooltip_message);
			}
		});

		manageNotificationBasicFragment.priceDropTooltip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentFragment.bindTooltipView(R.layout.tooltip_custom, manageNotificationBasicFragment.priceDropTooltip,
						0, R.string.manage_notification_price_drop_tooltip_message);
			}
		});

	}

	@Override
	public void onToolTipViewClicked(ToolTipView toolTipView) {
		// Forgets the pinned tooltip only if it is the one clicked, so the next tap in
		// bindTooltipView shows a fresh one instead of removing.
		if (pinToolTip == toolTipView) {
			pinToolTip = null;
		}
	}

	/**
	 * Shared gate for the type switches, using the same tag rule as onToggleChanged. A user flip
	 * to on calls the set endpoint and a flip to off calls the delete endpoint, each for this
	 * single notificationId. A skipped event only resets the tag to false.
	 */
	private void toggleRequestAction(ManageNotificationBasicFragment fragment, String notificationId,
									 boolean value, View v) {
		boolean isSwitchEvent = (v.getTag() != null) ? !(boolean) v.getTag() : true;
		if (isSwitchEvent) {
			if (value) {
				updateNotificationStatusRequest(fragment, notificationId, v);
			} else {
				deleteNotificationStatus(fragment, notificationId, v);
			}
		} else {
			v.setTag(false);
		}
	}

	/**
	 * Makes each tap on the view alternate between showing a tooltip in mToolTipFrameLayout and
	 * removing it, with pinToolTip as the state. The new tooltip reports clicks back to
	 * onToolTipViewClicked.
	 */
	public void bindTooltipView(final int layout, ImageView view, final int image, final int text) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinToolTip == null) {
					pinToolTip = mToolTipFrameLayout.showToolTipForView(
							createTooltip(layout, image, text), v);
					pinToolTip.setOnToolTipViewClickedListener(ManageNotificationPageFragment.this);
				} else {
					pinToolTip.remove();
					pinToolTip = null;
				}
			}
		});
	}

	/**
	 * Asks before turning single notifications off, with the close button hidden. Cancel and close
	 * put the switch back on; OK clears the flag, sends No and saves the preference.
	 */
	private void showSingleNotificationPopUp() {
		PopupDialog popupDialog = new PopupDialog(getActivity());

		popupDialog.createDialog(null, getResources().getString(R.string.manage_notification_single_notification_message),
				getResources().getString(R.string.manage_notification_single_notification_cancel),
				getResources().getString(R.string.manage_notification_single_notification_ok));

		popupDialog.hideCloseButton();
		popupDialog.setFirstButtonColor(R.drawable.bid_button_border);
		popupDialog.setFirstButtonTextColor(R.color.button_style_one);
		popupDialog.setSecondButtonColor(R.drawable.button_selector_style_one);
		popupDialog.setOnPopupDialogListener(new PopupDialog.PopupDialogListener() {
			@Override
			public void onLeftButtonClicked() {
				// The tag is set to false before setChecked(true), so if the switch reports the
				// change back to on, onToggleChanged treats it as a user flip to on and sends Yes.
				manageNotificationBasicFragment.singleNotificationToggle.setTag(false);
				manageNotificationBasicFragment.singleNotificationToggle.setChecked(true);
			}

			@Override
			public void onRightButtonClicked() {

				// The flag is cleared before the request starts, so its callback reads it. The
				// preference is saved without waiting for the MCE result.
				isBlastNotificationEnabled = false;
				updateNotificationPreference("No");
				// Leaves the tag false so the user's next flip is handled; a failed write sets it
				// to true itself before restoring the switch.
				manageNotificationBasicFragment.singleNotificationToggle.setTag(false);

				Preferences.getPreferenceEditor()
						.putBoolean("blast_notification_status", isBlastNotificationEnabled)
						.apply();
			}

			@Override
			public void onCloseButtonClicked() {
				manageNotificationBasicFragment.singleNotificationToggle.setTag(false);
				manageNotificationBasicFragment.singleNotificationToggle.setChecked(true);
			}

			@Override
			public void onDismissDialog() {

			}
		});

		popupDialog.show();

	}

	/**
	 * Loads the notification types and their statuses for this device, user, channel and MCE app
	 * key, then applies them to the switches. updateTagData is false for the first load and true
	 * for reloads after a set or delete succeeds; it only changes how setToggleSwitchTag marks the
	 * switches.
	 */
	private void requestNotificationType(final boolean updateTagData) {
		if (NetworkManager.isInternetAvailable(getActivity())) {
			// Null when no userId is stored.
			String userId = Preferences.getPreferences().getString("userId", null);
			final String appKey = MceSdk.getRegistrationClient().getAppKey(getActivity().getApplicationContext());
			Call<List<NotificationTypeModel>> call = notificationAPI.getNotificationType(
					LocalStorage.getDeviceId(), userId, LocalStorage.getChannelId(), appKey);

			getBaseActivity().showProgressDialog();
			// Registered with the activity under a fixed name, the same name given to
			// CommonCallback.
			getBaseActivity().getCurrentRunningRequest().put("getNotificationType", call);
			call.enqueue(new CommonCallback<List<NotificationTypeModel>>(
					null, "getNotificationType", getBaseActivity()) {
				@Override
				protected void onSuccess(Call<List<NotificationTypeModel>> call, Response<List<NotificationTypeModel>> response) {
					// Only status 200 applies the body; any other code shows the server error
					// dialog and leaves the switches unchanged.
					if (response.code() == 200) {
						List<NotificationTypeModel> notificationTypeModelList = response.body();
						setNotificationStatus(notificationTypeModelList, updateTagData);
					} else {
						getBaseActivity().showServerErrorDialog(null);
					}
				}
			});
		} else {
			getBaseActivity().showNoInternetConnectionDialog(null);
		}
	}

	/**
	 * Builds the body shared by set and delete: the stored userId (null when absent), the channel,
	 * the device, the MCE app key and the ids to change.
	 */
	private SetNotificationStatusRequestModel createRequestNotificationModel(List<String> notificationIdList) {
		SetNotificationStatusRequestModel requestModel = new SetNotificationStatusRequestModel();
		requestModel.setUserId(Preferences.getPreferences().getString("userId", null));
		requestModel.setChannelId(LocalStorage.getChannelId());
		requestModel.setDeviceId(LocalStorage.getDeviceId());
		requestModel.setAppKey(MceSdk.getRegistrationClient().getAppKey(getActivity().getApplicationContext()));
		requestModel.setNotificationId(notificationIdList);
		return requestModel;
	}

	/**
	 * Asks the service to turn off one notification. A response body with its error set shows the
	 * server error dialog; otherwise the switches are reloaded with updateTagData true, so they
	 * show the server's state.
	 */
	private void deleteNotificationStatus(ManageNotificationBasicFragment fragment, String notificationId, View v) {
		if (NetworkManager.isInternetAvailable(getActivity())) {
			List<String> notificationIdList = new ArrayList<>();
			notificationIdList.add(notificationId);

			SetNotificationStatusRequestModel requestModel = createRequestNotificationModel(notificationIdList);
			Call<StatusSuccessResponseModel> call = notificationAPI.deleteNotificationStatus(requestModel);

			getBaseActivity().showProgressDialog();
			getBaseActivity().getCurrentRunningRequest().put("deleteNotificationType", call);
			call.enqueue(new CommonCallback<StatusSuccessResponseModel>(
					null, "deleteNotificationType", getBaseActivity()) {
				@Override
				protected void onSuccess(Call<StatusSuccessResponseModel> call, Response<StatusSuccessResponseModel> response) {
					if (response.body().getError() != null) {
						getBaseActivity().showServerErrorDialog(null);
					} else {
						requestNotificationType(true);
					}
				}
			});
		} else {
			getBaseActivity().showNoInternetConnectionDialog(null);
		}
	}

	/**
	 * Same flow as deleteNotificationStatus but through the set endpoint, which turns the
	 * notification on; it is registered under its own request name.
	 */
	private void updateNotificationStatusRequest(ManageNotificationBasicFragment fragment, String notificationId, View v) {

		if (NetworkManager.isInternetAvailable(getActivity())) {
			List<String> notificationIdList = new ArrayList<>();
			notificationIdList.add(notificationId);

			SetNotificationStatusRequestModel requestModel = createRequestNotificationModel(notificationIdList);
			Call<StatusSuccessResponseModel> call = notificationAPI.setNotificationStatus(requestModel);

			getBaseActivity().showProgressDialog();
			getBaseActivity().getCurrentRunningRequest().put("setNotificationType", call);
			call.enqueue(new CommonCallback<StatusSuccessResponseModel>(
					null, "setNotificationType", getBaseActivity()) {
				@Override
				protected void onSuccess(Call<StatusSuccessResponseModel> call, Response<StatusSuccessResponseModel> response) {
					if (response.body().getError() != null) {
						getBaseActivity().showServerErrorDialog(null);
					} else {
						requestNotificationType(true);
					}
				}
			});
		} else {
			getBaseActivity().showNoInternetConnectionDialog(null);
		}
	}

	/**
	 * Walks each type's status list and sets the switch whose id matches; ids without a switch are
	 * ignored and types with an empty list are skipped. Each switch gets its tag before
	 * setChecked, so any change that setChecked raises is judged by that tag.
	 */
	private void setNotificationStatus(List<NotificationTypeModel> notificationTypeModelList, boolean updateTagData) {
		for (NotificationTypeModel notificationTypeModel: notificationTypeModelList) {
			List<NotificationStatusModel> notificationStatusModelList = notificationTypeModel.getNotificationStatusList();
			if (!notificationStatusModelList.isEmpty()) {
				for (NotificationStatusModel notificationStatus: notificationStatusModelList) {
					if (notificationStatus.getId().equals("raWinner")) {
						setToggleSwitchTag(notificationStatus.isEnabled(), manageNotificationBasicFragment.risingAuctionWinnerToogle,
								updateTagData);
						manageNotificationBasicFragment.risingAuctionWinnerToogle.setChecked(notificationStatus.isEnabled());
					} else if (notificationStatus.getId().equals("wonAucExpiring")) {
						setToggleSwitchTag(notificationStatus.isEnabled(), manageNotificationBasicFragment.wonAuctionExpiringToogle,
								updateTagData);
						manageNotificationBasicFragment.wonAuctionExpiringToogle.setChecked(notificationStatus.isEnabled());
					} else if (notificationStatus.getId().equals("raEnding")) {
						setToggleSwitchTag(notificationStatus.isEnabled(), manageNotificationBasicFragment.risingAuctionEndingToogle,
								updateTagData);
						manageNotificationBasicFragment.risingAuctionEndingToogle.setChecked(notificationStatus.isEnabled());
					} else if (notificationStatus.getId().equals("priceDrop")) {
						setToggleSwitchTag(notificationStatus.isEnabled(), manageNotificationBasicFragment.priceDropToogle,
								updateTagData);
						manageNotificationBasicFragment.priceDropToogle.setChecked(notificationStatus.isEnabled());
					} else if (notificationStatus.getId().equals("orderShipped")) {
						setToggleSwitchTag(notificationStatus.isEnabled(), manageNotificationBasicFragment.orderShippedToogle,
								updateTagData);
						manageNotificationBasicFragment.orderShippedToogle.setChecked(notificationStatus.isEnabled());
					} else if (notificationStatus.getId().equals("spclPromotions")) {
						setToggleSwitchTag(notificationStatus.isEnabled(), manageNotificationBasicFragment.specialPromotionToggle,
								updateTagData);
						manageNotificationBasicFragment.specialPromotionToggle.setChecked(notificationStatus.isEnabled());
					} else if (notificationStatus.getId().equals("allPromotions")) {
						setToggleSwitchTag(notificationStatus.isEnabled(), manageNotificationBasicFragment.allPromotionToggle,
								updateTagData);
						manageNotificationBasicFragment.allPromotionToggle.setChecked(notificationStatus.isEnabled());

						// The child switches are enabled only while All promotions is off.
						// Example: allPromotions enabled true gives setEnabled(false) for the
						// catalogue, rising auction and TV switches, which still get their checked
						// state from the sub-notifications below.
						enableAllPromoToggleChild(!notificationStatus.isEnabled());

						// The three child promotions are read only from the sub-notification list
						// of allPromotions, not from the top-level list.
						for (NotificationStatusModel subNotificationStatus: notificationStatus.getSubNotification()) {
							if (subNotificationStatus.getId().equals("ctlgPromotions")) {
								setToggleSwitchTag(subNotificationStatus.isEnabled(), manageNotificationBasicFragment.catalogPromotionToggle,
										updateTagData);
								manageNotificationBasicFragment.catalogPromotionToggle.setChecked(subNotificationStatus.isEnabled());
							} else if (subNotificationStatus.getId().equals("raPromotions")) {
								setToggleSwitchTag(subNotificationStatus.isEnabled(), manageNotificationBasicFragment.risingAuctionPromotionToogle,
										updateTagData);
								manageNotificationBasicFragment.risingAuctionPromotionToogle.setChecked(subNotificationStatus.isEnabled());
							} else if (subNotificationStatus.getId().equals("tvPromotions")) {
								setToggleSwitchTag(subNotificationStatus.isEnabled(), manageNotificationBasicFragment.tvPromotionToogle,
										updateTagData);
								manageNotificationBasicFragment.tvPromotionToogle.setChecked(subNotificationStatus.isEnabled());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Prepares a switch's tag for the setChecked that follows. On the first load (updateTagData
	 * false), an enabled status sets the tag to true so its change to on is skipped once, and a
	 * disabled status keeps the old tag. On a reload (true), the tag is cleared and then set to
	 * false if enabled, so any change setChecked raises is handled as a user flip.
	 */
	private void setToggleSwitchTag(boolean notificationEnable, View view, boolean updateTagData) {
		if (updateTagData) {
			view.setTag(null);
		}

		if (notificationEnable && updateTagData) {
			view.setTag(false);
		} else if (notificationEnable) {
			view.setTag(true);
		}
	}

	/**
	 * Sets whether the three child promotion switches accept input, without changing their checked
	 * state.
	 */
	private void enableAllPromoToggleChild(boolean enable) {
		manageNotificationBasicFragment.catalogPromotionToggle.setEnabled(enable);
		manageNotificationBasicFragment.risingAuctionPromotionToogle.setEnabled(enable);
		manageNotificationBasicFragment.tvPromotionToogle.setEnabled(enable);
	}
}
