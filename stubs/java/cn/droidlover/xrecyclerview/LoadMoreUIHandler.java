/*
 * Stand-in for cn.droidlover.xrecyclerview.LoadMoreUIHandler (XRecyclerView library, not
 * served): the footer callbacks XRecyclerView makes.
 */
package cn.droidlover.xrecyclerview;

/**
 * A load-more footer view, told by XRecyclerView when a page load runs and when the data ends.
 */
public interface LoadMoreUIHandler {

    void onLoading();

    /**
     * @param empty true when the list has no rows at all
     */
    void onLoadFinish(boolean empty);
}
