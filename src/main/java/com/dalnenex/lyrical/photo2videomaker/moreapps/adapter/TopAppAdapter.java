/*
 * RecyclerView adapter that shows each JSON app entry's name in a plain one-line text row and
 * passes row clicks, with that entry, to a TopAppClickListener.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dalnenex.lyrical.photo2videomaker.listener.TopAppClickListener;

import java.util.List;

public class TopAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so the count and rows follow whatever the list holds when the
     * view asks.
     */
    private final List<JsonObject> apps;
    private final TopAppClickListener listener;

    public TopAppAdapter(Context context, List<JsonObject> apps, TopAppClickListener listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because ViewHolder is abstract; the row view is
        // the platform's simple_list_item_1 text view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JsonObject app = apps.get(position);
        ((TextView) holder.itemView).setText(app.get("name").getAsString());
        // Set again on every bind so a recycled row opens the app it now shows, not the one bound
        // earlier.
        holder.itemView.setOnClickListener(view -> listener.onClick(app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
