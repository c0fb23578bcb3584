package com.dralaro.viewflow;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ViewFlow the order dialogs inflate (R.id.l1).
 */
public class ViewFlow1 extends ViewFlow {

	public ViewFlow1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
