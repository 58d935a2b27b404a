/*
 * Stand-in for cn.droidlover.xrecyclerview.RecyclerItemCallback (XRecyclerView library, not
 * served): the item click callback adapters report to.
 */
package cn.droidlover.xrecyclerview;

/**
 * Told about a click on a row; tag says which action (TagUtils.ITEM_*).
 */
public abstract class RecyclerItemCallback<T, F> {

    public abstract void onItemClick(int position, T model, int tag, F holder);
}
