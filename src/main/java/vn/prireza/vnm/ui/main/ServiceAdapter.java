/*
 * Draws each service as a spinner row with its name and price, using the same layout and binding
 * for the closed view and the drop-down. The shown price is the item price divided by ratio,
 * formatted by AppUtils.formatNumber and placed into the price_vnd format string.
 */
package vn.prireza.vnm.ui.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Services;
import vn.prireza.vnm.utils.AppUtils;

/**
 * Spinner rows of the services: name and price divided by the ratio.
 */
public class ServiceAdapter extends ArrayAdapter<Services.Data> {
    private final int resource;
    private final int ratio;

    public ServiceAdapter(Context context, int resource, List<Services.Data> items, int ratio) {
        super(context, resource, items);
        this.resource = resource;
        this.ratio = ratio;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise it inflates without attaching,
        // leaving the parent to add the view.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        // Example: price 200000 with ratio 1000 shows formatNumber(200) inside the price_vnd text.
        Services.Data item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_service_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_service_price)).setText(String.format(getContext()
                .getString(R.string.price_vnd), AppUtils.formatNumber(item.getPrice() / ratio)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Drop-down rows go through the same path as the selected view.
        return getView(position, convertView, parent);
    }
}
