/*
 * Feeds a list view with one row per histo. It inflates layout histo1 only when no recycled view
 * is offered, then shows magasin as title, adresse beneath it and the fixed logo drawable as icon.
 * The adapter keeps the caller's list object itself, so getCount and getView see later changes to
 * that list.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenia.time.R;

import java.util.List;

public class histoadapter extends BaseAdapter {

    private final List<histo> rows;
    double quantity =0.0;
    private Context Context;
    EditText txtpri;

    public histoadapter(Context context, List<histo> items) {
        this.rows = items;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when the list recycles a row, so every widget is rebound on each
        // call; a widget left unset would keep an earlier row's value.
        View view = convertView;
        histo row = rows.get(position);
        if (null == convertView) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.histo1, null);
        }

        // Set Title
        TextView txtId = (TextView) view.findViewById(R.id.title);
        // Selecting the TextView lets it scroll as a marquee when its layout requests marquee
        // ellipsizing.
        txtId.setSelected(true);
        txtId.setText(row.getmagasin());

        // Set Description
        TextView txtDesc = (TextView) view.findViewById(R.id.pub_date);
        txtDesc.setSelected(true);
        txtDesc.setText(row.getadresse());


        ImageView v = (ImageView) view.findViewById(R.id.icon12);
        String type = row.gettype();
        // The parsed value is discarded; a null or non-numeric type still throws
        // NumberFormatException here, before the icon is set.
        Integer.parseInt(type);

        v.setImageResource(R.drawable.logo);

        return view;
    }


}
