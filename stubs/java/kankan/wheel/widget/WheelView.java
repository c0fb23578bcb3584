// Stand-in for kankan.wheel.widget.WheelView (the Android wheel widget library), which no registry
// serves: a picker that keeps a current item and shows the adapter's rows around it, the current one
// in full colour; a tap on a row makes it the current item. It does not spin.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class WheelView extends LinearLayout {

    private AbstractWheelTextAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        showItems();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        viewAdapter = adapter;
        showItems();
    }

    /** An index outside the adapter's items is ignored. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        currentItem = index;
        showItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void showItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int last = Math.min(viewAdapter.getItemsCount() - 1, currentItem + visibleItems / 2);
        for (int i = Math.max(0, currentItem - visibleItems / 2); i <= last; i++) {
            final int index = i;
            View row = viewAdapter.getItem(index, null, this);
            row.setAlpha(index == currentItem ? 1f : 0.4f);
            row.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            addView(row);
        }
    }
}
