// Stand-in for App Inventor's ListView: an Android ListView whose tapped item fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.widget.ArrayAdapter;

public class ListView extends AndroidViewComponent
{
  private final android.widget.ListView view;
  private int selectionIndex;

  public ListView(ComponentContainer container)
  {
    super(container, new android.widget.ListView(container.$context()));
    view = (android.widget.ListView) getView();
    view.setOnItemClickListener((parent, item, position, id) -> {
      selectionIndex = position + 1;
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    });
  }

  public void ElementsFromString(String elements)
  {
    view.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, elements.split(",")));
  }

  public int SelectionIndex() { return selectionIndex; }
}
