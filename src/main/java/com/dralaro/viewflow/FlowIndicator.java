/*
 * Indicator bound to a ViewFlow or ViewFlow1, told of view switches and scrolls.
 */
package com.dralaro.viewflow;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener{
	public void setViewFlow(ViewFlow1 view);
	public void setViewFlow(ViewFlow view);
	public void onScrolled(int h, int v, int oldh, int oldv);
}
