/*
 * Measures the handle first, then gives the content only the space left along the drawer's axis,
 * and reports their combined size.
 */
package com.lanlenia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * A SlidingDrawer that takes the size of its handle and content instead of filling its parent.
 */
public class WrappingSlidingDrawer extends SlidingDrawer {

	private boolean mVertical;

	public WrappingSlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Read from the android orientation attribute in the layout XML, with vertical as the
		// default; attrs must not be null.
		mVertical = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
				"orientation", ORIENTATION_VERTICAL) == ORIENTATION_VERTICAL;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View handle = getHandle();
		View content = getContent();
		measureChild(handle, widthMeasureSpec, heightMeasureSpec);
		int width, height;
		if (mVertical) {
			int rest = MeasureSpec.getSize(heightMeasureSpec) - handle.getMeasuredHeight();
			// AT_MOST lets the content be smaller than the space left: with an 800 px tall parent
			// and a 60 px handle, the content may take up to 740 px, and content of 300 px gives a
			// drawer 360 px tall.
			content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rest, MeasureSpec.AT_MOST));
			height = handle.getMeasuredHeight() + content.getMeasuredHeight();
			width = Math.max(handle.getMeasuredWidth(), content.getMeasuredWidth());
		} else {
			int rest = MeasureSpec.getSize(widthMeasureSpec) - handle.getMeasuredWidth();
			content.measure(MeasureSpec.makeMeasureSpec(rest, MeasureSpec.AT_MOST), heightMeasureSpec);
			width = handle.getMeasuredWidth() + content.getMeasuredWidth();
			height = Math.max(handle.getMeasuredHeight(), content.getMeasuredHeight());
		}
		setMeasuredDimension(width, height);
	}
}
