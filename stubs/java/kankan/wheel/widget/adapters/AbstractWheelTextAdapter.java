// Stand-in for kankan.wheel.widget.adapters.AbstractWheelTextAdapter (the Android wheel widget library),
// which no registry serves: each row of the wheel is the item layout with the item's text in its text
// view (or in the layout itself when it is a TextView).
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter {

    public static final int NO_RESOURCE = 0;

    private final Context context;
    private final int itemResource;
    private int itemTextResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(itemResource, parent, false);
        TextView text = itemTextResource == NO_RESOURCE ? (TextView) view : (TextView) view.findViewById(itemTextResource);
        text.setText(getItemText(index));
        return view;
    }
}
