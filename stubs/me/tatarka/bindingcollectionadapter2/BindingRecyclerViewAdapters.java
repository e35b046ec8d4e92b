// Stand-in for binding-collection-adapter 3.x (not served; the served 4.0.0 dropped this API): the RecyclerView layout-manager binding adapter the app's bindings call.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.RecyclerView;

public class BindingRecyclerViewAdapters {

    /** app:layoutManager="@{LayoutManagers.linear()}": sets the manager the factory makes for this view. */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
