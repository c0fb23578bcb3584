package com.dralaro.viewflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A horizontal flow showing one adapter item at a time: a swipe to the left shows the next item,
 * to the right the previous one, and the listener is told the view and position shown.
 */
public class ViewFlow extends FrameLayout {
	private Adapter mAdapter;
	private int mCurrent;
	private ViewSwitchListener mViewSwitchListener;
	private GestureDetector mGestureDetector;

	public interface ViewSwitchListener {
		void onSwitched(View view, int position);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				setSelection(mCurrent + (velocityX < 0 ? 1 : -1));
				return true;
			}
		});
	}

	public void setAdapter(Adapter adapter, int initialPosition) {
		mAdapter = adapter;
		show(initialPosition);
	}

	public void setOnViewSwitchListener(ViewSwitchListener l) {
		mViewSwitchListener = l;
	}

	/**
	 * Shows the item at position (nothing happens past either end) and tells the listener.
	 */
	private void setSelection(int position) {
		if (position < 0 || position >= mAdapter.getCount())
			return;
		show(position);
		if (mViewSwitchListener != null)
			mViewSwitchListener.onSwitched(getChildAt(0), position);
	}

	private void show(int position) {
		removeAllViews();
		mCurrent = position;
		if (position < mAdapter.getCount())
			addView(mAdapter.getView(position, null, this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGestureDetector.onTouchEvent(event);
	}
}
