/*
 * Keeps the rows in one list that the adapter owns. setData, addData and clearData change that
 * list and then call notifyDataSetChanged, so every change redraws all rows. getItemCount reads
 * the same list, and getDataSource hands it out directly, so edits made through it are shown only
 * after the next notify call.
 */
package cn.droidlover.xdroidmvp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

/**
 * List adapter over a data list: rows are inflated from getLayoutId() and wrapped by
 * newViewHolder; subclasses bind them in onBindViewHolder and report clicks to getRecItemClick().
 */
public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {

    protected Context context;
    /**
     * Starts empty and is never reassigned in this class, so getItemCount does not meet a null
     * list.
     */
    protected List<T> data = new ArrayList<>();
    private RecyclerItemCallback<T, F> recItemClick;

    public SimpleRecAdapter(Context context) {
        this.context = context;
    }

    public abstract F newViewHolder(View itemView);

    public abstract int getLayoutId();

    @NonNull
    @Override
    public F onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still applies the layout's LayoutParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return newViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the rows with a copy of the list.
     */
    public void setData(List<T> list) {
        // Passing the adapter's own list, such as the one from getDataSource(), skips clear.
        // Clearing first would empty the source before addAll copies from it, and every row would
        // be lost.
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        // Notifies even when the same list was passed, so edits made through getDataSource become
        // visible.
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * The live row list.
     */
    public List<T> getDataSource() {
        return data;
    }

    public RecyclerItemCallback<T, F> getRecItemClick() {
        return recItemClick;
    }

    public void setRecItemClick(RecyclerItemCallback<T, F> recItemClick) {
        this.recItemClick = recItemClick;
    }
}
