/*
 * Builds and shows a reusable modal popup from one layout: the constructor prepares a title-less
 * Dialog with an inset background, createDialog inflates the layout, keeps its views in fields and
 * chooses which title, message and button views are visible, and show() displays it, optionally
 * stretched to full screen. The styling and link helpers all act on the views that createDialog
 * stores, so they work only after it has run. Every button tap and the close icon dismiss the
 * dialog before calling the matching PopupDialogListener method, and every dismissal also reports
 * onDismissDialog.
 */
package com.lansanor.agilepro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.lansanor.agilepro.R;

public class PopupDialog
{
	private ImageView closeButton;
	private View      inlineSeparator;
	private TextView  leftButton;
	private TextView  leftButtonOnly;
	private TextView  message;
	private PopupDialogListener mListener;
	private TextView  rightButton;
	private TextView  title;
	private TextView  titleInline;
	private Dialog    mDialog;
	private Activity  mContext;
	
	
	private ShippingPoliciesListener shippingPoliciesListener;
	
	
	private ImageView unsermaintanceimg;
	public CardView card_leftButton;
	public CardView card_rightButton;
	public CardView card_leftButtonOnly;


	/**
	 * requestWindowFeature has to run before any content view is set, which is why it is called
	 * here and not in createDialog.
	 */
	public PopupDialog(@NonNull Activity pContext)
	{
		mContext = pContext;
		mDialog = new Dialog(mContext);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawable(pContext.getResources().getDrawable(R.drawable.dailog_bg_inset));
	}

	/**
	 * A null right button text sends the layout into its single-button form.
	 */
	public void createDialog(String pTitle, String pMessage, String pLeftButton)
	{
		createDialog(pTitle, pMessage, pLeftButton, null);
	}

	/**
	 * Read only inside show(), so it must be set before show() to have any effect.
	 */
	private boolean isFillScreen = false;


	public void dismiss()
	{
		mDialog.dismiss();
	}

	public Dialog getDialog()
	{
		return mDialog;
	}

	public TextView getLeftButton()
	{
		return leftButton;
	}


	public TextView getRightButton()
	{
		return rightButton;
	}


	public void hideCloseButton()
	{
		closeButton.setVisibility(View.GONE);
	}


	public void setFillScreen(boolean isFillScreen)
	{
		this.isFillScreen = isFillScreen;
	}


	/**
	 * pColorId is looked up as a drawable, not a colour, and is applied to both the paired and the
	 * single left card, so it covers whichever layout createDialog chose.
	 */
	public void setFirstButtonColor(int pColorId)
	{
		card_leftButton.setBackground(ContextCompat.getDrawable(mContext, pColorId));
		card_leftButtonOnly.setBackground(ContextCompat.getDrawable(mContext, pColorId));
	}

	public void setFirstButtonTextColor(int pColorId)
	{
		leftButton.setTextColor(ContextCompat.getColor(mContext, pColorId));
	}

	public void setLeftButton(Button leftButton)
	{
		this.leftButton = leftButton;
	}

	public void setOnPopupDialogListener(PopupDialogListener pListener)
	{
		mListener = pListener;
	}

	/**
	 * The link covers a fixed window counted back from the end of the message: for a 100-character
	 * message it spans characters 76 to 92, so the linked words depend on the exact message text.
	 * A message shorter than 24 characters gives a negative start, and setSpan throws. Tapping the
	 * link does nothing unless a ShippingPoliciesListener is registered.
	 */
	public void setOnShippingPoliciesClick()
	{
		String longText = (String) message.getText();
		SpannableString ss = new SpannableString(longText);
		ClickableSpan clickableSpan = new ClickableSpan()
		{
			@Override
			public void onClick(@NonNull View textView)
			{
				if (shippingPoliciesListener != null)
				{
					mDialog.dismiss();
					shippingPoliciesListener.onShippingPoliciesClick();
				}
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds)
			{
				super.updateDrawState(ds);
				ds.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.default_blue_color, null));
				ds.setUnderlineText(false);
			}
		};
		ss.setSpan(clickableSpan, longText.length() - 24, longText.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		message.setText(ss);
		// Without LinkMovementMethod the TextView ignores taps on ClickableSpans.
		message.setMovementMethod(LinkMovementMethod.getInstance());
	}
	public void setOnShippingPoliciesListener(ShippingPoliciesListener pListener){
		shippingPoliciesListener = pListener;
	}
	public void setRightButton(Button rightButton)
	{
		this.rightButton = rightButton;
	}

	public void setSecondButtonColor(int pColorId)
	{
		card_rightButton.setBackground(ContextCompat.getDrawable(mContext, pColorId));
	}

	public void setSecondButtonTextColor(int pColorId)
	{
		rightButton.setTextColor(ContextCompat.getColor(mContext, pColorId));
	}

	/**
	 * Only the first occurrence of textToClick is linked. For example, the message "Read our terms
	 * here" with "terms" gives start 9 and end 14. Text that is absent gives -1 and leaves the
	 * message unchanged. A null listener leaves the link drawn but inert.
	 */
	public void setTextClicked(String textToClick, OnTextClickedListener listener)
	{
		if (!TextUtils.isEmpty(textToClick))
		{
			String longText = (String) message.getText();
			SpannableString ss = new SpannableString(longText);
			ClickableSpan clickableSpan = new ClickableSpan()
			{
				@Override
				public void onClick(@NonNull View textView)
				{
					if (listener != null)
					{
						mDialog.dismiss();
						listener.onTextClicked();
					}
				}

				@Override
				public void updateDrawState(@NonNull TextPaint ds)
				{
					super.updateDrawState(ds);
					ds.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.default_blue_color, null));
					ds.setUnderlineText(false);
				}
			};
			int startIndex = longText.indexOf(textToClick);
			int endIndex = startIndex + textToClick.length();
			if (startIndex >= 0 && endIndex > 0) {
				ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				message.setText(ss);
				message.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}

	/**
	 * Swaps the single left button for the maintenance image. It needs createDialog to have run
	 * first.
	 */
	public void setUndermaintanenceshow()
	{
		card_leftButtonOnly.setVisibility(View.GONE);
		unsermaintanceimg.setVisibility(View.VISIBLE);
	}

	/**
	 * Blocks both back-key and outside-tap cancellation, and nothing here turns either back on.
	 */
	public void setcancelable()
	{
		mDialog.setCancelable(false);
		mDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Calling show() while the dialog is already visible does nothing. The full-screen size is
	 * copied from the current window attributes before show() but applied after it, and only when
	 * isFillScreen is set. Exceptions raised while showing are caught and dropped.
	 */
	public void show()
	{
		try
		{
			if (mDialog != null && !mDialog.isShowing())
			{
				WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
				lp.copyFrom(mDialog.getWindow().getAttributes());
				lp.width = WindowManager.LayoutParams.MATCH_PARENT;
				lp.height = WindowManager.LayoutParams.MATCH_PARENT;
				mDialog.show();
				if (isFillScreen) mDialog.getWindow().setAttributes(lp);
			}
		}
		catch (Exception localException)
		{
		}
	}

	/**
	 * Copies the current title text into the inline title, hides the standalone title and shows
	 * the separator. Call it after createDialog so that title holds its final text.
	 */
	public void useInlineTitle()
	{
		titleInline.setText(title.getText());
		titleInline.setVisibility(View.VISIBLE);
		title.setVisibility(View.GONE);
		inlineSeparator.setVisibility(View.VISIBLE);
	}

	/**
	 * setContentView replaces any earlier content, so views fetched before are stale and every
	 * view field is reassigned here. Empty or null texts hide the matching view, and non-empty
	 * ones set the text and show it.
	 */
	public void createDialog(String pTitle, String pMessage, String pLeftButton, String pRightButton)
	{
		mDialog.setContentView(R.layout.popup_dialog_default_layout);
		title = (TextView) mDialog.findViewById(R.id.popup_dialog_title);
		unsermaintanceimg=(ImageView) mDialog.findViewById(R.id.imageundermaintanence);
		message = (TextView) mDialog.findViewById(R.id.popup_dialog_message);
		leftButton = (TextView) mDialog.findViewById(R.id.popup_dialog_left_button);
		card_rightButton = (CardView) mDialog.findViewById(R.id.card_popup_dialog_right_button);
		card_leftButton = (CardView) mDialog.findViewById(R.id.card_popup_dialog_left_button);
		rightButton = (TextView) mDialog.findViewById(R.id.popup_dialog_right_button);
		LinearLayout buttonContainer = (LinearLayout) mDialog.findViewById(R.id.popup_dialog_button_container);
		LinearLayout duosButtonContainer =  (LinearLayout) mDialog.findViewById(R.id.popup_dialog_button_duos_container);
		leftButtonOnly = (TextView) mDialog.findViewById(R.id.popup_dialog_left_button_only);
		card_leftButtonOnly = (CardView) mDialog.findViewById(R.id.card_popup_dialog_left_button_only);
		closeButton = (ImageView) mDialog.findViewById(R.id.popup_dialog_close);
		titleInline = (TextView) mDialog.findViewById(R.id.popup_dialog_title_inline);
		inlineSeparator = mDialog.findViewById(R.id.popup_dialog_title_inline_separator);

		if (!TextUtils.isEmpty(pTitle))
		{
			title.setText(pTitle);
		}
		title.setVisibility(TextUtils.isEmpty(pTitle) ? View.GONE : View.VISIBLE);

		if (!TextUtils.isEmpty(pMessage))
		{
			message.setText(pMessage);
		}
		message.setVisibility(TextUtils.isEmpty(pMessage) ? View.GONE : View.VISIBLE);

		if (!TextUtils.isEmpty(pLeftButton))
		{
			leftButton.setText(pLeftButton);
		}
		leftButton.setVisibility(TextUtils.isEmpty(pLeftButton) ? View.GONE : View.VISIBLE);

		// When both texts are given, the paired row shows the left and right cards. When only left
		// text is given, the else branch below switches to the single button.
		rightButton.setVisibility(TextUtils.isEmpty(pRightButton)? View.GONE : View.VISIBLE);
		card_leftButton.setVisibility(TextUtils.isEmpty(pLeftButton)? View.GONE : View.VISIBLE);
		card_rightButton.setVisibility(TextUtils.isEmpty(pRightButton) ? View.GONE : View.VISIBLE);
		if (!TextUtils.isEmpty(pRightButton))
		{
			rightButton.setText(pRightButton);
		}

		else if(!TextUtils.isEmpty(pLeftButton)){ // no right button text but a left one: show only the single left button
			duosButtonContainer.setVisibility(View.GONE);
			leftButtonOnly.setText(pLeftButton);
			leftButtonOnly.setVisibility(View.VISIBLE);
			card_leftButtonOnly.setVisibility(View.VISIBLE);
		}
		// The whole button row follows pLeftButton alone, so a right-only text still ends up
		// hidden.
		buttonContainer.setVisibility(TextUtils.isEmpty(pLeftButton) ? View.GONE : View.VISIBLE);
		// For example, an empty title with left "OK" reaches the inner else and centres the
		// message, while a non-empty title, or no buttons at all, keeps NO_GRAVITY.
		if (TextUtils.isEmpty(pLeftButton) && TextUtils.isEmpty(pRightButton) || TextUtils.isEmpty(pTitle)) { // the message is centered only when there is no title and at least one button
			if(TextUtils.isEmpty(pLeftButton) && TextUtils.isEmpty(pRightButton) || !TextUtils.isEmpty(pTitle)) {
				message.setGravity(Gravity.NO_GRAVITY);
			}else  message.setGravity(Gravity.CENTER);
		} else message.setGravity(Gravity.NO_GRAVITY);




		card_leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				if (mListener != null)
					mListener.onLeftButtonClicked();
			}
		});
		card_rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				if (mListener != null)
					mListener.onRightButtonClicked();
			}
		});
		card_leftButtonOnly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				if (mListener != null)
					mListener.onLeftButtonClicked();
			}
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				if (mListener != null)
					mListener.onCloseButtonClicked();
			}
		});

		// Fires for every dismissal, including those from the button handlers above, so a button
		// tap also produces onDismissDialog.
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if(mListener != null)
					mListener.onDismissDialog();
			}
		});
	}

	public interface OnTextClickedListener
	{
		void onTextClicked();
	}

	public static abstract interface PopupDialogListener
	{
		public abstract void onCloseButtonClicked();

		public abstract void onDismissDialog();

		public abstract void onLeftButtonClicked();

		public abstract void onRightButtonClicked();
	}

	public interface ShippingPoliciesListener
	{
		void onShippingPoliciesClick();
	}
}
