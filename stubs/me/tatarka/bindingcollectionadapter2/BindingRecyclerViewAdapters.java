// Stand-in for binding-collection-adapter's RecyclerView binding adapters as the app's bindings call them (3.x API: setLayoutManager, which the served 4.0.0 dropped; this class takes the place of its 4.0.0 namesake, whose members the app never calls).
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.RecyclerView;

public class BindingRecyclerViewAdapters {

    /** app:layoutManager="@{LayoutManagers.linear()}": sets the manager the factory makes for this view. */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
