/*
 * Holds an ordered list of strings for a RecyclerView adapter whose subclasses supply view
 * creation and binding; the mutators change the list and then call notifyDataSetChanged, and each
 * item's id is taken from its string's hash code.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class AnimalsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private ArrayList<String> items = new ArrayList<String>();

    /**
     * Stable ids are switched on in the constructor because RecyclerView rejects that change once
     * an observer is registered.
     */
    public AnimalsAdapter() {
        this.setHasStableIds(true);
    }

    /**
     * Position must lie within 0..size, or ArrayList throws IndexOutOfBoundsException before any
     * notification is sent.
     */
    public void insertItem(int position, final String animal) {
        items.add(position, animal);
        notifyDataSetChanged();
    }

    public void addItem(final String animal) {
        items.add(animal);
        notifyDataSetChanged();
    }

    public void addAll(final Collection<? extends String> animals) {
        if (animals != null) {
            items.addAll(animals);
            notifyDataSetChanged();
        }
    }

    public void addAllItems(final String... animals) {
        addAll(Arrays.asList(animals));
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        return items.get(position);
    }

    public void removeItem(final String animal) {
        items.remove(animal);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

}
