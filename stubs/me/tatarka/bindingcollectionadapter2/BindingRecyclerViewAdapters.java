// Stand-in for binding-collection-adapter's RecyclerView binding adapters (3.x API; the served 4.0.0 dropped setLayoutManager).
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.RecyclerView;

public class BindingRecyclerViewAdapters {

    /** app:layoutManager="@{LayoutManagers.linear()}": sets the manager the factory makes for this view. */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
