/*
 * Renders each loan as one list row by filling the row string resource with its name, amount and
 * remaining amount. The tests expect, for example, "Ann\nAmount 500, remaining 500".
 */
package com.zalmeza.loanshark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each loan's name, amount and remaining amount in the list.
 */
public class CustomAdapter extends ArrayAdapter<AddAmountBean> {
    public CustomAdapter(Context context, ArrayList<AddAmountBean> addAmountBeans) {
        super(context, R.layout.list_item, addAmountBeans);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or recycles list_item here, and the cast requires that layout's
        // root to be a TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        AddAmountBean bean = getItem(position);
        row.setText(getContext().getString(R.string.row, bean.getName(), bean.getAmount(), bean.getRemainingamount()));
        return row;
    }
}
