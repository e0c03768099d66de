/*
 * Shrinks the text so that all of it fits inside the view's padded area, and runs the fit again
 * when the text, the view size or the requested size changes. onTextChanged and onSizeChanged pass
 * to n_ methods that call TextView and then resizeText, while setTextSize first records the new
 * ceiling in maxTextSize. resizeText tries sizes on a copy of the paint and applies the result
 * through the TextView setter, so maxTextSize keeps the requested size rather than the shrunk one.
 */
package alsavex.mk.booking.mobile.client.controls.widgets;

import android.widget.TextView;

import mono.android.IGCUserPeer;

public class AutoResizeTextView extends TextView implements IGCUserPeer {
	static final String __md_methods;
	static {
		__md_methods = "n_onTextChanged:(Ljava/lang/CharSequence;III)V:GetOnTextChanged_Ljava_lang_CharSequence_IIIHandler\nn_onSizeChanged:(IIII)V:GetOnSizeChanged_IIIIHandler\n";
		mono.android.Runtime.register ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.AutoResizeTextView, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", AutoResizeTextView.class, __md_methods);
	}

	public AutoResizeTextView (android.content.Context context) throws java.lang.Throwable
	{
		super (context);
		if (getClass () == AutoResizeTextView.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.AutoResizeTextView, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { context });
	}

	public AutoResizeTextView (android.content.Context context, android.util.AttributeSet attrs) throws java.lang.Throwable
	{
		super (context, attrs);
		if (getClass () == AutoResizeTextView.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.AutoResizeTextView, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:Android.Util.IAttributeSet, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { context, attrs });
	}

	public AutoResizeTextView (android.content.Context context, android.util.AttributeSet attrs, int defStyle) throws java.lang.Throwable
	{
		super (context, attrs, defStyle);
		if (getClass () == AutoResizeTextView.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.AutoResizeTextView, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:Android.Util.IAttributeSet, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.Int32, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new java.lang.Object[] { context, attrs, defStyle });
	}


	@Override
	public void onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		n_onTextChanged (text, start, lengthBefore, lengthAfter);
	}

	private void n_onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		super.onTextChanged (text, start, lengthBefore, lengthAfter);
		// The fit runs after TextView has taken the new text, so getText in resizeText already
		// sees it; during construction the view has no size yet and resizeText returns at once.
		resizeText ();
	}


	@Override
	public void onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		n_onSizeChanged (width, height, oldWidth, oldHeight);
	}

	private void n_onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		super.onSizeChanged (width, height, oldWidth, oldHeight);
		resizeText ();
	}

	// The size that the text may not grow above, in pixels; 0 until it is first taken. Fields get no
	// initializer: TextView's constructor calls onTextChanged before they would be set.
	float maxTextSize;

	@Override
	public void setTextSize (int unit, float size)
	{
		super.setTextSize (unit, size);
		// Read back through getTextSize so that the ceiling is in pixels whatever unit was passed,
		// e.g. 20sp at a scaled density of 2 stores 40.
		maxTextSize = getTextSize ();
		resizeText ();
	}

	// Takes the largest size, from maxTextSize down to a floor of 8sp, at which the whole text
	// fits inside the padding.
	private void resizeText ()
	{
		// Before the first layout getWidth and getHeight are 0, so both results are zero or
		// negative and the fit is skipped.
		int width = getWidth () - getPaddingLeft () - getPaddingRight ();
		int height = getHeight () - getPaddingTop () - getPaddingBottom ();
		if (width <= 0 || height <= 0)
			return;
		if (maxTextSize == 0)
			maxTextSize = getTextSize ();
		// The floor is in pixels; at a scaled density of 2 it is 16.
		float minTextSize = android.util.TypedValue.applyDimension (android.util.TypedValue.COMPLEX_UNIT_SP, 8, getResources ().getDisplayMetrics ());
		java.lang.CharSequence text = getText ();
		// Trial sizes go on a copy so the view's own paint is not changed while measuring.
		android.text.TextPaint paint = new android.text.TextPaint (getPaint ());
		float size = maxTextSize;
		// Steps down one pixel at a time. Example: ceiling 40, floor 16, text that first fits at
		// 30: it tries 40 through 30 and breaks with size 30. If nothing fits, the loop ends at 16
		// and that size is used.
		for (; size > minTextSize; size--)
		{
			paint.setTextSize (size);
			android.text.StaticLayout layout = android.text.StaticLayout.Builder.obtain (text, 0, text.length (), paint, width)
				.setLineSpacing (getLineSpacingExtra (), getLineSpacingMultiplier ())
				.setIncludePad (getIncludeFontPadding ())
				.build ();
			if (layout.getHeight () <= height)
				break;
		}
		// The max stops a fractional ceiling from landing below the floor: 40.5 stepping down ends
		// at 15.5, and 16 is set. Calling the TextView setter rather than the override leaves
		// maxTextSize untouched and does not call resizeText again.
		super.setTextSize (android.util.TypedValue.COMPLEX_UNIT_PX, java.lang.Math.max (size, minTextSize));
	}

	java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
